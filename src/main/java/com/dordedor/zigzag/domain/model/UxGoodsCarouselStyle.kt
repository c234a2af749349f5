/*
 * Two-value enum naming the styles a goods carousel can take.
 */
package com.dordedor.zigzag.domain.model

enum class UxGoodsCarouselStyle {
    DEFAULT, WITHOUT_SHOP_NAME
}
