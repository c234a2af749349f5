// Stand-in for the IGAWorks AdPopcorn SSP interstitial ad (com.igaworks.ssp, not served): there is
// no fill, so every load reports OnInterstitialReceiveFailed on the main thread and nothing is shown.
package com.igaworks.ssp.part.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialLoadEventCallbackListener;

public class AdPopcornSSPInterstitialAd {
    private final Context context;
    private String placementId;
    private IInterstitialLoadEventCallbackListener loadListener;

    public AdPopcornSSPInterstitialAd(Context context) {
        this.context = context;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setInterstitialLoadEventCallbackListener(IInterstitialLoadEventCallbackListener listener) {
        this.loadListener = listener;
    }

    public void loadAd() {
        final IInterstitialLoadEventCallbackListener listener = loadListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.OnInterstitialReceiveFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "No ad")));
        }
    }

    public void showAd() {
    }
}
