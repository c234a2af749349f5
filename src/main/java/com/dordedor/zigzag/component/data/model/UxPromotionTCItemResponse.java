package com.dordedor.zigzag.component.data.model;

import com.dordedor.zigzag.component.domain.model.UxPromotionTCDesignType;
import com.dordedor.zigzag.component.domain.model.UxPromotionTCItem;
import com.dordedor.zigzag.log.model.UxUbl;
import com.dordedor.zigzag.shared_model.ux.UxCommonImage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UxPromotionTCItemResponse {

    @NotNull
    String getId();

    @Nullable
    UxUbl getUbl();

    @NotNull
    UxCommonImage getPromotionImageUrl();

    @NotNull
    String getPromotionLandingUrl();

    @NotNull
    UxPromotionTCDesignType getType();

    /**
     * Converts to the domain item; every getter here is declared non-null except getUbl, which
     * callers must null-check.
     */
    @NotNull
    UxPromotionTCItem toDomain();
}
