package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook Audience Network's banner view: loaded with a placement id, it becomes a
 * plain blue strip 50 dp high; with an empty one it stays empty.
 */
public class AdView extends FrameLayout {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * Fetches nothing, unlike the SDK's network load.
     */
    public void loadAd() {
        if (placementId != null && !placementId.isEmpty()) {
            setBackgroundColor(Color.rgb(66, 103, 178));
            setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        }
    }
}
