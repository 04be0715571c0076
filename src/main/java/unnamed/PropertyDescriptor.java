/*
 * Adds to a visitable descriptor the property it came from, plus typed getter and setter access,
 * either of which may be null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A property of a class or package.
 */
public interface PropertyDescriptor extends VisitableDescriptor {
    @Override
    @NotNull
    PropertyDescriptor getOriginal();

    @Nullable
    PropertyGetterImpl getGetter();

    @Nullable
    PropertySetter getSetter();
}
