// Stand-in for a minified IGAWorks Adpopcorn internal (com.igaworks.adpopcorn.a.d_2; the SDK is not
// served): its settings store. f() gives the settings; their i() says whether the customer-service
// page is switched off, which it always is here, since there is no offerwall service.
package com.igaworks.adpopcorn.a;

import android.content.Context;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private final Settings settings = new Settings();

    private d_2() {
    }

    public static d_2 a(Context context) {
        return INSTANCE;
    }

    public Settings f() {
        return settings;
    }

    public static final class Settings {
        public boolean i() {
            return true;
        }
    }
}
