/*
 * Loads a Facebook native ad, or a native banner ad when called from NativeBannerAdHelper, into a
 * NativeAdLayout. When Facebook reports an error, it loads an AdMob native ad into a separate
 * FrameLayout instead. Both loads are asynchronous and report through listeners. The Facebook id
 * is read from sharedPrefs when the load starts, and the AdMob id only when the fallback starts. A
 * failed fallback is logged, and nothing further is tried.
 */
package tvchannels.startv.starchanneltips;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads a Facebook native ad into its layout; when it fails, an AdMob native ad goes into the
 * frame instead.
 */
public class NativeAdHelper {

    public static void loadNativeAd(Activity activity, NativeAdLayout nativeAdLayout, FrameLayout frameLayout) {
        String placementId = StarTVTip_AppClass.sharedPrefs.getString(StarTVTip_AppClass.facebookNativeKey, "");
        // The AdMob fallback is passed as a preference key, not an id, so it is looked up only if
        // Facebook fails.
        load(activity, new com.facebook.ads.NativeAd(activity, placementId), nativeAdLayout, frameLayout,
                StarTVTip_AppClass.admobNativeKey);
    }

    /**
     * Shared with the native banner ads; admobKey names the fallback's ad unit id.
     */
    static void load(final Activity activity, final com.facebook.ads.NativeAd facebookAd, final NativeAdLayout nativeAdLayout,
                     final FrameLayout frameLayout, final String admobKey) {
        facebookAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ADS : fb", adError.getErrorMessage());
                loadAdMobNativeAd(activity, frameLayout, StarTVTip_AppClass.sharedPrefs.getString(admobKey, ""));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The layout is cleared first, so a repeated load replaces the ad rather than
                // adding a second one.
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(com.facebook.ads.NativeAdView.render(activity, facebookAd));
            }
        });
        // The listener is set before loadAd so that the result reaches it.
        facebookAd.loadAd();
    }

    private static void loadAdMobNativeAd(final Activity activity, final FrameLayout frameLayout, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeAdView adView = new NativeAdView(activity);
                adView.setNativeAd(nativeAd);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        }).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The failure is only logged, and the frame keeps whatever it held.
                Log.e("ADS : admob", loadAdError.toString());
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
