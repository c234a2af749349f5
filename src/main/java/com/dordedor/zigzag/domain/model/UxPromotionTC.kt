/*
 * Holds a promotion block as an immutable UxItem value: a title, an optional more button, and
 * items that share one aspect ratio.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxPromotionTCItem
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionTC(
    val id: String,
    val mainTitle: UxCommonText,
    val moreButton: UxButton?,
    val itemList: List<UxPromotionTCItem>,
    val itemAspectRatio: Float
) : UxItem
