/*
 * Contract for one select operation. It exposes the continuation that receives the result and
 * reports whether selection and completion have happened. It also registers handles to release
 * after selection and takes exceptions, while trySelect and offerResult return nullable outcomes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public interface SelectInstance<R> {

    @NotNull
    public Continuation<R> getResult();

    public void handleException(@NotNull Throwable exception);

    public boolean isSelected();

    public boolean isCompleted();

    public void disposeOnSelect(@NotNull Releasable handle);

    @Nullable
    public Object trySelect(@NotNull SelectClause clause);

    @Nullable
    public Object offerResult(@Nullable CancelableJob.SelectResult result);
}
