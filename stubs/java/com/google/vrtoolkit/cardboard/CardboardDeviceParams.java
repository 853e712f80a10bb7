// Stand-in for the Cardboard SDK: the default viewer's parameters (distances in metres).
package com.google.vrtoolkit.cardboard;

public class CardboardDeviceParams
{
    public String getVendor() { return "Google, Inc."; }
    public String getModel() { return "Cardboard v1"; }
    public float getInterLensDistance() { return 0.06f; }
    public float getVerticalDistanceToLensCenter() { return 0.035f; }
    public float getScreenToLensDistance() { return 0.042f; }
    public boolean getHasMagnet() { return true; }
    public FieldOfView getLeftEyeMaxFov() { return new FieldOfView(40, 40, 40, 40); }
}
