// Stand-in for hQibla: compass azimuth (degrees from magnetic north, 0..360) from the accelerometer and
// magnetic field sensors, low-pass filtered, reported to the listener on each sensor event.
package com.hassanjamil.hqibla;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Nothing is reported until both sensors have sent a reading and getRotationMatrix succeeds; the
 * azimuth from getOrientation, in -180..180, is folded into 0..360, so -90 becomes 270. start
 * registers whichever of the two sensors exist, and stop unregisters both.
 */
public class Compass implements SensorEventListener {
    public interface CompassListener {
        void onNewAzimuth(float azimuth);
    }

    private static final float ALPHA = 0.8f;
    private final SensorManager sensorManager;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private CompassListener listener;

    public Compass(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start(Context context) {
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            filter(gravity, event.values, hasGravity);
            hasGravity = true;
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            filter(geomagnetic, event.values, hasGeomagnetic);
            hasGeomagnetic = true;
        }
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotation, orientation);
            float azimuth = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
            if (listener != null) {
                listener.onNewAzimuth(azimuth);
            }
        }
    }

    // Low-pass filter: keeps ALPHA of the old value; the first reading is taken as is.
    private static void filter(float[] value, float[] reading, boolean smooth) {
        for (int i = 0; i < 3; i++) {
            value[i] = smooth ? ALPHA * value[i] + (1 - ALPHA) * reading[i] : reading[i];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
