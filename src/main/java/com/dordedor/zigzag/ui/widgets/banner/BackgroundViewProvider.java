/*
 * Lets a banner supply an optional view to use as its background layer.
 */
package com.dordedor.zigzag.ui.widgets.banner;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * 배너 배경 레이어
 */
public interface BackgroundViewProvider {

    @Nullable
    View getBackgroundView();
}
