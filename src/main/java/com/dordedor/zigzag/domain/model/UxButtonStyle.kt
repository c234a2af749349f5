/*
 * Lists the fixed set of button style choices; each constant is a plain value with no attached
 * data or behaviour.
 */
package com.dordedor.zigzag.domain.model

enum class UxButtonStyle {
    BUTTON_DEFAULT,
    BUTTON_DEFAULT_NUM,
    BUTTON_SMALL,
    BUTTON_SMALL_NUM,
    DEFAULT_L,
    SECONDARY_L,
    PRIMARY_L,
    DEFAULT_M,
    SECONDARY_M,
    PRIMARY_M,
    DEFAULT_S,
    SECONDARY_S,
    PRIMARY_S,
    TOGGLE_S,
    TOGGLE_M,
    SQUARE_DEFAULT_L,
    SQUARE_SECONDARY_L,
    EXTENDED_TEXT_S_ARROW,
}
