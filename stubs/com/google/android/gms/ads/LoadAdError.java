package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' load error.
 */
public class LoadAdError {
    private final String message;

    LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
