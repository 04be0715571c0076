/*
 * Declares how annotations and constant values are read from Kotlin protobuf metadata, generic in
 * the annotation type A and the constant type C. Most methods take a ProtoContainer for the
 * enclosing context plus the protobuf message of one element, and return a non-null list of A.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationLoader<A extends Object, C extends Object> {

    @NotNull
    List<A> loadClassAnnotations(@NotNull ProtoContainer.ClassContainer container);

    @NotNull
    List<A> loadCallableAnnotations(@NotNull ProtoContainer container, @NotNull MessageLite callableProto, @NotNull AnnotatedCallableKind kind);

    /**
     * parameterIndex picks the parameter within callableProto, alongside that parameter's own
     * ValueParameter message.
     */
    @NotNull
    List<A> loadValueParameterAnnotations(@NotNull ProtoContainer container, @NotNull MessageLite callableProto, @NotNull AnnotatedCallableKind kind, int parameterIndex, @NotNull ProtoBuf.ValueParameter proto);

    /**
     * Takes a StringProvider name resolver instead of a container, as loadTypeAnnotations does.
     */
    @NotNull
    List<A> loadTypeParameterAnnotations(@NotNull ProtoBuf.TypeParameter proto, @NotNull StringProvider nameResolver);

    @NotNull
    List<A> loadPropertyAnnotations(@NotNull ProtoContainer container, @NotNull ProtoBuf.Property proto);

    @NotNull
    List<A> loadPropertyDelegateAnnotations(@NotNull ProtoContainer container, @NotNull ProtoBuf.Property proto);

    /**
     * The one method yielding C instead of a list; it may return null, and expectedType gives the
     * type the value must have.
     */
    @Nullable
    C loadPropertyDefaultValue(@NotNull ProtoContainer container, @NotNull ProtoBuf.Property proto, @NotNull KotlinType expectedType);

    @NotNull
    List<A> loadEnumEntryAnnotations(@NotNull ProtoContainer container, @NotNull ProtoBuf.EnumEntry proto);

    /**
     * 加载类型中使用的注解
     */
    @NotNull
    List<A> loadTypeAnnotations(@NotNull ProtoBuf.Type proto, @NotNull StringProvider nameResolver);

    @NotNull
    List<A> loadDelegateFieldAnnotations(@NotNull ProtoContainer container, @NotNull MessageLite callableProto, @NotNull AnnotatedCallableKind kind);
}
