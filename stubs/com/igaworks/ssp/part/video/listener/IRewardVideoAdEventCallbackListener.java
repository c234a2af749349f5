// Stand-in for the IGAWorks AdPopcorn SSP rewarded video listener (com.igaworks.ssp, not served).
package com.igaworks.ssp.part.video.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface IRewardVideoAdEventCallbackListener {
    void OnRewardVideoAdLoaded();

    void OnRewardVideoAdLoadFailed(SSPErrorCode errorCode);

    void OnRewardVideoAdOpened();

    void OnRewardVideoAdOpenFalied();

    void OnRewardVideoAdClosed();

    void OnRewardVideoPlayCompleted(int networkNo, boolean completed);

    void OnRewardVideoAdClicked();

    void OnRewardPlusCompleted(boolean result, int resultCode, int reward);
}
