/*
 * Parcelable PDP component holding a nullable list of shared components plus the cursor, next page
 * and has-next flag that PDPPaginationComponent requires.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.domain.model.CommonComponent
import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPVerticalGroup(
    override val type: PDPComponentType,
    override val id: String,
    val componentList: List<CommonComponent>?,
    override val endCursor: String?,
    override val hasNext: Boolean,
    override val nextPage: Int?,
) : PDPPaginationComponent
