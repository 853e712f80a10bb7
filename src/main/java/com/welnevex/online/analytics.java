/*
 * Wraps the Flurry analytics SDK in static calls. initialize stores the activity, and
 * initializeFlurry and the session, resume and pause calls all hand that stored activity to
 * FlurryAgent. initialize must therefore precede initializeFlurry, and shutdown only clears the
 * field without telling Flurry anything.
 */
package com.welnevex.online;

import android.app.Activity;
import android.util.Log;

import com.flurry.android.FlurryAgent;

public class analytics
{
    static Activity sActivity = null;

    static void _log(String s) { Log.i("oyk-analytics", s); }

    static public void initialize(Activity a)
    {
        _log("initialize");
        sActivity = a;
    }

    // Flurry logs only in debug builds
    static public void initializeFlurry(String apiKey, boolean debug)
    {
        _log("initializeFlurry: " + apiKey + ", debug: " + debug);
        FlurryAgent.setLogEnabled(debug);
        FlurryAgent.init(sActivity, apiKey);
    }

    /**
     * Session start and end follow the activity's start and stop, around its resume and pause.
     */
    static public void onStart()
    {
        _log("onStart");
        FlurryAgent.onStartSession(sActivity);
    }

    static public void onStop()
    {
        _log("onStop");
        FlurryAgent.onEndSession(sActivity);
    }

    static public void onResume()
    {
        _log("onResume");
        FlurryAgent.onResume(sActivity);
    }

    static public void onPause()
    {
        _log("onPause");
        FlurryAgent.onPause(sActivity);
    }

    static public void shutdown()
    {
        _log("shutdown");
        sActivity = null;
    }
}
