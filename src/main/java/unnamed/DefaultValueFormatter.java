/*
 * Builds a DecimalFormat pattern once from the decimal count and formats every value with it.
 */
package unnamed;

import java.text.DecimalFormat;

/**
 * Formats chart values with thousands separators and the given number of decimals.
 */
public class DefaultValueFormatter extends ChartValueFormatter {
    public final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) {
            // Example: digits 2 gives "###,###,###,##0.00", while zero or negative digits add no
            // decimals, so values round to whole numbers.
            pattern.append(i == 0 ? ".0" : "0");
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String formatValue(float value) {
        return format.format(value);
    }
}
