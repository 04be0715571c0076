/*
 * Loads a File model as a ByteBuffer by reading the whole file through ByteBuffers.fromFile, and
 * reports the data source as local. buildLoadData pairs a UriDataFetcher built from the file with
 * a FileByteBufferFetcher. Factory hands out a fresh loader for each build call and does not use
 * the registry.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {
   @Override
   public ModelLoader.LoadData<ByteBuffer> buildLoadData(@NonNull File file, int width, int height, @NonNull Options options) {
      return new ModelLoader.LoadData<>(new UriDataFetcher(file), new FileByteBufferLoader.FileByteBufferFetcher(file));
   }

   @Override
   public boolean handles(@NonNull File file) {
      // Accepts every File, leaving missing or unreadable files to fail at load time through
      // onLoadFailed.
      return true;
   }

   public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
      public final File file;

      public FileByteBufferFetcher(File file) {
         this.file = file;
      }

      /**
       * The read runs synchronously inside loadData and the fetcher keeps no open stream, so there
       * is nothing to stop here or release in cleanup.
       */
      @Override
      public void cancel() {
      }

      @Override
      public void cleanup() {
      }

      @Override
      @NonNull
      public Class<ByteBuffer> getDataClass() {
         return ByteBuffer.class;
      }

      @Override
      @NonNull
      public DataSource getDataSource() {
         return DataSource.LOCAL;
      }

      @Override
      public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataFetcherCallback<? super ByteBuffer> callback) {
         ByteBuffer buffer;
         // An IOException goes to onLoadFailed and returns early, so onDataReady only ever
         // receives a buffer that was read successfully.
         try {
            buffer = ByteBuffers.fromFile(this.file);
         } catch (IOException e) {
            Log.isLoggable("ByteBufferFileLoader", 3);
            callback.onLoadFailed(e);
            return;
         }

         callback.onDataReady(buffer);
      }
   }

   public static class Factory implements LoaderFactory<File, ByteBuffer> {
      @Override
      @NonNull
      public ModelLoader<File, ByteBuffer> build(@NonNull ModelLoaderRegistry registry) {
         return new FileByteBufferLoader();
      }
   }
}
