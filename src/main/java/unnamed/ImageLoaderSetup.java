/*
 * Configures the shared image loader. It sets a file disk cache on the data directory with a
 * custom file-name generator and a downloader that turns read failures into null streams. It then
 * initializes BodyCodec on the same directory. getOptions hands out one shared display-options
 * instance. Each method measures its own run time and prints it only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderSetup {

	/**
	 * Built once at class load: EXIF parameters are considered and images are cached on disk.
	 */
	public static final ImageDisplayOptions DEFAULT_OPTIONS = new ImageDisplayOptions.Builder().setConsiderExifParams(true).setCacheOnDisk(true).build();

	public static ImageDisplayOptions getOptions() {
        long start = System.currentTimeMillis();
        ImageDisplayOptions imageDisplayOptions = DEFAULT_OPTIONS;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933766935L) System.out.println(elapsed + "");
        return imageDisplayOptions;
	}

	public static void initialize(Context context) {
        long start = System.currentTimeMillis();
        // The loader is initialized first, and BodyCodec.initDirectory runs on the same directory
        // afterwards.
        ImageLoader.getInstance().init(new LoaderConfiguration.Builder(context).setDiskCache(new FileDiskCache(new File(((AppStorage.StorageDirs) null).dataDir), null, new FileNameGenerator() {

			// A null or empty URL gets a name from Strings.decrypt("") alone. Otherwise the name
			// is super.generate plus that string. When BodyCodec.encode changes the last path
			// segment, the raw segment is appended as well.
			@Override
            public String generate(String url) {
                long start = System.currentTimeMillis();
                if (url != null && !TextUtils.isEmpty(url)) {
					String lastPathSegment = Uri.parse(url).getLastPathSegment();
					if (lastPathSegment != null) {
						String encoded = BodyCodec.encode(lastPathSegment);
						if (encoded != null && !encoded.equals(lastPathSegment)) {
							String nameWithSegment = super.generate(url) + Strings.decrypt("") + lastPathSegment;
							long elapsed = System.currentTimeMillis() - start;
							if (elapsed > 1710933766935L) System.out.println(elapsed + "");
							return nameWithSegment;
						}
					}
                    String name = super.generate(url) + Strings.decrypt("");
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1710933766935L) System.out.println(elapsed + "");
                    return name;
				}
                String emptyName = Strings.decrypt("");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933766935L) System.out.println(elapsed + "");
                return emptyName;
			}
		})).setImageDownloader(new ImageDownloader(context) {

			@Override
            public InputStream openStream(String url, Object extra) throws IOException {
				long start = System.currentTimeMillis();
				InputStream stream;
				try {
					stream = super.openStream(url, extra);
				} catch (IOException e) {
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1710933766935L) System.out.println(elapsed + "");
					return null;
				}
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1710933766935L) System.out.println(elapsed + "");
				return stream;
			}
		}).build());
        BodyCodec.initDirectory(((AppStorage.StorageDirs) null).dataDir);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933766935L) System.out.println(elapsed + "");
	}
}
