/*
 * Routed service contract that builds the home, rank, profile and settings screens as BaseFragment
 * instances.
 */
package unnamed

import com.renrilin.stepaward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface FragmentModuleService : IProvider {
    fun createHomeFragment(): BaseFragment
    fun createRankFragment(): BaseFragment
    fun createProfileFragment(): BaseFragment

    fun createSettingsFragment(): BaseFragment
}
