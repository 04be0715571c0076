/*
 * Declares an ARouter provider whose login reports either a token or a failure.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ServiceProvider : IProvider {
    fun login(context: Context, success: (token: String) -> Unit, failure: () -> Unit)
}
