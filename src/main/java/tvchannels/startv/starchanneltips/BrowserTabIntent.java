package tvchannels.startv.starchanneltips;

import android.content.Intent;
import android.os.Bundle;

/**
 * A browser tab's intent and the options it starts with.
 */
public class BrowserTabIntent {
    public final Intent intent;
    public final Bundle extras;

    /**
     * Stores both references as given, with no checks.
     */
    public BrowserTabIntent(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
