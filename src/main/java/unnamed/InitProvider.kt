/*
 * A router provider that takes a Context through onAppCreate, so the router can find it by this
 * type.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface InitProvider : IProvider {
    fun onAppCreate(context: Context)
}
