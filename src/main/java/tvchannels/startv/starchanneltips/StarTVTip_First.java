/*
 * Home screen reached after the splash. It shows a native banner ad and a native ad, reports the
 * install to a counter service once per installation, and wires three buttons. The start button
 * hands an intent for StarTVTip_Second to InterstitialAdHelper, the rate button opens the store
 * page for this package, and the share button sends a store link through the system chooser. The
 * install report is guarded by a boolean in the default shared preferences, a file separate from
 * the one StarTVTip_AppClass uses.
 */
package tvchannels.startv.starchanneltips;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class StarTVTip_First extends AppCompatActivity {
    Button startButton, rateButton, shareButton;
    AsyncHttpClient httpClient = new AsyncHttpClient();
    int successFlag;
    /**
     * Posts this package's name as the form field packagename; the response arrives asynchronously
     * through the handler below.
     */
    public void recordDownload() {
        RequestParams params = new RequestParams();
        params.put("packagename", "tvchannels.startv.starchanneltips");
        // JsonHttpResponseHandler parses the body and calls the JSONObject form of onSuccess when
        // the body is a JSON object.
        httpClient.post("http://counter.example/localadservice/updatedownloadcount.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                JSONObject jsonObject = null;
                try {
                    // The response is rebuilt from its own string form; getInt throws when
                    // "success" is missing or not a number, and the catch then leaves successFlag
                    // at its previous value, 0 at first.
                    jsonObject = new JSONObject(String.valueOf(response));
                    successFlag = jsonObject.getInt("success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, and onCreate sets the install flag right after starting the
            // request, so a failed report is not tried again on a later launch.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.startvtip_firstlayout );
        NativeAdLayout nativeAdFBContainer = findViewById(R.id.fb_native_ad_container);
        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        NativeBannerAdHelper.show(StarTVTip_First.this, nativeAdFBContainer, nativeAdContainer);
        CardView nativeCard = findViewById( R.id.nativ_card );
        // report the download once, on the first launch
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(StarTVTip_First.this);
        // Reads false on a fresh install or after app data is cleared, which is when the report is
        // sent.
        boolean appInstalledOrNot = sharedPreferences.getBoolean("starplusguide_install", false);
        if (!appInstalledOrNot) {

            recordDownload();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("starplusguide_install", true);
            editor.apply();
        }

        //ads fb
        NativeAdLayout nativeAdLayout;
        nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);

        NativeAdHelper.loadNativeAd(this, nativeAdLayout, findViewById(R.id.fl_adplaceholder));


        startButton = findViewById( R.id.btn_startapp );
        rateButton = findViewById( R.id.btn_rateapp );
        shareButton = findViewById( R.id.btn_shareapp );
        startButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startActivityIntent = new Intent(StarTVTip_First.this, StarTVTip_Second.class);
                // NO_ANIMATION suppresses the transition animation when StarTVTip_Second is
                // eventually started with this intent.
                startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                InterstitialAdHelper.show(StarTVTip_First.this, startActivityIntent);
            }
        } );
        rateButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String appNames = getPackageName();
                    // The link is built from getPackageName(), so it follows this build's
                    // application id.
                    Intent rateIntent = new Intent( Intent.ACTION_VIEW, Uri.parse( "http://play.google.com/store/apps/details?id=" + appNames ) );
                    startActivity( rateIntent );

                } catch (android.content.ActivityNotFoundException e) {
                    String appNames = getPackageName();
                    Intent rateIntent = new Intent( Intent.ACTION_VIEW, Uri.parse( "http://play.google.com/store/apps/details?id=" + appNames ) );
                    startActivity( rateIntent );
                }
            }
        } );
        shareButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = "SECRETS Information";
                Intent sharingIntent = new Intent( android.content.Intent.ACTION_SEND);
                sharingIntent.setType( "text/plain" );
                String shareAL ="http://play.google.com/store/apps/details?id=" + getPackageName();
                // in case you want to attach a link
                sharingIntent.putExtra( android.content.Intent.EXTRA_TEXT, shareBody + "\n\n" + shareAL
                );
                // createChooser always shows the app picker, titled "share Using", instead of
                // going to a default share target.
                startActivity( Intent.createChooser( sharingIntent, "share Using") );
            }
        } );
    }

    @Override
    public void onBackPressed() {
        // StarTVTip_SplashScreen finishes itself when it starts this activity, so nothing of the
        // splash remains below this one on the back stack.
        finish();

    }

}
