/*
 * Builds the per-item UI model for a short-form video list from a UxShortForm domain object and
 * keeps two parallel product lists in step. fromDomain converts the domain fields into text, image
 * and card types, then derives the UI-model list from the converted cards. withUpdatedGoods
 * returns a copy with a product's saved flag changed and rebuilds both lists together.
 */
package com.dordedor.zigzag.presentation.ui.short_form_list

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.UxShortForm
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.model.ProductCardUiModel
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.domain.model.ProductIdentifiable

data class ShortFormListUIModel(
    val id: String,
    val videoUrl: String,
    val thumbnailImageUrl: String?,
    val description: TextElement,
    val profileName: TextElement?,
    val profileImageUrl: ImageFoundation?,
    val productCardList: List<UxGoodsCard>,
    val productCardUIModelList: List<ProductCardUiModel>,
    val ubl: UxUbl?,
    val muteSound: Boolean?,
) {
    val togglePlayingAction = ShortFormAction.TogglePlaying
    val toggleSoundAction = ShortFormAction.ToggleSound

    companion object {
        fun fromDomain(domain: UxShortForm): ShortFormListUIModel {
            // The cards are converted once and reused, so productCardList and
            // productCardUIModelList start with the same order and length.
            val cardList = domain.productCardList.map { it.convertToUxGoodsCard() }
            return ShortFormListUIModel(
                id = domain.moduleContentPropertyId,
                videoUrl = domain.video.videoUrl.orEmpty(),
                thumbnailImageUrl = domain.video.videoThumbnail,
                description = domain.description.uxCommonTextToTextElement(),
                profileName = domain.profileName?.uxCommonTextToTextElement(),
                profileImageUrl = domain.profileImage?.uxCommonImageToImageFoundation(),
                productCardList = cardList,
                productCardUIModelList = cardList.map { it.convertGoodsCard() },
                ubl = domain.ubl,
                muteSound = domain.video.muteSound,
            )
        }
    }

    fun withUpdatedGoods(
        identifiable: ProductIdentifiable,
        isBookmarked: Boolean,
    ): ShortFormListUIModel {
        // Each card whose goods pass isSameId gets isSavedProduct set to isBookmarked, and other
        // cards are kept as they are; if none match, the list keeps the same cards.
        val updatedCardList = productCardList.map { card ->
            if (card.goods.isSameId(identifiable)) {
                card.copy(
                    goods = card.goods.copy(isSavedProduct = isBookmarked),
                )
            } else {
                card
            }
        }
        // The UI-model list is rebuilt from the updated cards so both lists stay in step; copying
        // only productCardList would leave old bookmark state in productCardUIModelList.
        return copy(
            productCardList = updatedCardList,
            productCardUIModelList = updatedCardList.map { it.convertGoodsCard() },
        )
    }

    sealed class ShortFormAction {
        data object TogglePlaying : ShortFormAction()

        data object ToggleSound : ShortFormAction()

        data object ToggleGoodsBookmark : ShortFormAction()
    }
}
