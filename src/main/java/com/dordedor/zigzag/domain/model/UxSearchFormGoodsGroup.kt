/*
 * Groups a required goods carousel with an optional content header into one search-form item.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.component.domain.model.UxItem

data class UxSearchFormGoodsGroup(
    val searchContentHeader: UxSearchFormContentHeader?,
    val goodsCarousel: UxGoodsCarousel,
) : UxItem
