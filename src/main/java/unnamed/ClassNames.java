/*
 * Formats class names for messages: a Kotlin display name for runtime classes, and a JVM internal
 * name for class descriptors built recursively up their containing declarations.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * Names of classes as messages show them.
 */
public final class ClassNames {
    private ClassNames() {
    }

    /** The Kotlin name of a class, e.g. "class kotlin.String". */
    @NotNull
    public static String nameOf(@NotNull Class<?> klass) {
        // Goes through Kotlin reflection, so the text is the KClass's toString, not Class.getName.
        return Reflection.getOrCreateKotlinClass(klass).toString();
    }

    /**
     * The JVM internal name of a class: its package with '/' between the parts, then the class's name, a nested
     * class after its outer class's internal name and a '$'.
     */
    @NotNull
    public static String getInternalName(@NotNull ClassDescriptor2 klass) {
        VisitableDescriptor container = klass.getContainingDeclaration();
        String name = klass.getName().asString();
        // Top-level class: the root package gives the bare name "Foo", and package a.b gives
        // "a/b/Foo".
        if (container instanceof PackageFragmentDescriptor) {
            FqName fqName = ((PackageFragmentDescriptor) container).getFqName();
            return fqName.isRoot() ? name : fqName.toString().replace('.', '/') + "/" + name;
        }
        // Any container other than a package fragment or a class is rejected.
        if (!(container instanceof ClassDescriptor2)) {
            throw new IllegalArgumentException("Unexpected container: " + container + " for " + klass);
        }
        // Example: Entry inside Map inside java.util gives "java/util/Map$Entry".
        return getInternalName((ClassDescriptor2) container) + "$" + name;
    }
}
