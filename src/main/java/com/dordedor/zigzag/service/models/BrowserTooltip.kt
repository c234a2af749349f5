/*
 * Holds a tooltip read through Gson field names. Every field has a default, so a missing field
 * still gives a usable object. The raw integer type maps to BrowserTooltipType, and an unknown
 * value falls back to DEFAULT.
 */
package com.dordedor.zigzag.service.models

import com.google.gson.annotations.SerializedName

data class BrowserTooltip(
        @SerializedName("eventId") val eventId: String = "",
        @SerializedName("type") private val typeValue: Int = BrowserTooltipType.DEFAULT.value,
        @SerializedName("html") val htmlMessage: String = ""
) {

    // Resolved lazily from the raw `type` value.
    val type: BrowserTooltipType by lazy { BrowserTooltipType.fromInt(typeValue) }

}
