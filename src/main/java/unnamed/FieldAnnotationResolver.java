/*
 * Defines how a field gets a constant value from its descriptor, where null means there is none,
 * and gives a singleton that never supplies one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FieldAnnotationResolver {
    @Nullable
    ConstantValue<?> resolve(@NotNull FieldDeclaration field, @NotNull ValueDescriptor descriptor);

    final class NoOpAnnotationResolver implements FieldAnnotationResolver {
        @NotNull
        public static final FieldAnnotationResolver.NoOpAnnotationResolver INSTANCE = new FieldAnnotationResolver.NoOpAnnotationResolver();

        @Override
        @Nullable
        public ConstantValue<?> resolve(@NotNull FieldDeclaration field, @NotNull ValueDescriptor descriptor) {
            // Both checks throw if an argument is null; once they pass, the result is always null.
            Intrinsics.checkNotNullParameter(field, "field");
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            return null;
        }
    }
}
