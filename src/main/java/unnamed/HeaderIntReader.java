/*
 * Reads the 4-byte value at offset 28 of one entry in the section header table, in the byte order
 * the layout specifies, and stores it in value.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeaderIntReader extends BaseHeaderField {
    public HeaderIntReader(RandomAccessReader reader, HeaderLayout layout, int rva) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // 读取第 rva 个表项中偏移 28 处的 4 字节值
        long offset = layout.sectionHeaderOffset + rva * layout.sectionHeaderEntrySize + 28L;
        this.value = reader.readAt(buf, offset);
    }
}
