/*
 * Carries a typed promotion store item entry with two title text elements, first and second.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.TextElement

data class UxPromotionTCStoreItemTitleLine2Info(
    override val type: UxPromotionTCStoreItemInfoType,
    val storeTitle1: TextElement,
    val storeTitle2: TextElement
) : UxPromotionTCStoreItemInfo
