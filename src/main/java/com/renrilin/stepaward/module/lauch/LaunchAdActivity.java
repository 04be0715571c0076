/*
 * Uses a bare FrameLayout as its content and loads a splash ad into it, with itself as the
 * listener: a loaded ad is shown, and a failure or a close moves on to MainActivity. All other ad
 * events are ignored. The loader lives as long as the activity and is destroyed with it.
 */
package com.renrilin.stepaward.module.lauch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.main.MainActivity;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import unnamed.AdConfig4;
import unnamed.AdListener2;
import unnamed.SplashAdLoader;

/**
 * The launch from a shortcut or notification: shows the splash ad of the code id it is given,
 * shrinking it into its click-eye window when it ends, then goes on to the main screen with the
 * extras it was given. Without a splash it goes on at once.
 */
public class LaunchAdActivity extends AppCompatActivity implements AdListener2 {
    public static final String EXTRA_SPLASH_CODE_ID = "splashCodeId";

    private SplashAdLoader splashAdLoader;
    /**
     * Set on the first openMain so a later failure or close cannot start the main screen twice.
     */
    private boolean leaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        AdConfig4 config = new AdConfig4();
        config.setContainer(container);
        config.setClickEyeEnabled(true);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(getIntent().getStringExtra(EXTRA_SPLASH_CODE_ID));
        item.setUseIcon(true);
        splashAdLoader = new SplashAdLoader(this, null, item, this, config, getClass().getSimpleName());
        splashAdLoader.load();
    }

    private void openMain() {
        if (leaving) {
            return;
        }
        leaving = true;
        Intent main = new Intent(this, MainActivity.class);
        // getExtras is null when the intent carries none, and copying is then skipped; otherwise
        // MainActivity receives the same extras this launch carried.
        if (getIntent().getExtras() != null) {
            main.putExtras(getIntent().getExtras());
        }
        startActivity(main);
        finish();
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown only once it has loaded; the loader gets this activity to show in.
        splashAdLoader.showAd(this);
    }

    @Override
    public void onAdFailed(String errorTip) {
        openMain();
    }

    @Override
    public void onAdClosed() {
        openMain();
    }

    @Override
    public void onAdRequested() {
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onAdCompleted() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdPreloaded() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    protected void onDestroy() {
        splashAdLoader.destroy();
        super.onDestroy();
    }
}
