// Stand-in for the Cardboard SDK (a device: the viewer and the phone's screen), not the real SDK.
package com.google.vrtoolkit.cardboard;

import android.content.Context;
import android.util.Log;

public class HeadMountedDisplayManager
{
    final HeadMountedDisplay mHmd;

    // no viewer profile is stored on this device, so the default viewer
    public HeadMountedDisplayManager(Context context)
    {
        mHmd = new HeadMountedDisplay(new ScreenParams(context.getResources().getDisplayMetrics()), new CardboardDeviceParams());
    }

    public HeadMountedDisplay getHeadMountedDisplay() { return mHmd; }
    public void onPause() { Log.i("Cardboard", "onPause"); }
    public void onResume() { Log.i("Cardboard", "onResume"); }
}
