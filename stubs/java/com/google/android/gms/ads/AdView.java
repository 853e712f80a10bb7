// Stand-in for the AdMob SDK (an ad service, not rebuilt): a banner shown as a plain strip, no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
    final String mAdUnitId;

    public AdView(Context context, String adUnitId)
    {
        super(context);
        mAdUnitId = adUnitId;
        setBackgroundColor(0xFF2E7D32);
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Loads nothing and takes no argument, while the SDK's loadAd takes an AdRequest.
     */
    public void loadAd() { Log.i("AdMob", "loadAd: " + mAdUnitId); }
    public void pause() { Log.i("AdMob", "pause"); }
    public void resume() { Log.i("AdMob", "resume"); }
    public void destroy() { Log.i("AdMob", "destroy"); }
}
