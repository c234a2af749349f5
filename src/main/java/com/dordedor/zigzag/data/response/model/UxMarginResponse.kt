/*
 * Holds four required integer margins, one for each side, with no defaults.
 */
package com.dordedor.zigzag.data.response.model

data class UxMarginResponse(
    val top: Int,
    val bottom: Int,
    val left: Int,
    val right: Int,
)
