/*
 * Supplies plain byte arrays under the tag ByteArrayPool, reporting a fixed count of 1 and
 * allocating fresh zero-filled arrays.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements TaggedArrayFactory<byte[]> {
  @Override
  public int getCount() {
    return 1;
  }

  @Override
  public String getTag() {
    return "ByteArrayPool";
  }

  @Override
  public int getLength(byte[] array) {
    return array.length;
  }

  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }
}
