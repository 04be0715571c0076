/*
 * Singleton annotation descriptor whose only use is being present. getType, getSource and
 * getAllValueArguments all throw IllegalStateException through unsupported, while getFqName defers
 * to the interface default and toString returns a fixed tag.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnhancedTypeMarker implements AnnotationDescriptor {
    @NotNull
    public static final EnhancedTypeMarker INSTANCE = new EnhancedTypeMarker();

    @Nullable
    @Override
    public FqName getFqName() {
        return AnnotationDescriptor.DefaultImpls.getFqName(this);
    }

    @Override
    @NotNull
    public SourceElement getSource() {
        // unsupported() always throws
        unsupported();
        // Unreachable; it only gives the compiler a terminating statement after a call whose Void
        // return type cannot express that it never returns.
        throw null;
    }

    @Override
    @NotNull
    public KotlinType2 getType() {
        unsupported();
        throw null;
    }

    @Override
    @NotNull
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        unsupported();
        throw null;
    }

    public final Void unsupported() {
        String message = "No methods should be called on this descriptor. Only its presence matters".toString();
        throw new IllegalStateException(message);
    }

    @Override
    @NotNull
    public String toString() {
        return "[EnhancedType]";
    }
}
