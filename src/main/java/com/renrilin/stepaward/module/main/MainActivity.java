/*
 * Builds its tab bar and pages from a list of MainTabBean entries. onRetry shows the local three
 * tabs at once, then asks GuideLoader for the server's list and rebuilds from the reply.
 * onTabsLoaded creates or reuses a fragment for each tab path, refills the bar and drops pages no
 * longer listed; onTabSelected shows one page and hides the rest. The route paths double as
 * fragment tags, which is how pages are found again after a rebuild or recreation.
 */
package com.renrilin.stepaward.module.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blizzard.tool.network.response.IResponse;
import com.midaza.shortvideo.greathit.fragment.GreathitMineFrg;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.main.bean.MainTabBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityCallback;
import unnamed.GuideLoader;
import unnamed.MainTabCallback;
import unnamed.ServiceRouter;
import unnamed.ShakeDetector;
import unnamed.ShortcutHelper;
import unnamed.SongAnswerModuleProvider;
import unnamed.SongAnswerModuleService;
import unnamed.StepCounterManager;
import unnamed.WidgetModuleService;
import unnamed.WidgetServiceProvider;

/**
 * The main screen: a page a tab, the tabs being the song quiz, the practise list and the stats page.
 */
public class MainActivity extends AppCompatActivity implements MainTabCallback {
    public static final String PATH_SONG = "/song/main";
    public static final String PATH_PRACTISE = "/song/practise";
    public static final String PATH_MINE = "/song/mine";

    /**
     * Weak so that a finished activity can still be collected; handleResult does nothing once it
     * is gone.
     */
    private static WeakReference<MainActivity> current = new WeakReference<>(null);

    private final List<MainTabBean> tabs = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private LinearLayout tabBar;
    /**
     * -1 until a tab is first selected.
     */
    private int selected = -1;
    private WidgetModuleService widgetService;

    // Opens the tab whose page has this route path.
    public static void handleResult(String path) {
        MainActivity activity = current.get();
        if (activity == null) {
            return;
        }
        // Each tab with the path is selected; a path with no tab changes nothing.
        for (int i = 0; i < activity.tabs.size(); i++) {
            if (TextUtils.equals(activity.tabs.get(i).path, path)) {
                activity.onTabSelected(i);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tab_bar);
        // Set before onRetry so handleResult can reach this activity from the start.
        current = new WeakReference<>(this);
        onRetry();
        StepCounterManager.getInstance(this).checkAndStart();
        ShortcutHelper.INSTANCE.updateShortcuts(this);
        ShortcutHelper.INSTANCE.startTicker(this);
        widgetService = ServiceRouter.getInstance().getWidgetModuleService();
        // Without a routed widget service the local provider is used, so widgetService is never
        // null after this.
        if (widgetService == null) {
            widgetService = new WidgetServiceProvider();
        }
        widgetService.pinWidget(this, false, new ActivityCallback(this));
    }

    // The step widget's prompt is over or was not due: the notification widget's prompt comes next.
    public void onCallbackInvoked() {
        widgetService.requestWidgetPermission(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShakeDetector.updateRegistration(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ShakeDetector.updateRegistration(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShortcutHelper.INSTANCE.cancelTicker();
    }

    @Override
    public void onShow() {
        tabBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        tabBar.setVisibility(View.GONE);
    }

    @Override
    public void onTabSelected(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            Fragment page = pages.get(i);
            if (i == position) {
                // A page is added the first time it is chosen, tagged with its tab's path, and
                // only shown or hidden afterwards, so its view and state stay alive between
                // switches.
                if (page.isAdded()) {
                    transaction.show(page);
                } else {
                    transaction.add(R.id.main_container, page, tabs.get(i).path);
                }
            } else if (page.isAdded()) {
                transaction.hide(page);
            }
            // The hint tells each page whether it is the visible one, in step with show and hide.
            page.setUserVisibleHint(i == position);
            ((TextView) tabBar.getChildAt(i)).setTextColor(Color.parseColor(i == position ? "#6C59D3" : "#999999"));
        }
        // commitNow applies the change before returning, so selected matches what is on screen.
        transaction.commitNow();
        selected = position;
    }

    // The tabs are the song module's pages; where no provider is routed, the tree's own one serves.
    // The server's list of tabs replaces the local one; where it can't be had, the local one stays.
    @Override
    public void onRetry() {
        // The local list is shown first so the screen has tabs while the server is asked.
        List<MainTabBean> localTabs = Arrays.asList(new MainTabBean("猜歌", PATH_SONG),
                new MainTabBean("练习", PATH_PRACTISE), new MainTabBean("我的", PATH_MINE));
        onTabsLoaded(localTabs, true);
        // The bar is disabled while the server list is awaited; onTabsLoaded enables it again.
        onRefreshing(true);
        GuideLoader.loadMainTabs(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> mainTabs) {
                // A null or empty reply falls back to the local list, so onTabsLoaded never gets
                // an empty list from here.
                showTabs(mainTabs == null || mainTabs.isEmpty() ? localTabs : mainTabs, true);
            }

            @Override
            public void onFailure(String code, String msg) {
                showTabs(localTabs, false);
            }
        });
    }

    // A reply that comes once the screen is gone or stopped changes nothing.
    private void showTabs(List<MainTabBean> mainTabs, boolean sucess) {
        // isStateSaved guards the commitNow calls in onTabsLoaded, which throw once the state is
        // saved.
        if (!isDestroyed() && !getSupportFragmentManager().isStateSaved()) {
            onTabsLoaded(mainTabs, sucess);
        }
    }

    @Override
    public void onTabsLoaded(List<MainTabBean> mainTabs, boolean sucess) {
        onRefreshing(false);
        SongAnswerModuleService songModule = ServiceRouter.getInstance().getSongAnswerModuleService();
        if (songModule == null) {
            songModule = new SongAnswerModuleProvider();
        }
        // The old pages are copied before the lists are cleared, to find the ones to remove
        // afterwards.
        List<Fragment> oldPages = new ArrayList<>(pages);
        tabs.clear();
        pages.clear();
        tabBar.removeAllViews();
        for (MainTabBean tab : mainTabs) {
            // An existing fragment with this tag is reused, so a rebuilt list or a restored
            // activity keeps the same page object instead of adding a duplicate.
            Fragment page = getSupportFragmentManager().findFragmentByTag(tab.path);
            if (page == null) {
                page = PATH_SONG.equals(tab.path) ? songModule.createSongFragment()
                        : PATH_PRACTISE.equals(tab.path) ? songModule.createPractiseFragment() : new GreathitMineFrg();
            }
            // position is captured for each tab so its click listener selects its own index.
            int position = tabs.size();
            tabs.add(tab);
            pages.add(page);
            TextView item = new TextView(this);
            item.setText(tab.title);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(view -> onTabSelected(position));
            tabBar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // The pages of tabs no longer listed go.
        FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
        for (Fragment page : oldPages) {
            // contains compares by identity, which works because kept pages were found again by
            // tag.
            if (!pages.contains(page) && page.isAdded()) {
                removal.remove(page);
            }
        }
        removal.commitNow();
        // The old selection is clamped into the new list: -1 at first gives 0, and 2 with a
        // two-tab list gives 1.
        onTabSelected(Math.min(Math.max(selected, 0), tabs.size() - 1));
        onShow();
    }

    @Override
    public void onRefreshing(boolean refreshing) {
        tabBar.setEnabled(!refreshing);
    }
}
