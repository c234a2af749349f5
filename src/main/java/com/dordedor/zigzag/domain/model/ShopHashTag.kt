/*
 * Hashtag text with a nullable link, so callers must handle missing links.
 */
package com.dordedor.zigzag.domain.model

data class ShopHashTag(
    val text: String,
    val linkUrl: String?,
)
