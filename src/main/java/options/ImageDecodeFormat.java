package options;

/**
 * The bitmap config an image is decoded to.
 */
public enum ImageDecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
