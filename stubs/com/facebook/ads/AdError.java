package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad error.
 */
public class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
