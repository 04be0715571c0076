/*
 * Checks that the crash initializer makes the crash reporter the default uncaught-exception
 * handler, then follows the stored enabled setting. Turning the setting off brings back the
 * previous handler and turning it on reinstalls the reporter.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;
import com.blizzard.tool.statistics.internal.crashreport.CrashReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportInitializerTest {
    @Test
    public void crashReportsFollowTheStoredSetting() {
        // Disabling first ensures that before holds the handler in place when the reporter is not
        // installed.
        CrashReporter.getInstance().disable();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        CrashReportInitializer.start(Utils.getApp());
        System.gc(); // the preferences hold their listeners weakly
        assertSame(CrashReporter.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        PreferenceManager.getDefaultSharedPreferences(Utils.getApp()).edit()
                .putBoolean(CrashReportInitializer.enabledKey, false).commit();
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());

        PreferenceManager.getDefaultSharedPreferences(Utils.getApp()).edit()
                .putBoolean(CrashReportInitializer.enabledKey, true).commit();
        assertSame(CrashReporter.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // Leaves the reporter uninstalled so later tests see the default handler.
        CrashReporter.getInstance().disable();
    }
}
