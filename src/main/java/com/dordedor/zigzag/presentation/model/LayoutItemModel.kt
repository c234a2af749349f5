/*
 * Defines the diffable list items that carry their own layout resource, here the image-upload
 * carousel entries. Each UploadImageItem holds an uploaded image, its position and flags for which
 * controls are shown. It turns user gestures into PickAction values that carry only that position,
 * so whoever handles them must map the position back to the current list.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EPickUploadImage
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem

sealed class LayoutItemModel private constructor(
    private val layoutId: Int
) : StringResourceItem(layoutId),
    DiffItem {
    // Upload images are the same item when both the local URI and the remote image URL match.
    override fun areItemsTheSame(other: DiffItem): Boolean {
        // Any pairing other than two upload images falls back to the inherited DiffItem
        // comparison.
        return when {
            this is UploadImageItem && other is UploadImageItem -> this.image.uploadImage.uri == other.image.uploadImage.uri && this.image.uploadImage.imageUrl == other.image.uploadImage.imageUrl
            else -> super.areItemsTheSame(other)
        }
    }

    /**
     * Returns the layout id passed to the constructor, not a text resource, because the layout
     * doubles as the resource the StringResourceItem parent is built with.
     */
    override fun getStringRes(): Int = layoutId

    data class UploadImageItem(
        val image: EPickUploadImage,
        val position: Int,
        val isVisibleDelete: Boolean = false,
        val isVisibleTogglePin: Boolean = false,
        val isEditPinPosition: Boolean = false,
        val isVisiblePin: Boolean = true
    ) : LayoutItemModel(
        R.layout.epick_upload_image_carousel_item
    ) {

        /**
         * Each of these four converters wraps only the position, not the image, so two items at
         * the same position yield equal actions.
         */
        fun toRemove(): PickAction.Remove {
            return PickAction.Remove(position)
        }

        fun toDragPin(): PickAction.DragPin {
            return PickAction.DragPin(position)
        }

        fun toRemovePin(): PickAction.RemovePin {
            return PickAction.RemovePin(position)
        }

        fun toTogglePin(): PickAction.TogglePin {
            return PickAction.TogglePin(position)
        }

        /**
         * Replaces the generated data-class text with a fixed label but lists the same six
         * properties in order.
         */
        override fun toString(): String {
            return "EPickUploadImageUIModel(image=$image, position=$position, isVisibleDelete=$isVisibleDelete, isVisibleTogglePin=$isVisibleTogglePin, isEditPinPosition=$isEditPinPosition, isVisiblePin=$isVisiblePin)"
        }

        /**
         * Closed set of carousel gestures, each naming its target by list position.
         */
        sealed class PickAction {
            data class Remove(val position: Int) : PickAction()
            data class DragPin(val position: Int) : PickAction()
            data class RemovePin(val position: Int) : PickAction()
            data class TogglePin(val position: Int) : PickAction()
        }
    }

}
