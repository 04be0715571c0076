/*
 * A checked wrapper around FqNameUnsafe. Equality, hashing, text, the root test and the short name
 * all defer to it, and parent converts back with toSafe. ROOT is the empty name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A fully qualified name whose every segment is a valid name: a package or a class, like "kotlin.collections.List".
 */
public final class FqName {
    @NotNull
    public static final FqName ROOT = new FqName("");

    @NotNull
    private final FqNameUnsafe fqName;

    public FqName(@NotNull String fqName) {
        this.fqName = new FqNameUnsafe(fqName, this);
    }

    public FqName(@NotNull FqNameUnsafe fqName) {
        this.fqName = fqName;
    }

    @NotNull
    public FqNameUnsafe toUnsafe() {
        return fqName;
    }

    public boolean isRoot() {
        return fqName.isRoot();
    }

    @NotNull
    public FqName parent() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        // For "kotlin.collections.List" the parent is "kotlin.collections"; the root has no
        // parent, which is why the check above throws.
        return fqName.getParent().toSafe();
    }

    @NotNull
    public Name shortName() {
        return fqName.getShortName();
    }

    @Override
    public boolean equals(Object other) {
        // Two names are equal whenever their wrapped names are equal, whichever constructor built
        // them.
        return other instanceof FqName && fqName.equals(((FqName) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName.toString();
    }
}
