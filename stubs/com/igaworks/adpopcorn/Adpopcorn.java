// Stand-in for the IGAWorks Adpopcorn offerwall entry point (com.igaworks.adpopcorn, not served by the
// registry): an ad service with no offerwall here, so opening it does nothing.
package com.igaworks.adpopcorn;

import android.content.Context;

public final class Adpopcorn {
    private static volatile String userId;

    private Adpopcorn() {
    }

    public static void setUserId(Context context, String userId) {
        Adpopcorn.userId = userId;
    }

    public static void openOfferwall(Context context) {
    }
}
