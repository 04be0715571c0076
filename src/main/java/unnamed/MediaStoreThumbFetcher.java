/*
 * Fetches a MediaStore thumbnail for an image or video URI as an InputStream for Glide's loading
 * pipeline. The static factories build a ThumbLoader from the Glide instance's image header
 * parsers and array pool, plus a query that finds the thumbnail row by the URI's last path
 * segment. loadData opens the stream, wrapping it with the orientation when one is found, and
 * hands it to the callback; cleanup later closes that stored stream.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MediaStoreThumbFetcher implements DataFetcher<InputStream> {
  public final ThumbLoader thumbLoader;
  public final Uri uri;
  /**
   * Kept so cleanup can close it; not assigned when opening throws.
   */
  public InputStream stream;

  public static MediaStoreThumbFetcher createForImage(Context context, Uri uri) {
    return create(context, uri, new ImageQuery(context.getContentResolver()));
  }

  public static MediaStoreThumbFetcher createForVideo(Context context, Uri uri) {
    return create(context, uri, new VideoQuery(context.getContentResolver()));
  }

  public static MediaStoreThumbFetcher create(Context context,  Uri uri, ThumbQuery thumbQuery) {
    ArrayPool arrayPool = GlideRequestFactory.of(context).getArrayPool();
    ThumbLoader thumbLoader = new ThumbLoader(
            GlideRequestFactory.of(context).getRegistry().getImageHeaderParsers(),
            thumbQuery,
            arrayPool,
            context.getContentResolver());
    return new MediaStoreThumbFetcher(uri, thumbLoader);
  }

  @VisibleForTesting
  public MediaStoreThumbFetcher(Uri uri, ThumbLoader thumbLoader) {
    this.uri = uri;
    this.thumbLoader = thumbLoader;
  }

  @Override
  public void loadData(@NonNull Priority priority, @NonNull DataFetcherCallback<? super InputStream> callback) {
    try {
      // A FileNotFoundException goes to onLoadFailed; a null stream from the loader is passed to
      // onDataReady unchanged.
      stream = openThumbnail();
      callback.onDataReady(stream);
    } catch (FileNotFoundException e) {
      Log.isLoggable("MediaStoreThumbFetcher", Log.DEBUG);
      callback.onLoadFailed(e);
    }
  }

  public final InputStream openThumbnail() throws FileNotFoundException{
    InputStream inputStream = thumbLoader.openInputStream(uri);
    // Orientation is looked up only when a stream was opened; -1 means none, and then the stream,
    // or null, is returned unwrapped.
    int orientation = inputStream != null ? thumbLoader.getOrientation(uri) : -1;

    return orientation != -1 ? new OrientationStream(inputStream, orientation) : inputStream;
  }

  @Override
  public void cleanup() {
    // Close errors are ignored, and the field is not cleared, so it still refers to the closed
    // stream.
    if (stream != null){
      try {
        stream.close();
      }catch (IOException ignore){}
    }
  }

  @Override
  public void cancel() { }

  @NonNull
  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @NonNull
  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  public static class ImageQuery implements ThumbQuery {
    public static final String[] projection = { MediaStore.Images.ImageColumns.DATA };
    public final ContentResolver resolver;

    public ImageQuery(ContentResolver resolver){
      this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri uri) {
      String uriString = uri.getLastPathSegment();
      return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
              projection, "kind = 1 AND image_id = ?", new String[]{uriString}, null);
    }
  }

  public static class VideoQuery implements ThumbQuery {
    public static final String[] projection = { MediaStore.Video.VideoColumns.DATA };
    public final ContentResolver resolver;

    public VideoQuery(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri uri) {
      // Same lookup as ImageQuery, but against video thumbnails, matching video_id.
      String uriString = uri.getLastPathSegment();
      return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
              projection, "kind = 1 AND video_id = ?", new String[]{uriString}, null);
    }
  }

}
