package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad listener.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
