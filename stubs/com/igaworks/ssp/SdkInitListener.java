// Stand-in for the IGAWorks AdPopcorn SSP init listener (com.igaworks.ssp, not served).
package com.igaworks.ssp;

public interface SdkInitListener {
    void onInitializationFinished();
}
