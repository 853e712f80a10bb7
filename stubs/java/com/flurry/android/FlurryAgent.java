// Stand-in for the Flurry analytics SDK (an ad service, not rebuilt): logs its calls.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent
{
    public static void setLogEnabled(boolean enabled) { Log.i("Flurry", "setLogEnabled: " + enabled); }
    public static void init(Context c, String apiKey) { Log.i("Flurry", "init: " + apiKey); }
    public static void onStartSession(Context c) { Log.i("Flurry", "onStartSession: " + c); }
    public static void onEndSession(Context c) { Log.i("Flurry", "onEndSession: " + c); }
    public static void onResume(Context c) { Log.i("Flurry", "onResume: " + c); }
    public static void onPause(Context c) { Log.i("Flurry", "onPause: " + c); }
}
