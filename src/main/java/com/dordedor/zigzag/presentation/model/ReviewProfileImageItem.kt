package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewProfileImage
import com.dordedor.zigzag.domain.model.UploadImage
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

/**
 * A cell of the reviewer profile image grid (ReviewProfileImageEditDialogFragment): the slots for an
 * image of the user's own (the camera, and the photo picked for upload) and the default images. Each
 * cell is laid out by review_profile_image_item.
 */
sealed class ReviewProfileImageItem(
    /** The cell's image: an address or a local file's uri; null for none. */
    val imageUrl: String?,
    /** A drawable shown in place of an image (the camera); 0 for none. */
    val iconRes: Int,
    val isSelected: Boolean,
) : BaseBindingModel(R.layout.review_profile_image_item), ItemDiffCallback.DiffItem {

    sealed class Upload(imageUrl: String?, iconRes: Int, isSelected: Boolean) :
        ReviewProfileImageItem(imageUrl, iconRes, isSelected) {

        sealed class Slot(imageUrl: String?, iconRes: Int, isSelected: Boolean) :
            Upload(imageUrl, iconRes, isSelected) {

            /** The photo picked from the device for upload; without one the slot opens the picker. */
            class Image(val uploadImage: UploadImage?, isSelected: Boolean) : Slot(
                uploadImage?.imageUrl ?: uploadImage?.file?.toURI()?.toString() ?: uploadImage?.uri?.toString(),
                0,
                isSelected,
            ) {
                override fun equals(other: Any?): Boolean =
                    other is Image && other.uploadImage == uploadImage && other.isSelected == isSelected

                override fun hashCode(): Int = 31 * (uploadImage?.hashCode() ?: 0) + isSelected.hashCode()
            }

            /** Opens the picker (and its camera) to take an image of the user's own. */
            data object Camera : Slot(null, R.drawable.icon_camera_regular_32, false)
        }
    }

    /** One of the default images the service offers. */
    class DefaultImage(val profileImage: ProductReviewProfileImage, isSelected: Boolean) :
        ReviewProfileImageItem(profileImage.imageUrl, 0, isSelected) {
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
            other is DefaultImage && other.profileImage.id == profileImage.id

        override fun equals(other: Any?): Boolean =
            other is DefaultImage && other.profileImage == profileImage && other.isSelected == isSelected

        override fun hashCode(): Int = 31 * profileImage.hashCode() + isSelected.hashCode()
    }
}
