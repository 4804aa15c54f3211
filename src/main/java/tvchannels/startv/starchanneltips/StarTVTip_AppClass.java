/*
 * Sets up process-wide state when the application starts: it opens a private preferences file into
 * a static field, starts the mobile ads SDK, and subscribes to one realtime database node whose
 * children hold ad unit ids and a link. Each time that node changes and all nine children are
 * present, the values are logged and written to preferences under the same key strings. Activities
 * read them through sharedPrefs. Until the first complete update has been stored, those reads
 * return their callers' defaults.
 */
package tvchannels.startv.starchanneltips;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class StarTVTip_AppClass extends Application {

    /**
     * Assigned in onCreate, which the platform runs before any activity is created, so activities
     * read it statically without their own getSharedPreferences call.
     */
    public static SharedPreferences sharedPrefs;
    /**
     * Kept for the database listener, which writes all nine values through it and applies them in
     * one batch.
     */
    private SharedPreferences.Editor prefsEditor;

    public static String prefFileName = "myPref";

    private DatabaseReference configRef;


    /**
     * Each key string is both a child name under the database node and a preference key; the
     * listener checks presence with these constants but reads values with matching literals, so a
     * renamed key must change in both places.
     */
    public static String facebookInterKey = "facebook_inter";
    public static String facebookNativeKey = "facebook_native";
    public static String facebookBannerKey = "facebook_banner";
    public static String facebookBannerNativeKey = "facebook_banner_native";
    public static String admobInterKey = "admob_inter";
    public static String admobNativeKey = "admob_native";
    public static String admobBannerKey = "admob_banner";
    public static String admobBannerNativeKey = "admob_banner_native";

    public static String qurekaLinkKey = "qurekalink";
    @Override
    public void onCreate() {
        super.onCreate();
        sharedPrefs = getSharedPreferences(prefFileName, MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();
        // The completion listener is empty, so nothing here waits for the ads SDK before the app
        // continues.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // ad unit ids and the quiz link are read from the database and cached in the preferences
        configRef = FirebaseDatabase.getInstance().getReference("StarPlusTips_F11_1");
        // addValueEventListener delivers the current value first and then every later change; the
        // listener is never removed, so it stays active for the life of the process.
        configRef.addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Every child must exist: an update that lacks one is skipped, so no key is stored
                // for it and the cached values stay.
                for (String key : new String[]{facebookInterKey, facebookNativeKey, facebookBannerNativeKey, facebookBannerKey,
                        admobInterKey, admobNativeKey, admobBannerNativeKey, admobBannerKey, qurekaLinkKey}) {
                    if (dataSnapshot.child(key).getValue() == null) {
                        return;
                    }
                }
                String fbInter =  dataSnapshot.child("facebook_inter").getValue().toString();
                String fbNative =  dataSnapshot.child("facebook_native").getValue().toString();

                String fbbannernative =  dataSnapshot.child("facebook_banner_native").getValue().toString();
                String fbBanner =  dataSnapshot.child("facebook_banner").getValue().toString();

                String adInter =  dataSnapshot.child("admob_inter").getValue().toString();
                String adNative =  dataSnapshot.child("admob_native").getValue().toString();

                String adbannerNative =  dataSnapshot.child("admob_banner_native").getValue().toString();
                String adBanner =  dataSnapshot.child("admob_banner").getValue().toString();
                String AFFURL = dataSnapshot.child("qurekalink").getValue().toString();

                Log.e("ADS : fbi",fbInter);
                Log.e("ADS : fbn",fbNative);
                Log.e("ADS : fbbn",fbbannernative);
                Log.e("ADS : fb",fbBanner);
                Log.e("ADS : adi",adInter);
                Log.e("ADS : adn",adNative);
                Log.e("ADS : adbn",adbannerNative);
                Log.e("ADS : adb",adBanner);
                Log.e("ADS : qurekalink",AFFURL);

                prefsEditor.putString(facebookInterKey,fbInter);
                prefsEditor.putString(facebookNativeKey,fbNative);
                prefsEditor.putString(facebookBannerKey,fbBanner);                           //facebookBannerKey = facebook_banner
                prefsEditor.putString(facebookBannerNativeKey,fbbannernative);
                prefsEditor.putString(admobInterKey,adInter);
                prefsEditor.putString(admobNativeKey,adNative);
                prefsEditor.putString(admobBannerKey,adBanner);
                prefsEditor.putString(admobBannerNativeKey,adbannerNative);
                prefsEditor.putString(qurekaLinkKey,AFFURL);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later getString calls see the new values straight away.
                prefsEditor.apply();

            }

            // A cancelled read stores nothing, so whatever values an earlier update cached remain
            // in use.
            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, which runs before onCreate, so classes in secondary dex
        // files can load before any application code touches them.
        MultiDex.install(this);
    }

}
