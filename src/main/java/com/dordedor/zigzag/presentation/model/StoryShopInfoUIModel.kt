/*
 * Holds what the story UI shows for one shop: its id, ownership, name, optional thumbnail, a new
 * flag, and two drawable resources for the new and normal states. It is parceled by hand, and both
 * directions must keep the same seven-field order.
 */
package com.dordedor.zigzag.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.R

@ClassRetainedMarker
data class StoryShopInfoUIModel(
    override val shopId: String,
    override val isMine: Boolean,
    val shopName: String,
    val thumbnailUrl: String?,
    val isNew: Boolean,
    @DrawableRes val newColorInt: Int = R.drawable.bg_stroke_2_pink_400_circle,
    @DrawableRes val defaultColorInt: Int = R.drawable.bg_stroke_2_gray_200_circle,
) : Parcelable, ShopOwnable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryShopInfoUIModel> {
            // The positional arguments follow writeToParcel's order. Only thumbnailUrl may come
            // back null, while shopId and shopName are asserted non-null.
            override fun createFromParcel(source: Parcel) = StoryShopInfoUIModel(
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString(),
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<StoryShopInfoUIModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shopId)
        dest.writeInt(if (isMine) 1 else 0)
        dest.writeString(shopName)
        dest.writeString(thumbnailUrl)
        dest.writeInt(if (isNew) 1 else 0)
        // The drawable ids are written as plain ints, so a resource the caller passed in survives
        // the round trip instead of reverting to the defaults.
        dest.writeInt(newColorInt)
        dest.writeInt(defaultColorInt)
    }
}
