/*
 * Builds a Facebook banner 50 high from the placement id cached in sharedPrefs under the banner
 * key, or an empty id when the key is absent, adds it to the container and only then loads it.
 */
package tvchannels.startv.starchanneltips;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts a Facebook banner ad into the given layout.
 */
public class BannerAdHelper {

    public static void showFacebookBanner(Activity activity, FrameLayout bannerAdContainer) {
        AdView adView = new AdView(activity, StarTVTip_AppClass.sharedPrefs.getString(StarTVTip_AppClass.facebookBannerKey, ""),
                AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(adView);
        adView.loadAd();
    }
}
