/*
 * Models a set of benefit icons that change at a set interval in seconds, with an optional display
 * type, and parcels them by hand. writeToParcel writes a count-prefixed icon list, the interval,
 * then a presence flag and the enum name. The matching Creator reads the same fields in the same
 * order and hands each icon to TodayBenefitIcon's own writer and Creator. A change to field order
 * on one side must be mirrored on the other.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.dordedor.zigzag.log.model.UxUbl

data class TodayBenefit(
    val icons: List<TodayBenefitIcon>,
    val imageChangeIntervalSec: Int,
    val type: TodayBenefitType?,
) : Parcelable {
    /**
     * For two icons, interval 3 and type IMAGE, the parcel holds 2, both icons' fields, 3, 1, then
     * "IMAGE".
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(icons.size)
        icons.forEach { it.writeToParcel(out, flags) }
        out.writeInt(imageChangeIntervalSec)

        if (type != null) {
            out.writeInt(1)
            out.writeString(type.name)
        } else {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    enum class TodayBenefitType {
        LOTTIE,
        IMAGE,
        IMAGE_WITH_TEXT
    }

    data class TodayBenefitIcon(
        val text: String?,
        val imageUrl: UxCommonImageUrl,
        val landingUrl: String,
        val ubl: UxUbl?,
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
            imageUrl.writeToParcel(out, flags)
            out.writeString(landingUrl)
            // The nullable ubl gets a 1 or 0 flag before its body, so the reader knows whether to
            // parse it.
            if (ubl != null) {
                out.writeInt(1)
                ubl.writeToParcel(out, flags)
            } else {
                out.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField val CREATOR = TodayBenefitIcon.Creator()
        }

        class Creator : Parcelable.Creator<TodayBenefitIcon> {
            override fun createFromParcel(parcel: Parcel) = TodayBenefitIcon(
                text = parcel.readString(),
                imageUrl = UxCommonImageUrl.CREATOR.createFromParcel(parcel),
                landingUrl = parcel.readString() as String,
                ubl = if (parcel.readInt() != 0) parcelableCreator<UxUbl>().createFromParcel(parcel) else null
            )
            override fun newArray(size: Int) = arrayOfNulls<TodayBenefitIcon>(size)
        }
    }
    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<TodayBenefit> {
        /**
         * List(size) reads the icons one by one, using the count that was written first; the
         * stored type name must match a TodayBenefitType constant or valueOf throws.
         */
        override fun createFromParcel(parcel: Parcel): TodayBenefit {
            val newIcons = List(parcel.readInt()) {
                TodayBenefitIcon.CREATOR.createFromParcel(parcel)
            }
            val changeInterval = parcel.readInt()
            val isWithText = parcel.readInt() != 0

            return TodayBenefit(
                icons = newIcons,
                imageChangeIntervalSec = changeInterval,
                type = if (isWithText) TodayBenefitType.valueOf(parcel.readString()!!) else null
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<TodayBenefit?>(size)
    }
}
