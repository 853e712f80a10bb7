/*
 * Forwards the activity's start, stop and destroy to the Chartboost SDK. initialize keeps the
 * activity in sActivity so that the later calls, which take no argument, can pass it on. shutdown
 * sets the field back to null, so initialize must run before any of the others.
 */
package com.welnevex.core;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;

public class chartboost
{
    static Activity sActivity = null;

    static void _log(String s) { Log.i("oyk-chartboost", s); }

    static public void initialize(Activity a, String appID, String appSig)
    {
        _log("initialize: " + appID + ", " + appSig);
        sActivity = a;
        Chartboost.startWithAppId(a, appID, appSig);
    }

    static public void onStart()
    {
        _log("onStart");
        Chartboost.onStart(sActivity);
    }

    static public void onStop()
    {
        _log("onStop");
        Chartboost.onStop(sActivity);
    }

    static public void shutdown()
    {
        _log("shutdown");
        Chartboost.onDestroy(sActivity);
        sActivity = null;
    }
}
