package app.ui

import androidx.annotation.StyleRes

/**
 * Holds text to render, an optional style resource, and whether it is HTML.
 */
data class TextUIModel(
    @StyleRes val styleRes: Int?,
    val text: String,
    val isHtmlText: Boolean
)
