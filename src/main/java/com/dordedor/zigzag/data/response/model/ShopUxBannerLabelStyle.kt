/*
 * Describes one banner label; name and background color are required, while the name color may be
 * null.
 */
package com.dordedor.zigzag.data.response.model

data class ShopUxBannerLabelStyle(
    val name: String,
    val nameColor: String?,
    val backgroundColor: String,
)
