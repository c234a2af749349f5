/*
 * Holds a shop's listing data, exposes id and shopMainDomain through ShopIdentifiable, and
 * implements Parcelable with a hand-written layout. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so any field change must
 * be made in both places. Enums are written as their constant names. The nullable bookmark count
 * and style list each get a 0/1 presence flag first. Style entries are written and read through
 * ShopStyle's own writeToParcel and CREATOR.
 */
package com.dordedor.zigzag.domain.model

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
    val isFreeShipping: Boolean, // 무료배송 표시
    val customerCenterTel: String?,
    val bookmarkCount: Int?,
    val ageList: List<String>?,
    val styleList: List<ShopStyle>?,
    val deleteAction: ShopDeleteAction
) : ShopIdentifiable, Parcelable {
    override val mainDomain: String
        get() = shopMainDomain

    override val shopId: String
        get() = id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
            override fun createFromParcel(parcel: Parcel): Shop {
                // Required strings are read with !!, so a parcel holding null in any of these
                // positions throws instead of building a Shop.
                val id = parcel.readString()!!
                val mainDomain = parcel.readString()!!
                val name = parcel.readString()!!
                val url = parcel.readString()!!
                val logoUrl = parcel.readString()!!
                val category = parcel.readString()
                // enumValueOf throws IllegalArgumentException if the stored name is not a
                // ShopState constant.
                val status = enumValueOf<ShopState>(parcel.readString()!!)
                val isFreeShipping = parcel.readInt() != 0
                val customerCenterTel = parcel.readString()

                // Presence flag from writeToParcel: 0 means null, otherwise the next int is the
                // value; for example, a count of 12 is written as 1 then 12.
                var bookmarkCount: Int? = null
                if (parcel.readInt() != 0) {
                    bookmarkCount = parcel.readInt()
                }

                // createStringArrayList returns null when writeStringList was given null, so
                // ageList keeps its nullability.
                val ageList = parcel.createStringArrayList()
                // The layout is a flag, then a size, then each style's fields; for example, two
                // styles are written as 1, 2, then style A's fields, then style B's fields.
                val styleList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<ShopStyle>(size).apply {
                        repeat(size) {
                            add(ShopStyle.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val deleteAction = enumValueOf<ShopDeleteAction>(parcel.readString()!!)

                return Shop(
                    id,
                    mainDomain,
                    name,
                    url,
                    logoUrl,
                    category,
                    status,
                    isFreeShipping,
                    customerCenterTel,
                    bookmarkCount,
                    ageList,
                    styleList,
                    deleteAction
                )
            }

            override fun newArray(size: Int): Array<Shop?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(shopMainDomain)
            writeString(name)
            writeString(url)
            writeString(logoUrl)
            writeString(category)
            writeString(status.name)
            // The Boolean is stored as 1 or 0, and reading treats any nonzero int as true.
            writeInt(if (isFreeShipping) 1 else 0)
            writeString(customerCenterTel)

            if (bookmarkCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // bookmarkCount is a non-null Int here because the null case is handled in the
                // branch above.
                writeInt(bookmarkCount)
            }

            writeStringList(ageList)

            if (styleList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val styleListSize = styleList.size

                writeInt(styleListSize)
                // Each style writes its own two strings directly into this parcel, and
                // createFromParcel reads them back the same way.
                styleList.forEach {
                    it.writeToParcel(out, flags)
                }
            }

            // This is the last field, and the read order above must end on it too.
            writeString(deleteAction.name)
        }
    }
}
