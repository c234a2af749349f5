/*
 * Carries a goods grid group component: a required main title and a list of goods items, with an
 * optional background color.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.data.model.UxTextResponse
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

/**
 * Only backgroundColor has a default, so type, componentList and mainTitle must always be
 * supplied.
 */
@StabilityInferred(parameters = 0)
data class UxGoodsGridGroupResponse(
    override val type: UxItemType,
    val backgroundColor: UxCommonColor? = null,
    val componentList: List<UxItemGoodsResponse>,
    val mainTitle: UxTextResponse
) : UxComponentResponse
