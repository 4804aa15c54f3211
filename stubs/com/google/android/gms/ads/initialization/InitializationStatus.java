package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' initialization status, handed to the completion listener.
 */
public class InitializationStatus {
}
