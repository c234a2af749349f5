/*
 * Mutable padding, color and corner radius for the rounded text background.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.text

data class BackgroundParams(
    var paddingHorizontal: Float = 0f,
    var paddingVertical: Float = 0f,
    var backgroundColor: Int = 0,
    var cornerRadius: Float = 0f
)
