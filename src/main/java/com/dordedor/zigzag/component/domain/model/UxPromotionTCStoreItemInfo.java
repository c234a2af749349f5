/*
 * Store item detail whose only contract is reporting its UxPromotionTCStoreItemInfoType.
 */
package com.dordedor.zigzag.component.domain.model;

import org.jetbrains.annotations.NotNull;

public interface UxPromotionTCStoreItemInfo {
    @NotNull
    UxPromotionTCStoreItemInfoType getType();
}
