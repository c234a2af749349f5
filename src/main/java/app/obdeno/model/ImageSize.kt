package app.obdeno.model

/**
 * A width and height in pixels; shown as "WIDTHxHEIGHT".
 */
data class ImageSize(
    val width: Int,
    val height: Int,
) {
    override fun toString(): String = "${width}x$height"
}
