/*
 * Turns an integer Android resource id into a load request whose fetcher opens that resource
 * through a pluggable ResourceOpener. There are three factories, for Drawable, InputStream and
 * AssetFileDescriptor, and each acts as its own opener. Each factory's build returns a
 * ResourceLoader wired to that factory. buildLoadData picks the Resources to read from, and the
 * ResourceFetcher opens the data in loadData. The fetcher keeps the data until cleanup hands it
 * back to the same opener to close.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads resources from the {@link android.content.res.Resources} by integer id using the provided
 * {@link ResourceOpener}.
 *
 * @param <DataT> The type of data that can be opened via the provided {@link ResourceOpener}.
 */
public final class ResourceLoader<DataT> implements ModelLoader<Integer, DataT> {
    /**
     * The application context is stored instead of the passed one, so the loader does not hold on
     * to a shorter-lived context such as an Activity.
     */
    public final Context appContext;
    /**
     * This opener is shared by every ResourceFetcher this loader builds.
     */
    public final ResourceOpener<DataT> fetcher;

    public ResourceLoader(Context context, ResourceOpener<DataT> fetcher) {
        this.appContext = context.getApplicationContext();
        this.fetcher = fetcher;
    }

    /**
     * Creates a factory of {@link ResourceLoader}s that load resources as {@link Drawable}s.
     */

    public static LoaderFactory<Integer, Drawable> createDrawableLoader(Context context) {
        // The factory doubles as the Drawable opener, so its build wires the loader to itself.
        return new DrawableResourceFactory(context);
    }

    /**
     * Creates a factory of {@link ResourceLoader}s that load resources as {@link InputStream}s.
     */

    public static LoaderFactory<Integer, InputStream> createStreamLoader(Context context) {
        // Streams opened through this factory are closed again in the fetcher's cleanup.
        return new StreamResourceFactory(context);
    }

    /**
     * Creates a factory of {@link ResourceLoader}s that load resources as {@link AssetFileDescriptor}s.
     */

    public static LoaderFactory<Integer, AssetFileDescriptor> createFileDescriptorLoader(
            Context context) {
        // The descriptors come from openRawResourceFd and are closed in cleanup, just like the
        // streams.
        return new ResourceLoader.FileDescriptorResourceFactory(context);
    }

    @Override
    public LoadData<DataT> buildLoadData(
            @NonNull Integer model, int width, int height, @NonNull Options options) {
        // The theme is null unless the caller set ThemeOption.THEME in the options.
        Resources.Theme theme = options.get(ThemeOption.THEME);
        // On API 21 and above with a theme, the theme's resources are used; otherwise the loader
        // falls back to the app resources, so an API 19 request with a theme still reads
        // appContext's.
        Resources leastResources =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && theme != null
                        ? theme.getResources()
                        : appContext.getResources();

        // The id goes both into a UriDataFetcher, the first LoadData argument, and into the
        // ResourceFetcher that actually opens it.
        return new LoadData<>(new UriDataFetcher(model), new ResourceFetcher<>(theme, leastResources, fetcher, model));
    }

    @Override
    public boolean handles(@NonNull Integer model) {
        // Every Integer is accepted here with no range check, so a bad id only fails later in
        // loadData as a NotFoundException.
        return true;
    }

    /**
     * Opens and closes resources of one data type.
     *
     * @param <DataT> The type of data opened.
     */
    public interface ResourceOpener<DataT> {
        Class<DataT> getDataClass();

        /**
         * Loads the resource as {@link DataT} via the given {@link Resources}, {@link
         * Resources.Theme}, and id.
         */
        DataT open(@Nullable Resources.Theme theme, Resources resources, int resourceId);

        /**
         * Cleanup calls this only for data that open returned, never for null.
         */
        void close(DataT data) throws IOException;
    }

    /**
     * Opens the resource once per loadData call and keeps the result in data, so that cleanup can
     * release it through the same opener.
     */
    public static final class ResourceFetcher<DataT> implements DataFetcher<DataT> {
        public final int resourceId;
        @Nullable
        public final Resources.Theme theme;
        public final Resources resources;
        public final ResourceOpener<DataT> opener;
        @Nullable
        public DataT data;

        public ResourceFetcher(
                @Nullable Resources.Theme theme,
                Resources resources,
                ResourceOpener<DataT> opener,
                int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resourceId = resourceId;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcherCallback<? super DataT> callback) {
            try {
                // The result is stored before the callback fires, so cleanup can close it even if
                // the callback throws. Only NotFoundException is turned into onLoadFailed, and
                // other exceptions reach the caller.
                data = opener.open(theme, resources, resourceId);
                callback.onDataReady(data);
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // data is still null when loadData never ran or open threw, and in that case nothing
            // is closed.
            if (data != null) {
                try {
                    // A failure to close is swallowed, so cleanup never throws.
                    opener.close(data);
                } catch (IOException ignored) {
                    // Ignored.
                }
            }
        }

        /**
         * loadData finishes synchronously inside the call, so there is no pending work to stop.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<DataT> getDataClass() {
            return opener.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Resources are read from the app's own package, hence LOCAL.
            return DataSource.LOCAL;
        }
    }

    /**
     * A Drawable opener whose close is a no-op, because a loaded Drawable holds no stream that
     * needs releasing.
     */
    public static final class DrawableResourceFactory
            implements LoaderFactory<Integer, Drawable>, ResourceOpener<Drawable> {
        public final Context context;

        public DrawableResourceFactory(Context context) {
            this.context = context;
        }

        @Override
        public void close(Drawable drawable) throws IOException {
            // Do nothing.
        }

        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @Override
        public Drawable open(@Nullable Resources.Theme theme, Resources resources, int resourceId) {
            // The stored context and the possibly null theme are forwarded, and the resources
            // argument is not used here.
            return ResourceDrawables.load(context, resourceId, theme);
        }

        @NonNull
        @Override
        public ModelLoader<Integer, Drawable> build(@NonNull ModelLoaderRegistry registry) {
            return new ResourceLoader<>(context, this);
        }
    }

    /**
     * Opens an {@link AssetFileDescriptor} for a resource id.
     */
    public static final class FileDescriptorResourceFactory
            implements LoaderFactory<Integer, AssetFileDescriptor>,
            ResourceOpener<AssetFileDescriptor> {
        public final Context context;

        public FileDescriptorResourceFactory(Context context) {
            this.context = context;
        }

        @Override
        public void close(AssetFileDescriptor assetFileDescriptor) throws IOException {
            // This releases the descriptor opened in open, and it is reached through the fetcher's
            // cleanup.
            assetFileDescriptor.close();
        }

        @Override
        public Class<AssetFileDescriptor> getDataClass() {
            return AssetFileDescriptor.class;
        }

        @Override
        public AssetFileDescriptor open(@Nullable Resources.Theme theme, Resources resources, int resourceId) {
            // The theme does not matter for raw resources.
            return resources.openRawResourceFd(resourceId);
        }

        @NonNull
        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(@NonNull ModelLoaderRegistry registry) {
            return new ResourceLoader<>(context, this);
        }
    }

    /**
     * Opens a stream for a resource id.
     */

    public static final class StreamResourceFactory
            implements LoaderFactory<Integer, InputStream>, ResourceOpener<InputStream> {
        public final Context context;

        public StreamResourceFactory(Context context) {
            this.context = context;
        }

        @Override
        public void close(InputStream inputStream) throws IOException {
            inputStream.close();
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public InputStream open(@Nullable Resources.Theme theme, Resources resources, int resourceId) {
            // The stream stays open until cleanup passes it to close.
            return resources.openRawResource(resourceId);
        }

        @NonNull
        @Override
        public ModelLoader<Integer, InputStream> build(@NonNull ModelLoaderRegistry registry) {
            return new ResourceLoader<>(context, this);
        }
    }
}
