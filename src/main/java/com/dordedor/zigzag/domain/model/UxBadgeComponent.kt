/*
 * Models badges as either image-based or icon-and-text, each with a type string, and writes their
 * Parcel form by hand. Every nullable field is preceded by an int flag, 0 for null and 1 for
 * present, and a present value is followed by its own parcel data. Each CREATOR reads the flags
 * and values in exactly the order writeToParcel wrote them, so any change to field order or to a
 * nested format must be made on both sides.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Each subclass overrides type and writes it as the first string of its Parcel data.
 */
sealed class UxBadgeComponent (@Transient open val type: String) :
    Parcelable {

    data class UxImageBadge(
        override val type: String,
        val imageUrl: UxCommonImageUrl?,
        val smallImageUrl: UxCommonImageUrl?,
        val imageSize: UxImageSize?,
        val smallImageSize: UxImageSize?
    ) : UxBadgeComponent(type) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type)

            // The flag lets a null URL take no payload. For example, a badge with only imageUrl
            // set writes the type, then 1 and the URL data, then 0, 0, 0.
            if (imageUrl == null) out.writeInt(0)
            else {
                out.writeInt(1)
                imageUrl.writeToParcel(out, flags)
            }

            if (smallImageUrl == null) out.writeInt(0)
            else {
                out.writeInt(1)
                smallImageUrl.writeToParcel(out, flags)
            }

            if (imageSize == null) out.writeInt(0)
            else {
                out.writeInt(1)
                imageSize.writeToParcel(out, flags)
            }

            if (smallImageSize == null) out.writeInt(0)
            else {
                out.writeInt(1)
                smallImageSize.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UxImageBadge> =
                object : Parcelable.Creator<UxImageBadge> {
                    // Kotlin evaluates arguments left to right, so each readInt flag pairs with
                    // the same field as in writeToParcel. UxImageSize is rebuilt through
                    // parcelableCreator rather than a CREATOR field.
                    override fun createFromParcel(source: Parcel): UxImageBadge =
                        UxImageBadge(
                            source.readString()!!,
                            if (source.readInt() == 0) null else UxCommonImageUrl.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else UxCommonImageUrl.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else parcelableCreator<UxImageSize>().createFromParcel(source),
                            if (source.readInt() == 0) null else parcelableCreator<UxImageSize>().createFromParcel(source)
                        )

                    override fun newArray(size: Int): Array<UxImageBadge?> = arrayOfNulls(size)
                }
        }
    }

    data class UxIconTextBadge(
        override val type: String,
        val text: UxCommonText?,
        val backgroundColor: UxCommonColor?,
        val border: UxBadgeBorder?
    ) : UxBadgeComponent(type) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type)

            // This uses the same flag-then-payload scheme as the image badge: text, background
            // colour and border are each written as 0, or as 1 followed by their data.
            if (text == null) out.writeInt(0)
            else {
                out.writeInt(1)
                text.writeToParcel(out, flags)
            }

            if (backgroundColor == null) out.writeInt(0)
            else {
                out.writeInt(1)
                backgroundColor.writeToParcel(out, flags)
            }

            if (border == null) out.writeInt(0)
            else {
                out.writeInt(1)
                border.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UxIconTextBadge> =
                object : Parcelable.Creator<UxIconTextBadge> {
                    // The type string is read with !!, so a Parcel whose first string is null
                    // makes this throw a NullPointerException.
                    override fun createFromParcel(source: Parcel): UxIconTextBadge =
                        UxIconTextBadge(
                            source.readString()!!,
                            if (source.readInt() == 0) null else UxCommonText.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else UxCommonColor.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else UxBadgeBorder.CREATOR.createFromParcel(source)
                        )

                    override fun newArray(size: Int): Array<UxIconTextBadge?> = arrayOfNulls(size)
                }
        }
    }
}
