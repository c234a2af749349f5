// Stand-in for the IGAWorks AdPopcorn SSP error code (com.igaworks.ssp, not served): the stand-in ads
// only ever fail with NO_AD (no fill).
package com.igaworks.ssp;

public class SSPErrorCode {
    public static final int NO_AD = 1;

    private final int errorCode;
    private final String errorMessage;

    public SSPErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
