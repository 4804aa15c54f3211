/*
 * Tests the first screen. It should report an install to a local counter server only on the first
 * launch, and Start, Rate, Share and back should do what their labels say. Each test gets a fresh
 * counter, which is stopped after it.
 */
package tvchannels.startv.starchanneltips;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;

import example.counter.CounterServer;

@RunWith(RobolectricTestRunner.class)
public class StarTVTip_FirstTest {
    static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=tvchannels.startv.starchanneltips";
    private CounterServer counter;

    @Before
    public void setUp() throws IOException {
        shadowOf(getMainLooper()).idle();
        counter = new CounterServer();
    }

    @After
    public void tearDown() {
        counter.stop();
    }

    private StarTVTip_First launch() {
        ActivityController<StarTVTip_First> controller = Robolectric.buildActivity(StarTVTip_First.class);
        // The proxy must be set on the activity's client before setup, so the report goes to the
        // local counter.
        controller.get().httpClient.setProxy(InetAddress.getLoopbackAddress().getHostAddress(), counter.getPort());
        return controller.setup().get();
    }

    @Test
    public void theFirstLaunchReportsTheDownloadOnceAndALaterLaunchNot() throws InterruptedException {
        StarTVTip_First first = launch();
        // Polls up to 200 times at 50 ms each, ten seconds in all, until successFlag leaves 0.
        // Each pass idles the main looper so work posted there can run.
        for (int i = 0; i < 200 && first.successFlag == 0; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(1, first.successFlag);
        assertEquals(1, counter.getDownloads(first.getPackageName()));

        // A second launch, given 500 ms, must not add a download.
        launch();
        Thread.sleep(500);
        assertEquals(1, counter.getDownloads(first.getPackageName()));
    }

    @Test
    public void startRateShareAndBack() {
        StarTVTip_First first = launch();
        Screens.click(first, "Start");
        Screens.assertStarted(first, StarTVTip_Second.class);

        Screens.click(first, "Rate");
        // Each click is checked against the next started intent, so these asserts follow the click
        // order.
        assertEquals(Uri.parse(STORE_PAGE), shadowOf(first).getNextStartedActivity().getData());

        Screens.click(first, "Share");
        assertSharesTheStorePage(first);

        first.onBackPressed();
        assertTrue(first.isFinishing());
    }

    static void assertSharesTheStorePage(Activity activity) {
        // Share starts a chooser, and the send intent is carried inside it under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
    }
}
