/*
 * Describes a grid group of goods items under a main title; background color is optional.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor

data class UxGoodsGridGroupResponse(
    override val type: UxItemType,
    val backgroundColor: UxCommonColor? = null,
    val componentList: List<UxItemGoodsResponse>,
    val mainTitle: UxTextResponse,
) : UxComponentResponse
