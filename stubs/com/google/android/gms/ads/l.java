package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' interstitial ad: e(String) sets the ad unit id, c(c_2) the
 * listener, b(e) loads and h() shows. A load without an ad unit id throws, as the SDK does; with
 * one the ad loads on the main thread, and once shown it closes at once.
 */
public class l {
    private String adUnitId;
    private c_2 adListener;
    private boolean loaded;

    public l(Context context) {
    }

    public void e(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(c_2 adListener) {
        this.adListener = adListener;
    }

    public void b(e adRequest) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.U();
                }
            }
        });
    }

    public void h() {
        if (loaded && adListener != null) {
            loaded = false;
            adListener.C();
        }
    }
}
