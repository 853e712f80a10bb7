// Stand-in for the Cardboard SDK: the head view from the phone's rotation vector sensor.
package com.google.vrtoolkit.cardboard.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class HeadTracker implements SensorEventListener
{
    final SensorManager mSensorManager;
    final float[] mHeadView = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };

    HeadTracker(SensorManager sensorManager) { mSensorManager = sensorManager; }

    public static HeadTracker createFromContext(Context context)
    {
        return new HeadTracker((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
    }

    public void startTracking()
    {
        // This stub reads Android's game rotation vector sensor directly, while the Cardboard SDK
        // fuses gyroscope and accelerometer readings itself.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_GAME);
    }

    public void stopTracking() { mSensorManager.unregisterListener(this); }

    public synchronized void getLastHeadView(float[] headView, int offset)
    {
        System.arraycopy(mHeadView, 0, headView, offset, 16);
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event)
    {
        SensorManager.getRotationMatrixFromVector(mHeadView, event.values);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
