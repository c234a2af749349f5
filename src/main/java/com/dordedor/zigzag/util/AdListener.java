/*
 * Callback for changes in ad loading state and for an ad being closed.
 */
package com.dordedor.zigzag.util;

public interface AdListener {
    void onAdLoadingChanged(boolean loading);
    void onAdClosed();
}
