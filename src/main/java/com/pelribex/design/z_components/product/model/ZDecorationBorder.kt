package com.pelribex.design.z_components.product.model

/**
 * 장식용 보더입니다.
 */
data class ZDecorationBorder(
    val borderColor: ProductCardColor? = null,
    val width: Float = 0f
)
