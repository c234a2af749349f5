/*
 * Single-method callback that receives an event with a result callback and a tracking store,
 * either of which may be null.
 */
package com.dordedor.zigzag.atf;

import org.jetbrains.annotations.Nullable;

public interface AtfEventListener {

    void onEvent(
            @Nullable ResultCallback resultCallback,
            @Nullable TrackingStore trackingStore
    );
}
