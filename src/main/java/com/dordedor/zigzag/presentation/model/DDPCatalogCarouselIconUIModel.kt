/*
 * Turns a DDPCatalogCarouselIcon domain component into a UI model with an optional header,
 * optional category chips and at most six carousel cards. The create extension builds the header
 * first, because whether category chips appear depends on whether that header ended up with an
 * image. The click, card and save callbacks are not kept on the model; they are handed to each
 * category and card factory as it is built.
 */
package com.dordedor.zigzag.presentation.model

import app.ui.DDPComponentUIModel
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselIcon
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselIconItem
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHeaderItem
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.extension.ddpImageToImageFoundation
import com.dordedor.zigzag.extension.ddpTextToTextElement
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon.DDPCatalogCarouselIconCategoryUIModel

data class DDPCatalogCarouselIconUIModel(
    override val header: HeaderElement?,
    override val category: List<DDPCatalogCarouselIconCategoryUIModel>?,
    override val data: List<ComponentItem>,
): DDPComponentUIModel {

    companion object {
        /**
         * Because this extension is declared inside the companion, callers need the companion in
         * scope, for example with(DDPCatalogCarouselIconUIModel), to call it.
         */
        fun DDPCatalogCarouselIcon.create(
            type: DDPComponentType,
            interactionId: Int,
            onClickCategory: (String, RequestSendLog) -> Unit,
            cardTapped: (DDPAction.CardTap) -> Unit,
            saveTapped: (RequestToggleGoodsBookmark) -> Unit,
        ): DDPCatalogCarouselIconUIModel {
            // Must run before category is built, since the category rule reads
            // headerElement?.image.
            val headerElement = buildHeader(iconList, header)
            // Card positions are assigned before the list is cut to six, so nine cards yield
            // positions 0 to 5. Example: two icons with a header take the first thumbnail as the
            // header image, so no chips are built; five icons leave the image null and give five
            // chips.
            return DDPCatalogCarouselIconUIModel(
                header = headerElement,
                // Category chips are only shown when the header carries no image
                category = (iconList.firstOrNull()?.catalogProductId)?.let { catalogProductId ->
                    iconList.takeIf { headerElement?.image == null }?.mapIndexed { keywordPosition, item ->
                        with(DDPCatalogCarouselIconCategoryUIModel) {
                            // Every chip gets the first icon's catalogProductId as selectedID, its
                            // own list position as itemIndex and interactionId as componentIndex.
                            // If iconList is empty or the first icon has no catalogProductId,
                            // category is null.
                            item.create(
                                selectedID = catalogProductId,
                                itemIndex = keywordPosition,
                                componentIndex = interactionId,
                                onClick = onClickCategory
                            )
                        }
                    }
                },
                data = item.itemList.mapIndexed { index, card ->
                    CarouselIconItem.create(
                        data = card,
                        logId = null,
                        interactionId = interactionId,
                        position = index,
                        type = type,
                        cardTapped = cardTapped,
                        saveTapped = saveTapped
                    )
                }.let { list ->
                    if (list.size > 6) list.subList(0, 6) else list
                }
            )
        }

        /**
         * Returns null when header is null or cannot be converted. Otherwise it copies the
         * converted element by position, keeping its first component, putting the subtitle second
         * and clearing the third.
         */
        private fun buildHeader(data: List<DDPCatalogCarouselIconItem>?, header: DDPHeaderItem?): HeaderElement? {
            return header?.ddpHeaderItemToHeaderElement()?.let { headerElement ->
                headerElement.copy(
                    headerElement.component1(),
                    header.subTitle?.ddpTextToTextElement(),
                    null,
                    // The first icon's thumbnail becomes the header image when there are fewer than 4 icons
                    image = when {
                        // Three icons give the first icon's thumbnail, or null if it has none;
                        // four or more always give null.
                        data?.size.unboxOrZero() < 4 -> data?.firstOrNull()?.thumbnail?.ddpImageToImageFoundation()
                        else -> null
                    }
                )
            }
        }
    }
}
