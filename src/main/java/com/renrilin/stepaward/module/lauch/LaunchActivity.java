/*
 * Gates startup on stored consent. With consent already given, the SDKs start and the main screen
 * opens at once; without it, LongLongDialog asks and reports through a LaunchCallback built on
 * this activity. Every path ends by finishing this activity, either after opening MainActivity or
 * on refusal.
 */
package com.renrilin.stepaward.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.lauch.dialog.LongLongDialog;
import com.renrilin.stepaward.module.main.MainActivity;

import unnamed.AdEnvironment;
import unnamed.AdSourceConfigLoader;
import unnamed.AdSourceManager;
import unnamed.AdStrategyManager;
import unnamed.AppPreferences;
import unnamed.BlackBoxManager;
import unnamed.CdidManager;
import unnamed.DeviceIdManager;
import unnamed.EventTracker3;
import unnamed.GlobalConfigRequest;
import unnamed.LaunchCallback;
import unnamed.StatsEventDispatcher;

/**
 * The launcher: asks for privacy consent until it is given, then starts the ad stats and device-id SDKs
 * and opens the main screen.
 */
public class LaunchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first-consent path calls initAndFlush; this path starts the other SDKs
        // directly.
        if (AppPreferences.getAccepted()) {
            startDeviceIdSdks();
            openMain();
        } else {
            LongLongDialog dialog = new LongLongDialog(this);
            dialog.setResultCallback(new LaunchCallback(this));
            dialog.show();
        }
    }

    // The consent dialog's answer: agreeing is remembered, starts the stats SDK with the events it held
    // and the device-id SDKs, and goes on; declining closes the app.
    public void handleResult(Boolean agreed) {
        if (agreed) {
            // Consent is stored before anything starts, so the next launch takes the direct path
            // in onCreate.
            AppPreferences.setAccepted(true);
            EventTracker3.getInstance().initAndFlush(false);
            startDeviceIdSdks();
            openMain();
        } else {
            // Declining finishes without saving anything, so the dialog comes back on the next
            // launch.
            finish();
        }
    }

    // The ad stats SDK, the device's risk black box and its ids (CDID, OAID) are started once consent
    // is given, the ad server's global config is asked for and kept where the ad code reads it (without
    // a reply the ad code goes on with none), the ad strategy is fetched for those waiting on it and the
    // ad sources are registered and initialised.
    private void startDeviceIdSdks() {
        StatsEventDispatcher.initialized = true;
        BlackBoxManager.init(getApplication());
        CdidManager.getInstance().init(getApplication(), AdEnvironment.getConfig());
        DeviceIdManager.getInstance(this).requestId(getApplication(), null);
        new GlobalConfigRequest(getApplication()).fetchConfig(config -> AdSourceConfigLoader.globalConfig = config, null);
        AdStrategyManager.getInstance().fetchStrategy(null, null);
        AdSourceManager.getInstance(AdEnvironment.getConfig());
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the launcher from the back stack, so Back on the main screen does not
        // return here.
        finish();
    }
}
