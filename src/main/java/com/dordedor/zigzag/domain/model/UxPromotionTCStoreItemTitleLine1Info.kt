/*
 * Store info variant holding a single store title text; the caller sets type, which is not fixed
 * here.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.TextElement

data class UxPromotionTCStoreItemTitleLine1Info(
    override val type: UxPromotionTCStoreItemInfoType,
    val storeTitle: TextElement
) : UxPromotionTCStoreItemInfo
