/*
 * Version number with a compatibility check against the fixed CURRENT version (1, 5, 1). Each
 * constructor copies the int array before handing it to AppVersion, so later changes to the
 * caller's array don't reach the stored numbers. The strict flag picks which rule isCompatible
 * applies.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class SemanticVersion extends AppVersion {
    
    public boolean isCompatible() {
        // getMajor() 1 with getMinor() 0 is always rejected. Otherwise strict mode defers to
        // isCompatibleWith(CURRENT). Non-strict mode needs getMajor() equal to CURRENT's and
        // getMinor() at most one above CURRENT's; with CURRENT's getMinor() of 5, a getMinor() of
        // 6 passes and 7 fails.
        return (getMajor() != 1 || getMinor() != 0) && (strict ? isCompatibleWith(CURRENT) : getMajor() == CURRENT.getMajor() && getMinor() <= CURRENT.getMinor() + 1);
    }
    
    private static int[] copyVersionArray(final int[] versionArray) {
    
        Intrinsics.checkNotNullParameter(versionArray, "versionArray");
        final int[] copy = new int[versionArray.length];
        System.arraycopy(versionArray, 0, copy, 0, versionArray.length);
        return copy;
    }
    
    private static int[] checkNumbers(final int[] numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        return numbers;
    }
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    
    @JvmField
    @NotNull
    public static final SemanticVersion CURRENT = new SemanticVersion(1, 5, 1);
    
    @JvmField
    @NotNull
    public static final SemanticVersion EMPTY = new SemanticVersion(new int[0]);
    public final boolean strict;
    
    public SemanticVersion(@NotNull final int... numbers) {
        // The varargs form is always non-strict; EMPTY is built through it with no numbers.
        this(checkNumbers(numbers), false);
    }
    
    
    public SemanticVersion(@NotNull final int[] versionArray, final boolean strict) {
        super(copyVersionArray(versionArray));
        this.strict = strict;
    }
    
    
    public static final class Companion {
        public Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
