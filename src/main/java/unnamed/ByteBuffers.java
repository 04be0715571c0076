/*
 * Maps a file's whole content read-only into memory through a FileChannel.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBuffers {

    /** Maps the whole file read-only. */
    @NonNull
    public static ByteBuffer fromFile(@NonNull File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r"); FileChannel channel = raf.getChannel()) {
            // load pages the content in. The mapping stays valid after the channel and the file
            // are closed, so the buffer outlives the try block.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length()).load();
        }
    }
}
