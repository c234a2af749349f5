package com.dordedor.zigzag.util

/**
 * Joins filter labels into one display text: the legacy shop filter's descriptions
 * ("10대, 20대 초반") use the comma-and-space form, its age values ("1,3") pass their own separator.
 */
object TextJoiner {
    private const val DEFAULT_SEPARATOR = ", "

    @JvmStatic
    fun join(items: List<String>): String = join(items, DEFAULT_SEPARATOR)

    @JvmStatic
    fun join(items: List<String>, separator: String): String = items.joinToString(separator)
}
