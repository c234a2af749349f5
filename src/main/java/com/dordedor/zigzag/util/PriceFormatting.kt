package com.dordedor.zigzag.util

/**
 * The price with locale grouping separators, e.g. 12345 -> "12,345".
 */
fun Int.formatPrice(): String = DpUtils.formatPrice(this)
