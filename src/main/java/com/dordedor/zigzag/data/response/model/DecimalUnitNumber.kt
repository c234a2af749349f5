package com.dordedor.zigzag.data.response.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class DecimalUnitNumber(
    val decimal: Int,
    val displayUnit: String,
    val isUnitPrefix: Boolean,
    val numberWithoutDecimal: Int,
    val unit: String,
) : Parcelable {
    /**
     * Recomputed on every read as numberWithoutDecimal divided by ten to the power decimal, e.g.
     * 15 with decimal 3 gives 0.015.
     */
    val realValue: BigDecimal
        get() {
            val bigDecimalTen = BigDecimal(10)
            // BigDecimal.pow throws ArithmeticException for a negative exponent, so decimal must
            // be zero or more.
            val powDivisor = bigDecimalTen.pow(decimal)
            return BigDecimal(numberWithoutDecimal).divide(powDivisor)
        }
}
