/*
 * Plays short one-shot vibrations through a Vibrator that is looked up once from the application
 * context when the class initializes. Each method reads that cached service and does nothing when
 * it is null or the device reports no vibrator, so callers need no checks of their own.
 */
package com.dordedor.zigzag.util;

import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.dordedor.zigzag.ZigZag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class VibrationHelper {

    @NotNull
    public static final VibrationHelper INSTANCE = new VibrationHelper();

    /**
     * This is resolved during static initialization, so the app context must already be available
     * when the class is first used; null means no vibrator service was found.
     */
    @Nullable
    private static final Vibrator vibrator = ContextCompat.getSystemService(ZigZag.Companion.getAppContext(), Vibrator.class);

    private VibrationHelper() {
    }

    public static void vibrateTick() {
        Vibrator vibrator = VibrationHelper.vibrator;
        if (vibrator != null && vibrator.hasVibrator()) {
            // Vibrates for 20 ms at amplitude 50 out of 255, a lighter pulse than vibrateClick.
            vibrator.vibrate(VibrationEffect.createOneShot(20L, 50));
        }
    }

    public static void vibrateClick() {
        Vibrator vibrator = VibrationHelper.vibrator;
        if (vibrator != null && vibrator.hasVibrator()) {
            // Vibrates for 50 ms at amplitude 100 out of 255.
            vibrator.vibrate(VibrationEffect.createOneShot(50L, 100));
        }
    }

    public static void vibrateFor(long milliseconds) {
        Vibrator vibrator = VibrationHelper.vibrator;
        if (vibrator != null && vibrator.hasVibrator()) {
            // -1 is VibrationEffect.DEFAULT_AMPLITUDE, which leaves the strength to the device;
            // createOneShot throws unless milliseconds is positive.
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, -1));
        }
    }
}
