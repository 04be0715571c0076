/*
 * Routed service contract: report a Boolean status via callback, open a widget guide with an
 * action.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface WidgetAccessService : IProvider {
    fun requestStatus(callback: (Boolean) -> Unit)
    fun launchWidgetGuide(context: Context, action: () -> Unit)
}
