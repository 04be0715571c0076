/*
 * An ARouter provider interface with no methods, so implementations can be looked up through
 * ARouter.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface EventModuleService : IProvider
