// Stand-in for the Chartboost SDK (an ad service, not rebuilt): logs its calls.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost
{
    public static void startWithAppId(Activity a, String appId, String appSignature) { Log.i("Chartboost", "start: " + appId + ", " + appSignature); }
    public static void onStart(Activity a) { Log.i("Chartboost", "onStart: " + a); }
    public static void onStop(Activity a) { Log.i("Chartboost", "onStop: " + a); }
    public static void onDestroy(Activity a) { Log.i("Chartboost", "onDestroy: " + a); }
}
