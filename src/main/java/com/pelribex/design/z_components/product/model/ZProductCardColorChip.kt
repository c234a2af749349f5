package com.pelribex.design.z_components.product.model

/**
 * 제품 이미지 컬러칩
 */
data class ProductCardColorChip(
    val color: ProductCardColor? = null,
    val borderColor: ProductCardColor? = null,
    val imageUrl: String? = null,
)
