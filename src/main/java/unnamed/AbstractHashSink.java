package unnamed;

import com.google.common.hash.Funnel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

/** {@link HashSink} 的基础实现：其余写入方法转发到字节数组和字符写入。 */
@CanIgnoreReturnValue
public abstract class AbstractHashSink implements HashSink {

  @Override
  public HashSink putBytes(byte[] bytes) {
    return putBytes(bytes, 0, bytes.length);
  }

  @Override
  public abstract HashSink putBytes(byte[] bytes, int off, int len);

  @Override
  public <T> HashSink putObject(T instance, Funnel<? super T> funnel) {
    funnel.funnel(instance, this);
    return this;
  }

  @Override
  public HashSink putUnencodedChars(CharSequence charSequence) {
    for (int i = 0, length = charSequence.length(); i < length; i++) {
      putChar(charSequence.charAt(i));
    }
    return this;
  }

  @Override
  public HashSink putString(CharSequence charSequence, Charset charset) {
    return putBytes(charSequence.toString().getBytes(charset));
  }

  public abstract HashSink putChar(char c);
}
