/*
 * Holds a vertical group of nested product detail components plus its paging fields: end cursor,
 * next page number and hasNext.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

data class PDPVerticalGroupResponse(
    override val type: PDPComponentType,
    val id: String,
    val componentList: List<PDPComponentResponse>?,
    val endCursor: String?,
    val hasNext: Boolean,
    val nextPage: Int?,
) : PDPComponentResponse
