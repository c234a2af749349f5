package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor

/**
 * Optional fields default to null, matching what Gson leaves for absent keys.
 */
data class UxLineWithMarginResponse(
    override val type: UxItemType,
    val backgroundColor: UxCommonColor? = null,
    val height: Int? = null,
    val margin: UxMarginResponse? = null,
) : UxComponentResponse
