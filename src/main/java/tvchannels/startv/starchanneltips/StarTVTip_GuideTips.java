/*
 * Shows one tip chosen on StarTVTip_ButtonList. onCreate loads a native ad and a banner, and warns
 * with a dialog when there is no Wi-Fi or mobile connection. It then sets the title and
 * description from two parallel arrays of string resources, indexed by the static
 * StarTVTip_ButtonList.selectedIndex. The connection check runs once, at creation.
 */
package tvchannels.startv.starchanneltips;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;

public class StarTVTip_GuideTips extends AppCompatActivity {

    /**
     * titleIds and descriptionIds are parallel: entry i of each belongs to the same tip, so both
     * need the same length, eight, matching the eight buttons that set selectedIndex.
     */
    public static int[] titleIds = {R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee, R.string.ff, R.string.gg,
            R.string.hh};

    public static int[] descriptionIds = {R.string.a, R.string.b, R.string.c, R.string.d, R.string.e, R.string.f, R.string.g,
            R.string.h};

    TextView titleView, descriptionView;

    private AlertDialog.Builder buildNoInternetDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle( "No Internet Connection" );
        builder.setMessage( "You need to have Mobile Data or wifi to access this. Press ok to Exit" );

        // Ok closes this activity; Setting opens the wireless settings screen and leaves this
        // activity in place.
        builder.setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        } );

        builder.setNegativeButton( "Setting", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity( new Intent( "android.settings.WIRELESS_SETTINGS" ) );
            }
        } );
        return builder;
    }

    private void showOfflineDialog() {
        if (!isOnline( this )) {
            buildNoInternetDialog( this ).show();

        }
    }

    /**
     * Returns true only when there is an active network that is connected or connecting and the
     * Wi-Fi or mobile network itself is too; an active network of another type, such as Ethernet
     * with Wi-Fi and mobile off, counts as offline.
     */
    private boolean isOnline(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetorkInfo = connMgr.getNetworkInfo( ConnectivityManager.TYPE_WIFI );
            NetworkInfo mobileNetworkInfo = connMgr.getNetworkInfo( ConnectivityManager.TYPE_MOBILE );
            // && binds tighter than ||, so this reads as (mobile up) or (Wi-Fi up).
            if (mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting() || wifiNetorkInfo != null && wifiNetorkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.startvtip_guidetips );
        titleView = findViewById( R.id.txt );
        descriptionView = findViewById( R.id.abb );
        CardView nativeCard = findViewById( R.id.nativ_card );
        NativeAdLayout nativeAdLayout;
        nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        NativeAdHelper.loadNativeAd(this, nativeAdLayout, findViewById(R.id.fl_adplaceholder));
        FrameLayout bannerAdView = findViewById(R.id.banner_adview);
        BannerAdHelper.showFacebookBanner(this, bannerAdView);

        // The dialog does not stop the code below, so the tip text is filled in behind it either
        // way.
        showOfflineDialog();
        // An index outside 0 to 7 would throw here; only StarTVTip_ButtonList's buttons set it.
        titleView.setText(titleIds[StarTVTip_ButtonList.selectedIndex]);
        descriptionView.setText(descriptionIds[StarTVTip_ButtonList.selectedIndex]);
    }
}
