package unnamed;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StreamResolver {
  /** Opens the stream for the given name, or returns null when none is available. */
  @Nullable
  InputStream openStream(@NotNull FqName name);
}
