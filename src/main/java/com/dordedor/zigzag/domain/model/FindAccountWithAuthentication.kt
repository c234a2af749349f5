/*
 * Holds the sign-in options found for one account email and lets Android components pass them
 * around as a Parcelable. writeToParcel writes the email and then six flags in a fixed order, and
 * Creator reads them back in that same order. The convert methods map the flags into a
 * SocialConnectionInfo and wrap that in a Duplicated login result.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker

@StabilityInferred(parameters = 1)
@ClassRetainedMarker
data class FindAccountWithAuthentication(
    val email: String,
    val hasPassword: Boolean,
    val appleConnected: Boolean,
    val facebookConnected: Boolean,
    val googleConnected: Boolean,
    val kakaoConnected: Boolean,
    val tossConnected: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each Boolean is written as an Int, 1 or 0, because createFromParcel reads the values back in
     * exactly this order. Adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.email)
        dest.writeInt(if (this.hasPassword) 1 else 0)
        dest.writeInt(if (this.appleConnected) 1 else 0)
        dest.writeInt(if (this.facebookConnected) 1 else 0)
        dest.writeInt(if (this.googleConnected) 1 else 0)
        dest.writeInt(if (this.kakaoConnected) 1 else 0)
        dest.writeInt(if (this.tossConnected) 1 else 0)
    }

    class Creator : Parcelable.Creator<FindAccountWithAuthentication> {
        override fun createFromParcel(parcel: Parcel): FindAccountWithAuthentication {
            // readString()!! throws if the email came back null, and any nonzero Int is read as
            // true.
            return FindAccountWithAuthentication(
                email = parcel.readString()!!,
                hasPassword = parcel.readInt() != 0,
                appleConnected = parcel.readInt() != 0,
                facebookConnected = parcel.readInt() != 0,
                googleConnected = parcel.readInt() != 0,
                kakaoConnected = parcel.readInt() != 0,
                tossConnected = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FindAccountWithAuthentication?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FindAccountWithAuthentication> = Creator()
    }

    /**
     * The arguments are positional and follow SocialConnectionInfo's order, not this class's field
     * order: kakao, apple, google, toss, facebook, then hasPassword. Swapping two of them would
     * silently mix up providers.
     */
    fun convertToSocialConnectionInfo(): SocialConnectionInfo {
        return SocialConnectionInfo(
            UserAccountInitType.GENERAL,
            email,
            null,
            kakaoConnected,
            appleConnected,
            googleConnected,
            tossConnected,
            facebookConnected,
            hasPassword,
            false,
        )
    }

    /**
     * Builds the social info first, then wraps it with null as the second argument.
     */
    fun convertToDuplicated(): EmailLoginResult.Duplicated {
        return EmailLoginResult.Duplicated(
            convertToSocialConnectionInfo(),
            null,
        )
    }
}
