/*
 * Holds a rectangle's bounds, with Gson mapping min_x/max_x and min_y/max_y onto x1/x2 and y1/y2.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class PositionBox(
        @SerializedName("min_x")
        val x1: Int,
        @SerializedName("max_x")
        val x2: Int,
        @SerializedName("min_y")
        val y1: Int,
        @SerializedName("max_y")
        val y2: Int
)
