/*
 * Robolectric tests of the middle screen, the tip menu and the tip page, and of where each ad
 * goes. Buttons are found by their text through Screens, and each check reads the next intent the
 * screen started. The before step runs the start-up main-looper work, so the cached ids and the
 * quiz link are present.
 */
package tvchannels.startv.starchanneltips;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TipScreensTest {

    @Before
    public void loadDatabase() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void middleScreenGoOpensTheTipMenuAndBackClosesIt() {
        StarTVTip_Second second = Robolectric.buildActivity(StarTVTip_Second.class).setup().get();
        Screens.click(second, "Go");
        Screens.assertStarted(second, StarTVTip_ButtonList.class);

        // Back must finish the screen once the posted work has run.
        second.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(second.isFinishing());
    }

    @Test
    public void playGameAndWinCashOpenTheQuizLinkInChrome() {
        // Both screens carry both quiz buttons, and each click's intent is read before the next
        // click.
        for (Class<? extends Activity> screenClass : new Class[]{StarTVTip_Second.class, StarTVTip_ButtonList.class}) {
            Activity screen = Robolectric.buildActivity(screenClass).setup().get();
            for (String button : new String[]{"Play Game", "Win Cash"}) {
                Screens.click(screen, button);
                Intent tab = shadowOf(screen).getNextStartedActivity();
                // A Custom Tabs intent is aimed at the Chrome package, with the cached quiz link
                // as data and the primary color as the toolbar extra; a missing extra would read
                // as 0 and fail.
                assertEquals("com.android.chrome", tab.getPackage());
                assertEquals(Uri.parse("https://quiz.example/play"), tab.getData());
                assertEquals(screen.getColor(R.color.colorPrimary),
                        tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
            }
        }
    }

    @Test
    public void eachTipButtonOpensItsTipAndShareOffersTheStorePage() {
        StarTVTip_ButtonList menu = Robolectric.buildActivity(StarTVTip_ButtonList.class).setup().get();
        for (int index = 0; index < StarTVTip_GuideTips.titleIds.length; index++) {
            // Taps each title by its string, after which the static selectedIndex must equal that
            // title's position.
            Screens.click(menu, menu.getString(StarTVTip_GuideTips.titleIds[index]));
            assertEquals(index, StarTVTip_ButtonList.selectedIndex);
            Screens.assertStarted(menu, StarTVTip_GuideTips.class);
        }
        Screens.click(menu, "Share");
        StarTVTip_FirstTest.assertSharesTheStorePage(menu);
    }

    @Test
    public void tipScreenShowsTheChosenTip() {
        // The tip page shows the entry at this static index, so it is set before the page is
        // built.
        StarTVTip_ButtonList.selectedIndex = 5;
        StarTVTip_GuideTips tips = Robolectric.buildActivity(StarTVTip_GuideTips.class).setup().get();
        assertEquals(tips.getString(R.string.ff), ((TextView) tips.findViewById(R.id.txt)).getText().toString());
        assertEquals(tips.getString(R.string.f), ((TextView) tips.findViewById(R.id.abb)).getText().toString());
        // While online, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineTheTipScreenOffersOkToCloseAndSettingForWireless() {
        // A null active network puts the app offline, so the tip page opens a dialog.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        StarTVTip_GuideTips tips = Robolectric.buildActivity(StarTVTip_GuideTips.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The negative button leads to the wireless settings.
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(tips).getNextStartedActivity().getAction());

        // A fresh page is built for the positive button, which closes it.
        tips = Robolectric.buildActivity(StarTVTip_GuideTips.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(tips.isFinishing());
    }

    private static ViewGroup container(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void facebookAdsFillTheirLayoutsAndWithoutTheirIdsAdMobNativeAdsTakeTheirPlace() {
        StarTVTip_Second second = Robolectric.buildActivity(StarTVTip_Second.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // With the ids present, the Facebook layout gets its ad, the AdMob frame stays empty and
        // the banner container holds the Facebook banner.
        assertEquals(1, container(second, R.id.fb_fl_adplaceholder).getChildCount());
        assertEquals(0, container(second, R.id.fl_adplaceholder).getChildCount());
        assertTrue(container(second, R.id.banner_adview).getChildAt(0) instanceof AdView);

        // With both Facebook native ids removed, the Facebook loads report an error and the AdMob
        // fallbacks fill the frames.
        StarTVTip_AppClass.sharedPrefs.edit().remove(StarTVTip_AppClass.facebookNativeKey)
                .remove(StarTVTip_AppClass.facebookBannerNativeKey).commit();
        // not the first launch, so nothing is posted to the counter
        PreferenceManager.getDefaultSharedPreferences(second).edit().putBoolean("starplusguide_install", true).commit();
        StarTVTip_First first = Robolectric.buildActivity(StarTVTip_First.class).setup().get();
        // Runs the posted Facebook errors and then the AdMob loads they start.
        shadowOf(getMainLooper()).idle();
        assertEquals(0, container(first, R.id.fb_fl_adplaceholder).getChildCount());
        assertEquals(0, container(first, R.id.fb_native_ad_container).getChildCount());
        // Each fallback ad lands in the frame beside its empty Facebook layout.
        assertTrue(container(first, R.id.fl_adplaceholder).getChildAt(0) instanceof NativeAdView);
        assertTrue(container(first, R.id.native_ad_container).getChildAt(0) instanceof NativeAdView);
    }
}
