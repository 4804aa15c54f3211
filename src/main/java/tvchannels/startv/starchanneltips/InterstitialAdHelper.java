package tvchannels.startv.starchanneltips;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

/**
 * Shows an AdMob interstitial between screens, then starts the next intent whether the ad shows,
 * fails or throws; a null intent finishes the activity instead.
 */
public class InterstitialAdHelper {

    public static void show(final Activity activity, final Intent intent) {
        try {
            final l interstitialAd = new l(activity);
            interstitialAd.e(StarTVTip_AppClass.sharedPrefs.getString(StarTVTip_AppClass.admobInterKey, ""));
            interstitialAd.c(new c_2() {
                @Override
                public void C() {
                    next(activity, intent);
                }

                @Override
                public void I(m loadAdError) {
                    next(activity, intent);
                }

                @Override
                public void U() {
                    interstitialAd.h();
                }
            });
            interstitialAd.b(new e.a_2().d());
        } catch (Exception exception) {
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
