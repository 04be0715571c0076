/*
 * Abstract rule that tests an owner and supplies the continuations to target for it.
 */
package unnamed;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public abstract class RuleSet<F> {
   public abstract boolean matches(F owner);

   @NotNull
   public abstract Continuation<Unit>[] getTargets(F owner);
}
