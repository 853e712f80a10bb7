/*
 * Keeps one banner for the whole process in the static sAdView. initialize builds the banner and
 * requests an ad, and the lifecycle calls forward pause, resume and destroy to it. initialize has
 * to come first, because the other calls dereference the field, and onDestroy sets it back to
 * null.
 */
package com.welnevex.core;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public class adverts
{
    static AdView sAdView = null;

    static void _log(String s) { Log.i("oyk-adverts", s); }

    // put an AdMob banner at the bottom of the activity's window and ask it for an ad
    static public void initialize(Activity a, String publisherID)
    {
        _log("initialize: " + publisherID);
        sAdView = new AdView(a, publisherID);
        // addContentView adds the banner beside the existing content instead of replacing it, so
        // it sits full width over the bottom of whatever view was set before.
        a.addContentView(sAdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        sAdView.loadAd();
    }

    static public void onPause()
    {
        _log("onPause");
        sAdView.pause();
    }

    static public void onResume()
    {
        _log("onResume");
        sAdView.resume();
    }

    static public void onDestroy()
    {
        _log("onDestroy");
        sAdView.destroy();
        sAdView = null;
    }
}
