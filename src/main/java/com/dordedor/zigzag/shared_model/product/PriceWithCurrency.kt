/*
 * Holds a price as a whole number of minor units plus its count of fraction digits, and turns it
 * into display text; formatted places displayCurrency before or after the number built by
 * formattedWithoutSymbol, and returns null whenever that does.
 */
package com.dordedor.zigzag.shared_model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.pow

@Parcelize
data class PriceWithCurrency(
    @SerializedName("currency")
    @Deprecated("글로벌 지원 종료: APP-8725") val currencyCode: String, // 글로벌 지원 종료
    @SerializedName("decimal") val fractionDigits: Int,
    @SerializedName("price_without_decimal") val priceWithoutDecimal: Int,
    @SerializedName("display_currency") val displayCurrency: String,
    @SerializedName("is_currency_prefix") val isCurrencyPrefix: Boolean
) : Parcelable {

    fun formatted(): String? {
        val value = formattedWithoutSymbol() ?: return null
        return if (isCurrencyPrefix) "$displayCurrency$value" else "$value$displayCurrency"
    }

    fun formattedWithoutSymbol(minPrice: Int = 0): String? {
        // A price at or below minPrice, which by default means zero or negative, gives null
        // instead of text.
        val price = priceWithoutDecimal.takeIf { it > minPrice } ?: return null
        // Setting both the minimum and maximum fraction digits makes the output always show
        // exactly fractionDigits decimals.
        val priceFormat = NumberFormat.getNumberInstance().apply {
            currency = Currency.getInstance(currencyCode)
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
        }
        // Moves the decimal point, so 12345 with 2 digits becomes 123.45.
        val convertedPrice = price.toDouble() / 10F.pow(fractionDigits)
        return priceFormat.format(convertedPrice)
    }
}
