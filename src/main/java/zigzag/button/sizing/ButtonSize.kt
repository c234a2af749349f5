package zigzag.button.sizing

/**
 * Sizes of the design system's buttons, largest first; getSize and getTextSize map each to its
 * dimensions and text style.
 */
enum class ButtonSize {
    Large,
    Medium,
    Small,
    XSmall,
}
