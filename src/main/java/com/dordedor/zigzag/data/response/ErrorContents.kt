/*
 * Error payload whose raw type string is parsed into an enum, ignoring case, each time the type
 * property is read.
 */
package com.dordedor.zigzag.data.response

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
    // Missing or unknown type values yield null
    val type: Type?
        get() = try {
            // Uppercasing with Locale.US keeps parsing the same on every device locale, so
            // "warning" becomes WARNING.
            Type.valueOf((_type ?: "").uppercase(Locale.US))
        } catch (e: IllegalArgumentException) {
            null
        }

    enum class Type { STOP, WARNING, CONFIRM }
}
