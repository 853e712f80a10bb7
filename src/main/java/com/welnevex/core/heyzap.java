/*
 * Starts the Heyzap ad SDK for an activity and stops it again, keeping no state here between the
 * two calls.
 */
package com.welnevex.core;

import android.app.Activity;
import android.util.Log;

import com.heyzap.sdk.ads.HeyzapAds;

public class heyzap
{
    static void _log(String s) { Log.i("oyk-heyzap", s); }

    static public void initialize(Activity a)
    {
        _log("initialize");
        HeyzapAds.start(a);
    }

    static public void shutdown()
    {
        _log("shutdown");
        HeyzapAds.stop();
    }
}
