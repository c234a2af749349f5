package options;

/**
 * When a loaded image's target is cleared: AUTO clears animated images (GIF, animated WebP) when
 * the view detaches, CLEAR_ON_DETACH always does, NONE never does.
 */
public enum ClearOption {
    AUTO,
    CLEAR_ON_DETACH,
    NONE
}
