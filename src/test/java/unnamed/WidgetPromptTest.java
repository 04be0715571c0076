/*
 * Checks WidgetServiceProvider through the state it reads. setUp enables pin requests on the
 * AppWidgetManager shadow, clears WidgetPrompter's prompted mark and clears AppPreferences' stored
 * flag; tearDown opts the user back in for later classes. The pin test changes acceptance and
 * opt-in between calls and watches the skip callback, which runs whenever pinWidget does not ask
 * for a pin. pinned counts the widget ids bound to a provider class, to see whether a pin went
 * through.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.macbranch.toolwidgets.activity.WidgetGuideActivity;
import com.macbranch.toolwidgets.widgets.StepProgressWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The widget service's prompt asks the launcher to pin the step widget, a provider the manifest declares,
 * only without privacy consent, with the user opted out and the app in the foreground; else it hands on to
 * its callback. The consent's hidden key is also the stored flag's, so the notification widget's prompt,
 * which needs the one and not the other, is not reached.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetPromptTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        WidgetPrompter.widgetChecker.setPrompted(false);
        AppPreferences.storedFlag = false;
    }

    @After
    public void tearDown() {
        AppPreferences.setOptedIn(true);
    }

    /**
     * Reads the ids the manager holds for that provider; zero means nothing is pinned.
     */
    private int pinned(Class<?> widget) {
        return AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, widget)).length;
    }

    @Test
    public void stepWidgetPromptWaitsForItsGates() throws Exception {
        // A one-element array lets the lambda set a flag the test can read, since Java lambdas
        // cannot assign captured locals.
        boolean[] skipped = {false};
        kotlin.jvm.functions.Function0<kotlin.Unit> skip = () -> {
            skipped[0] = true;
            return kotlin.Unit.INSTANCE;
        };
        // With consent given, pinWidget runs skip instead of prompting.
        AppPreferences.setAccepted(true);
        new WidgetServiceProvider().pinWidget(app, true, skip);
        assertTrue(skipped[0]);

        skipped[0] = false;
        // With consent withdrawn, the opt-in still makes pinWidget skip.
        AppPreferences.setAccepted(false);
        new WidgetServiceProvider().pinWidget(app, true, skip);
        assertTrue("opted in", skipped[0]);

        skipped[0] = false;
        AppPreferences.setOptedIn(false);
        // Only once opted out, and called with a resumed activity, does the pin go ahead: skip
        // stays unrun and one id is bound to StepProgressWidget.
        Activity shown = Robolectric.setupActivity(Activity.class);
        new WidgetServiceProvider().pinWidget(shown, true, skip);
        assertFalse(skipped[0]);
        assertEquals(1, pinned(StepProgressWidget.class));
        assertTrue(app.getPackageManager().getReceiverInfo(new ComponentName(app, StepProgressWidget.class),
                PackageManager.GET_META_DATA).metaData.containsKey(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
    }

    @Test
    public void widgetServiceAnswersStatusGuideAndUpdate() {
        WidgetServiceProvider service = new WidgetServiceProvider();
        // isWidgetAdded turns true once an id is bound to StepProgressWidget, so it looks at that
        // provider's ids.
        assertFalse(service.isWidgetAdded(app));
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(1, new ComponentName(app, StepProgressWidget.class));
        assertTrue(service.isWidgetAdded(app));
        assertEquals(StepProgressWidget.class.getName(), service.getWidgetClassName());

        Activity shown = Robolectric.setupActivity(Activity.class);
        // Passing true here starts WidgetGuideActivity from the shown activity.
        service.openWidgetGuide(shown, true);
        assertEquals(WidgetGuideActivity.class.getName(),
                shadowOf(shown).getNextStartedActivity().getComponent().getClassName());

        // The update goes out as an explicit broadcast whose component sits in the app's own
        // package.
        service.sendWidgetUpdateBroadcast(app);
        Intent update = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(app.getPackageName(), update.getComponent().getPackageName());
    }
}
