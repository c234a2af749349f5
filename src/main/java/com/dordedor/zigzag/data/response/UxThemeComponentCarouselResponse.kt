/*
 * Holds a list of goods items and an optional header title, which uses the domain model type
 * UxCommonText rather than a response type.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText

data class UxThemeComponentCarouselResponse(
    override val type: UxItemType,
    val componentList: List<UxItemGoodsResponse>,
    val headerTitle: UxCommonText? = null
) : UxComponentResponse
