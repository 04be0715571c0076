package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ModalityOwner extends Annotated2 {
    /**
     * Returns the visibility of this item.
     */
    @NotNull
    TypeDescriptor getVisibility();

    boolean isFinal();

    boolean isOpen();

    boolean isAbstract();
}
