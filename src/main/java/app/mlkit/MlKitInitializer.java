package app.mlkit;

import android.content.Context;

import androidx.annotation.o0_2;

import com.google.mlkit.common.sdkinternal.k_2;

/**
 * Static entry point that hands the context to ML Kit's internal initialization.
 */
public class MlKitInitializer {
    /**
     * Private constructor; only the static initialize method is meant for use.
     */
    private MlKitInitializer() {
    }

    public static void initialize(@o0_2 Context context) {
        // Passes the context on unchanged; no null check happens here.
        k_2.h(context);
    }
}
