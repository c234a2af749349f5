// Stand-in for the IGAWorks Adpopcorn Benefit placement listener (com.igaworks.adpopcorn, not served).
package com.igaworks.adpopcorn.benefit;

public interface ApBenefitPlacementEventListener {
    void onPlacementLoadSuccess();

    void onPlacementLoadFailed(String message);

    void onShowToast(String message);

    void onCompleted();
}
