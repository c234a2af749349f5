/*
 * Holds a product-page component made of a title and a list of name and description pairs, and
 * turns it into and back from an Android Parcel. writeToParcel and Creator.createFromParcel must
 * stay mirror images, field by field: the type as its enum name, the id, the title, then the item
 * count and each item. ElraLor follows the same rule for its own two TextElements, and the outer
 * reader calls its creator once per item.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.paris.element.TextElement

data class PDPExpandableExplanation(
    override val type: PDPComponentType,
    override val id: String,
    val itemTitle: TextElement,
    val itemList: List<ElraLor>,
) : PDPComponent {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(id)
        parcel.writeParcelable(itemTitle, flags)
        // The count goes first so the reader knows how many items follow. Each item is written
        // inline with no class header, so it is read back through ElraLor.CREATOR rather
        // than readParcelable.
        parcel.writeInt(itemList.size)
        itemList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PDPExpandableExplanation> = Creator()
    }

    class Creator : Parcelable.Creator<PDPExpandableExplanation> {
        override fun createFromParcel(parcel: Parcel): PDPExpandableExplanation {
            // The type goes into the parcel as its constant name, and valueOf turns it back into
            // the constant. A name that matches no constant makes valueOf throw.
            val type = PDPComponentType.valueOf(parcel.readString()!!)
            val id = parcel.readString()!!
            // The class loader of this class is used to find TextElement's creator, and the
            // non-null assertion fails the read if a null title comes back.
            val itemTitle = parcel.readParcelable<TextElement>(
                PDPExpandableExplanation::class.java.getClassLoader()
            )!!
            val itemListCount = parcel.readInt()
            val itemList = mutableListOf<ElraLor>().apply {
                // Reading exactly itemListCount items keeps the parcel position aligned for
                // anything read after this. For example, a count of 2 reads four TextElements, two
                // per item.
                repeat(itemListCount) {
                    this += ElraLor.CREATOR.createFromParcel(parcel)
                }
            }
            return PDPExpandableExplanation(type, id, itemTitle, itemList)
        }

        override fun newArray(size: Int) = arrayOfNulls<PDPExpandableExplanation>(size)
    }

    data class ElraLor(
        val name: TextElement,
        val description: TextElement,
    ) : Parcelable {
        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Name is written before description, and ElraLor.Creator reads them back in that
            // order.
            parcel.writeParcelable(name, flags)
            parcel.writeParcelable(description, flags)
        }

        companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<ElraLor> = Creator()
        }

        class Creator : Parcelable.Creator<ElraLor> {
            override fun createFromParcel(parcel: Parcel): ElraLor {
                val name = parcel.readParcelable<TextElement>(
                    ElraLor::class.java.getClassLoader()
                )!!
                val description = parcel.readParcelable<TextElement>(
                    ElraLor::class.java.getClassLoader()
                )!!
                return ElraLor(name, description)
            }

            override fun newArray(size: Int) = arrayOfNulls<ElraLor>(size)
        }
    }
}
