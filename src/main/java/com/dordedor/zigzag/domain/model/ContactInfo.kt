/*
 * Holds a name and phone, which Gson maps from the JSON key tel.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class ContactInfo(
    val name: String,
    @SerializedName("tel") val phone: String
)
