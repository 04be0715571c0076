/*
 * ARouter service reporting whether the privacy agreement has been accepted.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface PrivacyProvider : IProvider {

    fun isPrivacyAgreed(): Boolean
}
