/*
 * Gson fills these integer bounds from the JSON keys min_x, max_x, min_y and max_y, so x1 and y1
 * hold the minimums.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class PositionBox(
    @SerializedName("min_x") val x1: Int,
    @SerializedName("max_x") val x2: Int,
    @SerializedName("min_y") val y1: Int,
    @SerializedName("max_y") val y2: Int
)
