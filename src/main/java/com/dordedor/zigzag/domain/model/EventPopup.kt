/*
 * Holds popup data, and Gson maps the JSON key event_id onto the id field.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class EventPopup(
    @SerializedName("event_id") val id: Int,
    val imageUrl: String,
    val deepLink: String,
)
