/*
 * ARouter-provided callback contract notified when activities start or stop and when screen state
 * changes.
 */
package unnamed

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface ActivityListener : IProvider {

    fun onActivityStarted(activity: Activity)

    fun onScreenStateChanged(status: String, hasTopActivity: Boolean)

    fun onActivityStopped(activity: Activity)
}
