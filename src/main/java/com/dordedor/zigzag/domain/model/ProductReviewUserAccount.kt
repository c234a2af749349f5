/*
 * Holds a product review author's account and moves it across Android Parcels with a hand-written
 * field order. writeToParcel and CREATOR.createFromParcel must write and read the same fields in
 * the same order, so changing a field means updating both sides.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.feature.login.domain.model.UserAccountBody
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class ProductReviewUserAccount(
    val reviewerId: String?,
    val maskedEmail: String,
    val profile: ProductReviewProfile?,
    val body: UserAccountBody?,
    val bodyText: String?,
) : Parcelable {

    /**
     * Falls back to the profile's account info id when reviewerId is null, and gives null when
     * both are missing.
     */
    val id: String?
        get() = reviewerId ?: profile?.productReviewUserAccountInfoId

    /**
     * Uses the profile name when there is one, else the masked email, so it is never null.
     */
    val name: String
        get() = profile?.profileName ?: maskedEmail

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reviewerId)
        parcel.writeString(maskedEmail)
        // A 0 or 1 flag marks whether a profile follows, and createFromParcel reads it to choose
        // between null and the profile creator.
        if (profile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profile.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(body, flags)
        parcel.writeString(bodyText)
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewUserAccount> {
        override fun createFromParcel(parcel: Parcel): ProductReviewUserAccount {
            return ProductReviewUserAccount(
                reviewerId = parcel.readString(),
                maskedEmail = parcel.readString()!!,
                profile = if (parcel.readInt() == 0) null else parcelableCreator<ProductReviewProfile>().createFromParcel(
                    parcel
                ),
                body = parcel.readParcelable(ProductReviewUserAccount::class.java.classLoader),
                bodyText = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ProductReviewUserAccount?> {
            return arrayOfNulls(size)
        }
    }
}
