/*
 * Defines the service that other modules reach through the router's provider interface to pin,
 * check and update widgets and to guide the user to them. Callers depend only on this contract.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface WidgetModuleService : IProvider {
    fun pinWidget(context: Context, showToast: Boolean, action: () -> Unit)

    fun requestPinWidget(context: Context, showToast: Boolean, action: () -> Unit)

    fun setWidgetEnabled(enabled: Boolean)

    fun requestWidgetPermission(context: Context)

    fun openWidgetGuide(context: Context, isAvailable: Boolean)

    fun isWidgetAdded(context: Context): Boolean

    fun guideToWidget(context: Context)

    fun getWidgetClassName(): String

    fun isWidgetSupported(context: Context): Boolean

    fun sendWidgetUpdateBroadcast(context: Context)
}
