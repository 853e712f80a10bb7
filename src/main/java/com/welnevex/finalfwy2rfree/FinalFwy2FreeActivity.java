/*
 * Entry activity for the free build: it loads the native library, starts the shared run activity
 * with fixed native launch flags, and sets up the advert, Chartboost, Heyzap and analytics
 * services around it. On the way up (create, start, resume) each lifecycle callback calls super
 * first and then the services. On the way down (pause, stop, destroy) the services go first and
 * super last, so they run only while the base activity is live.
 */
package com.welnevex.finalfwy2rfree;

import android.os.Bundle;

import com.welnevex.core.adverts;
import com.welnevex.core.chartboost;
import com.welnevex.core.heyzap;
import com.welnevex.core.therunactivity;
import com.welnevex.online.analytics;

public class FinalFwy2FreeActivity extends therunactivity
{
    static final String s_admob_publisherID = "YOUR_ADMOB_PUBLISHER_ID";
    static final String s_chartboost_appID = "YOUR_CHARTBOOST_APP_ID";
    static final String s_chartboost_appSig = "YOUR_CHARTBOOST_APP_SIGNATURE";
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      String nativeParams = "--net_nolbandachievs --net_nocloudstorage -startcustomparams --android-free";
      // The native flags string goes to the base activity along with the numeric settings, before
      // any service is set up.
      super.onCreate(savedInstanceState, 5, 6, 5, 0, 16, nativeParams);

      adverts.initialize(this, s_admob_publisherID);
      chartboost.initialize(this, s_chartboost_appID, s_chartboost_appSig);
      heyzap.initialize(this);
      analytics.initialize(this);
      analytics.initializeFlurry("YOUR_FLURRY_API_KEY", BuildConfig.DEBUG);
    }
    
    @Override
    public void onDestroy()
    {
        adverts.onDestroy();
        analytics.shutdown();
        chartboost.shutdown();
        heyzap.shutdown();
        super.onDestroy();
    } 
    
    @Override
    public void onStart()
    {
        super.onStart();
        chartboost.onStart();
        analytics.onStart();
    }
    
    @Override
    public void onStop()
    {
        analytics.onStop();
        chartboost.onStop();
        super.onStop();
    }
    
    @Override
    public void onResume()
    {
      super.onResume();
      analytics.onResume();
      adverts.onResume();
    }
    
    @Override
    public void onPause()
    {
      adverts.onPause();
      analytics.onPause();
      super.onPause();    
    }
    
    static
    {
      // Runs when the class is first loaded, so the native library is present before onCreate
      // calls into it.
      System.loadLibrary("therun2");
    }   
}
