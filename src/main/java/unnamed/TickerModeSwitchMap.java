/*
 * Maps each TickerMode ordinal to a case number: 1 for FIXED_PERIOD, 2 for FIXED_DELAY and 0 for
 * any other constant.
 */
package unnamed;

import kotlinx.coroutines.channels.TickerMode;

public final class TickerModeSwitchMap {
   public static final int[] SWITCH_MAP = new int[TickerMode.values().length];

   static {
      SWITCH_MAP[TickerMode.FIXED_PERIOD.ordinal()] = 1;
      SWITCH_MAP[TickerMode.FIXED_DELAY.ordinal()] = 2;
   }
}
