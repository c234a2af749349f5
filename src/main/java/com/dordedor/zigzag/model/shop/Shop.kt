/*
 * Holds a shop record. It answers ShopIdentifiable through its id and shopMainDomain. It is
 * parcelled by hand: writeToParcel writes fields in a fixed order, and CREATOR reads them back in
 * exactly that order.
 */
package com.dordedor.zigzag.model.shop

import android.os.Parcel
import android.os.Parcelable

data class Shop(
    val id: String,
    val shopMainDomain: String,
    val name: String,
    val url: String,
    val logoUrl: String,
    val category: String?,
    val status: ShopState,
    val isFreeShipping: Boolean,
    val customerCenterTel: String?,
    val bookmarkCount: Int?,
    val ageList: List<String>?,
    val styleList: List<ShopStyle>?,
    val deleteAction: ShopDeleteAction,
) : ShopIdentifiable, Parcelable {

    override val shopId: String get() = id

    override val mainDomain: String get() = shopMainDomain

    override fun describeContents(): Int = 0

    /**
     * Changing the order or count of writes here without changing createFromParcel the same way
     * would misread every field after the change.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(shopMainDomain)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(logoUrl)
        dest.writeString(category)
        // Enums are written by constant name and rebuilt with valueOf, so a name unknown to the
        // reader throws on read.
        dest.writeString(status.name)
        dest.writeInt(if (isFreeShipping) 1 else 0)
        dest.writeString(customerCenterTel)
        // A 0/1 flag comes before the value so that null can be told apart from a number. For
        // example, 5 writes 1 then 5, and null writes only 0.
        if (bookmarkCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bookmarkCount)
        }
        dest.writeStringList(ageList)
        if (styleList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes first so the reader knows how many ShopStyle entries follow. For
            // example, two styles write 1, 2, then two strings for each style.
            dest.writeInt(styleList.size)
            styleList.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(deleteAction.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
            override fun createFromParcel(source: Parcel): Shop = with(source) {
                Shop(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString(),
                    ShopState.valueOf(readString()!!),
                    readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    createStringArrayList(),
                    if (readInt() == 0) null else ArrayList<ShopStyle>().apply {
                        repeat(readInt()) {
                            add(ShopStyle.CREATOR.createFromParcel(source))
                        }
                    },
                    ShopDeleteAction.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Shop?> = arrayOfNulls(size)
        }
    }
}
