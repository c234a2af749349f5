/*
 * Holds a shop summary component for a product detail page, with nested bookmark state and shop
 * categories, and writes all of it to an Android Parcel and reads it back by hand. The outer
 * writeToParcel calls the nested types' writeToParcel directly, and the outer Creator reads them
 * back through their CREATOR objects, so all three form one byte sequence. Each Creator must read
 * fields in exactly the order and types its writeToParcel wrote them, or every later field shifts.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.ShopIdentifiable

/**
 * Implements both PDPComponent and ShopIdentifiable, so type, id, shopId and mainDomain are
 * overrides; mainDomain is an empty string when not given.
 */
@ClassRetainedMarker
data class PDPShopSummary(
    override val type: PDPComponentType,
    override val id: String,
    override val shopId: String,
    override val mainDomain: String = "",
    val iconUrl: String?,
    val name: String,
    val hasStory: Boolean,
    val newStory: Boolean,
    val storeBadgeList: List<UxDisplayBadge>,
    val keywordList: List<String>,
    val bookmark: Bookmark,
    val categoryList: List<PDPShopCategory>,
    val sellerName: String?,
    val sellerNameIndicatorTitle: String?,
    val shopLandingUrl: String?,
    val ubl: UxUbl?,
) : PDPComponent, ShopIdentifiable {

    @ClassRetainedMarker
    data class Bookmark(
        val isBookmarked: Boolean,
        val displayedBookmarkCount: Int,
        val ubl: UxUbl?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The Boolean is written as an int, 1 for true and 0 for false, and the reader turns any
         * nonzero int back into true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isBookmarked) 1 else 0)
            parcel.writeInt(displayedBookmarkCount)
            parcel.writeParcelable(ubl, flags)
        }

        /**
         * Reads the values back in the order writeToParcel wrote them: the flag, the count, then
         * ubl with this class's class loader.
         */
        class Creator : Parcelable.Creator<Bookmark> {
            override fun createFromParcel(parcel: Parcel): Bookmark = Bookmark(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readParcelable<UxUbl>(Bookmark::class.java.classLoader)
            )
            override fun newArray(size:
                Int): Array<Bookmark?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bookmark> = Creator()
        }
    }

    @ClassRetainedMarker
    data class PDPShopCategory(
        val id: String,
        val name: String,
        val siblingOrder: Int,
        val storeHomeDeepLink: String?,
        val ubl: UxUbl?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The Creator reads id and name with a non-null assertion, so only storeHomeDeepLink and
         * ubl may come out of this method as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeInt(siblingOrder)
            parcel.writeString(storeHomeDeepLink)
            parcel.writeParcelable(ubl, flags)
        }

        class Creator : Parcelable.Creator<PDPShopCategory> {
            override fun createFromParcel(parcel: Parcel): PDPShopCategory = PDPShopCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable<UxUbl>(PDPShopCategory::class.java.classLoader)
            )
            override fun newArray(size: Int): Array<PDPShopCategory?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PDPShopCategory> = Creator()
        }
    }

    /**
     * The type is stored by its enum constant name and restored with valueOf, which throws if the
     * name matches no constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(id)
        parcel.writeString(shopId)
        parcel.writeString(mainDomain)
        parcel.writeString(iconUrl)
        parcel.writeString(name)
        parcel.writeInt(if (hasStory) 1 else 0)
        parcel.writeInt(if (newStory) 1 else 0)
        // Each list is written with its size first, so the reader knows how many entries follow;
        // two badges write 2 and then two parcelable records.
        parcel.writeInt(storeBadgeList.size)
        storeBadgeList.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeStringList(keywordList)
        // The bookmark and each category are written inline with no class name, so the reader
        // calls their CREATOR directly instead of readParcelable.
        bookmark.writeToParcel(parcel, flags)
        parcel.writeInt(categoryList.size)
        categoryList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(sellerName)
        parcel.writeString(sellerNameIndicatorTitle)
        parcel.writeString(shopLandingUrl)
        parcel.writeParcelable(ubl, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Each count read sets a `0 until n` range, so a count of zero gives an empty list, and the
     * next read is the keyword list or the sellerName string.
     */
    class Creator : Parcelable.Creator<PDPShopSummary> {
        // Badges are taken as read, without checking them for null.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PDPShopSummary = PDPShopSummary(
            PDPComponentType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            (0 until parcel.readInt())
                .map { parcel.readParcelable<UxDisplayBadge>(PDPShopSummary::class.java.classLoader) }
                .toList() as List<UxDisplayBadge>,
            parcel.createStringArrayList()!!,
            Bookmark.CREATOR.createFromParcel(parcel),
            (0 until parcel.readInt()).map { PDPShopCategory.CREATOR.createFromParcel(parcel) }.toList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<UxUbl>(PDPShopSummary::class.java.classLoader)
        )
        override fun newArray(size: Int): Array<PDPShopSummary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPShopSummary> = Creator()
    }
}
