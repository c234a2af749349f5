package com.pelribex.design.z_components.product.model

/**
 * 장식용 텍스트 정보입니다.
 */
data class ZDecorationTextInfo(
    val text: CharSequence = "",
    val color: ProductCardColor? = null,
    val html: String? = null
)
