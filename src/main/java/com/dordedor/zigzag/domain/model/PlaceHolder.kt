/*
 * Holds placeholder text with a flag saying whether that text is HTML.
 */
package com.dordedor.zigzag.domain.model

data class PlaceHolder(
    val isHtml: Boolean,
    val text: String
)
