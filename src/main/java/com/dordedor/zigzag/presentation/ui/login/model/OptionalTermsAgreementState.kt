/*
 * Holds the three optional consent choices from the login screens, passes them between Android
 * components as a Parcelable, and turns them into the domain TermsAgreementState for signup.
 */
package com.dordedor.zigzag.presentation.ui.login.model

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState

data class OptionalTermsAgreementState(
    val isSmsReceptionAgreed: Boolean,
    val isSmsReceptionAgreedOnNight: Boolean,
    val isEmailReceptionAgreed: Boolean
) : Parcelable {
    /**
     * The agreement state the signup calls send: e-mail/SMS reception is one agreement there, and
     * the third-party provision is not asked on these screens.
     */
    fun toTermsAgreementState(): TermsAgreementState = TermsAgreementState(
        isEmailSmsReceptionAgreed = isSmsReceptionAgreed || isEmailReceptionAgreed,
        isNightAdNotiAgreed = isSmsReceptionAgreedOnNight,
        isThirdProvideAgreed = false,
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean is written as an Int, 1 or 0, in declaration order; createFromParcel reads them
     * back in that same order, so reordering either side swaps the flags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isSmsReceptionAgreed) 1 else 0)
        out.writeInt(if (isSmsReceptionAgreedOnNight) 1 else 0)
        out.writeInt(if (isEmailReceptionAgreed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionalTermsAgreementState> = ParcelCreator()
    }

    private class ParcelCreator : Parcelable.Creator<OptionalTermsAgreementState> {
        /**
         * Any nonzero Int reads as true, so a parcel of 1, 0, 1 gives SMS agreed, night SMS not
         * agreed and e-mail agreed.
         */
        override fun createFromParcel(parcel: Parcel): OptionalTermsAgreementState = OptionalTermsAgreementState(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<OptionalTermsAgreementState?> = arrayOfNulls(size)
    }
}
