/*
 * Adapts a Java annotation to an AnnotationDescriptor whose type and arguments are lazy values
 * from the context's storage manager, so nothing is resolved until getType or getAllValueArguments
 * is called. getFqName reads the class id afresh on each call, while the type and arguments are
 * kept once computed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The annotation a Java annotation makes: the name of its class and the values of its arguments, read from the Java
 * annotation when first asked for. Its type is the built-in class of that name when the class lies in the built-ins'
 * package; the tree's modules hold no other classes, so any other class is an error type that names it. Only the
 * arguments of a string, boolean, int or short literal have a constant the tree can make.
 */
public final class LazyJavaAnnotationDescriptor implements AnnotationDescriptor {
    @NotNull
    private static final Name DEFAULT_ANNOTATION_MEMBER_NAME = Name.identifier("value");

    @NotNull
    private final CallableDescriptor javaAnnotation;
    @NotNull
    private final NotNullLazyValue<KotlinType2> type;
    @NotNull
    private final NotNullLazyValue<Map<Name, ConstantValue<?>>> allValueArguments;

    public LazyJavaAnnotationDescriptor(@NotNull LazyJavaResolverContext c, @NotNull CallableDescriptor javaAnnotation) {
        this.javaAnnotation = javaAnnotation;
        this.type = c.getStorageManager().createLazyValue(() -> {
            FqName fqName = getFqName();
            // Without a class id there is no name to look up, so the error type carries the
            // annotation's own text.
            if (fqName == null) {
                return ErrorUtils.createErrorType("No fqName: " + javaAnnotation);
            }
            if (StandardNames.BUILT_INS_PACKAGE_FQ_NAME.equals(fqName.parent())) {
                return c.getModule().getBuiltIns().getBuiltInClassByFqName(fqName).getDefaultType();
            }
            return ErrorUtils.createErrorType(fqName.toString());
        });
        this.allValueArguments = c.getStorageManager().createLazyValue(() -> {
            // A LinkedHashMap keeps the Java argument order; a later argument with the same name
            // replaces the earlier one, and an argument with no literal constant is left out.
            Map<Name, ConstantValue<?>> arguments = new LinkedHashMap<>();
            for (Named argument : javaAnnotation.getArguments()) {
                ConstantValue<?> value = resolveLiteral(argument);
                if (value != null) {
                    // @A(5) thus yields one entry, an IntTypeValue of 5 under value.
                    arguments.put(argument.getName() == null ? DEFAULT_ANNOTATION_MEMBER_NAME : argument.getName(), value);
                }
            }
            return arguments;
        });
    }

    @Nullable
    private static ConstantValue<?> resolveLiteral(@NotNull Named argument) {
        // An argument that is not a ValueHolder2 has no value and gives null, and so does any
        // other value type, such as a Long.
        Object value = argument instanceof ValueHolder2 ? ((ValueHolder2) argument).getValue() : null;
        if (value instanceof String) {
            return new StringValue((String) value);
        } else if (value instanceof Boolean) {
            return new BooleanConstantValue((Boolean) value);
        } else if (value instanceof Integer) {
            return new IntTypeValue((Integer) value);
        } else if (value instanceof Short) {
            return new ShortConstantValue((Short) value);
        }
        return null;
    }

    @Override
    @Nullable
    public FqName getFqName() {
        // The ClassId comes from javaAnnotation's getExtensionReceiverParameter; a null id gives a
        // null name.
        ClassId classId = javaAnnotation.getExtensionReceiverParameter();
        return classId == null ? null : classId.asSingleFqName();
    }

    @Override
    @NotNull
    public KotlinType2 getType() {
        return type.invoke();
    }

    @Override
    @NotNull
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        return allValueArguments.invoke();
    }

    @Override
    @NotNull
    public SourceElement getSource() {
        return SourceElement.NO_SOURCE;
    }

    @Override
    public String toString() {
        // Printing computes the arguments if they were not computed yet, and the name prints as
        // null when there is no class id.
        return "@" + getFqName() + getAllValueArguments();
    }
}
