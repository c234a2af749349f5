package app.obdeno.model

/**
 * The verdict on one loaded image: OK, or the first size rule it breaks.
 */
enum class ImageStatus {
    OK,
    WARNING_OVER_SIZE_STATIC,
    WARNING_OVER_SIZE_ANIMATED,
    WARNING_OVER_WIDTH,
    CAUTION_UPSCALING,
}
