package helper

/**
 * The goods display settings chosen on the lab screen.
 *
 * @property goodsImageAspectRatio Height over width of a goods image.
 */
data class LabConfigurations(
    val goodsImageAspectRatio: Float,
)
