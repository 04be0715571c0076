package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface WidgetModuleService : IProvider
