/*
 * Holds a vertical group of nested component responses plus paging data. componentList, endCursor
 * and nextPage may each be null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

data class PDPVerticalGroupResponse(
    override val type: PDPComponentType,
    val id: String,
    val componentList: List<PDPComponentResponse>?,
    val endCursor: String?,
    val hasNext: Boolean,
    val nextPage: Int?
) : PDPComponentResponse
