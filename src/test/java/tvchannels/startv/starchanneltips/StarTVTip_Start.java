/*
 * Runs the app from its launcher intent. It builds the launch activity, lets 5.5 seconds pass,
 * then builds whichever screen that activity started and prints its class name and visible texts.
 * Nothing is asserted, so the test fails only if something throws.
 */
package tvchannels.startv.starchanneltips;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.time.Duration;

import example.counter.CounterServer;

/**
 * Starts the app under Robolectric, its host here, and prints the screen that it reaches (the plain
 * test run skips this class): mvn -q test -Dtest=StarTVTip_Start
 * The counter stand-in serves as the HTTP client's proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class StarTVTip_Start {

    @Test
    public void start() throws Exception {
        CounterServer counter = new CounterServer();
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest through the package manager, so a change of
        // launch activity is picked up here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5500));

        // This is null if the launch screen started nothing within 5500 ms, which makes
        // activityClass throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(next), next);
        // Only StarTVTip_First has the HTTP client, and its proxy is set before setup.
        if (controller.get() instanceof StarTVTip_First) {
            ((StarTVTip_First) controller.get()).httpClient.setProxy(InetAddress.getLoopbackAddress().getHostAddress(), counter.getPort());
        }
        Activity screen = controller.setup().get();
        System.out.println("Screen: " + screen.getClass().getName());
        for (TextView view : Screens.textViews(screen.getWindow().getDecorView())) {
            System.out.println("  " + view.getText());
        }
        counter.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component; the cast to an activity class is
        // unchecked.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
