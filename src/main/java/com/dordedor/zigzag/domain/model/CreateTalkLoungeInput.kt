/*
 * Carries the fields for creating a talk lounge item and writes them into an Android Parcel by
 * hand, so it can pass between components. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order. Each nullable object is preceded by an int flag, 1 for present and
 * 0 for absent, which the reader checks before it reads the value.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.dordedor.zigzag.data.model.CreateTalkLoungeTargetMapInput

import annotations2.ClassRetainedMarker
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class CreateTalkLoungeInput(
    val categoryId: String,
    val title: String,
    val content: String,
    val isPickOne: Boolean,
    val rewardAmount: Int?,
    val rewardType: TalkLoungeEditingInfo.RewardType?,
    val poll: TalkLoungePoll?,
    val imageUrlList: List<String>?,
    val productIdList: List<String>?,
    val targetMap: CreateTalkLoungeTargetMapInput?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(title)
        dest.writeString(content)
        // Booleans are written as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (isPickOne) 1 else 0)
        if (rewardAmount != null) {
            dest.writeInt(1)
            dest.writeInt(rewardAmount)
        } else dest.writeInt(0)

        if (rewardType != null) {
            dest.writeInt(1)
            // Stored by constant name; on reading, valueOf throws IllegalArgumentException for a
            // name the enum lacks.
            dest.writeString(rewardType.name)
        } else dest.writeInt(0)

        if (poll != null) {
            dest.writeInt(1)
            poll.writeToParcel(dest, flags)
        } else dest.writeInt(0)

        // No presence flag here: a null list is written as length -1, which createStringArrayList
        // reads back as null.
        dest.writeStringList(imageUrlList)
        dest.writeStringList(productIdList)

        if (targetMap != null) {
            dest.writeInt(1)
            targetMap.writeToParcel(dest, flags)
        } else dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CreateTalkLoungeInput> {
        /**
         * Reads in exactly the write order; the !! calls throw if a required string is missing.
         */
        override fun createFromParcel(parcel: Parcel) = CreateTalkLoungeInput(
            categoryId = parcel.readString()!!,
            title = parcel.readString()!!,
            content = parcel.readString()!!,
            isPickOne = parcel.readInt() != 0,
            rewardAmount = if (parcel.readInt() != 0) parcel.readInt() else null,
            rewardType = if (parcel.readInt() != 0) TalkLoungeEditingInfo.RewardType.valueOf(parcel.readString()!!) else null,
            poll = if (parcel.readInt() != 0) parcelableCreator<TalkLoungePoll>().createFromParcel(parcel) else null,
            imageUrlList = parcel.createStringArrayList(),
            productIdList = parcel.createStringArrayList(),
            targetMap = if (parcel.readInt() != 0) parcelableCreator<CreateTalkLoungeTargetMapInput>().createFromParcel(
                parcel
            ) else null,
        )

        override fun newArray(size: Int) = arrayOfNulls<CreateTalkLoungeInput?>(size)
    }
}
