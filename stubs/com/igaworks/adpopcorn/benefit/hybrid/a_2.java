// Stand-in for a minified IGAWorks Adpopcorn internal (com.igaworks.adpopcorn.benefit.hybrid.a_2; the
// SDK is not served): the reward-CPM campaign loader. There are no campaigns here: b() (load) reports
// a load failure (no fill) on the main thread; a(key) (click) and c(key) (impression) do nothing.
package com.igaworks.adpopcorn.benefit.hybrid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardCPMError;

public class a_2 {
    private final Context context;
    private AdPopcornBenefitRewardCPMEventListener listener;

    public a_2(Context context) {
        this.context = context;
    }

    public void a(AdPopcornBenefitRewardCPMEventListener listener) {
        this.listener = listener;
    }

    public void b() {
        final AdPopcornBenefitRewardCPMEventListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    target.onLoadFailed(new ApCustomRewardCPMError(ApCustomRewardCPMError.NO_AD, "No ad")));
        }
    }

    public void a(String campaignKey) {
    }

    public void c(String campaignKey) {
    }
}
