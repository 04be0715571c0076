/*
 * Value class for class ids: a package, a relative name and a local flag, compared on all three.
 * The static of builds an id from a reflected class, recursing through declaring classes so nested
 * names grow as Outer.Inner. asSingleFqName joins the parts with dots, and toString shows the
 * package with slashes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Names a class: its package and its name relative to the package ("Map.Entry" in "java.util"); a local class is
 * marked as such.
 */
public final class ClassId {
    @NotNull
    private final FqName packageFqName;
    @NotNull
    private final FqName relativeClassName;
    private final boolean local;

    public ClassId(@NotNull FqName packageFqName, @NotNull FqName relativeClassName, boolean local) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.local = local;
    }

    /**
     * The class id of a class of the running program; an array, a primitive or a local class has none.
     */
    @NotNull
    public static ClassId of(@NotNull Class<?> klass) {
        // Arrays and primitives have no class declaration to name.
        if (klass.isPrimitive() || klass.isArray()) {
            throw new IllegalArgumentException("Can't compute ClassId for " + klass);
        }
        // Classes inside a method or constructor, or without a simple name, keep their JVM binary
        // name as one segment: "a.Outer$1" becomes package "a" and relative name "Outer$1", marked
        // local.
        if (klass.getEnclosingMethod() != null || klass.getEnclosingConstructor() != null || klass.getSimpleName().isEmpty()) {
            FqName fqName = new FqName(klass.getName());
            return new ClassId(fqName.parent(), FqNameUnsafe.topLevel(fqName.shortName()).toSafe(), true);
        }
        // getDeclaringClass is null for top-level classes, which reach the last branch.
        Class<?> outer = klass.getDeclaringClass();
        if (outer != null) {
            // Recursion reaches the top-level class, then appends each simple name:
            // java.util.Map.Entry gives package java.util and relative name Map.Entry.
            ClassId outerId = of(outer);
            // Takes the outer id's local flag, so a member of a local class is local too.
            return new ClassId(outerId.packageFqName, outerId.relativeClassName.toUnsafe().child(Name.identifier(klass.getSimpleName())).toSafe(), outerId.local);
        }
        FqName fqName = new FqName(klass.getName());
        return new ClassId(fqName.parent(), FqNameUnsafe.topLevel(fqName.shortName()).toSafe(), false);
    }

    /** The class's own name, e.g. "Entry" for "java.util.Map.Entry". */
    @NotNull
    public Name getShortClassName() {
        return relativeClassName.shortName();
    }

    /** The class's fully qualified name, e.g. "java.util.Map.Entry". */
    @NotNull
    public FqName asSingleFqName() {
        // A root package adds no prefix, so the name gets no leading dot.
        return packageFqName.isRoot() ? relativeClassName : new FqName(packageFqName + "." + relativeClassName);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassId)) return false;
        ClassId that = (ClassId) other;
        // Two ids that differ only in the local flag are unequal.
        return packageFqName.equals(that.packageFqName) && relativeClassName.equals(that.relativeClassName) && local == that.local;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal ids hash equally.
        return 31 * (31 * packageFqName.hashCode() + relativeClassName.hashCode()) + Boolean.hashCode(local);
    }

    @Override
    public String toString() {
        // Example: package java.util with Map.Entry prints as "java/util/Map.Entry"; a local id
        // adds " (local)".
        String packageName = packageFqName.isRoot() ? "" : packageFqName.toString().replace('.', '/') + "/";
        return packageName + relativeClassName + (local ? " (local)" : "");
    }
}
