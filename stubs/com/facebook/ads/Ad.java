package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad, as its listener sees it.
 */
public interface Ad {
}
