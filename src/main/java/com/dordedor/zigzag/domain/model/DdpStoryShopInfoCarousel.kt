/*
 * Models a DDP carousel component holding a header, story icons, shop entries and an author flag,
 * joining DDPComponent through its id and type overrides. Only shop entries and their coupon state
 * are Parcelable; the carousel and icons are not.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.presentation.model.ShopOwnable
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

data class DdpStoryShopInfoCarousel(
    override val id: String,
    override val type: DDPComponentType,
    val header: HeaderElement,
    val storyIcon: List<StoryIcon>,
    val shopInfo: List<StoryShopInfo>,
    val isAuthor: Boolean,
) : DDPComponent {

    /**
     * Under Gson, coupon is read from the JSON key has_coupon, which therefore holds an object
     * with both flags.
     */
    @Parcelize
    data class StoryShopInfo(
        override val shopId: String,
        override val isMine: Boolean,
        val name: StringFoundation,
        val thumbnailUrl: String,
        val updatedAt: Long,
        val isNew: Boolean,
        @SerializedName("has_coupon")
        val coupon: Coupon,
    ) : Parcelable, ShopOwnable

    /**
     * Parcelable because StoryShopInfo parcels it as a field.
     */
    @Parcelize
    data class Coupon(
        val hasCoupon: Boolean,
        val issuable: Boolean,
    ) : Parcelable

    data class StoryIcon(
        val type: StoryIconType,
        val title: String,
    ) {

        enum class StoryIconType {
            STORY_UPLOAD_ICON,
            MY_STORY_DRAWER_ICON;
        }
    }
}
