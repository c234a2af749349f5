/*
 * Describes a titled grid of chip buttons without product lists, with optional background color
 * and row limit.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.data.model.UxTextResponse
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

/**
 * maxRows has no default here, so a missing value reaches readers as null.
 */
data class UxChipButtonGridGroupResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val backgroundColor: UxCommonColor?,
    val chipList: List<UxChipButtonResponse>,
    val maxRows: Int?,
) : UxComponentResponse
