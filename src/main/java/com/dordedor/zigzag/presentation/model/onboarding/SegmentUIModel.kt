/*
 * Holds the data for an onboarding segment screen: its title, age title, message items, three
 * optional bottom sheets and whether skip is shown. It is Parcelable, and writeToParcel and the
 * creator share one field order: the two texts, then the message list as a count followed by each
 * item, then a presence marker and body for each bottom sheet, and finally the skip flag. Any
 * field added must be written and read at the same position.
 */
package com.dordedor.zigzag.presentation.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.OnboardingBottomSheet
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.domain.paris.element.TextElement
import kotlinx.parcelize.parcelableCreator

data class SegmentUIModel(
    val segmentTitle: TextElement,
    val ageTitle: UxCommonText,
    val messageList: List<OnboardingUIModel.OnboardingMessageNewUIModel>,
    val segmentBottomSheet: OnboardingBottomSheet?,
    val birthdayBottomSheet: OnboardingBottomSheet?,
    val loginBottomSheet: OnboardingBottomSheet?,
    val isShowSkip: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun toString() = "SegmentUIModel(segmentTitle=$segmentTitle, ageTitle=$ageTitle, messageList=$messageList, segmentBottomSheet=$segmentBottomSheet, birthdayBottomSheet=$birthdayBottomSheet, loginBottomSheet=$loginBottomSheet, isShowSkip=$isShowSkip)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        segmentTitle.writeToParcel(out, flags)
        ageTitle.writeToParcel(out, flags)
        // The size comes first so the reader knows how many items to read; with an empty list only
        // 0 is written.
        out.writeInt(messageList.size)
        messageList.forEach { message -> message.writeToParcel(out, flags) }
        // Each nullable sheet gets a marker, 0 for null or 1 followed by its data, so the three
        // sheets write three markers in segment, birthday, login order.
        if (segmentBottomSheet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            segmentBottomSheet.writeToParcel(out, flags)
        }
        if (birthdayBottomSheet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            birthdayBottomSheet.writeToParcel(out, flags)
        }
        if (loginBottomSheet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            loginBottomSheet.writeToParcel(out, flags)
        }
        // Written as 1 or 0 and read back as true for any nonzero value.
        out.writeInt(if (isShowSkip) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentUIModel> = SegmentUIModelCreator()
    }

    class SegmentUIModelCreator : Parcelable.Creator<SegmentUIModel> {
        override fun createFromParcel(parcel: Parcel): SegmentUIModel {
            val segmentTitle = TextElement.CREATOR.createFromParcel(parcel)
            val ageTitle = UxCommonText.CREATOR.createFromParcel(parcel)
            val messageListCount = parcel.readInt()
            // Presized to the count; for example, a count of 2 reads two message items in the loop
            // below, and a count of 0 leaves the list empty.
            val messageList = ArrayList<OnboardingUIModel.OnboardingMessageNewUIModel>(messageListCount)
            for (i in 0 until messageListCount) {
                messageList.add(OnboardingUIModel.OnboardingMessageNewUIModel.CREATOR.createFromParcel(parcel))
            }

            // Markers are read in the same segment, birthday, login order they were written in; a
            // mismatch would misread all the bytes that follow.
            val segmentBottomSheet = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<OnboardingBottomSheet>().createFromParcel(parcel)
            }
            val birthdayBottomSheet = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<OnboardingBottomSheet>().createFromParcel(parcel)
            }
            val loginBottomSheet = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<OnboardingBottomSheet>().createFromParcel(parcel)
            }

            val isShowSkip = parcel.readInt() != 0

            return SegmentUIModel(
                segmentTitle,
                ageTitle,
                messageList,
                segmentBottomSheet,
                birthdayBottomSheet,
                loginBottomSheet,
                isShowSkip
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SegmentUIModel>(size)
    }
}
