/*
 * Wraps a list of domain GoodsFilter values under a component type.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.GoodsFilter

data class UxGoodsFilterListResponse(
    override val type: UxItemType,
    val filterList: List<GoodsFilter>,
) : UxComponentResponse
