package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' native ad; a loaded one reaches OnNativeAdLoadedListener.
 */
public class NativeAd {

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
