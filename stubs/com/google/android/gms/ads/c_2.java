package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad listener: C() the ad closed, I(m) it failed to load, U() it
 * loaded.
 */
public abstract class c_2 {

    public void C() {
    }

    public void I(m loadAdError) {
    }

    public void U() {
    }
}
