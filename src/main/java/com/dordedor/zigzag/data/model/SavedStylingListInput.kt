/*
 * Holds one end cursor string, which may be null.
 */
package com.dordedor.zigzag.data.model

data class SavedStylingListInput(
    val endCursor: String?
)
