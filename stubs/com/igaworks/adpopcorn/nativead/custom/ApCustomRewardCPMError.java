// Stand-in for the IGAWorks Adpopcorn reward-CPM error (com.igaworks.adpopcorn, not served).
package com.igaworks.adpopcorn.nativead.custom;

public class ApCustomRewardCPMError {
    public static final int NO_AD = 1000;

    private final int errorCode;
    private final String errorMessage;

    public ApCustomRewardCPMError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
