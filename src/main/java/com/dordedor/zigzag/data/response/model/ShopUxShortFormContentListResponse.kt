/*
 * Converts a short-form content list response into a UxShortFormContentList domain model. The
 * header goes through the uxHeaderToHeaderElement extension, and the paging fields endCursor and
 * hasNext pass through unchanged.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.domain.model.ShopUxStyleTabContent
import com.dordedor.zigzag.domain.model.UxHeader
import com.dordedor.zigzag.domain.model.UxShortFormContentList
import com.dordedor.zigzag.extension.uxHeaderToHeaderElement

data class ShopUxShortFormContentListResponse(
    override val type: ShopUxComponentType,
    val header: UxHeader,
    val imageRatio: Float?,
    val endCursor: String?,
    val hasNext: Boolean,
    val moreButton: UxButton?,
    val contentList: List<ShopUxStyleTabContent>
) : ShopUxComponentResponse {
    /**
     * A missing imageRatio falls back to 1F, so the domain list always gets a ratio. For example,
     * null becomes 1.0 while 0.75 stays 0.75.
     */
    override fun toDomain(): UxShortFormContentList {
        return UxShortFormContentList(
            header = header.uxHeaderToHeaderElement(),
            imageRatio = imageRatio ?: 1F,
            contentList = contentList,
            endCursor = endCursor,
            hasNext = hasNext,
            moreButton = moreButton,
        )
    }
}
