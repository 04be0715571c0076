/*
 * Checks MainActivity's tab bar. Three local tabs switch the visible fragment between the song,
 * practice and mine pages, and MainPageCallback jumps to a page by its path. A tab list fetched
 * from a LocalServer replaces the local tabs unless the server answers with an error code. shown()
 * returns the first visible fragment, or null when none is visible.
 */
package com.renrilin.stepaward.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.midaza.shortvideo.greathit.fragment.GreathitMineFrg;
import com.midaza.shortvideo.greathit.fragment.PractiseMainFragment;
import com.midaza.shortvideo.greathit.fragment.SongMainFragment;
import com.renrilin.stepaward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;

import unnamed.LocalServer;
import unnamed.MainPageCallback;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static Fragment shown(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // getFragments may list more than the current page, so isVisible is what picks the one
            // on screen.
            if (page.isVisible()) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void eachTabOpensItsPage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewGroup tabBar = main.findViewById(R.id.main_tab_bar);
        assertEquals(3, tabBar.getChildCount());
        assertTrue(shown(main) instanceof SongMainFragment);

        tabBar.getChildAt(1).performClick();
        assertTrue(shown(main) instanceof PractiseMainFragment);
        tabBar.getChildAt(2).performClick();
        assertTrue(shown(main) instanceof GreathitMineFrg);

        // Switching by path works from any tab; PATH_SONG brings the song page back.
        MainPageCallback.INSTANCE.invoke(MainActivity.PATH_SONG);
        assertTrue(shown(main) instanceof SongMainFragment);
    }

    // The tabs the backend lists (GuideLoader) replace the local ones; an error code keeps them.
    @Test
    public void tabsComeFromTheServer() throws Exception {
        // The handler copies the request's method and uri into the tab title, so the title shows
        // how the list was fetched: a POST to /.
        try (LocalServer server = new LocalServer(request -> "{\"code\":0,\"data\":[{\"title\":\"" + request.method
                + " " + request.uri + "\",\"path\":\"/song/mine\"}]}")) {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            ViewGroup tabBar = main.findViewById(R.id.main_tab_bar);
            // The list arrives off the main thread. Its single tab replaces the three local ones,
            // and its path /song/mine opens the mine page.
            LocalServer.await(() -> tabBar.getChildCount() == 1);
            assertEquals("POST /", ((TextView) tabBar.getChildAt(0)).getText().toString());
            assertTrue(shown(main) instanceof GreathitMineFrg);
        }
        try (LocalServer server = new LocalServer(request -> "{\"code\":500,\"msg\":\"busy\"}")) {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            // Waits for the one request, then for the bar to be enabled, and only then checks that
            // the three local tabs are still there.
            LocalServer.await(() -> server.got.size() == 1);
            LocalServer.await(() -> main.findViewById(R.id.main_tab_bar).isEnabled());
            assertEquals(3, ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildCount());
        }
    }
}
