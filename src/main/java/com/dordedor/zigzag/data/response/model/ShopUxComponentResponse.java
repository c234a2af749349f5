package com.dordedor.zigzag.data.response.model;

import com.dordedor.zigzag.component.domain.model.UxItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShopUxComponentResponse {
    @NotNull
    ShopUxComponentType getType();

    /**
     * May return null, so callers must handle a component that gives no UxItem.
     */
    @Nullable
    UxItem toDomain();
}
