/*
 * Wraps a name string with a flag that marks special names, which begin with '<', as distinct from
 * plain identifiers. The factory methods check for a null argument and choose the flag. Equality
 * and hashing use both the text and the flag, while ordering uses the text alone. reportNull turns
 * null arguments and null results into exceptions, and its integer code picks the method named in
 * the message.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Name implements Comparable<Name> {
    @NotNull
    public final String name;
    public final boolean special;

    /**
     * Takes the flag as given without checking the first character; special() and
     * guessByFirstCharacter() are the paths that tie the flag to a leading '<'.
     */
    public Name(@NotNull String name, boolean special) {
        if (name == null) {
            reportNull(0);
        }
        this.name = name;
        this.special = special;
    }

    @NotNull
    public static Name guessByFirstCharacter(@NotNull String name) {
        if (name == null) {
            reportNull(6);
        }
        // For example "<init>" becomes a special name and "foo" becomes an identifier.
        return name.startsWith("<") ? special(name) : identifier(name);
    }

    @NotNull
    public static Name special(@NotNull String name) {
        if (name == null) {
            reportNull(5);
        }
        if (name.startsWith("<")) {
            return new Name(name, true);
        }
        // identifier() applies no such character check, so a plain name may hold any text;
        // isValidIdentifier is a separate test.
        throw new IllegalArgumentException("special name must start with '<': " + name);
    }

    @NotNull
    public static Name identifier(@NotNull String name) {
        if (name == null) {
            reportNull(3);
        }
        return new Name(name, false);
    }

    public static boolean isValidIdentifier(@NotNull String name) {
        if (name == null) {
            reportNull(4);
        }
        // Rejects empty text and any text starting with '<', then any dot, slash or backslash; for
        // example "a.b" fails at index 1.
        if (name.isEmpty() || name.startsWith("<")) {
            return false;
        }
        for (int i = 0; i < name.length(); ++i) {
            char c = name.charAt(i);
            if (c == '.' || c == '/' || c == '\\') {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Name)) return false;

        Name name1 = (Name) obj;
        if (special != name1.special) return false;

        return name.equals(name1.name);
    }

    @Override
    public int hashCode() {
        // For identifier("a") this gives 31 * 97 + 0 = 3007; a true special flag adds 1, which
        // matches equals comparing both fields.
        return 31 * name.hashCode() + (special ? 1 : 0);
    }

    @Override
    public int compareTo(Name that) {
        // Compares the text only, so two Names with the same text but different flags return 0
        // even though equals returns false.
        return this.name.compareTo(that.name);
    }

    public boolean isSpecial() {
        return special;
    }

    @NotNull
    public String asString() {
        String string = name;
        if (string == null) {
            reportNull(1);
        }
        return string;
    }

    @NotNull
    public String getIdentifier() {
        if (special) {
            throw new IllegalStateException("not identifier: " + this);
        }
        String string = asString();
        if (string == null) {
            reportNull(2);
        }
        return string;
    }

    @Override
    public String toString() {
        return name;
    }

    public static void reportNull(int i) {
        String template = (i == 1 || i == 2) ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        String first;
        Object[] args = new Object[(i == 1 || i == 2) ? 2 : 3];
        switch (i) {
            case 1:
            case 2:
                first = "kotlin/reflect/jvm/internal/impl/name/Name";
                break;
            default:
                first = "name";
                break;
        }
        args[0] = first;
        switch (i) {
            case 1:
                args[1] = "asString";
                break;
            case 2:
                args[1] = "getIdentifier";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/name/Name";
                break;
        }
        switch (i) {
            case 1:
            case 2:
                break;
            case 3:
                args[2] = "identifier";
                break;
            case 4:
                args[2] = "isValidIdentifier";
                break;
            case 5:
                args[2] = "special";
                break;
            case 6:
                args[2] = "guessByFirstCharacter";
                break;
            default:
                args[2] = "<init>";
                break;
        }
        String format = String.format(template, args);
        if (i == 1 || i == 2) {
            throw new IllegalStateException(format);
        } else {
            throw new IllegalArgumentException(format);
        }
    }
}
