package common

import com.dordedor.zigzag.util.DpUtils

/**
 * A count with thousands separators, capped at max: 1234 with max 9999 gives "1,234", and 150
 * with max 99 gives "99+".
 */
fun Int.formatDecimal(max: Int): String =
    if (this > max) "${DpUtils.formatCount(max)}+" else DpUtils.formatCount(this)
