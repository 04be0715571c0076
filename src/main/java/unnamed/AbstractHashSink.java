/*
 * Lets a subclass implement Guava's Hasher by supplying only a ranged byte write and a single-char
 * write. Whole arrays and charset-encoded strings end in the ranged byte write, funnels write back
 * into this same sink, and unencoded characters go one at a time.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

/** {@link Hasher} 的基础实现：其余写入方法转发到字节数组和字符写入。 */
@CanIgnoreReturnValue
public abstract class AbstractHashSink implements Hasher {

  @Override
  public Hasher putBytes(byte[] bytes) {
    return putBytes(bytes, 0, bytes.length);
  }

  @Override
  public abstract Hasher putBytes(byte[] bytes, int off, int len);

  @Override
  public <T> Hasher putObject(T instance, Funnel<? super T> funnel) {
    funnel.funnel(instance, this);
    return this;
  }

  @Override
  public Hasher putUnencodedChars(CharSequence charSequence) {
    for (int i = 0, length = charSequence.length(); i < length; i++) {
      putChar(charSequence.charAt(i));
    }
    return this;
  }

  @Override
  public Hasher putString(CharSequence charSequence, Charset charset) {
    // String.getBytes substitutes unmappable characters rather than failing.
    return putBytes(charSequence.toString().getBytes(charset));
  }

  public abstract Hasher putChar(char c);
}
