/*
 * Describes one web UI element by type, position, optional index, content URL and aspect ratio.
 */
package com.dordedor.zigzag.domain.model

data class WebUi(
    val type: WebUiType,
    val position: WebUiPosition,
    val index: Int?,
    val contentUrl: String,
    val aspectRatio: Float,
)
