/*
 * Small string helpers for joining lines and turning empty strings into null.
 */
package com.dordedor.zigzag.util

/**
 * Blank lines leave doubled spaces: "a\n\n b" becomes "a  b".
 */
fun String.collapseWhitespace(): String =
    lineSequence()
        .map { it.trim() }
        .joinToString(" ")

fun String.nonEmptyOrNull(): String? = ifEmpty { null }
