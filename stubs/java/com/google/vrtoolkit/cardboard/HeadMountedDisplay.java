// Stand-in for the Cardboard SDK: the viewer and the screen it holds.
package com.google.vrtoolkit.cardboard;

public class HeadMountedDisplay
{
    final ScreenParams mScreen;
    final CardboardDeviceParams mDevice;

    public HeadMountedDisplay(ScreenParams screen, CardboardDeviceParams device)
    {
        mScreen = screen;
        mDevice = device;
    }

    public ScreenParams getScreenParams() { return mScreen; }
    public CardboardDeviceParams getCardboardDeviceParams() { return mDevice; }
}
