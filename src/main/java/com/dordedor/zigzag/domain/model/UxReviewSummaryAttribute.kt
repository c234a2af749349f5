/*
 * Carries one review question and its answers across a Parcel by hand. writeToParcel emits the
 * question, then the answer count, then each answer, and CREATOR reads them back in exactly that
 * order, so both sides must change together or later fields will be misread.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UxReviewSummaryAttribute(
    val question: UxReviewAttributeQuestion,
    val answerList: List<UxReviewSummaryAttributeAnswer>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UxReviewSummaryAttribute> {
            override fun createFromParcel(p: Parcel) = UxReviewSummaryAttribute(
                question = parcelableCreator<UxReviewAttributeQuestion>().createFromParcel(p),
                answerList = p.readInt().let { size ->
                    ArrayList<UxReviewSummaryAttributeAnswer>(size).apply {
                        repeat(size) {
                            add(UxReviewSummaryAttributeAnswer.CREATOR.createFromParcel(p))
                        }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<UxReviewSummaryAttribute>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        question.writeToParcel(out, flags)
        writeInt(answerList.size)
        answerList.forEach { it.writeToParcel(out, flags) }
    }
}
