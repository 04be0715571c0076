/*
 * Holds a map of model info keyed by integer, rejecting a null map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ModelMap {
   @NotNull
   public final Map<Integer, ModelInfo> models;

   public ModelMap(@NotNull Map<Integer, ModelInfo> map) {
      // A null map fails here, naming the parameter. The map is kept as given, not copied, so
      // changes made through it are shared with getModels callers.
      Intrinsics.checkNotNullParameter(map, "map");
      this.models = map;
   }

   @NotNull
   public final Map<Integer, ModelInfo> getModels() {
      return this.models;
   }
}
