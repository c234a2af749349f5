/*
 * Pairs a promotion store item's info type with two store title texts.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionTCStoreItemTitleLine2Info(
    override val type: UxPromotionTCStoreItemInfoType,
    val storeTitle1: UxCommonText,
    val storeTitle2: UxCommonText
) : UxPromotionTCStoreItemInfo
