package unnamed;

/**
 * The channel that was stored on an earlier start.
 */
public class ChannelSource {
    public static String readChannel() {
        return PreferenceStore2.getString(Strings.decrypt(""), "");
    }
}
