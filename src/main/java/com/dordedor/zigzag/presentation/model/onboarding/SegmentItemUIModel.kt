/*
 * Wraps two looks of one onboarding segment option, one for the selected state and one for the
 * default state, and exposes the display fields of whichever matches isSelected. Writing to and
 * reading from a parcel follow one fixed order: selected, default, the selection flag, key, then
 * the optional ubl behind a presence marker.
 */
package com.dordedor.zigzag.presentation.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.onboarding.UxUserSegmentBenefitInfo
import com.dordedor.zigzag.domain.model.onboarding.UxUserSegmentSelectItem
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import kotlinx.parcelize.parcelableCreator

data class SegmentItemUIModel(
    private val selected: UxUserSegmentSelectItem,
    private val default: UxUserSegmentSelectItem,
    val isSelected: Boolean,
    val key: String,
    val ubl: UxUbl? = null
) : Parcelable {
    // Item whose look is shown, depending on the selection state
    private val currentItem: UxUserSegmentSelectItem
        get() = if (isSelected) selected else default

    /**
     * These display fields are computed once at construction, so they follow the isSelected value
     * the object was built with. Changing the selection takes a new instance, such as
     * copy(isSelected = true), which recomputes them.
     */
    val title: TextElement = currentItem.title

    val subtitle: TextElement? = currentItem.subTitle

    val benefitInfo: UxUserSegmentBenefitInfo? = currentItem.benefitInfo

    val background: ColorFoundation = currentItem.background

    val border: ColorFoundation = currentItem.border

    override fun describeContents() = 0

    /**
     * Lists only the constructor values, not the derived display fields.
     */
    override fun toString() = "SegmentItemUIModel(selected=$selected, default=$default, isSelected=$isSelected, key=$key, ubl=$ubl)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        selected.writeToParcel(out, flags)
        default.writeToParcel(out, flags)
        // Stored as 1 or 0; the creator treats any nonzero value as true.
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(key)
        // A 0 marks a missing ubl; a 1 means its parcel data follows.
        if (ubl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ubl.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentItemUIModel> = SegmentItemUIModelCreator()
    }

    class SegmentItemUIModelCreator : Parcelable.Creator<SegmentItemUIModel> {
        override fun createFromParcel(parcel: Parcel): SegmentItemUIModel {
            // Must read in exactly the order writeToParcel wrote; swapping selected and default
            // would swap the two looks.
            val selected = parcelableCreator<UxUserSegmentSelectItem>().createFromParcel(parcel)
            val default = parcelableCreator<UxUserSegmentSelectItem>().createFromParcel(parcel)
            val isSelected = parcel.readInt() != 0
            val key = parcel.readString()!!
            val ubl = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<UxUbl>().createFromParcel(parcel)
            }

            return SegmentItemUIModel(selected, default, isSelected, key, ubl)
        }

        override fun newArray(size: Int) = arrayOfNulls<SegmentItemUIModel>(size)
    }
}
