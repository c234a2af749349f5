package app.ui

/**
 * Margin of a line-with-margin item, in dp. All sides default to zero, so Margin2() means no margin.
 */
data class Margin2(
    val top: Int = 0,
    val left: Int = 0,
    val bottom: Int = 0,
    val right: Int = 0,
)
