/*
 * A hashtag's text with a link URL that may be null.
 */
package com.dordedor.zigzag.data.response

data class ShopUxHashTag(
    val text: String,
    val linkUrl: String?
)
