/*
 * Turns a DecimalUnitNumber into a search filter value whose text is its real value, formatted in
 * the default locale with grouping.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.response.model.DecimalUnitNumber
import java.math.BigDecimal
import java.text.NumberFormat

@StabilityInferred(parameters = 0)
data class SearchRangeFilter(
    val decimalUnitNumber: DecimalUnitNumber
) : SearchFilterValue {
    override val selected: Boolean = false
    val numberFormat = NumberFormat.getNumberInstance().apply {
        isGroupingUsed = true
        // Equal minimum and maximum fix the fraction digits: with decimal 2, 1234.5 formats as
        // 1,234.50 in a US locale.
        maximumFractionDigits = decimalUnitNumber.decimal
        minimumFractionDigits = decimalUnitNumber.decimal
    }
    val number: BigDecimal = decimalUnitNumber.realValue
    override val value: String
        get() = numberFormat.format(number)
}
