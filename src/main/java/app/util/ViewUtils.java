/*
 * Static helpers for playback-style screens: a progress percentage clamped to 0 to 100, a minutes
 * and seconds string from milliseconds, and switching a view's system UI flags according to the
 * running API level.
 */
package app.util;

import android.os.Build;
import android.view.View;

public class ViewUtils {
    /**
     * Read once when the class loads; every API-level branch in setSystemUiFlags compares against
     * this cached value.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    // Progress in percent, clamped to 0..100.
    public static int percent(long currentTime, long totalTime) {
        // Example: 250 of 1000 gives 25. A totalTime of 0 or less gives 0 without dividing, a
        // negative currentTime gives 0, and a currentTime above totalTime is capped at 100.
        return Math.min(Math.max(0, totalTime > 0 ? (int)(1.0d * currentTime / totalTime * 100.0d) : 0), 100);
    }

    // Formats milliseconds as mm:ss.
    public static String formatTime(long time) {
        StringBuilder strTime = new StringBuilder();
        long temp;
        long mTime;
        // Minutes are not reduced modulo 60, so 6000000 ms gives "100:00". Because 3600000 is a
        // multiple of 60000, the remainder below always equals time % 60000.
        mTime = time / 60000;
        temp = (time % 3600000)%60000;
        // Example: 754000 ms gives 12 minutes and 34000 ms left over, printed as "12:34"; 65000 ms
        // gives "01:05". Zero or negative parts print as "00".
        if (mTime >= 10) {
            strTime.append(mTime);
        } else if (mTime > 0) {
            strTime.append(0).append(mTime);
        } else {
            strTime.append(0).append(0);
        }
        strTime.append(":");
        mTime = temp / 1000;
        if (mTime >= 10) {
            strTime.append(mTime);
        } else if (mTime > 0) {
            strTime.append(0).append(mTime);
        } else {
            strTime.append(0).append(0);
        }
        return strTime.toString();
    }

    /**
     * A null view is ignored. Visible resets the view to SYSTEM_UI_FLAG_VISIBLE; hidden picks the
     * flag combination for the API level cached in sdkVersion.
     */
    public static void setSystemUiFlags(View parent, boolean isVisible) {
        if (parent == null) {
            return;
        }
        if (isVisible) {
            parent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
                // KitKat and later
                parent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
                // Pre-KitKat
                parent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                // pre-JB
                parent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }
}
