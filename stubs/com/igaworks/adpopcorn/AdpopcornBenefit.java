// Stand-in for the IGAWorks Adpopcorn Benefit entry point (com.igaworks.adpopcorn, not served by the
// registry): an ad service with no placements here, so opening one reports a load failure (no fill)
// on the main thread.
package com.igaworks.adpopcorn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igaworks.adpopcorn.benefit.ApBenefitPlacementEventListener;

public final class AdpopcornBenefit {
    private AdpopcornBenefit() {
    }

    public static void openPlacement(Context context, String placementId, ApBenefitPlacementEventListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onPlacementLoadFailed("No ad"));
        }
    }
}
