package app.obdeno.model

/**
 * The encoding of a loaded image, from its header or its URL's extension.
 */
enum class ImageFormat {
    GIF,
    WEBP,
    JPEG,
    PNG,
    HEIF,
    UNKNOWN,
}
