/*
 * A mutable holder that the caller fills through public fields before the ad SDK starts, and every
 * getter just returns a field or looks one up in a map. Each ad network's id and key sit in the
 * two maps under an ordinal word, so getSixthSourceAppKey reads sourceAppKeys under "Sixth". A
 * getter returns null when its field was never set or its word was never put into the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The stats, device-id and ad-network settings the ad SDK was started with, and who hears of the CDID.
 */
public class AppConfig2 {
    public String statsKey;
    public String url;
    public String appId;
    /**
     * The object getListener hands out; it stays null unless a caller sets it.
     */
    public MessageListener listener;
    /** Each ad network's app id and app key, under the network's ordinal name ("First", "Second", ...). */
    public final Map<String, String> sourceAppIds = new HashMap<>();
    /**
     * Keyed by the same ordinal words as sourceAppIds; the getters here read it only under Fourth,
     * Sixth, Ninth, Thirteenth and Fourteenth.
     */
    public final Map<String, String> sourceAppKeys = new HashMap<>();
    /** Whether the app takes the ad server's group packages. */
    public boolean supportGroupPackages;

    public String getAppId() {
        return appId;
    }

    public MessageListener getListener() {
        return listener;
    }

    public boolean getSupportGroupPackages() {
        // False until set, since it is a plain boolean field.
        return supportGroupPackages;
    }

    public String getStatsKey() {
        return statsKey;
    }

    // Where the device id is fetched from; without one it is asked of the device.
    public String getUrl() {
        return url;
    }

    public String getFirstSourceAppId() {
        // HashMap.get gives null for an absent word, so a network left unconfigured reads as null
        // rather than throwing.
        return sourceAppIds.get("First");
    }

    public String getSecondSourceAppId() {
        return sourceAppIds.get("Second");
    }

    public String getThirdSourceAppId() {
        return sourceAppIds.get("Third");
    }

    public String getFourthSourceAppId() {
        return sourceAppIds.get("Fourth");
    }

    public String getFourthSourceAppKey() {
        return sourceAppKeys.get("Fourth");
    }

    public String getFifthSourceAppId() {
        return sourceAppIds.get("Fifth");
    }

    public String getSixthSourceAppId() {
        return sourceAppIds.get("Sixth");
    }

    public String getSixthSourceAppKey() {
        return sourceAppKeys.get("Sixth");
    }

    public String getSeventhSourceAppId() {
        return sourceAppIds.get("Seventh");
    }

    public String getEighthSourceAppId() {
        return sourceAppIds.get("Eighth");
    }

    public String getNinthSourceAppId() {
        return sourceAppIds.get("Ninth");
    }

    public String getNinthSourceAppKey() {
        return sourceAppKeys.get("Ninth");
    }

    public String getTenthSourceAppId() {
        return sourceAppIds.get("Tenth");
    }

    public String getEleventhSourceAppId() {
        return sourceAppIds.get("Eleventh");
    }

    /**
     * Lookups go by the exact word, so an id put under a differently spelt or cased key is never
     * found.
     */
    public String getThirteenthSourceAppId() {
        return sourceAppIds.get("Thirteenth");
    }

    public String getThirteenthSourceAppKey() {
        return sourceAppKeys.get("Thirteenth");
    }

    public String getFourteenthSourceAppId() {
        return sourceAppIds.get("Fourteenth");
    }

    public String getFourteenthSourceAppKey() {
        return sourceAppKeys.get("Fourteenth");
    }

    public String getFifteenthSourceAppId() {
        return sourceAppIds.get("Fifteenth");
    }

    public String getSixteenthSourceAppId() {
        return sourceAppIds.get("Sixteenth");
    }

    public String getNineteenthSourceAppId() {
        return sourceAppIds.get("Nineteenth");
    }
}
