package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request, made by its builder a_2: c(String) adds a test
 * device, d() builds.
 */
public class e {

    private e() {
    }

    public static class a_2 {

        public a_2 c(String testDeviceId) {
            return this;
        }

        public e d() {
            return new e();
        }
    }
}
