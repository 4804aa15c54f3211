/*
 * Loads an AdMob interstitial with the unit id cached in sharedPrefs and shows it as soon as it
 * loads. Closing it, a failed load and an exception during setup all lead to the same step, which
 * starts the given intent, or finishes the activity when the intent is null.
 */
package tvchannels.startv.starchanneltips;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows an AdMob interstitial between screens, then starts the next intent whether the ad shows,
 * fails or throws; a null intent finishes the activity instead.
 */
public class InterstitialAdHelper {

    public static void show(final Activity activity, final Intent intent) {
        try {
            final InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(StarTVTip_AppClass.sharedPrefs.getString(StarTVTip_AppClass.admobInterKey, ""));
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    next(activity, intent);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    next(activity, intent);
                }

                @Override
                public void onAdLoaded() {
                    // The ad is shown only once loaded, and moving on then waits for onAdClosed.
                    interstitialAd.show();
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } catch (Exception exception) {
            // A throw from setup or loadAd, such as the one AppStartTest provokes by removing the
            // unit id, moves on at once instead of waiting for a callback.
            next(activity, intent);
        }
    }

    private static void next(Activity activity, Intent intent) {
        if (intent == null) {
            activity.finish();
        } else {
            activity.startActivity(intent);
        }
    }
}
