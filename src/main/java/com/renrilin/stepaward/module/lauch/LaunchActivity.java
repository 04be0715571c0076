package com.renrilin.stepaward.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.lauch.dialog.LongLongDialog;
import com.renrilin.stepaward.module.main.MainActivity;

import unnamed.AppPreferences;
import unnamed.BlackBoxManager;
import unnamed.EventTracker3;
import unnamed.LaunchCallback;

/**
 * The launcher: asks for privacy consent until it is given, then starts the device-risk SDK and
 * opens the main screen.
 */
public class LaunchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppPreferences.getAccepted()) {
            BlackBoxManager.init(getApplication());
            openMain();
        } else {
            LongLongDialog dialog = new LongLongDialog(this);
            dialog.setResultCallback(new LaunchCallback(this));
            dialog.show();
        }
    }

    // The consent dialog's answer: agreeing is remembered, starts the stats SDK with the events it held
    // and the device-risk SDK, and goes on; declining closes the app.
    public void handleResult(Boolean agreed) {
        if (agreed) {
            AppPreferences.setAccepted(true);
            EventTracker3.getInstance().initAndFlush(false);
            BlackBoxManager.init(getApplication());
            openMain();
        } else {
            finish();
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
