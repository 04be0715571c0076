/*
 * Runs in native graphics mode so that views draw real pixels into a Bitmap. save() idles the
 * looper, draws the decor view and writes a PNG. next() turns the last activity start that was
 * recorded into a real activity built from the same intent. The walk depends on its order: the
 * consent dialog must be up before its agree button is tapped, and each screen is reached through
 * the intent the screen before it recorded.
 */
package com.renrilin.stepaward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.renrilin.stepaward.module.lauch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The host's part of a start (README): launches the app under Robolectric from its launcher, taps
 * "agree" on the consent dialog, opens each tab of the main screen and saves a picture of each screen
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static void save(Activity activity, String name) throws IOException {
        // Pending layout and posted work must run first, or the picture misses the latest change.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The size comes from the decor view's laid-out size, and createBitmap throws
        // IllegalArgumentException if either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use. The result of mkdirs is not checked because the
        // directory may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    private static Activity next(Activity from) {
        // Robolectric does not start activities by itself, so the intent is taken from the
        // shadow's queue. It is null if nothing was started, in which case the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println("opens: " + intent.getComponent().getClassName());
        try {
            // The class is loaded by the name in the intent, and setup takes the new activity
            // through create, start and resume.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws IOException {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class);
        // setup is allowed to fail because the consent dialog stops partway. The dialog is already
        // showing by then, so its agree button can still be tapped.
        try {
            launch.setup();
        } catch (RuntimeException stopped) {
            System.out.println("consent dialog stopped: " + stopped);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        Activity main = next(launch.get());
        ViewGroup tabBar = main.findViewById(R.id.main_tab_bar);
        String[] names = {"song", "practise", "mine"};
        // names holds three entries, so this loop relies on the bar having three tabs, which
        // MainActivityTest checks.
        for (int tab = 0; tab < tabBar.getChildCount(); tab++) {
            tabBar.getChildAt(tab).performClick();
            save(main, names[tab]);
        }
        // The about button and the go-next row come from the greathit module's R, because those
        // views belong to its fragments.
        main.findViewById(com.midaza.shortvideo.greathit.R.id.about_button).performClick();
        save(next(main), "about");
        tabBar.getChildAt(1).performClick();
        // The idle lets the practice list lay out, so findViewById can reach the first row's
        // go-next label.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(com.midaza.shortvideo.greathit.R.id.tv_go_next).performClick();
        save(next(main), "practise-song");
    }
}
