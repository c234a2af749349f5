/*
 * Gson maps JSON keys date and count onto these two fields.
 */
package com.dordedor.zigzag.service.models

import com.google.gson.annotations.SerializedName

data class NewGoodsCount(
    @field:SerializedName("date")
    val date: Long,
    @field:SerializedName("count")
    val count: Int
)
