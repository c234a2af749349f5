// Stand-in for the IGAWorks Adpopcorn reward-info listener (com.igaworks.adpopcorn, not served).
package com.igaworks.adpopcorn.interfaces;

public interface IAPRewardInfoCallbackListener {
    void OnEarnableTotalRewardInfo(boolean result, int earnableTotalCount, String earnableTotalRewardPoint);
}
