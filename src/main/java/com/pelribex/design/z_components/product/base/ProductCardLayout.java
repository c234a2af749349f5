/*
 * Contract for a product card view that supplies thumbnail and metadata parts, stubs for price and
 * badge, and a theme setter.
 */
package com.pelribex.design.z_components.product.base;

import android.view.ViewStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductCardLayout {

    @NotNull
    ZProductCardThumbnail getThumbnail();

    @NotNull
    ZProductCardMetadata getMetadata();

    /**
     * Nullable, so a layout may lack a price or badge slot.
     */
    @Nullable ViewStub getPriceStub();

    @Nullable ViewStub getBadgeStub();

    void setListener(@NotNull ProductBase.ProductTheme theme);
}
