/*
 * ARouter service interface reporting whether the guide was skipped.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface GuideProvider : IProvider {
    fun isGuideSkipped(): Boolean
}
