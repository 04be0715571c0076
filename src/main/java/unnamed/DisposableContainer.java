package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope that coroutines and flows are launched in.
 */
public interface DisposableContainer extends CoroutineScope {
}
