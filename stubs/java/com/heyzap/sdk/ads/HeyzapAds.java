// Stand-in for the Heyzap SDK (an ad service, not rebuilt): logs its calls.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds
{
    public static void start(Activity a) { Log.i("Heyzap", "start: " + a); }
    public static void stop() { Log.i("Heyzap", "stop"); }
}
