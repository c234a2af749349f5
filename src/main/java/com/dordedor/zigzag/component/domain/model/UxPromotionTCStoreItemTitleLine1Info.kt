/*
 * Provides a UxPromotionTCStoreItemInfo variant that carries only its type and one store title
 * text.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionTCStoreItemTitleLine1Info(
    override val type: UxPromotionTCStoreItemInfoType,
    val storeTitle: UxCommonText
) : UxPromotionTCStoreItemInfo
