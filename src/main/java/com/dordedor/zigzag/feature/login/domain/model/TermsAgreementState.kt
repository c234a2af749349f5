/*
 * Holds three consent flags and parcels them by hand as ints, read back through CREATOR.
 */
package com.dordedor.zigzag.feature.login.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class TermsAgreementState(
    val isEmailSmsReceptionAgreed: Boolean,
    val isNightAdNotiAgreed: Boolean,
    val isThirdProvideAgreed: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0, and createFromParcel must read them in this exact
        // order.
        dest.writeInt(if (isEmailSmsReceptionAgreed) 1 else 0)
        dest.writeInt(if (isNightAdNotiAgreed) 1 else 0)
        dest.writeInt(if (isThirdProvideAgreed) 1 else 0)
    }

    class Creator : Parcelable.Creator<TermsAgreementState> {
        override fun createFromParcel(source: Parcel): TermsAgreementState {
            // Any nonzero int reads as true, so a written 1 maps back to true.
            return TermsAgreementState(
                isEmailSmsReceptionAgreed = source.readInt() != 0,
                isNightAdNotiAgreed = source.readInt() != 0,
                isThirdProvideAgreed = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TermsAgreementState?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAgreementState> = Creator()
    }
}
