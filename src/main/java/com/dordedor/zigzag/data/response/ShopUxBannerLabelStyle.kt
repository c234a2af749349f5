/*
 * Holds a banner label's text and colors; only nameColor may be null.
 */
package com.dordedor.zigzag.data.response

data class ShopUxBannerLabelStyle(
        val name: String,
        val nameColor: String?,
        val backgroundColor: String
)
