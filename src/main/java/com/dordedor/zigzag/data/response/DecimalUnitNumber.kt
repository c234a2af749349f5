package com.dordedor.zigzag.data.response

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class DecimalUnitNumber(
    val decimal: Int,
    val displayUnit: String,
    val isUnitPrefix: Boolean,
    val numberWithoutDecimal: Int,
    val unit: String
) : Parcelable {
    /**
     * Scales by 10^-decimal, e.g. 123 with decimal 2 gives 1.23; a negative decimal throws.
     */
    fun getRealValue(): BigDecimal = BigDecimal(numberWithoutDecimal).divide(BigDecimal(10).pow(decimal))
}
