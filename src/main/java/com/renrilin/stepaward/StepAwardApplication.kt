/*
 * Runs the app-wide setup once per process, in an order later steps depend on: Utils is
 * initialised first, and the ad config is assigned before getConfig is handed to the lifecycle
 * tracker.
 */
package com.renrilin.stepaward

import android.app.Application
import com.blankj.utilcode.util.Utils
import unnamed.ActivityTracker2
import unnamed.AdEnvironment
import unnamed.AppConfig2
import unnamed.AppConfig
import unnamed.AppContext
import unnamed.DailyLaunchTracker
import unnamed.ForegroundAdMonitor
import unnamed.ImageLoaderSetup
import unnamed.LaunchTimeTracker

/**
 * The app's one-shot start: the utility library, then the tree's bootstrap (the key-value store,
 * the router, the network layer and the init hook of the modules) with the app's settings: the
 * backend is the one its resources name; then the image loader and the ad SDK's settings, under the
 * app's own id. The activities' lifecycle is
 * tracked from here, the cached ads are handed to their pages each minute the app is in front, and the
 * launch is counted.
 */
class StepAwardApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        val config = AppConfig.Builder().build()
        config.commonBaseUrl = getString(R.string.server_base_url)
        // The test base URL gets the same value, so both environments reach the one backend named
        // in the resources.
        config.commonTestBaseUrl = config.commonBaseUrl
        AppContext.initialize(this, config)
        ImageLoaderSetup.initialize(this)
        AdEnvironment.config = AppConfig2().apply { appId = AdEnvironment.getAppId() }
        registerActivityLifecycleCallbacks(ActivityTracker2(AdEnvironment.getConfig()))
        ForegroundAdMonitor().start()
        LaunchTimeTracker.saveFirstLaunchIfAbsent(this)
        DailyLaunchTracker.trackLaunch()
        DailyLaunchTracker.reportDailyCount()
    }
}
