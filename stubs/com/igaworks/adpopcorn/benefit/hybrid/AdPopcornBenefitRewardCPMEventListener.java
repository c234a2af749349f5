// Stand-in for the IGAWorks Adpopcorn Benefit reward-CPM campaign listener (com.igaworks.adpopcorn,
// not served).
package com.igaworks.adpopcorn.benefit.hybrid;

import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardCPMError;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardCPMModel;

import java.util.List;

public interface AdPopcornBenefitRewardCPMEventListener {
    void onLoadSuccess(List<ApCustomRewardCPMModel> campaignList);

    void onLoadFailed(ApCustomRewardCPMError error);
}
