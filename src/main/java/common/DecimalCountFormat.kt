package common

import java.text.DecimalFormat

/**
 * A count with thousands separators, capped at max: 1234 with max 9999 gives "1,234", and 150
 * with max 99 gives "99+".
 */
fun Int.formatDecimal(max: Int): String {
    val format = DecimalFormat("#,###")
    return if (this > max) "${format.format(max)}+" else format.format(this)
}
