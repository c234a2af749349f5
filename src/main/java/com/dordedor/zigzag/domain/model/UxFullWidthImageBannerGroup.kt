/*
 * Image banner group that maps JSON fields through Gson names and writes its own Parcelable form.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: id, ratio, interval,
 * the auto-rolling flag as an Int, then a null marker for items, the list size and each banner.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class UxFullWidthImageBannerGroup(
    override val id: String,
    @SerializedName("aspect_ratio") override val ratio: Float,
    @SerializedName("update_interval") override val interval: Int,
    override val isAutoRolling: Boolean,
    @SerializedName("item_list") override val items: List<UxImageBannerGroup.UxImageBanner>?,
) : UxImageBannerGroup(
    id,
    ratio,
    interval,
    isAutoRolling,
    items
) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UxFullWidthImageBannerGroup> {
            override fun createFromParcel(source: Parcel): UxFullWidthImageBannerGroup {
                return UxFullWidthImageBannerGroup(
                    source.readString()!!,
                    source.readFloat(),
                    source.readInt(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else ArrayList<UxImageBannerGroup.UxImageBanner>().apply {
                        repeat(source.readInt()) { _ ->
                            this.add(parcelableCreator<UxImageBannerGroup.UxImageBanner>().createFromParcel(source))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<UxFullWidthImageBannerGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeFloat(ratio)
        dest.writeInt(interval)
        // Stored as an Int because the creator reads this flag back with readInt.
        dest.writeInt(if(isAutoRolling) 1 else 0)
        items.let { items ->
            if(items == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(items.size)

                items.forEach {
                    // Each banner writes itself inline with no per-item marker, and the creator
                    // reads it back through parcelableCreator.
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }
}
