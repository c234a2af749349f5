/*
 * Holds a goods entry with its similar-search flag and five optional badge and color-chip lists,
 * and writes it to an Android Parcel and reads it back by hand. writeToParcel writes fields in a
 * fixed order: the goods, the flag as an int, then each list in declaration order.
 * Creator.createFromParcel reads them back in that same order. The two sides share only this
 * layout, so adding, removing or reordering a field means changing both, or every later read is
 * misaligned.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.dordedor.zigzag.component.domain.model.UxGoodsCardColorChip

data class GoodsActionsItem(
    val goods: GoodsModel,
    val isSimilarSearchAvailable: Boolean,
    val badgeList: List<UxDisplayBadge>? = null,
    val brandNameBadgeList: List<UxDisplayBadge>? = null,
    val metadataEmblemBadgeList: List<UxDisplayBadge>? = null,
    val thumbnailEmblemBadgeList: List<UxDisplayBadge>? = null,
    val colorOptionList: List<UxGoodsCardColorChip>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsActionsItem> = Creator()
    }

    /**
     * A flag of 0 yields null, and any nonzero flag reads a size and then that many elements, so
     * an empty list written as 1, 0 comes back empty, not null.
     */
    class Creator : Parcelable.Creator<GoodsActionsItem> {
        // Each list is preceded by a presence flag and then its size
        override fun createFromParcel(source: Parcel): GoodsActionsItem =
            GoodsActionsItem(
                goods = GoodsModel.CREATOR.createFromParcel(source),
                isSimilarSearchAvailable = source.readInt() != 0,
                badgeList = if (source.readInt() != 0) List(source.readInt()) { parcelableCreator<UxDisplayBadge>().createFromParcel(source) } else null,
                brandNameBadgeList = if (source.readInt() != 0) List(source.readInt()) { parcelableCreator<UxDisplayBadge>().createFromParcel(source) } else null,
                metadataEmblemBadgeList = if (source.readInt() != 0) List(source.readInt()) { parcelableCreator<UxDisplayBadge>().createFromParcel(source) } else null,
                thumbnailEmblemBadgeList = if (source.readInt() != 0) List(source.readInt()) { parcelableCreator<UxDisplayBadge>().createFromParcel(source) } else null,
                colorOptionList = if (source.readInt() != 0) List(source.readInt()) { parcelableCreator<UxGoodsCardColorChip>().createFromParcel(source) } else null,
            )

        override fun newArray(size: Int): Array<GoodsActionsItem?> = arrayOfNulls(size)
    }

    /**
     * 0 reports that the written form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Goods are written first with no presence flag, matching the first read in
        // createFromParcel.
        goods.writeToParcel(this, flags)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (isSimilarSearchAvailable) 1 else 0)

        badgeList.let { nullableBadgeList ->
            if (nullableBadgeList == null) {
                // A lone 0 marks a null list, and the reader then skips both the size and the
                // elements.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Example: two badges write 1, 2, then each badge's fields, and the reader uses
                // the 2 to build a list of exactly two.
                dest.writeInt(nullableBadgeList.count())

                // Elements are written through their own writeToParcel with no class name, so the
                // reader must use the creator for the declared element type.
                nullableBadgeList.forEach { it.writeToParcel(dest, flags) }
            }
        }

        brandNameBadgeList.let { nullableBrandNameBadgeList ->
            if (nullableBrandNameBadgeList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nullableBrandNameBadgeList.count())

                nullableBrandNameBadgeList.forEach { it.writeToParcel(dest, flags) }
            }
        }

        metadataEmblemBadgeList.let { nullableMetadataEmblemBadgeList ->
            if (nullableMetadataEmblemBadgeList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nullableMetadataEmblemBadgeList.count())

                nullableMetadataEmblemBadgeList.forEach { it.writeToParcel(dest, flags) }
            }
        }

        thumbnailEmblemBadgeList.let { nullableThumbnailEmblemBadgeList ->
            if (nullableThumbnailEmblemBadgeList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nullableThumbnailEmblemBadgeList.count())

                nullableThumbnailEmblemBadgeList.forEach { it.writeToParcel(dest, flags) }
            }
        }

        colorOptionList.let { nullableColorOptionList ->
            if (nullableColorOptionList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nullableColorOptionList.count())

                // Color chips follow the same layout but are read with the UxGoodsCardColorChip
                // creator, so this block must stay last to match the read order.
                nullableColorOptionList.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }
}
