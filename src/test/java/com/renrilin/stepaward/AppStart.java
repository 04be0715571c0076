package com.renrilin.stepaward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midaza.shortvideo.greathit.activity.AboutActivity;
import com.midaza.shortvideo.greathit.activity.PractiseAct;
import com.midaza.shortvideo.greathit.fragment.GreathitMineFrg;
import com.midaza.shortvideo.greathit.fragment.PractiseMainFragment;
import com.midaza.shortvideo.greathit.fragment.SongMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The host's part of a start (README): runs the app under Robolectric, opens its screens and saves a
 * picture of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static void save(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    private static void show(Fragment tab, String name) throws IOException {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        save(host, name);
    }

    @Test
    public void start() throws IOException {
        show(new SongMainFragment(), "song");
        show(new PractiseMainFragment(), "practise");
        show(new GreathitMineFrg(), "mine");
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PractiseMainFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(com.midaza.shortvideo.greathit.R.id.tv_go_next).performClick();
        Intent practise = shadowOf(host).getNextStartedActivity();
        save(Robolectric.buildActivity(PractiseAct.class, practise).setup().get(), "practise-song");
        save(Robolectric.setupActivity(AboutActivity.class), "about");
    }
}
