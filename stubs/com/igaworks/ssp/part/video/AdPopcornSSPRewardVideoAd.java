// Stand-in for the IGAWorks AdPopcorn SSP rewarded video ad (com.igaworks.ssp, not served): there is
// no fill, so every load reports OnRewardVideoAdLoadFailed on the main thread, the ad is never
// ready and showing it reports OnRewardVideoAdOpenFalied.
package com.igaworks.ssp.part.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener;

public class AdPopcornSSPRewardVideoAd {
    private final Context context;
    private String placementId;
    private IRewardVideoAdEventCallbackListener listener;

    public AdPopcornSSPRewardVideoAd(Context context) {
        this.context = context;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setRewardVideoAdEventCallbackListener(IRewardVideoAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void setCurrentActivity(Activity activity) {
    }

    public boolean isReady() {
        return false;
    }

    public void loadAd() {
        final IRewardVideoAdEventCallbackListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    target.OnRewardVideoAdLoadFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "No ad")));
        }
    }

    public void showAd() {
        final IRewardVideoAdEventCallbackListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(target::OnRewardVideoAdOpenFalied);
        }
    }
}
