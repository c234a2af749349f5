/*
 * Holds the editable state of a review profile and parcels it by hand. The state covers the
 * nickname, the loaded profile, the reply-notification agreement and the default images.
 * writeToParcel and createFromParcel must keep the same field order. That order is the nickname
 * string, a 0/1 presence flag before the optional profile, the agreement as an int, and an image
 * count followed by each image.
 */
package com.dordedor.zigzag.presentation.ui.review.profile.edit

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.ProductReviewProfile
import com.dordedor.zigzag.domain.model.ProductReviewProfileImage
import kotlinx.parcelize.parcelableCreator

data class ReviewProfileEditUIState(
    val nickname: String? = null,
    val profile: ProductReviewProfile? = null,
    val isAgreedReplyNotification: Boolean = false,
    val defaultImageList: List<ProductReviewProfileImage> = emptyList()
) : Parcelable {
    /**
     * Both sides fall back to an empty string when null, so a null edited nickname with no profile
     * reports no change.
     */
    fun isNicknameChanged(): Boolean {
        val editedNickname = this.nickname ?: ""
        val originalNickname = this.profile?.nickname ?: ""
        return editedNickname != originalNickname
    }

    companion object CREATOR : Parcelable.Creator<ReviewProfileEditUIState> {
        override fun createFromParcel(parcel: Parcel): ReviewProfileEditUIState {
            return ReviewProfileEditUIState(
                nickname = parcel.readString(),
                profile = if (parcel.readInt() == 0) null else parcelableCreator<ProductReviewProfile>().createFromParcel(parcel),
                isAgreedReplyNotification = parcel.readInt() != 0,
                defaultImageList = parcel.readInt().let { count ->
                    ArrayList<ProductReviewProfileImage>(count).apply {
                        repeat(count) {
                            add(parcelableCreator<ProductReviewProfileImage>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ReviewProfileEditUIState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        // Writes 0 for a missing profile, or 1 followed by its fields; createFromParcel reads this
        // flag before deciding whether to parse a profile.
        this.profile.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isAgreedReplyNotification) 1 else 0)
        parcel.writeInt(defaultImageList.size)
        defaultImageList.forEach { it.writeToParcel(parcel, flags) }
    }
}
