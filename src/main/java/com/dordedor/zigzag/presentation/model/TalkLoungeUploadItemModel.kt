/*
 * Models the items of an image upload carousel: image items and an add-image item, each with its
 * own layout. Two image items count as the same item only when both the picked photo id and the
 * image URL match. The add item builds its title from the current and maximum counts.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UploadImage
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.util.ResourceUtils

@StabilityInferred(parameters = 1)
sealed class TalkLoungeUploadItemModel(val layoutResId: Int) :
    StringResourceItem(layoutResId), ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (this is TalkLoungeUploadImageUIModel && other is TalkLoungeUploadImageUIModel) {
            // Two images with no picker result both compare as null ids, so their URLs alone
            // decide.
            return this.image.photoPickerResult?.id == other.image.photoPickerResult?.id &&
                    this.image.imageUrl == other.image.imageUrl
        }
        // Any other pair uses the default identity check.
        return super.areItemsTheSame(other)
    }

    @StabilityInferred(parameters = 0)
    data class TalkLoungeUploadImageUIModel(
        val position: Int,
        val image: UploadImage,
        val isDeletable: Boolean
    ) : TalkLoungeUploadItemModel(R.layout.talk_lounge_upload_image_carousel_item)

    @StabilityInferred(parameters = 1)
    data class TalkLoungeUploadAddImageUIModel(val currentCount: Int, val maxCount: Int)
        : TalkLoungeUploadItemModel(
        R.layout.talk_lounge_upload_image_carousel_add_item
    ) {
        /**
         * This is a getter, so the string is looked up again on every read through ResourceUtils'
         * resource provider.
         */
        val title get() = ResourceUtils.getResourceProvider().getString(R.string.talk_lounge_photo_add, currentCount, maxCount)
    }
}
