/*
 * Wraps picked upload images as list items that bind to a carousel indicator layout and take part
 * in list diffing. The one subclass holds an image, its position and a selection flag. It turns
 * its position into Item or Remove actions. During diffing, two image items are matched by the
 * image's uri and remote url, so position is not part of an item's identity.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EPickUploadImage
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class PickUploadImageListItem(private val layoutRes: Int) :
    BaseBindingModel(layoutRes), ItemDiffCallback.DiffItem {

    /**
     * Returns the layout resource given to the constructor, which is the same value passed to
     * BaseBindingModel.
     */
    override fun getStringRes(): Int {
        return layoutRes
    }

    data class EPickUploadImageUIModel(
        private val image: EPickUploadImage,
        private val position: Int,
        private val isSelected: Boolean = false,
    ) : PickUploadImageListItem(R.layout.epick_upload_image_carousel_indicator_item) {
        fun isSelected() = isSelected

        fun getImage() = image
        fun getPosition() = position

        fun toItemAction(): UploadImageAction.Item = UploadImageAction.Item(position)
        fun toRemoveAction(): UploadImageAction.Remove = UploadImageAction.Remove(position)

        sealed class UploadImageAction {
            data class Item(
                private val position: Int,
            ) : UploadImageAction() {
                fun getPosition() = position
            }

            data class Remove(
                private val position: Int,
            ) : UploadImageAction() {
                fun getPosition() = position
            }
        }
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when {
            // Upload images are the same item when both their local uri and remote url match
            (this is EPickUploadImageUIModel && other is EPickUploadImageUIModel) -> {
                // Position and selection are not compared here, so an image that moves or changes
                // selection is still reported as the same item.
                getImage().uploadImage.uri == other.getImage().uploadImage.uri &&
                    getImage().uploadImage.imageUrl == other.getImage().uploadImage.imageUrl
            }

            else -> super<ItemDiffCallback.DiffItem>.areItemsTheSame(other)
        }
    }

    /**
     * Explicitly uses the default implementation from the DiffItem interface rather than comparing
     * any fields here.
     */
    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return super<ItemDiffCallback.DiffItem>.areContentsTheSame(other)
    }
}
