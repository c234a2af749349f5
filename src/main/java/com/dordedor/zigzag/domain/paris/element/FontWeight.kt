/*
 * Lists four font weights from regular to bold.
 */
package com.dordedor.zigzag.domain.paris.element

enum class FontWeight {
    REGULAR,
    MEDIUM,
    SEMI_BOLD,
    BOLD
}
