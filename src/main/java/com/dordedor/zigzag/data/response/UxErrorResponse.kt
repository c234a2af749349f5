/*
 * Error component whose title and subtitle are optional UxCommonText, null unless supplied.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText

data class UxErrorResponse(
    override val type: UxItemType,
    val errorTitle: UxCommonText? = null,
    val errorSubtitle: UxCommonText? = null,
): UxComponentResponse
