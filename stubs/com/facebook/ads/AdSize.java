package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's banner sizes.
 */
public enum AdSize {
    /**
     * The SDK's AdSize is a class, not an enum.
     */
    BANNER_HEIGHT_50
}
