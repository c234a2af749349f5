/*
 * Small String and CharSequence helpers for snake-case conversion, whitespace removal, and parsing
 * colors and integers that return null on failure.
 */
package com.dordedor.zigzag.extension

import android.graphics.Color
import androidx.annotation.ColorInt
import java.util.Locale

fun String.toSnakeCase(): String {
    // Any uppercase letter that follows a letter gets an underscore before it: "userId" becomes
    // "user_Id", then "user_id". A leading capital gets no underscore.
    val pattern = "(?<=[a-zA-Z])[A-Z]".toRegex()
    return this.replace(pattern) { "_${it.value}" }.lowercase(Locale.getDefault())
}

fun CharSequence.removeWhitespace(): CharSequence {
    return filter { !it.isWhitespace() }
}

@ColorInt
fun String.parseColorOrNull(): Int? = runCatching { Color.parseColor(this) }.getOrNull()
fun String.toIntOrNull(): Int? = try { this.toInt() } catch (e: NumberFormatException) { null }
