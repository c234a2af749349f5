package com.dordedor.zigzag.domain.model

/**
 * Padding in pixels, in setPadding order: left, top, right, bottom. Unset sides are zero; a
 * single value applies to all four sides.
 */
data class Padding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
) {
    constructor(all: Int) : this(all, all, all, all)
}
