/*
 * Models one page of ShopUxStyleTabContent with a header, image ratio and optional more button.
 * endCursor and hasNext carry the paging state.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.paris.element.HeaderElement

data class UxShortFormContentList(
    val header: HeaderElement,
    val imageRatio: Float,
    val contentList: List<ShopUxStyleTabContent>,
    val endCursor: String?,
    val hasNext: Boolean,
    val moreButton: UxButton?,
) : UxItem
