// Stand-in for Facebook Stetho (com.facebook.stetho:stetho, the Chrome DevTools debug bridge), whose
// library no registry here serves: a debug host is not rebuilt, so initializing opens no bridge.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
