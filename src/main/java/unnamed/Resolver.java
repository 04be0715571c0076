/*
 * Maps a ClassKey to a ClassEntry; the result may be null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Resolver {

	@Nullable
	ClassEntry resolve(@NotNull ClassKey classId);
}
