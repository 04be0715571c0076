/*
 * An ARouter service whose one method, mainPage, returns an Activity.
 */
package unnamed

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface PageProvider : IProvider {
    fun mainPage(): Activity
}
