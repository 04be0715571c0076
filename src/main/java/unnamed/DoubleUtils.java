/*
 * Range checks and bit-level reads on double values.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtIncompatible;

@GwtIncompatible
public final class DoubleUtils {
    
    public static double clampNonNegative(double value) {
        Preconditions.checkArgument(!Double.isNaN(value));
        // -0.0 becomes 0.0 because -0.0 > 0.0 is false; NaN fails the check above with
        // IllegalArgumentException.
        return value > 0.0D ? value : 0.0D;
    }
    
    public static boolean isNormal(double value) {
        // True for every finite value, subnormals included; NaN and the infinities have exponent
        // 1024 and give false.
        return Math.getExponent(value) <= 1023;
    }
    
    // Returns the mantissa bits, with the implicit leading bit added unless the value is subnormal.
    public static long getSignificand(double d) {
        Preconditions.checkArgument(isNormal(d), "not a normal value");
        int i = Math.getExponent(d);
        long significand = Double.doubleToRawLongBits(d);
        significand &= 4503599627370495L;
        // Example: 1.0 has fraction bits 0 and exponent 0, so the result is 4503599627370496;
        // subnormals have exponent -1023 and are shifted instead.
        return i == -1023 ? significand << 1 : significand | 4503599627370496L;
    }
}
