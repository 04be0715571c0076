/*
 * Passes the decimal count to the base formatter and keeps it, so callers can read how many
 * decimals the labels show.
 */
package unnamed;

/**
 * An axis's default label formatter, with as many decimals as the axis's values need.
 */
public class DefaultAxisValueFormatter extends DefaultValueFormatter {
    public final int digits;

    public DefaultAxisValueFormatter(int digits) {
        super(digits);
        this.digits = digits;
    }

    public int getDecimalDigits() {
        return digits;
    }
}
