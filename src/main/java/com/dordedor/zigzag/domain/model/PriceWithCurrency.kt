/*
 * Carries a price as an integer amount with a separate fraction digit count, a currency code, a
 * display string and whether that string goes before the number. Gson fills it from the JSON keys
 * named in @SerializedName. Parcel moves it between components in the order string, int, int,
 * string, int.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceWithCurrency(
    @SerializedName("currency") val currencyCode: String,
    @SerializedName("decimal") val fractionDigits: Int,
    @SerializedName("price_without_decimal") val priceWithoutDecimal: Int,
    @SerializedName("display_currency") val displayCurrency: String,
    @SerializedName("is_currency_prefix") val isCurrencyPrefix: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(this.currencyCode)
        parcel.writeInt(this.fractionDigits)
        parcel.writeInt(this.priceWithoutDecimal)
        parcel.writeString(this.displayCurrency)
        parcel.writeInt(if (this.isCurrencyPrefix) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceWithCurrency> = object : Parcelable.Creator<PriceWithCurrency> {

            override fun createFromParcel(parcel: Parcel): PriceWithCurrency {
                return PriceWithCurrency(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PriceWithCurrency?> {
                return arrayOfNulls(size)
            }
        }
    }
}
