/*
 * Describes a titled grid of chip buttons without goods, where backgroundColor and maxRows may be
 * null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor

data class UxChipButtonGridGroupResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val backgroundColor: UxCommonColor?,
    val chipList: List<UxChipButtonResponse>,
    val maxRows: Int?,
) : UxComponentResponse
