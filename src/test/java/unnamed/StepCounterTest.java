/*
 * Registers the test instance on DataSource2's default bus, so its two subscriber methods collect
 * StepNumEvent and StepEvent posts into events in arrival order. setUp clears StepCounterManager's
 * singleton so the manager is built anew, and adds a step counter sensor to the SensorManager
 * shadow so one is found. walk then sends a reading to every registered listener. tearDown
 * unregisters, so posts after the test do not reach this instance's list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;

import com.renrilin.stepaward.module.main.MainActivity;
import com.youbale.stepcounter.bean.StepEvent;
import com.youbale.stepcounter.utils.StepUtils;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

/**
 * The step counter starts with the main screen and posts each reading on the event bus; when the step
 * permission is missing, the count kept today comes back in place of a lower reading.
 */
@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {
    public final List<Object> events = new ArrayList<>();
    private Application app;
    private Sensor sensor;

    @Subscribe
    public void onSteps(StepNumEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onStepEvent(StepEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Without this, getInstance would hand back the manager an earlier test built.
        StepCounterManager.instance = null;
        sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        DataSource2.getDefault().register(this);
    }

    @After
    public void tearDown() {
        DataSource2.getDefault().unregister(this);
    }

    /**
     * The value is the counter's running total as a step counter sensor reports it, not a step
     * delta.
     */
    private void walk(int steps) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{steps}).build());
    }

    @Test
    public void countingStartsWithTheMainScreenAndPostsSteps() {
        // With ACTIVITY_RECOGNITION granted, the reading of 1200 is posted as it is and stored
        // under todayKey.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Robolectric.setupActivity(MainActivity.class);
        walk(1200);
        assertEquals(1, events.size());
        assertEquals(1200, ((StepNumEvent) events.get(0)).stepNum);
        assertEquals(1200, PreferenceStore2.getInt(StepAdController.todayKey()));
    }

    @Test
    public void missingPermissionRestoresTheCountKeptToday() {
        // Without the grant, today's stored 500 wins over the reading of 30: the StepEvent
        // (first), the StepNumEvent (second) and StepUtils' total all give 500.
        PreferenceStore2.putInt(StepAdController.todayKey(), 500);
        StepCounterManager.getInstance(app).checkAndStart();
        walk(30);
        assertEquals(500, ((StepEvent) events.get(0)).getTodayStepNum());
        assertEquals(500, ((StepNumEvent) events.get(1)).stepNum);
        assertEquals(500, new StepUtils(app).getTotalStepNum());
    }
}
