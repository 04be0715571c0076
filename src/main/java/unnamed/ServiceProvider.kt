package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface ServiceProvider : IProvider
