/*
 * Wraps a StylingDetail domain model, which is null when the response omits it.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.StylingDetail

data class StylingDetailResponse(
    val stylingDetail: StylingDetail?,
)
