/*
 * Base for wrappers whose toString is taken from the object returned by delegate().
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class ForwardingObject {
   public abstract Object delegate();

   @Override
   public String toString() {
      return ((Object)this.delegate()).toString();
   }
}
