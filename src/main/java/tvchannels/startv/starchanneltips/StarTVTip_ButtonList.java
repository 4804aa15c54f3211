/*
 * Menu screen that shows a native ad and a banner and offers eight tip buttons, a share action and
 * two link actions. Each tip button writes its position into the static selectedIndex and passes
 * an intent for StarTVTip_GuideTips to InterstitialAdHelper; that activity later reads
 * selectedIndex to pick which title and description to show. playGame and winCash build identical
 * Chrome custom tab intents for the link cached by StarTVTip_AppClass.
 */
package tvchannels.startv.starchanneltips;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;

public class StarTVTip_ButtonList extends AppCompatActivity {

    /**
     * Shared with StarTVTip_GuideTips, which uses it as an index into its two eight-entry arrays,
     * so only 0 to 7 are valid; it defaults to 0 and, being static, lasts only as long as the
     * process.
     */
    public static int selectedIndex;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.startvtip_buttonlist );


        TextView story = findViewById( R.id.text1 );
        TextView behind = findViewById( R.id.text2 );
        CardView nativeCard = findViewById( R.id.nativ_card );
        //ads fb
        NativeAdLayout nativeAdLayout;
        nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        NativeAdHelper.loadNativeAd(this, nativeAdLayout, findViewById(R.id.fl_adplaceholder));
        //banner ad
        FrameLayout bannerAdView = findViewById(R.id.banner_adview);
        BannerAdHelper.showFacebookBanner(this, bannerAdView);
    }

    public void btn1(View view) {
        // Set before the intent is handed over, so StarTVTip_GuideTips reads 0 and shows
        // titleIds[0] with descriptionIds[0]; btn2 to btn8 follow the same pattern with 1 to 7.
        selectedIndex = 0;
        // Navigation goes through InterstitialAdHelper, which receives the target intent instead
        // of this activity starting it directly.
        InterstitialAdHelper.show(StarTVTip_ButtonList.this, new Intent(this, StarTVTip_GuideTips.class));
    }

    public void btn2(View view) {
        selectedIndex = 1;
        InterstitialAdHelper.show(StarTVTip_ButtonList.this, new Intent(this, StarTVTip_GuideTips.class));
    }

    public void btn3(View view) {
        selectedIndex = 2;
        InterstitialAdHelper.show(StarTVTip_ButtonList.this, new Intent(this, StarTVTip_GuideTips.class));
    }

    public void btn4(View view) {
        selectedIndex = 3;
        InterstitialAdHelper.show(StarTVTip_ButtonList.this, new Intent(this, StarTVTip_GuideTips.class));
    }

    public void btn5(View view) {
        selectedIndex = 4;
        InterstitialAdHelper.show(StarTVTip_ButtonList.this, new Intent(this, StarTVTip_GuideTips.class));
    }

    public void btn6(View view) {
        selectedIndex = 5;
        InterstitialAdHelper.show(StarTVTip_ButtonList.this, new Intent(this, StarTVTip_GuideTips.class));
    }

    public void btn7(View view) {
        selectedIndex = 6;
        InterstitialAdHelper.show(StarTVTip_ButtonList.this, new Intent(this, StarTVTip_GuideTips.class));
    }

    public void btn8(View view) {
        selectedIndex = 7;
        InterstitialAdHelper.show(StarTVTip_ButtonList.this, new Intent(this, StarTVTip_GuideTips.class));
    }

    public void btn9(View view) {

        String shareBody = "SECRETS Information";
        Intent sharingIntent = new Intent( android.content.Intent.ACTION_SEND);
        sharingIntent.setType( "text/plain" );
        // The store link is built from the running package name, so it points at whichever
        // application id this build has.
        String shareAL ="http://play.google.com/store/apps/details?id=" + getPackageName();
        // in case you want to attach a link
        sharingIntent.putExtra( android.content.Intent.EXTRA_TEXT, shareBody + "\n\n" + shareAL
        );
        startActivity( Intent.createChooser( sharingIntent, "share Using") );
    }

    // opens the stored quiz link in a Chrome custom tab
    public void playGame(View view) {
        Intent intent = new Intent( Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // Under the Custom Tabs protocol the presence of this session extra, even with a null
        // binder, is what asks the browser to open a custom tab instead of a plain page.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra( "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // BrowserTabIntent is built with null extras, so startActivity below receives no launch
        // options.
        BrowserTabIntent customTabsIntent = new BrowserTabIntent(intent, null);
        // Pinning the package to Chrome means only Chrome handles this intent.
        customTabsIntent.intent.setPackage("com.android.chrome");
        // The link comes from the preferences cache that StarTVTip_AppClass fills from the
        // database; before a complete update arrives the empty default is used.
        customTabsIntent.intent.setData(Uri.parse(StarTVTip_AppClass.sharedPrefs.getString(StarTVTip_AppClass.qurekaLinkKey, "")));
        ContextCompat.startActivity(this,customTabsIntent.intent, customTabsIntent.extras);
    }

    /**
     * Identical to playGame: same extras, same Chrome package and same cached link.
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
