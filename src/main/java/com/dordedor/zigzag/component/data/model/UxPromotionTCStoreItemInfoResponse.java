package com.dordedor.zigzag.component.data.model;

import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemInfo;
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemInfoType;

import org.jetbrains.annotations.NotNull;

public interface UxPromotionTCStoreItemInfoResponse {
    @NotNull
    UxPromotionTCStoreItemInfoType getType();

    @NotNull
    UxPromotionTCStoreItemInfo toDomain();
}
