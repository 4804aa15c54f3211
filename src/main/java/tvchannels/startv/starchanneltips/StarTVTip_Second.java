/*
 * Intermediate screen between StarTVTip_First and the tip menu. It shows a native ad and a banner,
 * and its go action hands an intent for StarTVTip_ButtonList to InterstitialAdHelper. playGame and
 * winCash open the link cached by StarTVTip_AppClass in a Chrome custom tab, built the same way as
 * in StarTVTip_ButtonList.
 */
package tvchannels.startv.starchanneltips;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;

public class StarTVTip_Second extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        // super is not called, so Back does not finish this activity by itself; leaving is up to
        // InterstitialAdHelper, which gets a null intent here instead of a destination.
        InterstitialAdHelper.show(StarTVTip_Second.this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.startvtip_secondlayout );
        CardView nativeCard = findViewById( R.id.nativ_card );
        //ads fb
        NativeAdLayout nativeAdLayout;
        nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        NativeAdHelper.loadNativeAd(this, nativeAdLayout, findViewById(R.id.fl_adplaceholder));
        FrameLayout bannerAdView = findViewById(R.id.banner_adview);
        BannerAdHelper.showFacebookBanner(this, bannerAdView);
    }

    public void go(View view) {
        Intent intent = new Intent( this, StarTVTip_ButtonList .class );
        // NO_ANIMATION suppresses the transition when the menu is started with this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        InterstitialAdHelper.show(StarTVTip_Second.this, intent);
    }

    // opens the stored quiz link in a Chrome custom tab
    public void playGame(View view) {
        Intent intent = new Intent( Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra( "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        BrowserTabIntent customTabsIntent = new BrowserTabIntent(intent, null);
        customTabsIntent.intent.setPackage("com.android.chrome");
        // Before StarTVTip_AppClass has stored a complete update, the empty default is parsed as
        // the link.
        customTabsIntent.intent.setData(Uri.parse(StarTVTip_AppClass.sharedPrefs.getString(StarTVTip_AppClass.qurekaLinkKey, "")));
        ContextCompat.startActivity(this,customTabsIntent.intent, customTabsIntent.extras);
    }

    /**
     * Builds exactly the same intent as playGame, so both actions open the same link.
     */
    public void winCash(View view) {
        Intent intent = new Intent( Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra( "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        BrowserTabIntent customTabsIntent = new BrowserTabIntent(intent, null);
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(Uri.parse(StarTVTip_AppClass.sharedPrefs.getString(StarTVTip_AppClass.qurekaLinkKey, "")));
        ContextCompat.startActivity(this,customTabsIntent.intent, customTabsIntent.extras);
    }

}
