/*
 * Keeps one shared set of channel numbers, and a channel is blocked exactly when the set holds it.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The channels that get no launcher shortcuts.
 */
public class ShortcutFilter {
    public static final Set<Integer> blockedChannels = new HashSet<>();

    public static boolean isBlocked(int channel) {
        return blockedChannels.contains(channel);
    }
}
