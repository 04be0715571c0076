/*
 * Represents a qualified name as a dotted string, with the empty string standing for the root. The
 * short name, the parent and the safe FqName form are computed on demand and cached in transient
 * fields. Constructors that already know these values fill the cache directly. Equality and
 * hashing use only the string, so two instances with different caches still compare equal. Each
 * null check routes through throwException, which picks the exception type and message from a
 * numeric code.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;


import org.jetbrains.annotations.NotNull;

public final class FqNameUnsafe {
    /**
     * The special name returned for the root by shortNameOrSpecial; toString also prints it.
     */
    public static final Name ROOT = Name.special("<root>");
    /**
     * Splits on literal dots; the backslash keeps the dot from matching any character.
     */
    public static final Pattern DOT_PATTERN = Pattern.compile("\\.");
    public static final Function1<String, Name> SEGMENT_TO_NAME = new Function1<String, Name>() {
        @Override
        public Name invoke(String str) {
            return Name.guessByFirstCharacter(str);
        }
    };
    @NotNull
    public final String fqName;
    /**
     * Null until computeNames runs or a constructor supplies it; transient keeps it out of
     * serialized form.
     */
    public transient Name shortName;
    public transient FqNameUnsafe parent;
    /**
     * Filled by the two-argument constructor or on the first toSafe call.
     */
    public transient FqName safeName;

    /**
     * Used when the safe form already exists, so toSafe returns it without building a new FqName.
     */
    public FqNameUnsafe(@NotNull String str, @NotNull FqName safe) {
        if (str == null) {
            throwException(0);
        }
        if (safe == null) {
            throwException(1);
        }
        this.fqName = str;
        this.safeName = safe;
    }

    /**
     * Leaves shortName, parent and safeName null, so they are derived lazily on first access.
     */
    public FqNameUnsafe(@NotNull String str) {
        if (str == null) {
            throwException(2);
        }
        this.fqName = str;
    }

    /**
     * Splits at the last '.' (char 46): for "a.b.C" the short name comes from "C" and the parent
     * is "a.b"; for a string with no dot, such as "C", the parent is the root.
     */
    public final void computeNames() {
        int lastIndexOf = this.fqName.lastIndexOf(46);
        if (lastIndexOf >= 0) {
            this.shortName = Name.guessByFirstCharacter(this.fqName.substring(lastIndexOf + 1));
            // The parent is built with the one-argument constructor, so its own names are computed
            // only when asked for.
            this.parent = new FqNameUnsafe(this.fqName.substring(0, lastIndexOf));
            return;
        }
        this.shortName = Name.guessByFirstCharacter(this.fqName);
        this.parent = FqName.ROOT.toUnsafe();
    }

    public static void throwException(int i) {
        RuntimeException runtimeException;
        String format = (i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 10 || i == 11 || i == 12 || i == 13 || i == 14 || i == 17) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        int argCount = (i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 10 || i == 11 || i == 12 || i == 13 || i == 14 || i == 17) ? 2 : 3;
        Object[] objArr = new Object[argCount];
        // Slot 0 holds the parameter name for argument errors but the class path for return
        // errors, matching the order of the %s markers in each format.
        switch (i) {
            case 1:
                objArr[0] = "safe";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/name/FqNameUnsafe";
                break;
            case 9:
                objArr[0] = "name";
                break;
            case 15:
                objArr[0] = "segment";
                break;
            case 16:
                objArr[0] = "shortName";
                break;
            default:
                objArr[0] = "fqName";
                break;
        }
        switch (i) {
            case 4:
                objArr[1] = "asString";
                break;
            case 5:
            case 6:
                objArr[1] = "toSafe";
                break;
            case 7:
            case 8:
                objArr[1] = "parent";
                break;
            case 10:
            case 11:
                objArr[1] = "shortName";
                break;
            case 12:
            case 13:
                objArr[1] = "shortNameOrSpecial";
                break;
            case 14:
                objArr[1] = "pathSegments";
                break;
            case 17:
                objArr[1] = "toString";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/name/FqNameUnsafe";
                break;
        }
        switch (i) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
                break;
            case 9:
                objArr[2] = "child";
                break;
            case 15:
                objArr[2] = "startsWith";
                break;
            case 16:
                objArr[2] = "topLevel";
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String format2 = String.format(format, objArr);
        // The same code set that picked the return-value format picks IllegalStateException, so
        // the message and the exception type stay consistent.
        switch (i) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
                runtimeException = new IllegalStateException(format2);
                break;
            default:
                runtimeException = new IllegalArgumentException(format2);
                break;
        }
        throw runtimeException;
    }

    /**
     * A top-level name's string is just the short name, and its parent is the root, so both caches
     * are filled up front.
     */
    @NotNull
    public static FqNameUnsafe topLevel(@NotNull Name shortName) {
        if (shortName == null) {
            throwException(16);
        }
        return new FqNameUnsafe(shortName.asString(), FqName.ROOT.toUnsafe(), shortName);
    }

    @NotNull
    public FqNameUnsafe child(@NotNull Name name) {
        String str;
        if (name == null) {
            throwException(9);
        }
        // At the root no leading dot is added: root.child(a) is "a", while "a.b".child(c) is
        // "a.b.c" with this instance as its parent.
        if (isRoot()) {
            str = name.asString();
        } else {
            str = this.fqName + "." + name.asString();
        }
        return new FqNameUnsafe(str, this, name);
    }

    @NotNull
    public String asString() {
        String str = this.fqName;
        if (str == null) {
            throwException(4);
        }
        return str;
    }

    /**
     * Returns the cached short name or computes it; the root has no short name and throws instead.
     */
    @NotNull
    public Name getShortName() {
        Name name = this.shortName;
        if (name != null) {
            if (name == null) {
                throwException(10);
            }
            return name;
        } else if (!isRoot()) {
            computeNames();
            Name name2 = this.shortName;
            if (name2 == null) {
                throwException(11);
            }
            return name2;
        } else {
            throw new IllegalStateException("root");
        }
    }

    /**
     * Same lazy pattern as getShortName: the parent is cached after the first computeNames call,
     * and asking the root for its parent throws.
     */
    @NotNull
    public FqNameUnsafe getParent() {
        FqNameUnsafe parentName = this.parent;
        if (parentName != null) {
            if (parentName == null) {
                throwException(7);
            }
            return parentName;
        } else if (!isRoot()) {
            computeNames();
            FqNameUnsafe computedParent = this.parent;
            if (computedParent == null) {
                throwException(8);
            }
            return computedParent;
        } else {
            throw new IllegalStateException("root");
        }
    }

    @NotNull
    public List<Name> pathSegments() {
        List<Name> list;
        if (isRoot()) {
            list = Collections.emptyList();
        } else {
            // "a.b.c" yields three Names; Pattern.split drops trailing empty strings, so "a."
            // yields only one.
            list = ArraysKt.map(DOT_PATTERN.split(this.fqName), SEGMENT_TO_NAME);
        }
        if (list == null) {
            throwException(14);
        }
        return list;
    }

    @NotNull
    public FqName toSafe() {
        FqName safe = this.safeName;
        if (safe != null) {
            if (safe == null) {
                throwException(5);
            }
            return safe;
        }
        // Built once and stored, so repeated calls return the same FqName.
        FqName createdSafe = new FqName(this);
        this.safeName = createdSafe;
        if (createdSafe == null) {
            throwException(6);
        }
        return createdSafe;
    }

    /**
     * True when a safe form is already cached or the string contains no '<' (char 60); "a.<init>"
     * is unsafe unless toSafe was called first.
     */
    public boolean isSafe() {
        return this.safeName != null || asString().indexOf(60) < 0;
    }

    public boolean isRoot() {
        return this.fqName.isEmpty();
    }

    /**
     * Unlike getShortName, the root here gives the ROOT special name instead of an exception.
     */
    @NotNull
    public Name shortNameOrSpecial() {
        if (isRoot()) {
            Name name = ROOT;
            if (name == null) {
                throwException(12);
            }
            return name;
        }
        Name shortName2 = getShortName();
        if (shortName2 == null) {
            throwException(13);
        }
        return shortName2;
    }

    public boolean startsWith(@NotNull Name name) {
        if (name == null) {
            throwException(15);
        }
        if (isRoot()) {
            return false;
        }
        // The first segment ends at the first dot, or at the string's end when there is no dot.
        int indexOf = this.fqName.indexOf(46);
        String str = this.fqName;
        // Compares that many leading characters of both strings; for "kotlin.collections" and
        // "kotlin" the length is 6 and the result is true, while a name shorter than the segment
        // gives false.
        return str.regionMatches(0, name.asString(), 0, indexOf == -1 ? str.length() : indexOf);
    }

    /**
     * The root prints as the ROOT special name instead of an empty string.
     */
    @Override
    @NotNull
    public String toString() {
        String str;
        if (isRoot()) {
            str = ROOT.asString();
        } else {
            str = this.fqName;
        }
        if (str == null) {
            throwException(17);
        }
        return str;
    }

    /**
     * Only the string is compared; cached parent, short name and safe form are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FqNameUnsafe)) {
            return false;
        }
        if (!this.fqName.equals(((FqNameUnsafe) obj).fqName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    /**
     * Supplies the parent and short name directly so child and topLevel results never need
     * computeNames.
     */
    public FqNameUnsafe(@NotNull String str, FqNameUnsafe parentName, Name name) {
        if (str == null) {
            throwException(3);
        }
        this.fqName = str;
        this.parent = parentName;
        this.shortName = name;
    }
}
