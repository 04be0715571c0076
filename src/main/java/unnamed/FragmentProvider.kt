/*
 * An ARouter provider that may build a fragment or return null, and is told when the app starts,
 * with a context.
 */
package unnamed

import android.content.Context
import com.renrilin.stepaward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface FragmentProvider : IProvider {
    fun createFragment(): BaseFragment?

    fun onAppStart(context: Context)
}
