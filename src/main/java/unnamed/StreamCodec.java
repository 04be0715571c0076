/*
 * Template for block-based stream transcoders. transcode wraps the input in a PushbackInputStream
 * and calls onStreamStart. It then repeatedly asks for a block size, splits the block into groups
 * for writeGroup, and calls onBlockEnd after each block. The loop has no exit test: it stops when
 * a CEStreamExhausted is thrown, which leads to onStreamEnd, or when another IOException
 * propagates.
 */
package unnamed;

import Decoder.CEStreamExhausted;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

public abstract class StreamCodec
{
    public byte[] transcodeString(String input) throws IOException {
        // The deprecated getBytes overload keeps only the low 8 bits of each char, giving one byte
        // per character.
        final byte[] bytes = new byte[input.length()];
        input.getBytes(0, input.length(), bytes, 0);
        final ByteArrayInputStream inStream = new ByteArrayInputStream(bytes);
        final ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        this.transcode(inStream, outStream);
        return outStream.toByteArray();
    }
    
    /**
     * The default ignores both streams and returns the fixed block size.
     */
    public int readBlockSize(final PushbackInputStream inputStream, final OutputStream stream) throws IOException {
        return this.getBlockSize();
    }
    
    public abstract void writeGroup(final PushbackInputStream inputStream, final OutputStream outputStream, final int groupSize) throws IOException;
    
    public void onStreamStart(final PushbackInputStream inputStream, final OutputStream outputStream) throws IOException {
    }
    
    public void onBlockEnd(final PushbackInputStream inputStream, final OutputStream outputStream) throws IOException {
    }
    
    public abstract int getBlockSize();
    
    public abstract int getGroupSize();
    
    public void onStreamEnd(final PushbackInputStream inputStream, final OutputStream outputStream) throws IOException {
    }
    
    public void transcode(final InputStream incomingInputStream, final OutputStream outputStream) throws IOException {
        final PushbackInputStream inputStream = new PushbackInputStream(incomingInputStream);
        this.onStreamStart(inputStream, outputStream);
        try {
            while (true) {
                final int blockSize = this.readBlockSize(inputStream, outputStream);
                int bytesRead = 0;
                // With block 10 and group 3, groups start at 0, 3 and 6, leaving bytesRead at 9;
                // 9+3 is not 10, so a final group of 1 is written. With block 9 the loop stops at
                // 6 and the equal branch writes the last full group.
                while (bytesRead + this.getGroupSize() < blockSize) {
                    this.writeGroup(inputStream, outputStream, this.getGroupSize());
                    this.getGroupSize();
                    bytesRead += this.getGroupSize();
                }
                if (bytesRead + this.getGroupSize() == blockSize) {
                    this.writeGroup(inputStream, outputStream, this.getGroupSize());
                    this.getGroupSize();
                }
                else {
                    this.writeGroup(inputStream, outputStream, blockSize - bytesRead);
                }
                this.onBlockEnd(inputStream, outputStream);
            }
        }
        catch (final CEStreamExhausted e) {
            this.onStreamEnd(inputStream, outputStream);
        }
    }
    
    /**
     * Reads one byte at a time. It returns -1 only if the stream ends before any byte is read,
     * otherwise the count read; for example, len 4 on a 2-byte stream returns 2.
     */
    public int readFully(final InputStream inputStream, final byte[] buf, final int offset, final int len) throws IOException {
        for (int i = 0; i < len; ++i) {
            final int b = inputStream.read();
            if (b == -1) {
                return (i == 0) ? -1 : i;
            }
            buf[i + offset] = (byte)b;
        }
        return len;
    }
}
