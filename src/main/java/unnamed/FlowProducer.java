/*
 * Declares collectTo, taking a select instance and a two-argument suspending block from a Q value
 * to an R result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public interface FlowProducer<Q> {
    @InternalCoroutinesApi
    <R> void collectTo(@NotNull SelectInstance<? super R> select, @NotNull SuspendFunction2<? super Q, ? super Continuation<? super R>, ?> block);
}
