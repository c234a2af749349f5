/*
 * Holds the data for one selected-brand list item bound to the ddp_component_selected_brand_item
 * layout, with tap callbacks that receive the model itself and optional logging data. It exposes
 * the first three thumbnails as separate nullable properties and forwards both diff checks to the
 * inherited implementation.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand

import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class SelectedBrandItemUiModel(
    val shopId: String,
    val thumbnailImageList: List<ImageFoundation>,
    val brandName: TextElement,
    val description: TextElement,
    val isSavedShop: Boolean,
    val onItemTapped: (SelectedBrandItemUiModel) -> Unit,
    val onSavedShopTapped: (SelectedBrandItemUiModel) -> Unit,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, @JvmSuppressWildcards Any>? = null
): BaseBindingModel(R.layout.ddp_component_selected_brand_item), ItemDiffCallback.DiffItem {
    /**
     * Each thumbnail accessor returns null when the list is too short; with two images, the first
     * and second are set and the third is null, and images past the third are never exposed.
     */
    val firstThumbnailImage: ImageFoundation? get() = thumbnailImageList.firstOrNull()

    val secondThumbnailImage: ImageFoundation? get() = thumbnailImageList.getOrNull(1)

    val thirdThumbnailImage: ImageFoundation? get() = thumbnailImageList.getOrNull(2)
    
    /**
     * Both overrides only call super, so item and content comparison come entirely from the
     * inherited DiffItem implementation.
     */
    override fun areContentsTheSame(diffItem: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(diffItem)
    }

    override fun areItemsTheSame(diffItem: ItemDiffCallback.DiffItem): Boolean {
        return super.areItemsTheSame(diffItem)
    }
}
