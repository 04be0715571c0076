/*
 * The hooks the type mapper calls: the common supertype of an intersection, predefined JVM types
 * and internal names for classes, error types, preprocessing and denotability. DefaultImpls holds
 * static default bodies that take the backend as their first argument, for implementers to
 * delegate to.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What the mapping of Kotlin types to JVM types asks of its user: predefined types and names of classes,
 * the common supertype of an intersection, what to do with an error type.
 */
public interface TypeMapperBackend {
    /** The common supertype of the types of an intersection. */
    @NotNull
    KotlinType2 createType(@NotNull Collection<KotlinType2> types);

    @Nullable
    JvmType getPredefinedTypeInfo(@NotNull TypeQualifier classDescriptor);

    @Nullable
    String getPredefinedClassInternalName(@NotNull TypeQualifier classDescriptor);

    /** Called for an error type met while mapping. */
    void recordKotlinType(@NotNull KotlinType2 kotlinType, @NotNull TypeQualifier descriptor);

    @Nullable
    KotlinType2 preprocessType(@NotNull KotlinType2 kotlinType);

    boolean isDenotable();

    @Nullable
    String getPredefinedInternalName(@NotNull TypeQualifier classDescriptor);

    /** The default answers: no preprocessing, no predefined full name, denotable. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        @Nullable
        public static KotlinType2 preprocessType(@NotNull TypeMapperBackend backend, @NotNull KotlinType2 kotlinType) {
            // The default answer is no replacement type.
            return null;
        }

        public static boolean isDenotable(@NotNull TypeMapperBackend backend) {
            // The default answer is that every type is denotable.
            return true;
        }

        @Nullable
        public static String getPredefinedInternalName(@NotNull TypeMapperBackend backend, @NotNull TypeQualifier classDescriptor) {
            // The default answer is that no class has a predefined full internal name.
            return null;
        }
    }
}
