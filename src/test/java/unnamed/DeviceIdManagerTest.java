/*
 * Checks that the device id manager reads ANDROID_ID on its first request, publishes it in
 * AdEnvironment.deviceId and sets the app state's status to 3. A fresh manager later answers from
 * the stored id even when the platform gives a blank one, and it calls the callback once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdManagerTest {
    @Test
    public void theDeviceIdIsAskedForOnceAndThenAnsweredFromTheStore() {
        // The singleton, the request start time and the published id are static, so they are
        // cleared to keep earlier tests from answering for this one.
        DeviceIdManager.instance = null;
        DeviceIdManager.requestStartTime = -1L;
        AdEnvironment.deviceId = null;
        Settings.Secure.putString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // The first request passes a null callback.
        DeviceIdManager.getInstance(Utils.getApp()).requestId(Utils.getApp(), null);
        assertEquals("a1b2", AdEnvironment.deviceId);
        assertEquals(3, AppState.getInstance().status);

        // A later start answers from the stored id, even once the device no longer gives one.
        Settings.Secure.putString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        DeviceIdManager.instance = null;
        AdEnvironment.deviceId = null;
        // A one-element array lets the lambda count its calls, since a captured local must be
        // effectively final.
        int[] calls = {0};
        DeviceIdManager.getInstance(Utils.getApp()).requestId(Utils.getApp(), () -> calls[0]++);
        assertEquals("a1b2", AdEnvironment.deviceId);
        assertEquals(1, calls[0]);
    }
}
