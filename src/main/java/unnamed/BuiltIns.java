package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The built-in declarations of Kotlin a module sees, and the types of its primitive values.
 */
public abstract class BuiltIns {
    @NotNull
    public abstract RenderableType getBooleanType();

    @NotNull
    public abstract RenderableType getByteType();

    @NotNull
    public abstract RenderableType getShortType();

    @NotNull
    public abstract RenderableType getIntType();

    @NotNull
    public abstract RenderableType getLongType();
}
