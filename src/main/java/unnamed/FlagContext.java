/*
 * Coroutine context element that carries a mutable enabled flag and is looked up through one
 * shared static Key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlagContext extends ContextElement {
   @JvmField
   public boolean enabled;
   /**
    * Every instance registers under this same key, so a coroutine context holds at most one
    * FlagContext.
    */
   public static final FlagContext.Key key = new FlagContext.Key((DefaultConstructorMarker)null);

   public FlagContext() {
      super(key);
   }

   public static final class Key implements CoroutineContext.Key<FlagContext> {
      public Key() {
      }

      public Key(DefaultConstructorMarker marker) {
         this();
      }
   }
}
