/*
 * Models an error payload whose raw type string is read leniently as an enum.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ErrorContents(
    @SerializedName("type")
    private val _type: String?,
    val title: String,
    val body: String?,
    val linkTitle: String?,
    val linkUrl: String?
) {
    enum class Type {
        STOP,
        WARNING,
        CONFIRM
    }

    val type: Type?
        get() = try {
            // Uppercasing with Locale.US makes "warning" give WARNING; a missing or unrecognized
            // value falls into the catch and yields null.
            Type.valueOf((_type ?: "").uppercase(Locale.US))
        } catch (e: IllegalArgumentException) {
            null
        }
}
