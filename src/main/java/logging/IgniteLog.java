package logging;

import android.util.Log;

import java.util.Locale;

/**
 * The Ignite connection's log: messages are format strings with their arguments.
 */
public final class IgniteLog {
    private static final String TAG = "Ignite";

    private IgniteLog() {
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }
}
