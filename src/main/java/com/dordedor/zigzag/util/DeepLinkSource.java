/*
 * Lists the sources a deep link can arrive from; each constant takes its tracking string from
 * TrackingKey's default getValue.
 */
package com.dordedor.zigzag.util;

import org.jetbrains.annotations.NotNull;

public enum DeepLinkSource implements TrackingKey {
    IN_APP,
    FB_APP_LINK,
    KAKAO_LINK,
    PUSH,
    AIRBRIDGE,
    UNKNOWN,
    ;

    @NotNull
    @Override
    public String getValue() {
        return TrackingKey.super.getValue();
    }
}
