/*
 * Mutable holder for a guitar string's width and its wounded flag. The no-argument constructor
 * leaves the width at 0 and the flag false.
 */
package com.pririria.guitarinstrumenst.model;

/**
 * Dây đàn: độ rộng và dây có quấn hay không.
 */
public class GuitarString {

    private float mWidth;
    private boolean mWounded;

    public GuitarString(float width, boolean wounded) {
        mWidth = width;
        mWounded = wounded;
    }

    public float getWidth() {
        return mWidth;
    }

    public boolean isWounded() {
        return mWounded;
    }

    public void setWidth(float width) {
        mWidth = width;
    }

    public void setWounded(boolean wounded) {
        mWounded = wounded;
    }

    public GuitarString() {
    }
}
