package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxTextAndMoreButton

data class UxTextAndMoreButtonResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val moreButton: UxButtonResponse? = null,
    val totalCount: Int
) : UxComponentResponse {
    override val position: Int?
        get() = super.position

    /**
     * A null moreButton stays null; mainTitle is always converted and totalCount is passed
     * unchanged.
     */
    fun toDomain() = UxTextAndMoreButton(
        mainTitle = mainTitle.toDomain(),
        moreButton = moreButton?.toDomain(),
        totalCount = totalCount
    )
}
