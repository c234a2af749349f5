/*
 * Holds shared ratio fractions and a two-field time format string as constants, reached statically
 * or through one singleton instance.
 */
package com.dordedor.zigzag.ui.widgets.video;

import org.jetbrains.annotations.NotNull;

final class VideoPlayerConstants {
    // 비율 상수들
    public static final float RATIO_0_3 = 3.0f / 10.0f;
    public static final float RATIO_0_6 = 6.0f / 10.0f;
    public static final float RATIO_0_7 = 7.0f / 10.0f;
    public static final float RATIO_0_8 = 8.0f / 10.0f;

    @NotNull
    public static final String TIME_FORMAT = "%02d:%02d";

    @NotNull
    public static final VideoPlayerConstants INSTANCE = new VideoPlayerConstants();

    private VideoPlayerConstants() {
    }
}
