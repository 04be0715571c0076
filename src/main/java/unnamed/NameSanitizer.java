package unnamed;

import kotlin.jvm.JvmStatic;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

/**
 * Utility to clean up names: every character that is not a letter or a digit is replaced with _.
 */
public final class NameSanitizer {

    @NotNull
    public static final NameSanitizer INSTANCE = new NameSanitizer();

    @NotNull public final static Regex pattern = new Regex("[^\\p{L}\\p{Digit}]");

    private NameSanitizer() {
    }

    @JvmStatic
    @NotNull
    public static String sanitize(@NotNull String name) {
        return pattern.replace(name, "_");
    }


}
