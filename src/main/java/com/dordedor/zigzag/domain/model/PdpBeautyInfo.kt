/*
 * Holds a list of beauty color chips and flattens it into an Android Parcel. Each chip and its
 * nested ExpandedArea keep their display type as the raw string and turn it into a DisplayType
 * enum only when read. Writing puts down a chip count, then each chip's fields, then that chip's
 * ExpandedArea inline. Each CREATOR must read the values back in exactly that order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PdpBeautyInfo(
    val colorChipList: List<BeautyColorChip>
) : Parcelable {
    data class BeautyColorChip(
        val name: String,
        @SerializedName("display_type")
        private val displayTypeRaw: String,
        val colorCode: String?,
        val imageUrl: String?,
        val expandedArea: ExpandedArea,
        val isSoldout: Boolean,
        val optionValueId: String,
    ) : Parcelable {
        /**
         * Recomputed on every access. valueOf needs an exact, case-sensitive match with a constant
         * name, so a value such as "color_code" gives UNKNOWN instead of throwing.
         */
        val displayType: DisplayType
            get() = try {
                DisplayType.valueOf(displayTypeRaw)
            } catch (e: IllegalArgumentException) {
                DisplayType.UNKNOWN
            }

        enum class DisplayType {
            IMAGE,
            COLOR_CODE,
            UNKNOWN
        }

        data class ExpandedArea(
            @SerializedName("display_type")
            private val displayTypeRaw: String,
            val colorCode: String?,
            val imageUrl: String?,
        ) : Parcelable {
            val displayType: DisplayType
                get() = try {
                    DisplayType.valueOf(displayTypeRaw)
                } catch (e: IllegalArgumentException) {
                    DisplayType.UNKNOWN
                }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Written first because createFromParcel reads this value with !!, so it must be
                // present, while the next two strings may be null.
                out.writeString(displayTypeRaw)
                out.writeString(colorCode)
                out.writeString(imageUrl)
            }

            companion object CREATOR : Parcelable.Creator<ExpandedArea> {
                override fun createFromParcel(parcel: Parcel): ExpandedArea {
                    return ExpandedArea(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ExpandedArea?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(displayTypeRaw)
            out.writeString(colorCode)
            out.writeString(imageUrl)
            // Written inline with no length or null marker, so createFromParcel has to call
            // ExpandedArea.createFromParcel at this same position.
            expandedArea.writeToParcel(out, flags)
            // Stored as 1 or 0. On reading, any nonzero int becomes true.
            out.writeInt(if (isSoldout) 1 else 0)
            out.writeString(optionValueId)
        }

        companion object CREATOR : Parcelable.Creator<BeautyColorChip> {
            override fun createFromParcel(parcel: Parcel): BeautyColorChip {
                // The arguments are read in the order writeToParcel wrote them. Swapping any two
                // reads on either side shifts every later field.
                return BeautyColorChip(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    ExpandedArea.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<BeautyColorChip?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This count prefix is the only thing that tells createFromParcel how many chips follow.
        // An empty list writes just 0.
        out.writeInt(colorChipList.size)
        colorChipList.forEach { item ->
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PdpBeautyInfo> {
        override fun createFromParcel(parcel: Parcel): PdpBeautyInfo {
            // For example, a count of 3 reads three chips one after another, and a count of 0
            // gives an empty list.
            val requestSize = parcel.readInt()
            val list = ArrayList<BeautyColorChip>(requestSize)
            for (i in 0 until requestSize) {
                list.add(BeautyColorChip.createFromParcel(parcel))
            }
            return PdpBeautyInfo(
                list
            )
        }

        override fun newArray(size: Int): Array<PdpBeautyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
