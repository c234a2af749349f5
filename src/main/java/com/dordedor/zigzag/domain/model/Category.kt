/*
 * Models a category node that Android can pass through a Parcel, with sibling and child categories
 * nested as further Category values. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, recursing into each nested list. A
 * change to one side must be mirrored on the other. The nullable lists and the nullable flag are
 * each preceded by an int marker, so null survives the round trip.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class Category(
    val id: String,
    val name: String,
    val alias: String?,
    val iconUrl: String? = null,
    val siblingCategories: List<Category>? = null,
    val subCategories: List<Category>? = null,
    val landingUrl: String?,
    val isAll: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            // Reads id and name with !!, so a parcel holding null for either throws instead of
            // building a Category.
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    alias = parcel.readString(),
                    iconUrl = parcel.readString(),
                    siblingCategories = if (parcel.readInt() != 0) {
                        // A nonzero marker means a list follows: first its size, then that many
                        // Category records, each read recursively. For example, marker 1 and size
                        // 2 read two nested categories.
                        ArrayList<Category>().apply {
                            repeat(parcel.readInt()) {
                                add(CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    subCategories = if (parcel.readInt() != 0) {
                        ArrayList<Category>().apply {
                            repeat(parcel.readInt()) {
                                add(CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    landingUrl = parcel.readString(),
                    isAll = if (parcel.readInt() != 0) {
                        // isAll is stored as two ints: a presence marker, then 1 for true or 0 for
                        // false.
                        parcel.readInt() != 0
                    } else {
                        null
                    }
                )
            }
            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder with a blank id and name, empty rather than null lists, and isAll set to
         * false.
         */
        fun empty(): Category {
            return Category(
                id = "",
                name = "",
                alias = null,
                iconUrl = null,
                siblingCategories = emptyList(),
                subCategories = emptyList(),
                landingUrl = null,
                isAll = false
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(alias)
        dest.writeString(iconUrl)
        // Writes 0 for a null list, otherwise 1, then the size, then each entry, so null stays
        // distinct from an empty list.
        if (siblingCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(siblingCategories.size)
            siblingCategories.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (subCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subCategories.size)
            subCategories.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(landingUrl)
        if (isAll == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAll) 1 else 0)
        }
    }
}
