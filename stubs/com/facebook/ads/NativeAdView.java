package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network's native ad template: a plain blue block.
 */
public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(66, 103, 178));
        view.setMinimumHeight(200);
        return view;
    }
}
