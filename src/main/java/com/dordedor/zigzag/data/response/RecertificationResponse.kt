/*
 * Gson reads the JSON key recertificationResponse into recertification, whose result flag carries
 * the outcome.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class RecertificationResponse(
    @SerializedName("recertificationResponse")
    val recertification: Recertification,
) {
    data class Recertification(
        val result: Boolean,
    )
}
