/*
 * Sealed base for store info blocks; each variant exposes its kind through type.
 */
package com.dordedor.zigzag.domain.model

sealed interface UxPromotionTCStoreItemInfo {
    val type: UxPromotionTCStoreItemInfoType
}
