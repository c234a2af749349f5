package com.dordedor.zigzag.presentation.ui.short_form

import com.dordedor.zigzag.domain.model.DDPShortFormProfile
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.log.model.UxUbl

/**
 * One page of the short-form detail pager. mediaType tells image pages from video pages.
 */
interface ShortFormItem {
    val id: String
    val title: String
    val thumbnailImageUrl: String
    val profile: DDPShortFormProfile?
    val productList: List<Any>?
    val ubl: UxUbl?
    val mediaType: String

    /**
     * A copy with the product list updated for the given product.
     */
    fun withProducts(identifiable: ProductIdentifiable, isEmpty: Boolean): ShortFormItem

    /** Hosts the factory ShortFormItem.from (ShortFormItemFactory.kt). */
    companion object
}
