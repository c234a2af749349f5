/*
 * Holds one photo picker album (bucket id, item count, name and cover image) and moves it between
 * Android components through Parcel. writeToParcel writes the album's own fields, then has the
 * cover image append its id and Uri inline. CREATOR reads everything back in that same order, so
 * any added or reordered field must change on both sides together.
 */
package com.dordedor.zigzag.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import fa.formattedNumber

data class PhotoPickerAlbum(
    val bucketId: Long,
    val count: Long,
    val name: String,
    val coverImage: PhotoAlbumCoverImage
) : Parcelable {

    data class PhotoAlbumCoverImage(
        override val id: Long,
        override val uri: Uri
    ) : MediaResource, Parcelable {
        override fun writeToParcel(parcel: Parcel, flag: Int) {
            parcel.writeLong(this.id)
            parcel.writeParcelable(this.uri, flag)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PhotoAlbumCoverImage> = object : Parcelable.Creator<PhotoAlbumCoverImage> {
                override fun createFromParcel(parcel: Parcel): PhotoAlbumCoverImage {
                    return PhotoAlbumCoverImage(
                        parcel.readLong(),
                        parcel.readParcelable(PhotoAlbumCoverImage::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<PhotoAlbumCoverImage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The Long count is narrowed to Int before being handed to formattedNumber.
     */
    val formattedCount: String
        get() = formattedNumber(count.toInt())

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeLong(this.bucketId)
        parcel.writeLong(this.count)
        parcel.writeString(this.name)
        // No type header is written for the cover image, so CREATOR reads it by calling
        // PhotoAlbumCoverImage.CREATOR directly instead of readParcelable.
        this.coverImage.writeToParcel(parcel, flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val ALBUM_ID_RECENT: Long = -1L

        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPickerAlbum> = object : Parcelable.Creator<PhotoPickerAlbum> {
            override fun createFromParcel(parcel: Parcel): PhotoPickerAlbum {
                return PhotoPickerAlbum(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    PhotoAlbumCoverImage.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PhotoPickerAlbum?> {
                return arrayOfNulls(size)
            }
        }
    }
}
