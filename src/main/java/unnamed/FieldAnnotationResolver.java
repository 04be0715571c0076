package unnamed;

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
            Intrinsics.checkParameter(field, "field");
            Intrinsics.checkParameter(descriptor, "descriptor");
            return null;
        }
    }
}
