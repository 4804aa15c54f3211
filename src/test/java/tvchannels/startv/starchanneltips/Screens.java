/*
 * Test helpers that find on-screen texts by walking the view tree, tap the first match and check
 * which activity a screen started.
 */
package tvchannels.startv.starchanneltips;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and taps a screen as a person would: by the texts on it.
 */
class Screens {

    static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        // Only shown TextViews with non-empty text count, so hidden or empty labels can't be
        // tapped; isShown also requires every ancestor to be visible.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    static void click(Activity activity, String text) {
        for (TextView view : textViews(activity.getWindow().getDecorView())) {
            if (view.getText().toString().equals(text)) {
                view.performClick();
                // Runs any work the click posted to the main looper before the caller checks its
                // effect.
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on " + activity);
    }

    static void assertStarted(Activity activity, Class<? extends Activity> next) {
        // getNextStartedActivity takes the oldest started intent off the queue, so repeated checks
        // step through the starts in order. A start must have happened, or getComponent is called
        // on null.
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
