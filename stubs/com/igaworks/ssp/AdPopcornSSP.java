// Stand-in for the IGAWorks AdPopcorn SSP entry point (com.igaworks.ssp, not served by the registry):
// an ad service with no ads here. init reports completion on the main thread.
package com.igaworks.ssp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdPopcornSSP {
    private static volatile boolean initialized;

    private AdPopcornSSP() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void init(Context context, SdkInitListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
        }
    }

    public static void destroy() {
        initialized = false;
    }
}
