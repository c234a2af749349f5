/*
 * Single-method callback that receives a boolean visibility flag.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner;

public interface RollingImageBannerCallback {
    void onVisibilityChanged(boolean visible);
}
