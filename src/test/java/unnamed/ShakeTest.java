/*
 * Feeds accelerometer events straight into ShakeDetector's sensorListener and counts log lines
 * under EventTracker4.TAG as the record of reported shakes. move sets lastEventTime 200 ms back
 * before each event, so every sample arrives 200 ms after the previous one as the detector
 * measures time. lastShakeTime is zeroed so the first fast movement does not fall inside an
 * earlier shake's window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

/**
 * A fast enough movement is reported as a shake, once in 1.5 s. The sensor and vibrator services are
 * looked up by hidden names, so the detector gets neither: the movement is handed to its listener here,
 * and no vibration follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {
    private static void move(ShakeDetector detector, float x) {
        detector.lastEventTime = System.currentTimeMillis() - 200;
        detector.sensorListener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, x, x}).build());
    }

    @Test
    public void aShakeIsReportedOnceInItsInterval() {
        ShakeDetector detector = new ShakeDetector(RuntimeEnvironment.getApplication());
        ShakeDetector.lastShakeTime = 0;
        // Counts are taken relative to the lines already logged, since earlier tests may have
        // written under the same tag.
        int reported = ShadowLog.getLogsForTag(EventTracker4.TAG).size();
        move(detector, 1);
        assertEquals("a slow movement", reported, ShadowLog.getLogsForTag(EventTracker4.TAG).size());
        // Going from 1 to 31 on every axis is the fast movement. The move back to 1 is just as
        // large, but it falls within the interval after the shake and is not reported.
        move(detector, 31);
        assertEquals(reported + 1, ShadowLog.getLogsForTag(EventTracker4.TAG).size());
        move(detector, 1);
        assertEquals("a second shake at once", reported + 1, ShadowLog.getLogsForTag(EventTracker4.TAG).size());
    }
}
