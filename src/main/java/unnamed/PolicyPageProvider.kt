/*
 * An ARouter service that opens the user agreement or the privacy policy page.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface PolicyPageProvider : IProvider {
    fun openUserAgreement(context: Context)

    fun openPrivacyPolicy(context: Context)
}
