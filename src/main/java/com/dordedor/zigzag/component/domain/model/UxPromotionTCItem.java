/*
 * Describes a promotion item by id, design type, image, landing URL and UxUbl; every getter is
 * non-null except getUbl, which callers must null-check.
 */
package com.dordedor.zigzag.component.domain.model;

import com.dordedor.zigzag.log.model.UxUbl;
import com.dordedor.zigzag.shared_model.ux.UxCommonImage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UxPromotionTCItem {
    @NotNull
    String getId();

    @NotNull
    UxPromotionTCDesignType getType();

    @NotNull
    UxCommonImage getImageUrl();

    @NotNull
    String getLandingUrl();

    @Nullable
    UxUbl getUbl();
}
