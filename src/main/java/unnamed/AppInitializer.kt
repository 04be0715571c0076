/*
 * ARouter provider contract with four application lifecycle hooks: attach, create, start and stop,
 * each receiving a Context.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface AppInitializer : IProvider {

    fun onAppCreate(context: Context)

    fun onAppAttach(context: Context)

    fun onAppStart(context: Context)

    fun onAppStop(context: Context)

    object AppInitializerDefaults {
        @JvmStatic
        fun init(checkStatus: AppInitializer, context: Context?) {
        }
    }
}
