/*
 * Models a product-detail-page beauty summary as a tree of Parcelable data classes: a summary
 * holds a title, an optional info button and two optional descriptions. Each description holds
 * detail groups, each detail holds items, and an item may hold an extra with string ids. Every
 * class writes its fields in a fixed order in writeToParcel, and its nested Creator reads them
 * back in that same order, so the two must always change together. Nullable nested objects are
 * marked by an int flag, 0 for null and 1 for present, with the object's fields written inline
 * after it. Lists are written as a count followed by that many inline elements.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

/**
 * The component type travels as its enum constant name and is rebuilt with valueOf, which throws
 * IllegalArgumentException if the name read matches no PDPComponentType constant.
 */
@ClassRetainedMarker
data class PDPBeautyProductSummary(
    override val type: PDPComponentType,
    override val id: String,
    val itemTitle: TextElement,
    val infoButton: ButtonElement?,
    val ingredientDescription: PDPBeautyDescription?,
    val oneLineReviewDescription: PDPBeautyDescription?,
) : PDPComponent, Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up the creator
         * when it reads this class from a Parcel.
         */
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<PDPBeautyProductSummary> {
        override fun createFromParcel(parcel: Parcel): PDPBeautyProductSummary {
            return parcel.run {
                // Named arguments are evaluated in the order written, which matches writeToParcel:
                // type name, id, title, button, then each description as a flag and its inline
                // fields. The non-null assertions throw NullPointerException if the parcel holds
                // null in those slots.
                PDPBeautyProductSummary(
                    type = PDPComponentType.valueOf(readString()!!),
                    id = readString()!!,
                    itemTitle = readParcelable(PDPBeautyProductSummary::class.java.classLoader)!!,
                    infoButton = readParcelable(PDPBeautyProductSummary::class.java.classLoader),
                    ingredientDescription = if (readInt() == 0) null else PDPBeautyDescription.CREATOR.createFromParcel(this),
                    oneLineReviewDescription = if (readInt() == 0) null else PDPBeautyDescription.CREATOR.createFromParcel(this),
                )
            }
        }

        override fun newArray(size: Int): Array<PDPBeautyProductSummary?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The template yields the same string as type.name, which is what valueOf expects when
            // the parcel is read.
            writeString("${type.name}")
            writeString(id)
            writeParcelable(itemTitle, flags)
            // writeParcelable accepts null and writes a marker that readParcelable turns back into
            // null, which is how the optional button round-trips.
            writeParcelable(infoButton, flags)
            // Inside run the nullable description is the receiver, so the bare writeToParcel call
            // resolves to the description's own method and not the summary's. writeInt still
            // resolves to dest.
            ingredientDescription.run {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Writes the description inline without a class name, so the reader must call
                    // PDPBeautyDescription.CREATOR directly rather than readParcelable.
                    writeToParcel(dest, flags)
                }
            }
            // Written after the ingredient description; the reader consumes the two in this same
            // order.
            oneLineReviewDescription.run {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Writes a titled block with an optional more-action button as the two parcelables, then the
     * detail list as its size followed by each detail inline.
     */
    @ClassRetainedMarker
    data class PDPBeautyDescription(
        val itemTitle: TextElement,
        val moreActionButton: ButtonElement?,
        val itemList: List<PDPBeautyDescriptionDetail>,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<PDPBeautyDescription> {
            override fun createFromParcel(parcel: Parcel): PDPBeautyDescription {
                return parcel.run {
                    // For two details the parcel holds title, button, 2, then two detail bodies
                    // back to back. A count of 0 yields an empty list.
                    PDPBeautyDescription(
                        itemTitle = readParcelable(PDPBeautyDescription::class.java.classLoader)!!,
                        moreActionButton = readParcelable(PDPBeautyDescription::class.java.classLoader),
                        itemList = readInt().let { size ->
                            ArrayList<PDPBeautyDescriptionDetail>(size).apply {
                                repeat(size) {
                                    add(PDPBeautyDescriptionDetail.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                    )
                }
            }

            override fun newArray(size: Int): Array<PDPBeautyDescription?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeParcelable(itemTitle, flags)
                writeParcelable(moreActionButton, flags)
                // The size must come before the elements, because the reader presizes its
                // ArrayList with it and loops exactly that many times.
                writeInt(itemList.size)
                itemList.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    /**
     * Holds a titled group of items and is parcelled like PDPBeautyDescription, but without a
     * button.
     */
    @ClassRetainedMarker
    data class PDPBeautyDescriptionDetail(
        val itemTitle: TextElement,
        val itemList: List<PDPBeautyDescriptionItem>
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<PDPBeautyDescriptionDetail> {
            override fun createFromParcel(parcel: Parcel): PDPBeautyDescriptionDetail {
                return parcel.run {
                    PDPBeautyDescriptionDetail(
                        itemTitle = readParcelable(PDPBeautyDescriptionDetail::class.java.classLoader)!!,
                        itemList = readInt().let { size ->
                            ArrayList<PDPBeautyDescriptionItem>(size).apply {
                                repeat(size) {
                                    add(PDPBeautyDescriptionItem.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                    )
                }
            }

            override fun newArray(size: Int): Array<PDPBeautyDescriptionDetail?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeParcelable(itemTitle, flags)
                // The item count comes first so the reader knows how many item bodies follow.
                writeInt(itemList.size)
                itemList.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    /**
     * Holds an entry with content text, an optional integer percent, an optional extra and an
     * optional UxUbl.
     */
    @ClassRetainedMarker
    data class PDPBeautyDescriptionItem(
        val content: TextElement,
        val percent: Int?,
        val extra: PDPBeautyDescriptionItemExtra?,
        val ubl: UxUbl?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<PDPBeautyDescriptionItem> {
            override fun createFromParcel(parcel: Parcel): PDPBeautyDescriptionItem {
                return parcel.run {
                    // When present, percent takes two ints, a flag then the value. For example, 45
                    // is written as 1, 45, while null is a single 0. The second readInt runs only
                    // after a nonzero flag.
                    PDPBeautyDescriptionItem(
                        content = readParcelable(PDPBeautyDescriptionItem::class.java.classLoader)!!,
                        percent = if (readInt() == 0) null else readInt(),
                        extra = if (readInt() == 0) null else PDPBeautyDescriptionItemExtra.CREATOR.createFromParcel(parcel),
                        ubl = readParcelable(PDPBeautyDescriptionItem::class.java.classLoader)
                    )
                }
            }

            override fun newArray(size: Int): Array<PDPBeautyDescriptionItem?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeParcelable(content, flags)
                // Inside run, this is the Int? percent. In the else branch it is smart-cast to
                // Int, so writeInt(this) writes the value itself.
                percent.run {
                    if (this == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(this)
                    }
                }
                extra.run {
                    if (this == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // The extra's three strings follow flag 1 inline, so the reader calls its
                        // creator directly.
                        writeToParcel(dest, flags)
                    }
                }
                // ubl is written last and read last, through readParcelable.
                writeParcelable(ubl, flags)
            }
        }
    }

    /**
     * Holds three strings written in the order tabId, componentId, type. The reader asserts each
     * is non-null, so a null string in the parcel throws on reading.
     */
    @ClassRetainedMarker
    data class PDPBeautyDescriptionItemExtra(
        val tabId: String,
        val componentId: String,
        val type: String,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<PDPBeautyDescriptionItemExtra> {
            override fun createFromParcel(parcel: Parcel): PDPBeautyDescriptionItemExtra {
                return parcel.run {
                    PDPBeautyDescriptionItemExtra(
                        tabId = readString()!!,
                        componentId = readString()!!,
                        type = readString()!!,
                    )
                }
            }

            override fun newArray(size: Int): Array<PDPBeautyDescriptionItemExtra?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(tabId)
                writeString(componentId)
                writeString(type)
            }
        }
    }
}
