/*
 * Holds the integer x and y coordinates of a crop center.
 */
package com.dordedor.zigzag.data.response

data class CropCenter(
    val x: Int,
    val y: Int
)
