/*
 * Pairs an image URL with product inputs; unlike EPickPostImageContent, it has no image id.
 */
package com.dordedor.zigzag.domain.model

data class EPickPostImageInput(
    val imageUrl: String,
    val productList: List<EPickPostProductInput>,
)
