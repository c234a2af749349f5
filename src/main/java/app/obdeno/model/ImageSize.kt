package app.obdeno.model

/**
 * A width and height in pixels; shown as "WIDTHxHEIGHT".
 */
data class ImageSize(
    val width: Int,
    val height: Int,
) {
    /** The pixel count, width times height; the image statistics sort by it. */
    val size: Int
        get() = width * height

    override fun toString(): String = "${width}x$height"
}
