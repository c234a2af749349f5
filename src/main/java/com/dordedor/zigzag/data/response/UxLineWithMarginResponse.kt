/*
 * Line component response whose background color, height and margin each default to null when not
 * supplied.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.data.response.model.UxMarginResponse

data class UxLineWithMarginResponse(
    override val type: UxItemType,
    val backgroundColor: UxCommonColor? = null,
    val height: Int? = null,
    val margin: UxMarginResponse? = null,
) : UxComponentResponse
