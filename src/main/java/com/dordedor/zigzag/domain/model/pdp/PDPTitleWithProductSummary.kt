/*
 * Holds the data of one product-detail component (shop button, product name, two badge lists, an
 * optional review rating and button, and optional share and size info) and copies it through an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order and layout, so changing one side means changing the other. Nullable values that have
 * no null encoding of their own are written as an int flag (0 absent, 1 present) followed by the
 * value. PdpShareInfo and PdpSizeInfo are written inline through their own writeToParcel, not
 * through writeParcelable.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

import annotations2.ClassRetainedMarker

/**
 * Lists are written as a size followed by the elements, so a reader that skips or adds one read
 * shifts every field after it.
 */
@ClassRetainedMarker
data class PDPTitleWithProductSummary(
    override val id: String,
    override val type: PDPComponentType,
    val shopButton: ButtonElement,
    val productName: TextElement,
    val topBadgeList: List<UxDisplayBadge>,
    val topBadgeListV2: List<PDPIconTextBadge>,
    val reviewRating: Float?,
    val reviewButton: ButtonElement?,
    val shareInfo: PdpShareInfo?,
    val sizeInfo: PdpSizeInfo?
) : PDPComponent, Parcelable {
    /**
     * The outer class writes this inline after a presence flag, and it writes its own categoryList
     * with the same flag-then-size layout.
     */
    @ClassRetainedMarker
    data class PdpShareInfo(
        val productId: String,
        val productName: String,
        val shopId: String,
        val thumbnailImageUrl: String?,
        val categoryList: List<UxCatalogProductCategory>?,
        val deeplink: String,
        val ubl: UxUbl?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PdpShareInfo> {
                // Reads fields in the order writeToParcel writes them; each !! throws
                // NullPointerException if the parcel held a null where a required string belongs.
                override fun createFromParcel(source: Parcel): PdpShareInfo {
                    return PdpShareInfo(
                        productId = source.readString()!!,
                        productName = source.readString()!!,
                        shopId = source.readString()!!,
                        thumbnailImageUrl = source.readString(),
                        // Elements are read as written; a null element is kept as is
                        categoryList = if (source.readInt() == 0) null else List(size = source.readInt()) {
                            // Each element goes through readParcelable because writeParcelable
                            // stored it with its class name, so the class loader is needed to
                            // rebuild it.
                            source.readParcelable<UxCatalogProductCategory>(PdpShareInfo::class.java.classLoader)
                        } as List<UxCatalogProductCategory>,
                        deeplink = source.readString()!!,
                        ubl = source.readParcelable(PdpShareInfo::class.java.classLoader),
                    )
                }

                override fun newArray(size: Int): Array<PdpShareInfo?> = arrayOfNulls(size = size)
            }
        }

        /**
         * Zero marks that the contents hold no special objects such as file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            with(dest) {
                writeString(productId)
                writeString(productName)
                writeString(shopId)
                writeString(thumbnailImageUrl)
                // For two categories this writes 1, 2 and then both items, while null writes only
                // 0; the reader checks the flag before it reads a size.
                categoryList.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it.size)
                        it.forEach { item ->
                            writeParcelable(item, flags)
                        }
                    }
                }
                writeString(deeplink)
                // writeParcelable has its own null encoding, so ubl needs no presence flag, unlike
                // categoryList.
                writeParcelable(ubl, flags)
            }
        }
    }

    @ClassRetainedMarker
    data class PdpSizeInfo(
        val tabId: String,
        val ubl: UxUbl?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PdpSizeInfo> {
                override fun createFromParcel(source: Parcel): PdpSizeInfo {
                    return PdpSizeInfo(
                        tabId = source.readString()!!,
                        ubl = source.readParcelable(PdpSizeInfo::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<PdpSizeInfo?> = arrayOfNulls(size = size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            with(dest) {
                writeString(tabId)
                writeParcelable(ubl, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PDPTitleWithProductSummary> {
            // The field order must match writeToParcel below; one read out of order misreads every
            // field after it.
            override fun createFromParcel(source: Parcel): PDPTitleWithProductSummary {
                return PDPTitleWithProductSummary(
                    id = source.readString()!!,
                    type = PDPComponentType.valueOf(source.readString()!!),
                    shopButton = source.readParcelable<ButtonElement>(PDPTitleWithProductSummary::class.java.classLoader)!!,
                    productName = source.readParcelable<TextElement>(PDPTitleWithProductSummary::class.java.classLoader)!!,
                    // Elements are read as written; a null element is kept as is
                    topBadgeList = List(size = source.readInt()) {
                        source.readParcelable<UxDisplayBadge>(PDPTitleWithProductSummary::class.java.classLoader)
                    } as List<UxDisplayBadge>,
                    topBadgeListV2 = List(size = source.readInt()) {
                        PDPIconTextBadge.CREATOR.createFromParcel(source)
                    },
                    reviewRating = if (source.readInt() == 0) null else source.readFloat(),
                    reviewButton = source.readParcelable(PDPTitleWithProductSummary::class.java.classLoader),
                    shareInfo = if (source.readInt() == 0) null else PdpShareInfo.CREATOR.createFromParcel(
                        source
                    ),
                    sizeInfo = if (source.readInt() == 0) null else PdpSizeInfo.CREATOR.createFromParcel(
                        source
                    )
                )
            }

            override fun newArray(size: Int): Array<PDPTitleWithProductSummary?> = arrayOfNulls(
                size = size
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        with(dest) {
            writeString(id)
            writeString(type.name)
            writeParcelable(shopButton, flags)
            writeParcelable(productName, flags)
            // For two badges this writes 2 and then each badge with its class name; the reader
            // builds a List of that size.
            writeInt(topBadgeList.size)
            topBadgeList.forEach {
                writeParcelable(it, flags)
            }
            writeInt(topBadgeListV2.size)
            topBadgeListV2.forEach {
                // Each V2 badge writes its fields straight into dest and gets no per-element null
                // marker, which fits the list's non-null element type.
                it.writeToParcel(dest, flags)
            }
            // A rating of 4.5 is written as 1 then 4.5f; null is written as 0 alone.
            reviewRating.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeFloat(it)
                }
            }
            writeParcelable(reviewButton, flags)
            // shareInfo is written inline with no class name, so createFromParcel calls
            // PdpShareInfo.CREATOR directly once it reads a flag of 1.
            shareInfo.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            sizeInfo.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }
}
