package app.mlkit;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * Static entry point that hands the context to ML Kit's internal initialization.
 */
public class MlKitInitializer {
    /**
     * Private constructor; only the static initialize method is meant for use.
     */
    private MlKitInitializer() {
    }

    public static void initialize(@NonNull Context context) {
        // Passes the context on unchanged; no null check happens here.
        MlKitContext.initializeIfNeeded(context);
    }
}
