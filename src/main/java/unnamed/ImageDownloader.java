/*
 * Turns an image uri into an input stream, chosen by its scheme. Http(s) and file streams are
 * buffered and wrapped with their known length. Content uris go through the content resolver and
 * assets through the asset manager, and any other scheme throws. Keeping the application context
 * keeps a downloader from holding an activity.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens an image's stream by its uri's scheme: http(s), file, content or assets.
 */
public class ImageDownloader {

    public final Context context;

    public ImageDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public InputStream openStream(String url, Object extra) throws IOException {
        switch (Scheme.ofUri(url)) {
            case HTTP:
            case HTTPS:
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // getContentLength is -1 when the server sends no length.
                return new LimitedInputStream(new BufferedInputStream(connection.getInputStream()), connection.getContentLength());
            case FILE:
                File file = new File(Scheme.FILE.crop(url));
                return new LimitedInputStream(new BufferedInputStream(new FileInputStream(file)), (int) file.length());
            case CONTENT:
                return context.getContentResolver().openInputStream(Uri.parse(url));
            case ASSETS:
                return context.getAssets().open(Scheme.ASSETS.crop(url));
            default:
                throw new UnsupportedOperationException("Unsupported image uri: " + url);
        }
    }
}
