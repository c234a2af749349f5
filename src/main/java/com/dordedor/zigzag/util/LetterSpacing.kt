package com.dordedor.zigzag.util

/**
 * The string itself, or defaultValue when it is null. Java callers reach it as
 * LetterSpacingKt.getOr(value, defaultValue).
 */
fun String?.getOr(defaultValue: String): String = this ?: defaultValue
