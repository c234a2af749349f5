/*
 * Carries the onboarding birth-year screen content and parcels it by hand. writeToParcel and
 * CREATOR handle fields in the same fixed order: two texts, the optional message list, the
 * optional benefit info, then the birth year. Each nullable object is preceded by an int flag, and
 * the list also writes its size.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OnboardingBirthYearInfo(
    val mainMessage: UxCommonText,
    val buttonMessage: UxCommonText,
    val benefitMessages: List<OnboardingMessageInfo>?,
    val benefitInfo: OnboardingBenefitInfo?,
    val birthYear: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingBirthYearInfo> {
            // The reads must mirror writeToParcel exactly, because changing the order on either
            // side shifts every later field.
            override fun createFromParcel(parcel: Parcel): OnboardingBirthYearInfo {
                // Nullable values are preceded by an int flag: 0 means null
                return OnboardingBirthYearInfo(
                    UxCommonText.CREATOR.createFromParcel(parcel),
                    UxCommonText.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        // The list size is read before the elements. For example, flag 1 followed
                        // by size 2 reads two messages in order.
                        OnboardingMessageInfo.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) null else parcelableCreator<OnboardingBenefitInfo>().createFromParcel(
                        parcel
                    ),
                    parcel.readString()
                )
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<OnboardingBirthYearInfo?> = arrayOfNulls(size)
        }

        const val DEFAULT_BIRTH_YEAR = "1994"
    }

    /**
     * Zero means the contents declare no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        mainMessage.writeToParcel(dest, flags)
        buttonMessage.writeToParcel(dest, flags)
        // An empty list writes 1 then 0, so it stays distinct from null, which writes 0 alone.
        if (benefitMessages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(benefitMessages.size)
            benefitMessages.forEach { it.writeToParcel(dest, flags) }
        }

        if (benefitInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            benefitInfo.writeToParcel(dest, flags)
        }
        // Parcel strings carry null themselves, so birthYear needs no flag.
        dest.writeString(birthYear)
    }

    /**
     * Nested parcelable that writes and reads its icon first, then its message.
     */
    data class OnboardingMessageInfo(val icon: UxCommonImageUrl, val message: UxCommonText) :
        Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnboardingMessageInfo> {
                override fun createFromParcel(parcel: Parcel): OnboardingMessageInfo {
                    return OnboardingMessageInfo(
                        UxCommonImageUrl.CREATOR.createFromParcel(parcel),
                        UxCommonText.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<OnboardingMessageInfo?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            icon.writeToParcel(dest, flags)
            message.writeToParcel(dest, flags)
        }
    }
}
