// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * One point: an x position, a y value, an optional object carried along (the record the point
 * was made from) and an optional icon drawn at the point.
 */
public class Entry {

    private final float x;
    private final double y;
    private Object mData;
    private Drawable mIcon;

    public Entry(float x, double y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, double y, Object data) {
        this(x, y);
        mData = data;
    }

    public float getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }
}
