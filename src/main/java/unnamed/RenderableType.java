/*
 * Abstract type whose copies with new annotations or nullability come from subclasses. Its
 * toString builds a debug text of annotations, constructor, type arguments and a nullable marker.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class RenderableType extends UnwrappedType2 implements SubtypeResult, ArgumentReceiver {

    @NotNull
    public abstract RenderableType withAnnotations(@NotNull Annotations newAnnotations);

    @NotNull
    public abstract RenderableType withNullability(boolean newNullability);


    public RenderableType() {
        super(null);
    }

    // 渲染为：[注解] 构造器<类型参数>?
    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (AnnotationItem annotation : getAnnotations()) {
            StringsKt.append(builder, "[", DescriptorRenderer.renderAnnotation$default(DescriptorRenderer.DEBUG_TEXT, annotation, null, 2, null),
                    "] ");
        }
        builder.append(getConstructor());
        if (!getArguments().isEmpty()) {
            // A limit of -1 means no truncation, so a Map with two arguments renders as Map<K, V>;
            // with no arguments the brackets are omitted.
            CollectionsKt.joinTo(getArguments(), builder, ", ", "<", ">", -1, "...", null);
        }
        if (isMarkedNullable()) {
            builder.append("?");
        }
        return builder.toString();
    }
}
