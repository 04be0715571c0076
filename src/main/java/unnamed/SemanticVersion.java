package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class SemanticVersion extends uz1 {
    
    public boolean isCompatible() {
        return (oO0OO00O() != 1 || oo0OOoo() != 0) && (strict ? oOO0OO0O(CURRENT) : oO0OO00O() == CURRENT.oO0OO00O() && oo0OOoo() <= CURRENT.oo0OOoo() + 1);
    }
    
    private static int[] copyVersionArray(final int[] versionArray) {
    
        rl1.OooOoo(versionArray, "versionArray");
        final int[] copy = new int[versionArray.length];
        System.arraycopy(versionArray, 0, copy, 0, versionArray.length);
        return copy;
    }
    
    private static int[] checkNumbers(final int[] numbers) {
        rl1.OooOoo(numbers, "numbers");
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
        this(checkNumbers(numbers), false);
    }
    
    
    public SemanticVersion(@NotNull final int[] versionArray, final boolean strict) {
        super(copyVersionArray(versionArray));
        this.strict = strict;
    }
    
    
    public static final class Companion {
        public Companion() {
        }
        
        public Companion(ol1 marker) {
            this();
        }
    }
}
