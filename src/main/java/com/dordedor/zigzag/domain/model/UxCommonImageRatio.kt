/*
 * Width-height pair whose toString gives "16.0:9.0" for 16f and 9f.
 */
package com.dordedor.zigzag.domain.model

data class UxCommonImageRatio(
    val width: Float,
    val height: Float,
) {
    override fun toString(): String {
        return "$width:$height"
    }
}
