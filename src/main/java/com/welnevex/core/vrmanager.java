/*
 * Wraps the Cardboard toolkit as a static singleton that native code can call: initialize stores
 * the context and runs the native hook, start builds the display manager and head tracker, and the
 * lifecycle methods pause and resume them. All state lives in static fields, so one set serves the
 * whole process. sIsTracking makes the pause and resume calls safe to repeat, and
 * sWasTrackingBeforePause carries that state across an activity pause. The display getters read
 * parameters cached by start, so start must have run first.
 */
package com.welnevex.core;

import android.content.Context;
import android.util.Log;

import com.google.vrtoolkit.cardboard.CardboardDeviceParams;
import com.google.vrtoolkit.cardboard.FieldOfView;
import com.google.vrtoolkit.cardboard.HeadMountedDisplay;
import com.google.vrtoolkit.cardboard.HeadMountedDisplayManager;
import com.google.vrtoolkit.cardboard.ScreenParams;
import com.google.vrtoolkit.cardboard.sensors.HeadTracker;

public class vrmanager
{
    /**
     * Non-null once initialize has run; it is also the guard against a second initialize call.
     */
    static Context sContext = null;

    // head mounted display handling
    static HeadMountedDisplayManager sHMDManager = null;
    static HeadMountedDisplay sHMD = null;
    /**
     * Set only during the first run of start, together with sHMDScreenParams; every display getter
     * below reads these cached values.
     */
    static CardboardDeviceParams sHMDParams = null;
    static ScreenParams sHMDScreenParams = null;

    // head tracker handling
    static boolean sIsTracking = false;
    /**
     * Records at onPause whether tracking was running, so onResume restarts it only in that case.
     */
    static boolean sWasTrackingBeforePause = false;
    static HeadTracker sHeadTracker = null;

    static void _log(String s) { Log.i("oyk-vr", s); }
    static void _error(String s) { Log.e("oyk-vr", s); }

    /**
     * Prints a column-major 4x4 array as rows, so row r takes indices r, r+4, r+8 and r+12, and
     * the first row is mat[0], mat[4], mat[8], mat[12]. The array needs at least 16 entries, and
     * each value shows four decimals, e.g. 0.5 prints as 0.5000.
     */
    static public String matrixToString(float[] mat)
    {
        return
            String.format("[ %01.4f, %01.4f, %01.4f, %01.4f,\n", mat[0], mat[4], mat[8], mat[12]) +
            String.format("  %01.4f, %01.4f, %01.4f, %01.4f,\n", mat[1], mat[5], mat[9], mat[13]) +
            String.format("  %01.4f, %01.4f, %01.4f, %01.4f,\n", mat[2], mat[6], mat[10], mat[14]) +
            String.format("  %01.4f, %01.4f, %01.4f, %01.4f ]", mat[3], mat[7], mat[11], mat[15]);
    }

    // initialize vrmanager
    // NB: almost nothing happens here, call start() to start head tracking
    static public boolean initialize(Context c)
    {
        // already called?
        if (sContext != null) {
            _error("vrmanager.initialize: already called");
            return false;
        }

        _log("vrmanager: init");

        // save our context
        sContext = c;

        // The context is kept even when the native call returns false, so a later retry is
        // rejected by the check above.
        return nativeInitialize();
    }

    // shutdown vrmanager
    static public void onDestroy()
    {
        // Stops the sensors only when start has created a tracker, which avoids the not-started
        // error from pauseTracking.
        if (sHeadTracker != null)
            pauseTracking();
    }

    // pause vrmanager
    static public void onPause()
    {
        if (sIsTracking) {
            sWasTrackingBeforePause = true;
            pauseTracking();
        } else {
            sWasTrackingBeforePause = false;
        }

        if (sHMDManager != null) {
            sHMDManager.onPause();
        }
    }

    // resume vrmanager
    static public void onResume()
    {
        // The display manager resumes before the tracker restarts, which reverses onPause, where
        // tracking stops first.
        if (sHMDManager != null) {
            sHMDManager.onResume();
        }

        if (sWasTrackingBeforePause) {
            resumeTracking();
        }
    }

    // start vrmanager (head tracking etc.)
    static public boolean start()
    {
        // initialize the head mounted device manager
        if (sHMDManager == null) {
            // Created only once; later start calls reuse the same manager and cached parameters.
            sHMDManager = new HeadMountedDisplayManager(sContext);
            sHMD = sHMDManager.getHeadMountedDisplay();

            // cache the device and screen parameters
            sHMDParams = sHMD.getCardboardDeviceParams();
            sHMDScreenParams = sHMD.getScreenParams();
        }

        // start head tracking
        if (sHeadTracker != null) {
            // A tracker already exists, so a second start fails without creating another one.
            _error("vrmanager.start: already started");
            return false;
        }

        sHeadTracker = HeadTracker.createFromContext(sContext);
        // Tracking begins at once, so start both creates and runs the tracker.
        resumeTracking();

        return true;
    }

    static public void pauseTracking()
    {
        if (sHeadTracker == null) {
            _error("vrmanager.pauseTracking: not started");
            return;
        }

        // The flag keeps stopTracking from running twice when tracking is already paused.
        if (sIsTracking) {
            sHeadTracker.stopTracking();
            sIsTracking = false;
        }
    }

    static public void resumeTracking()
    {
        if (sHeadTracker == null) {
            _error("vrmanager.resumeTracking: not started");
            return;
        }

        if (!sIsTracking) {
            sHeadTracker.startTracking();
            sIsTracking = true;
        }
    }

    // pull the head view matrix as a float[16]
    static public boolean getHeadView(float[] mat)
    {
        if (sHeadTracker == null) {
            return false;
        }

        // Writes the latest 4x4 head view from offset 0, so mat needs at least 16 floats; before
        // start this returns false and leaves mat untouched.
        sHeadTracker.getLastHeadView(mat, 0);
        return true;
    }

    // reset - re-initialize sensors by restarting tracking
    static public void reset()
    {
        // Only a running tracker is restarted; when tracking is paused or never started, the flag
        // is false and nothing happens.
        if (sIsTracking) {
            sHeadTracker.stopTracking();
            sHeadTracker.startTracking();
        }
    }

    // head mounted display parameters
    static public boolean getHasMagnet()
    {
        return sHMDParams.getHasMagnet();
    }

    static public float getInterLensDistance()
    {
        return sHMDParams.getInterLensDistance();
    }

    /**
     * Fills arr[0..3] with the left, right, top and bottom angles, so arr needs at least four
     * entries; the result is always true.
     */
    static public boolean getLeftEyeMaxFov(float[] arr)
    {
        FieldOfView fov = sHMDParams.getLeftEyeMaxFov();
        arr[0] = fov.getLeft();
        arr[1] = fov.getRight();
        arr[2] = fov.getTop();
        arr[3] = fov.getBottom();
        return true;
    }

    static public String getModel()
    {
        return sHMDParams.getModel();
    }

    static public float getScreenToLensDistance()
    {
        return sHMDParams.getScreenToLensDistance();
    }

    static public String getVendor()
    {
        return sHMDParams.getVendor();
    }

    static public float getVerticalDistanceToLensCenter()
    {
        return sHMDParams.getVerticalDistanceToLensCenter();
    }

    static public float getBorderSizeMeters()
    {
        return sHMDScreenParams.getBorderSizeMeters();
    }

    static public int getHeightPixels()
    {
        return sHMDScreenParams.getHeight();
    }

    static public float getHeightMeters()
    {
        return sHMDScreenParams.getHeightMeters();
    }

    static public int getWidthPixels()
    {
        return sHMDScreenParams.getWidth();
    }

    static public float getWidthMeters()
    {
        return sHMDScreenParams.getWidthMeters();
    }

    //
    // jni
    //

    public static native boolean nativeInitialize();
}
