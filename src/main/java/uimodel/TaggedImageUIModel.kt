package uimodel

import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.StylingProductTag

/**
 * The styling's picture with its product tags (positions from 0 to 1 of the picture's width and
 * height), its style and whether the user saved it. [onSaveClick] toggles the save.
 */
data class TaggedImageUIModel(
    val stylingId: String,
    val shopId: String,
    val thumbnailUrl: String,
    /** Width to height, for example 0.75 for a 3:4 picture. */
    val ratio: Float,
    val styleName: String,
    val productTags: List<StylingProductTag>,
    val isSavedStyling: Boolean,
    val onSaveClick: () -> Unit,
) {
    val catalogProductIdList: List<String>
        get() = productTags.mapNotNull { it.item.product.catalogProductId }

    companion object {
        fun of(styling: DDPComponent.DDPStylingCardItem, ratio: Float, onSaveClick: () -> Unit) = TaggedImageUIModel(
            stylingId = styling.stylingId,
            shopId = styling.shopId.orEmpty(),
            thumbnailUrl = styling.thumbnailUrl,
            ratio = ratio,
            styleName = styling.styleName,
            productTags = styling.productTags.orEmpty(),
            isSavedStyling = styling.isSavedStyling,
            onSaveClick = onSaveClick,
        )
    }
}
