package font

/**
 * A text size in dp; setTextSizeStyle applies it in dp, so it does not follow the user's font
 * scale.
 */
data class TextSize(val size: Int)
