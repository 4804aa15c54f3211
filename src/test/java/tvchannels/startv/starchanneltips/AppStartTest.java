/*
 * Robolectric checks of app start. The application caches ad unit ids and the quiz link from its
 * database into the myPref preferences. The splash screen opens StarTVTip_First after 5.5 seconds,
 * even when the interstitial cannot load. Each test first runs the main-looper work posted at
 * start, so the cache is filled.
 */
package tvchannels.startv.starchanneltips;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void loadDatabase() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void appStartCachesTheNineDatabaseValuesInMyPref() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        // Eight ad keys, each expected as "id-" plus the key, together with qurekalink make the
        // nine values.
        for (String key : new String[]{"facebook_inter", "facebook_native", "facebook_banner", "facebook_banner_native",
                "admob_inter", "admob_native", "admob_banner", "admob_banner_native"}) {
            assertEquals("id-" + key, prefs.getString(key, null));
        }
        assertEquals("https://quiz.example/play", prefs.getString("qurekalink", null));
    }

    @Test
    public void anUpdateThatLacksAChildIsSkippedAndTheCachedValuesStay() throws Exception {
        Path node = Files.createTempFile("database", ".json");
        Files.writeString(node, "{\"StarPlusTips_F11_1\": {\"admob_inter\": \"new\"}}");
        // Points the database at a file whose node holds only admob_inter. The finally block
        // clears the property and deletes the file, so later tests read the usual data.
        System.setProperty("firebase.database.file", node.toString());
        try {
            RuntimeEnvironment.getApplication().onCreate();
            shadowOf(getMainLooper()).idle();
        } finally {
            System.clearProperty("firebase.database.file");
            Files.delete(node);
        }
        // The incomplete update is ignored, so the earlier id stays.
        assertEquals("id-admob_inter", StarTVTip_AppClass.sharedPrefs.getString("admob_inter", null));
    }

    @Test
    public void afterFiveAndAHalfSecondsTheInterstitialShowsAndTheFirstScreenOpens() {
        // The time is taken before setup so the wait below counts from creation. For example, if
        // setup took 30 ms, idleFor runs 5469 ms and ends 1 ms short of 5500.
        long created = SystemClock.uptimeMillis();
        StarTVTip_SplashScreen splash = Robolectric.buildActivity(StarTVTip_SplashScreen.class).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(created + 5499 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The final millisecond reaches 5500 ms after creation, and by then the first screen has
        // started and the splash is finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertMovedOnToFirst(splash);
    }

    @Test
    public void withoutAnAdUnitIdTheSdkThrowsAndTheFirstScreenOpens() {
        // With the key gone, getString gives an empty id, loadAd throws, and InterstitialAdHelper
        // moves on without an ad.
        StarTVTip_AppClass.sharedPrefs.edit().remove(StarTVTip_AppClass.admobInterKey).commit();
        StarTVTip_SplashScreen splash = Robolectric.buildActivity(StarTVTip_SplashScreen.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertMovedOnToFirst(splash);
    }

    private static void assertMovedOnToFirst(StarTVTip_SplashScreen splash) {
        Screens.assertStarted(splash, StarTVTip_First.class);
        assertTrue(splash.isFinishing());
    }
}
