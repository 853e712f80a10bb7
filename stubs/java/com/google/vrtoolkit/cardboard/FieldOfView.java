// Stand-in for the Cardboard SDK: a field of view in degrees.
package com.google.vrtoolkit.cardboard;

public class FieldOfView
{
    final float mLeft, mRight, mTop, mBottom;

    public FieldOfView(float left, float right, float top, float bottom)
    {
        mLeft = left;
        mRight = right;
        mTop = top;
        mBottom = bottom;
    }

    public float getLeft() { return mLeft; }
    public float getRight() { return mRight; }
    public float getTop() { return mTop; }
    public float getBottom() { return mBottom; }
}
