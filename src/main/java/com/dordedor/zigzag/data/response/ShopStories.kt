/*
 * Holds one shop's stories plus a paging cursor, and turns them to and from an Android Parcel by
 * hand. ShopStories writes its shop fields, a story count, each Story, then endCursor. Each Story
 * writes its own fields, a product-card count, each card, and a 0/1 flag before its optional
 * StoryCouponInfo. Each CREATOR reads the same values back in the same order, so writeToParcel and
 * createFromParcel must change together. Nested creators are called directly on the shared parcel,
 * which moves forward as each value is read.
 */
package com.dordedor.zigzag.data.response

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList.BookmarkStoryCoupon
import com.dordedor.zigzag.domain.model.DDPComponent.DDPProductCard
import kotlinx.parcelize.parcelableCreator

data class ShopStories(
    val shopId: String,
    val shopName: String,
    val shopThumbnailUrl: String?,
    val storyList: List<Story>,
    val endCursor: String?,
) : Parcelable {
    data class Story(
        val id: String,
        val isRead: Boolean,
        val document: String,
        val thumbnail: String,
        val createdAt: Long,
        val mappingProductList: List<DDPProductCard>,
        val couponInfo: StoryCouponInfo?,
    ) : Parcelable {
        data class StoryCouponInfo(
            val coupon: BookmarkStoryCoupon,
            val issueStatus: IssueStatus,
        ) : Parcelable {
            /**
             * Each status is written by constant name and read back with valueOf, so a parcel
             * holding a renamed or unknown name fails with IllegalArgumentException.
             */
            enum class IssueStatus {
                ISSUED, ISSUABLE, ISSUE_EXPIRED, EXHAUSTED, ISSUED_COUPON_EXPIRED
            }

            override fun describeContents(): Int = 0

            /**
             * The coupon's own fields go first and the status name second, the order
             * createFromParcel reads them in.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                coupon.writeToParcel(dest, flags)
                dest.writeString(issueStatus.name)
            }

            companion object {
                /**
                 * Pairs the coupon with ISSUABLE; any other status has to be passed through the
                 * constructor.
                 */
                fun default(coupon: BookmarkStoryCoupon): StoryCouponInfo {
                    return StoryCouponInfo(coupon, IssueStatus.ISSUABLE)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<StoryCouponInfo> = object : Parcelable.Creator<StoryCouponInfo> {
                    // readString()!! throws if no string is present, and valueOf throws on a name
                    // that is not a constant.
                    override fun createFromParcel(parcel: Parcel): StoryCouponInfo = StoryCouponInfo(
                        BookmarkStoryCoupon.CREATOR.createFromParcel(parcel),
                        IssueStatus.valueOf(parcel.readString()!!),
                    )

                    override fun newArray(size: Int): Array<StoryCouponInfo?> = arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // The boolean is stored as an int, 1 for true and 0 for false; reading treats any
            // nonzero value as true.
            dest.writeInt(if (isRead) 1 else 0)
            dest.writeString(document)
            dest.writeString(thumbnail)
            dest.writeLong(createdAt)
            // The count goes first so the reader knows how many cards follow, e.g. 3 and then
            // three cards.
            dest.writeInt(mappingProductList.size)
            mappingProductList.forEach { it.writeToParcel(dest, flags) }
            // A marker precedes the optional coupon info: 0 means nothing follows, 1 means its
            // fields come next.
            if (couponInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                couponInfo.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Story> {
            override fun createFromParcel(parcel: Parcel): Story {
                // These fields use !!, so a parcel holding null here throws NullPointerException.
                val id = parcel.readString()!!
                val isRead = parcel.readInt() != 0
                val document = parcel.readString()!!
                val thumbnail = parcel.readString()!!
                val createdAt = parcel.readLong()
                val mappingProductListSize = parcel.readInt()
                // Reads exactly the written count of cards, each through the creator that
                // parcelableCreator finds for DDPProductCard; a count of 0 gives an empty list.
                val mappingProductList = buildList {
                    repeat(mappingProductListSize) {
                        add(parcelableCreator<DDPProductCard>().createFromParcel(parcel))
                    }
                }
                val storyCouponInfo = if (parcel.readInt() == 0) {
                    null
                } else {
                    StoryCouponInfo.CREATOR.createFromParcel(parcel)
                }
                return Story(
                    id = id,
                    isRead = isRead,
                    document = document,
                    thumbnail = thumbnail,
                    createdAt = createdAt,
                    mappingProductList = mappingProductList,
                    couponInfo = storyCouponInfo
                )
            }

            override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the id, the name, the nullable thumbnail URL, the story count, the stories and then
     * endCursor, the order the CREATOR below reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shopId)
        dest.writeString(shopName)
        // writeString accepts null and readString returns it, so this nullable field needs no
        // marker.
        dest.writeString(shopThumbnailUrl)
        dest.writeInt(storyList.size)
        storyList.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(endCursor)
    }

    companion object CREATOR : Parcelable.Creator<ShopStories> {
        override fun createFromParcel(parcel: Parcel): ShopStories {
            val shopId = parcel.readString()!!
            val shopName = parcel.readString()!!
            val shopThumbnailUrl = parcel.readString()

            val size = parcel.readInt()
            val storyList = buildList {
                repeat(size) {
                    add(Story.CREATOR.createFromParcel(parcel))
                }
            }

            // endCursor is read inside the argument list after storyList is built, which matches
            // its place as the last value written.
            return ShopStories(
                shopId = shopId,
                shopName = shopName,
                shopThumbnailUrl = shopThumbnailUrl,
                storyList = storyList,
                endCursor = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ShopStories?> = arrayOfNulls(size)
    }
}
