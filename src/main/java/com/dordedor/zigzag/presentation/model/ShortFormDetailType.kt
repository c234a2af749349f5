/*
 * Describes which short-form detail screen to open. DDP, the one variant shown, carries a group
 * id, the ids to include and optional referral data. It implements Parcelable by hand, so it can
 * be passed through an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order, because a Parcel stores no field names.
 */
package com.dordedor.zigzag.presentation.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

sealed class ShortFormDetailType : Parcelable {

    @ClassRetainedMarker
    data class DDP(
        val groupId: String,
        val includeShortFormIdList: List<String>,
        val initialShortFormId: String? = null,
        val mediaReferer: String? = null,
        val refererViewType: String? = null,
        val refererViewSource: String? = null,
        val refererItemIndex: Int? = null,
        val title: String? = null,
    ): ShortFormDetailType(), Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DDP> {
                // Reads the fields back in the order writeToParcel wrote them. groupId and the id
                // list are asserted non-null because they are always written from non-null
                // properties. For refererItemIndex, the first readInt is the flag, and a second
                // readInt is consumed only when the flag is nonzero. For example, the pair 1, 3
                // gives 3, and a lone 0 gives null.
                override fun createFromParcel(source: Parcel) = DDP(
                    groupId = source.readString()!!,
                    includeShortFormIdList = source.createStringArrayList()!!,
                    initialShortFormId = source.readString(),
                    mediaReferer = source.readString(),
                    refererViewType = source.readString(),
                    refererViewSource = source.readString(),
                    refererItemIndex = if (source.readInt() == 0) null else source.readInt(),
                    title = source.readString(),
                )

                override fun newArray(size: Int) = arrayOfNulls<DDP>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(groupId)
            dest.writeStringList(includeShortFormIdList)
            dest.writeString(initialShortFormId)
            dest.writeString(mediaReferer)
            dest.writeString(refererViewType)
            dest.writeString(refererViewSource)
            // A leading 0/1 flag marks whether the index is present
            if (refererItemIndex == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(refererItemIndex)
            }
            dest.writeString(title)
        }
    }
}
