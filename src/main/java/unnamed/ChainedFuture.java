/*
 * Abstract, GWT-compatible TrustedFuture subtype with input and output type parameters that adds
 * no members.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.AbstractFuture;

@GwtCompatible
public abstract class ChainedFuture<InputT, OutputT>
        extends TrustedFuture<OutputT> {

}
