/*
 * Detects shakes from the accelerometer and answers them with a vibration. Callers share one
 * lazily built instance through updateRegistration, which counts enable and disable requests so
 * the listener is registered on the first and removed on the last. The listener from initSensors
 * skips readings closer than 100 ms, turns the change between readings into a speed, and when it
 * reaches shakeThreshold at least 1500 ms after the last shake, logs, reports an event and calls
 * vibrate. The threshold, last shake time, count and registered flag are static and shared by
 * every instance.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

// 摇一摇检测器
public class ShakeDetector {
    public static final String TAG = StringDecoder.decode("");
    
    public SensorManager sensorManager;
    public SensorEventListener sensorListener;
    
    // 摇动检测变量
    public static long lastShakeTime = 0;
    /**
     * Compared against the speed computed in onSensorChanged; setShakeThreshold ignores values of
     * zero or below, so it stays positive.
     */
    public static int shakeThreshold = 1500; // 摇动阈值，默认值为1500
    
    // 中间变量
    public long lastEventTime = 0;
    /**
     * Readings from the last accepted event; with these and lastEventTime starting at zero, the
     * first event's diffTime is the whole clock value, so its speed comes out near zero and it
     * only seeds these fields.
     */
    public float lastX = 0;
    public float lastY = 0;
    public float lastZ = 0;
    
    // 单例实例
    public static ShakeDetector instance = null;
    /**
     * Shared by every instance; changes only inside registerSensor and unregisterSensor, and only
     * when both the listener and the manager exist.
     */
    public static boolean registered = false;

    public final Vibrator vibrator;

    // 引用计数
    public static int listenerCount = 0;
    
    public static int getShakeThreshold() {
        int threshold = shakeThreshold;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return threshold;
    }
    
    public static void setShakeThreshold(int shakeThreshold) {
        if (shakeThreshold > 0) {
            ShakeDetector.shakeThreshold = shakeThreshold;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    
    public static void ensureInstance() {
        if (instance == null) {
            instance = new ShakeDetector(Utils.getApp());
        }
    }
    
    public ShakeDetector(Context context) {
        initSensors(context);
        vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(""));
    }
    
    // 更新传感器注册状态
    public static void updateRegistration(boolean enabled) {
        if (instance == null) {
            ensureInstance();
        }

        // Only the count's move from 0 to 1 registers the sensor and from 1 to 0 unregisters it;
        // two enables then one disable leave the count at 1 and the sensor live, and a disable at
        // 0 changes nothing.
        if (enabled) {
            if (listenerCount == 0) {
                instance.registerSensor();
            }
            listenerCount++;
            Logger3.debug(TAG, StringDecoder.decode("") + listenerCount);
        } else {
            if (listenerCount > 0) {
                listenerCount--;
                if (listenerCount == 0) {
                    instance.unregisterSensor();
                }
                Logger3.debug(TAG, StringDecoder.decode("") + listenerCount);
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    
    // 注册传感器监听
    public final void registerSensor() {
        if (registered) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // If either is missing, registered stays false and nothing is registered, so a later call
        // can try again.
        if (sensorListener != null && sensorManager != null) {
            registered = true;

            // 注册加速度传感器监听，用于检测摇动
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);

        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    // 注销传感器监听
    public final void unregisterSensor() {
        if (!registered) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (sensorListener != null && sensorManager != null) {
            registered = false;

            // 注销传感器监听
            sensorManager.unregisterListener(sensorListener);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    
    // 初始化传感器
    public final void initSensors(Context context) {
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(""));
        
        // 统一的传感器监听器
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // 检查摇动
                long curTime = System.currentTimeMillis();
                long diffTime = (curTime - lastEventTime);
                // Readings under 100 ms after the last accepted one are dropped without updating
                // any state.
                if (diffTime < 100) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                
                lastEventTime = curTime;
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                
                float deltaX = x - lastX;
                float deltaY = y - lastY;
                float deltaZ = z - lastZ;
                
                lastX = x;
                lastY = y;
                lastZ = z;
                
                // Change magnitude per millisecond scaled by 10000: deltas (12, 9, 0) give 15, and
                // over diffTime 100 that is 15 / 100 * 10000 = 1500, just meeting the default
                // threshold, while deltas (3, 4, 0) give 500.
                double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / diffTime * 10000;
                
                if (speed >= getShakeThreshold()) {
                    long shakeTime = System.currentTimeMillis();
                    // lastShakeTime moves only after a reported shake, so a continuous shake is
                    // reported at most once per 1500 ms.
                    if (shakeTime - lastShakeTime < 1500) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return;
                    }
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    AdEnvironment.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                    // 摇动检测
                    vibrate();
                    lastShakeTime = shakeTime;
                }
                for (int i = 0; i < 10; i++) {}
            }
            
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };
    }
    
    // 震动反馈
    public final void vibrate() {
        // vibrator comes from getSystemService in the constructor and may be null, in which case
        // no feedback is given.
        if (vibrator == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        // Both branches last 300 ms in total: the waveform runs 75 ms at amplitude 64, 150 ms at
        // 255 and 75 ms at 64, with repeat index -1 so it plays once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0+ 使用新API
            VibrationEffect effect = VibrationEffect.createWaveform(
                    new long[]{75, 150, 75},  // 时长模式
                    new int[]{64, 255, 64},  // 强度模式
                    -1  // 不重复
            );
            vibrator.vibrate(effect);
        } else {
            // 兼容旧版本
            vibrator.vibrate(300);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
