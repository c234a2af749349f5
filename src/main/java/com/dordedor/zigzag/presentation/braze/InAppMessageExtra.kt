/*
 * Names the extra keys read from in-app messages; each key is the constant's name in lowercase.
 */
package com.dordedor.zigzag.presentation.braze

enum class InAppMessageExtra {
    SUBTITLE;
    val key = name.lowercase()
}
