package fa

import com.dordedor.zigzag.util.DpUtils

/**
 * The number with locale grouping separators, e.g. 12345 -> "12,345".
 */
fun Int.formattedNumber(): String = DpUtils.formatNumber(this)

@JvmName("formattedNumberOf")
fun formattedNumber(number: Int): String = number.formattedNumber()
