/*
 * Defines a product-page component made of image banners plus an optional similar-products button,
 * and converts it to and from an Android Parcel by hand. writeToParcel and each CREATOR must
 * handle fields in exactly the same order and format, so a change to one side needs the same
 * change on the other. The group writes its nested button and banners inline by calling their
 * writeToParcel directly, and reads them back by calling their CREATORs directly, so no class name
 * is stored for them. Nullable group fields are preceded by an int presence marker.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImage

@ClassRetainedMarker
data class PDPImageBannerGroup(
    override val type: PDPComponentType,
    override val id: String,
    val isAutoRolling: Boolean = false,
    val updateInterval: Int = 0,
    val aspectRatio: Float?,
    val similarProductsActionButton: PDPSimilarProductsActionButton?,
    val itemList: List<PDPImageBanner>,
) : PDPComponent {
    @ClassRetainedMarker
    data class PDPImageBanner(
        val id: String,
        val image: UxCommonImage,
        val thumbnail: UxCommonImage,
        val landingUrl: String?,
        val ubl: UxUbl?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PDPImageBanner> = object : Parcelable.Creator<PDPImageBanner> {
                override fun createFromParcel(parcel: Parcel): PDPImageBanner {
                    // Reads in the order writeToParcel writes: id, image, thumbnail, landingUrl,
                    // ubl. The !! calls throw NullPointerException if a required field comes back
                    // null.
                    return PDPImageBanner(
                        parcel.readString()!!,
                        parcel.readParcelable<UxCommonImage>(PDPImageBanner::class.java.classLoader)!!,
                        parcel.readParcelable<UxCommonImage>(PDPImageBanner::class.java.classLoader)!!,
                        parcel.readString(),
                        parcel.readParcelable<UxUbl>(PDPImageBanner::class.java.classLoader),
                    )
                }

                override fun newArray(size: Int): Array<PDPImageBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeString(id)
            dest.writeParcelable(image, flags)
            dest.writeParcelable(thumbnail, flags)
            dest.writeString(landingUrl)
            // A null ubl is recorded by writeParcelable as a null entry, which readParcelable on
            // the read side returns as null.
            dest.writeParcelable(ubl, flags)
        }
    }

    @ClassRetainedMarker
    data class PDPSimilarProductsActionButton(
        val bannerActionButton: UxCommonButton,
        val similarProductImageList: List<UxCommonImage>,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PDPSimilarProductsActionButton> = object : Parcelable.Creator<PDPSimilarProductsActionButton> {
                override fun createFromParcel(parcel: Parcel): PDPSimilarProductsActionButton {
                    val classLoader = PDPSimilarProductsActionButton::class.java.classLoader
                    return PDPSimilarProductsActionButton(
                        parcel.readParcelable<UxCommonButton>(classLoader)!!,
                        parcel.readInt().let { size ->
                            buildList<UxCommonImage>(size) {
                                repeat(size) {
                                    // Each image must be non-null, because writeToParcel writes
                                    // every list element.
                                    add(parcel.readParcelable<UxCommonImage>(classLoader)!!)
                                }
                            }
                        },
                    )
                }

                override fun newArray(size: Int): Array<PDPSimilarProductsActionButton?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeParcelable(bannerActionButton, flags)
            // The count goes before the images so the CREATOR knows how many to read back.
            dest.writeInt(similarProductImageList.size)
            similarProductImageList.forEach { similarProductImage ->
                dest.writeParcelable(similarProductImage, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPImageBannerGroup> = object : Parcelable.Creator<PDPImageBannerGroup> {
            override fun createFromParcel(parcel: Parcel): PDPImageBannerGroup {
                // Nullable values are preceded by a 0/1 presence marker
                return PDPImageBannerGroup(
                    PDPComponentType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() != 0) PDPSimilarProductsActionButton.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt().let { size ->
                        buildList(capacity = size) {
                            repeat(times = size) {
                                add(PDPImageBanner.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<PDPImageBannerGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(id)
        dest.writeInt(if (isAutoRolling) 1 else 0)
        dest.writeInt(updateInterval)
        // Example: an aspectRatio of 1.5 is written as 1 then 1.5, and null is written as a single
        // 0, so the reader checks the marker before reading a float.
        if (aspectRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(aspectRatio)
        }
        // A null button writes only the 0 marker, so nothing of the nested button appears in the
        // parcel.
        if (similarProductsActionButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            similarProductsActionButton.writeToParcel(dest, flags)
        }
        // Each banner is written inline and must be read back with PDPImageBanner.CREATOR, never
        // with readParcelable.
        dest.writeInt(itemList.size)
        itemList.forEach { imageBanner ->
            imageBanner.writeToParcel(dest, flags)
        }
    }
}
