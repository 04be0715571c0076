package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DescriptorWithVisibility extends VisitableDescriptor {
    @NotNull
    DescriptorVisibility getVisibility();
}
