/*
 * Models a brand-chip list component; its header title defaults to null when omitted.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText

data class UxBrandChipProductListGroupResponse(
    override val type: UxItemType,
    val brandList: List<UxCommonBrandChip>,
    val headerTitle: UxCommonText? = null,
) : UxComponentResponse
