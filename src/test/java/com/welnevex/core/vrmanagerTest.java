/*
 * Checks vrmanager under Robolectric: head tracking fed by rotation-vector events through the
 * shadow SensorManager, the viewer and screen values it reports, and its matrix text.
 */
package com.welnevex.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;

import com.google.vrtoolkit.cardboard.CardboardDeviceParams;
import com.welnevex.finalfwy2rfree.FinalFwy2FreeActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

// vrmanager's state is static for the whole test JVM: the tests run in name order on it
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class vrmanagerTest
{
    // no turn, and 90 degrees about z: as the quaternion the sensor sends and as the head view
    static final float[] STILL = { 0, 0, 0, 1 };
    static final float[] IDENTITY = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
    static final float[] TURN = { 0, 0, 0.70710677f, 0.70710677f };
    /**
     * With z = w = 0.70710677, 1 - 2z² is 0 and ∓2zw is ∓1, so the turn's row-major 4x4 matrix
     * starts with the rows 0, -1 and 1, 0; STILL gives the identity.
     */
    static final float[] TURNED = { 0, -1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };

    ActivityController<FinalFwy2FreeActivity> c = Robolectric.buildActivity(FinalFwy2FreeActivity.class).setup();
    /**
     * Reads vrmanager.sContext, so it stays declared after c, whose activity setup runs first in
     * field order.
     */
    SensorManager sm = (SensorManager) vrmanager.sContext.getSystemService(Context.SENSOR_SERVICE);
    Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR);

    /**
     * Sends the quaternion to every registered listener. With tracking off no listener hears it
     * and the view keeps its last value, which is how the test tells paused tracking from live
     * tracking.
     */
    void assertHeadViewAfter(float[] quaternion, float[] expected)
    {
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, quaternion).build());
        float[] view = new float[16];
        assertTrue(vrmanager.getHeadView(view));
        assertArrayEquals(expected, view, 1e-5f);
    }

    @Test
    public void t1_headTracking()
    {
        assertFalse(vrmanager.getHeadView(new float[16]));
        shadowOf(sm).addSensor(rotation);
        assertTrue(vrmanager.start());
        assertFalse(vrmanager.start());
        assertHeadViewAfter(TURN, TURNED);

        vrmanager.pauseTracking();
        // While paused, the STILL event goes unheard and the view stays turned; after resuming,
        // the event is heard and the view returns to the identity.
        assertHeadViewAfter(STILL, TURNED);
        vrmanager.resumeTracking();
        assertHeadViewAfter(STILL, IDENTITY);

        // the activity's pause keeps tracking on for its resume, and off if it was off
        c.pause();
        assertHeadViewAfter(TURN, IDENTITY);
        c.resume();
        assertHeadViewAfter(TURN, TURNED);
        vrmanager.pauseTracking();
        // Once tracking is paused by hand, it stays off across the activity's pause and resume.
        c.pause().resume();
        assertHeadViewAfter(STILL, TURNED);

        // A reset while paused neither changes the view nor restarts tracking.
        vrmanager.reset();
        assertHeadViewAfter(STILL, TURNED);
        vrmanager.resumeTracking();
        vrmanager.reset();
        assertHeadViewAfter(STILL, IDENTITY);

        // After destroy, events go unheard and start still returns false, and this state carries
        // into the later tests.
        c.pause().stop().destroy();
        assertHeadViewAfter(TURN, IDENTITY);
        assertFalse(vrmanager.start());
    }

    @Test
    public void t2_viewerAndScreen()
    {
        CardboardDeviceParams viewer = new CardboardDeviceParams();
        assertEquals(viewer.getModel(), vrmanager.getModel());
        assertEquals(viewer.getInterLensDistance(), vrmanager.getInterLensDistance(), 0);
        float[] fov = new float[4];
        assertTrue(vrmanager.getLeftEyeMaxFov(fov));
        // Index 2 of the filled array holds the top angle; the other slots are not checked here.
        assertEquals(viewer.getLeftEyeMaxFov().getTop(), fov[2], 0);

        DisplayMetrics display = vrmanager.sContext.getResources().getDisplayMetrics();
        assertEquals(display.widthPixels, vrmanager.getWidthPixels());
        assertEquals(display.heightPixels, vrmanager.getHeightPixels());
        // Metres are pixels times 0.0254 divided by dpi; for example, 1080 pixels at 480 dpi give
        // 0.05715 m.
        assertEquals(display.widthPixels * 0.0254f / display.xdpi, vrmanager.getWidthMeters(), 1e-6f);
        assertEquals(display.heightPixels * 0.0254f / display.ydpi, vrmanager.getHeightMeters(), 1e-6f);
    }

    @Test
    public void t3_matrixToStringIsColumnMajor()
    {
        float[] m = new float[16];
        for (int i = 0; i < 16; i++) m[i] = i;
        // With m[i] = i and column-major order, row r and column c print m[4c + r], so the first
        // printed row reads 0, 4, 8, 12.
        assertEquals("[ 0.0000, 4.0000, 8.0000, 12.0000,\n  1.0000, 5.0000, 9.0000, 13.0000,\n"
            + "  2.0000, 6.0000, 10.0000, 14.0000,\n  3.0000, 7.0000, 11.0000, 15.0000 ]", vrmanager.matrixToString(m));
    }
}
