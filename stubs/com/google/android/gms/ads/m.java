package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' load error.
 */
public class m {
    private final String message;

    m(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
