package tvchannels.startv.starchanneltips;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

/**
 * Loads a Facebook native banner ad into its layout; when it fails, an AdMob native ad goes into
 * the frame instead.
 */
public class NativeBannerAdHelper {

    public static void show(Activity activity, NativeAdLayout nativeAdLayout, FrameLayout frameLayout) {
        String placementId = StarTVTip_AppClass.sharedPrefs.getString(StarTVTip_AppClass.facebookBannerNativeKey, "");
        // Shares NativeAdHelper's loading; the fallback reads the banner-native AdMob key instead
        // of the native one.
        NativeAdHelper.load(activity, new NativeBannerAd(activity, placementId), nativeAdLayout, frameLayout,
                StarTVTip_AppClass.admobBannerNativeKey);
    }
}
