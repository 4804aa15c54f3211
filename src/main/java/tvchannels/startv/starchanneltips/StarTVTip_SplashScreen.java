/*
 * onCreate makes the window full screen and posts a delayed runnable on a handler. When it fires,
 * showAdThenStart builds an AdMob interstitial whose unit id comes from the preferences cache and
 * starts loading it. The ad listener shows the ad once it has loaded; on close or load failure it
 * starts StarTVTip_First and finishes. onDestroy drops the pending runnable.
 */
package tvchannels.startv.starchanneltips;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Waits 5.5 s, then tries an interstitial and moves on to StarTVTip_First whether the ad
 * shows, fails or throws.
 */
public class StarTVTip_SplashScreen extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper.
     */
    private final Handler handler = new Handler();

    private void loadInterstitial() {

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");

        interstitialAd.loadAd( requestBuilder.build() );

    }

    public void showAdThenStart() {
        try {
            interstitialAd = new InterstitialAd(this);
            // Uses the empty default when StarTVTip_AppClass has not yet cached the unit id.
            interstitialAd.setAdUnitId(StarTVTip_AppClass.sharedPrefs.getString(StarTVTip_AppClass.admobInterKey, ""));
            interstitialAd.setAdListener( new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(StarTVTip_SplashScreen.this, StarTVTip_First.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Intent intent = new Intent(StarTVTip_SplashScreen.this, StarTVTip_First.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdLoaded() {
                    // Once the ad is on screen, navigation waits for onAdClosed.
                    interstitialAd.show();



                }
        }

        );
            loadInterstitial();
        }
        catch(Exception exception){
            Intent intent = new Intent(StarTVTip_SplashScreen.this, StarTVTip_First.class);
            startActivity(intent);
            finish();
        }

    }

    // Splash screen timer
    public void startDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                showAdThenStart();
            }
        }, 5500);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
        setContentView( R.layout.startvtip_splashscreen );
        try {
            startDelayed();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed runnable if the activity is destroyed within the 5.5 s, so no ad is
        // requested for a finished screen.
        handler.removeCallbacksAndMessages(null);
    }


}
