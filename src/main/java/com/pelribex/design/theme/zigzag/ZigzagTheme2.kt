package com.pelribex.design.theme.zigzag

import androidx.compose.ui.graphics.Color

/**
 * The fixed light palette read outside composition, e.g. for a data class's default values.
 * Inside composition use ZigzagTheme or ZigzagTheme3.
 */
object ZigzagTheme2 {

    fun colors(): ZigzagTheme2Colors = DefaultColors

    private val DefaultColors = ZigzagTheme2Colors()
}

class ZigzagTheme2Colors(
    /** Tint of header icons; the same gray as ZigzagTheme3's iconTint. */
    val defaultTint: Color = Color(0xFF1F2020),
)
