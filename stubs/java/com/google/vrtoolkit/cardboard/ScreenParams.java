// Stand-in for the Cardboard SDK: the phone's screen, from its display metrics.
package com.google.vrtoolkit.cardboard;

import android.util.DisplayMetrics;

public class ScreenParams
{
    static final float METERS_PER_INCH = 0.0254f;
    final int mWidth, mHeight;
    final float mXMetersPerPixel, mYMetersPerPixel;

    public ScreenParams(DisplayMetrics metrics)
    {
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;
        mXMetersPerPixel = METERS_PER_INCH / metrics.xdpi;
        mYMetersPerPixel = METERS_PER_INCH / metrics.ydpi;
    }

    public int getWidth() { return mWidth; }
    public int getHeight() { return mHeight; }
    public float getWidthMeters() { return mWidth * mXMetersPerPixel; }
    public float getHeightMeters() { return mHeight * mYMetersPerPixel; }
    /**
     * Fixed here with no setter; the Cardboard SDK's border size can be set.
     */
    public float getBorderSizeMeters() { return 0.003f; }
}
