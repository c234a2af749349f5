/*
 * Holds one image card item: a header, an image, a list of goods cards and a nullable UxUbl value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.shared_model.ux.UxCommonImage

/**
 * As a data class, equality, hashing and copy cover all four fields.
 */
data class UxImageCard(
    val header: HeaderElement,
    val image: UxCommonImage,
    val productList: List<UxGoodsCard>,
    val ubl: UxUbl?,
) : UxItem
