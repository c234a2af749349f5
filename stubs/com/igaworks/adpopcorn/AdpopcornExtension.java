// Stand-in for the IGAWorks Adpopcorn extension calls (com.igaworks.adpopcorn, not served): with no
// offerwall service the reward query fails at once (result false, no count, no reward text).
package com.igaworks.adpopcorn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igaworks.adpopcorn.interfaces.IAPRewardInfoCallbackListener;

public final class AdpopcornExtension {
    private AdpopcornExtension() {
    }

    public static void getEarnableTotalRewardInfo(Context context, IAPRewardInfoCallbackListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.OnEarnableTotalRewardInfo(false, 0, ""));
        }
    }
}
