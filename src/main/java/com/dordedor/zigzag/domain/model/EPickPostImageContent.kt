/*
 * Pairs one image's id and URL with its product cards and pins.
 */
package com.dordedor.zigzag.domain.model

data class EPickPostImageContent(
    val imageId: String,
    val imageUrl: String,
    val productList: List<ProductCard>,
    val productPinList: List<EPickProductPin>,
)
