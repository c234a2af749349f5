/*
 * Holds three consent flags and parcels them by hand as ints, writing and reading them in one
 * fixed order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TermsAgreementState(
    val isEmailSmsReceptionAgreed: Boolean,
    val isNightAdNotiAgreed: Boolean,
    val isThirdProvideAgreed: Boolean
) : Parcelable {
    /**
     * Writes isEmailSmsReceptionAgreed, isNightAdNotiAgreed and isThirdProvideAgreed in that order
     * as 1 or 0; the Creator reads them back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isEmailSmsReceptionAgreed.asInt())
        out.writeInt(isNightAdNotiAgreed.asInt())
        out.writeInt(isThirdProvideAgreed.asInt())
    }
    override fun describeContents(): Int = 0
    companion object {
        @JvmField val CREATOR = Creator()
    }
    private fun Boolean.asInt() = if (this) 1 else 0
    class Creator : Parcelable.Creator<TermsAgreementState> {
        /**
         * Any nonzero int reads as true, so 1 becomes true and 0 false.
         */
        override fun createFromParcel(parcel: Parcel) = TermsAgreementState(
            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<TermsAgreementState>(size)
    }
}
