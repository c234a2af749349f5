/*
 * Callback that receives a non-null LoaderStyle each time a loader event is reported.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page;

import com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle;

import org.jetbrains.annotations.NotNull;

public interface LoaderViewCallback {
    void onLoaderEvent(@NotNull final LoaderStyle loaderStyle);
}
