package com.renrilin.stepaward

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import unnamed.ServiceRouter

/**
 * The app's one-shot start: the utility library, the key-value store and the init hook of the
 * modules.
 */
class StepAwardApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        ServiceRouter.getInstance().getInitProvider().onAppCreate(this)
    }
}
