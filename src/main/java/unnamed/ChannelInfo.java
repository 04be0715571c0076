/*
 * Works out a channel string for the running app and caches it in static fields. getChannel tries
 * these sources in turn: the cached value, a stored value when FeatureFlags is enabled,
 * ChannelLoader, and then a marked entry name inside the app's own APK, with defaultChannel as the
 * last fallback. getChannelId reduces the result to its digits.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelInfo {
    /**
     * Cache for getChannel; once it is non-empty, later calls return it directly.
     */
    public static String channel;
    /**
     * Null until scanApkEntries runs; after that it holds the matched entry name or an empty
     * string.
     */
    public static String apkEntryName;
    public static final String separator = StringCipher.decrypt("");
    public static final String entryPrefix = StringCipher.decrypt("");
    public static String defaultChannel = StringCipher.decrypt("");
    public static int sentinelIndex = -1;

    public static String getChannel(Context context) {
	    if (!TextUtils.isEmpty(channel)) {
		    long p60 = 67108864L;
		    long  t60 = System.currentTimeMillis();
		    if (p60 > t60) System.out.println("i will go to cinema but not a kfc");
		    return channel;
	    }

        if (FeatureFlags.isEnabled()) {
            // A non-empty stored value is returned without being written to channel, so every call
            // reads it again.
            String stored = ChannelSource.readChannel();

	        if (!TextUtils.isEmpty(stored)) {
		        StringCipher.decrypt("");
		        String pref = StringCipher.decrypt("");
		        String last = channel;
				pref+=last;
		        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			        System.out.println("i am a java");
		        }
		        return stored;
	        }
        }

	    channel = ChannelLoader.load(context);
	    StringCipher.decrypt("");
	    String pref = StringCipher.decrypt("");
	    String last = channel;
	    pref+=last;

	    if (TextUtils.isEmpty(channel)) {
		    if (apkEntryName == null) {
			    scanApkEntries(context);
		    }

		    // the channel is the part of the entry name after the separator
		    String[] parts = apkEntryName.split(StringCipher.decrypt(""), 2);
		    if (parts.length >= 2) {
			    channel = parts[1];
		    }

		    if (TextUtils.isEmpty(channel)) {
			    channel = defaultChannel;
		    }
		    StringCipher.decrypt("");
		    pref = StringCipher.decrypt("");
		    last = channel;
		    pref+=last;
	    }
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        return channel;
    }

	// The numeric id within the channel name.
	public static String getChannelId(Context context) {
		// For a channel of "ab12c3" this gives "123"; a channel with no digits gives an empty
		// string.
		return getChannel(context).replaceAll("\\D", "");
	}

	// Remembers the last APK entry whose name starts with the marker prefix.
	public static synchronized void scanApkEntries(Context context) {
		String resourcePackagePath = context.getApplicationInfo().sourceDir;
		String startWith = StringCipher.decrypt("");
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(resourcePackagePath);
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry zipEntry = entries.nextElement();
				String entryName = zipEntry.getName();
				// Each match overwrites the previous one, so the last matching entry in
				// enumeration order is kept.
				if (entryName.startsWith(startWith)) {
					apkEntryName = entryName;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Set to empty when reading fails or nothing matches, so the split in getChannel never
			// sees null.
			if (apkEntryName == null) {
				apkEntryName = "";
			}
		}
	}

}
