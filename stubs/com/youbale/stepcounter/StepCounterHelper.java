// Stand-in for the maker's step-counter library: it listens to the device's step-counter sensor and reports
// the count the sensor gives as today's steps; a saved count is kept in shared preferences.
package com.youbale.stepcounter;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.youbale.stepcounter.bean.StepEvent;
import com.youbale.stepcounter.utils.StepUtils;

public class StepCounterHelper {
    public interface OnStepCounterListener {
        void onInit(boolean result);

        void onStepChange(StepEvent stepEvent);
    }

    private static SensorManager sensorManager;
    private static SensorEventListener sensorListener;

    // Each start replaces the listener that the last start registered.
    public static void startStepCount(Context context, OnStepCounterListener listener) {
        if (sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
        }
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            SensorEventListener sensorListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    listener.onStepChange(new StepEvent((int) event.values[0], System.currentTimeMillis()));
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
            if (sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
                StepCounterHelper.sensorListener = sensorListener;
            }
        }
        listener.onInit(sensorListener != null);
    }

    public static void saveStepNum(int stepNum, Context context) {
        StepUtils.preferences(context).edit().putInt(StepUtils.KEY_STEP_NUM, stepNum).apply();
    }
}
