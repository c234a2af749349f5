package ks.button

/**
 * The side of a button's text its icon sits on.
 */
enum class IconPosition {
    Start,
    End
}
