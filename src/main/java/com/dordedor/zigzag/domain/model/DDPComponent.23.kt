package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import na.h1_2 as ShopOwnerInfo

/**
 * The subclasses override id and type with their own fields, so the base fields are transient and
 * Gson skips them instead of seeing two fields with the same name.
 */
abstract class DDPComponent protected constructor(
    @Transient open val type: DDPComponentType,
    @Transient open val id: String
) : DDPLayoutable {

    data class DdpStoryShopInfoCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement,
        val storyIcon: List<StoryIcon>,
        val shopInfo: List<StoryShopInfo>,
        val isAuthor: Boolean
    ) : DDPComponent(type, id) {

        data class StoryShopInfo(
            override val shopId: String,
            override val isMine: Boolean,
            val name: StringFoundation,
            val thumbnailUrl: String,
            val updatedAt: Long,
            val isNew: Boolean,
            @SerializedName("has_coupon") val coupon: Coupon
        ) : Parcelable, ShopOwnerInfo {
            companion object {
                /**
                 * Android looks up a static CREATOR field by reflection, so it has to be a real
                 * static field, not a companion getter.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<StoryShopInfo> = object : Parcelable.Creator<StoryShopInfo> {
                    // Reads in the same order writeToParcel writes. A null shopId or thumbnailUrl
                    // throws here through !!, so both must be non-null when written.
                    override fun createFromParcel(parcel: Parcel) = StoryShopInfo(
                        shopId = parcel.readString()!!,
                        isMine = parcel.readInt() != 0,
                        name = StringFoundation.CREATOR.createFromParcel(parcel),
                        thumbnailUrl = parcel.readString()!!,
                        updatedAt = parcel.readLong(),
                        isNew = parcel.readInt() != 0,
                        coupon = Coupon.CREATOR.createFromParcel(parcel)
                    )

                    override fun newArray(size: Int) = arrayOfNulls<StoryShopInfo>(size)
                }
            }

            override fun describeContents() = 0

            /**
             * Field order here must match the read order in createFromParcel exactly, because a
             * Parcel has no field names; adding, removing or reordering a write without changing
             * the reader shifts every later read.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(shopId)
                // Booleans travel as 1 or 0 and are read back as "not zero".
                dest.writeInt(if (isMine) 1 else 0)
                name.writeToParcel(dest, flags)
                dest.writeString(thumbnailUrl)
                dest.writeLong(updatedAt)
                dest.writeInt(if (isNew) 1 else 0)
                coupon.writeToParcel(dest, flags)
            }
        }

        data class StoryIcon(
            val type: StoryIconType,
            val title: String
        ) {

            enum class StoryIconType {
                STORY_UPLOAD_ICON,
                MY_STORY_DRAWER_ICON
            }
        }

        @Parcelize
        data class Coupon(
            val hasCoupon: Boolean,
            val issuable: Boolean
        ) : Parcelable
    }

    data class DdpShopStyle(
        val color: String,
        val value: String
    )

    data class DdpSelectedProductCardGroupInput(
        val filterIdList: List<String>? = null,
        val selectionId: String? = null,
        val subSelectionId: String? = null,
        val sortingId: String? = null
    )
}
