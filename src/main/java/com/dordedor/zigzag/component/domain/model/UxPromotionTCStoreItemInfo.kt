/*
 * Implementations of this interface expose a single value, their UxPromotionTCStoreItemInfoType,
 * through type.
 */
package com.dordedor.zigzag.component.domain.model

interface UxPromotionTCStoreItemInfo {
    val type: UxPromotionTCStoreItemInfoType
}
