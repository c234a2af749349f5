/*
 * Maps a domain special-exhibition list into the UI model behind SpecialExhibitionListUiModel.
 * Companion extension functions do the work: the list mapper converts the header and delegates
 * each item to the item mapper. The aliased extension converters turn text and images into display
 * elements.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.DDPSpecialExhibitionList
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement as toHeaderElement
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation as toImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement as toTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import uimodel.SpecialExhibitionListUiModel

data class DDPSpecialExhibitionListUIModel(
    override val header: HeaderElement?,
    override val itemList: List<SpecialExhibitionListUiModel.Item>,
) : SpecialExhibitionListUiModel {

    /**
     * Adds landingUrl and ubl to the interface's display fields, so holders of this concrete type
     * can navigate and log.
     */
    data class DDPSpecialExhibitionItemUIModel(
        override val title: TextElement,
        override val subTitle: TextElement?,
        override val imageUrl: ImageFoundation,
        val landingUrl: String,
        val ubl: UxUbl?,
    ) : SpecialExhibitionListUiModel.Item

    companion object {
        /**
         * A null subTitle stays null instead of being converted. Title and image are always
         * converted, and the URL and ubl pass through unchanged.
         */
        fun DDPSpecialExhibitionList.DDPSpecialExhibitionItem.toItemModel(): DDPSpecialExhibitionItemUIModel {
            return DDPSpecialExhibitionItemUIModel(
                title = this.title.toTextElement(),
                subTitle = this.subTitle?.toTextElement(),
                imageUrl = this.imageUrl.toImageFoundation(),
                landingUrl = this.landingUrl,
                ubl = this.ubl,
            )
        }

        /**
         * A null header gives a null element. Items are mapped one-to-one in order, so an empty
         * list yields an empty itemList.
         */
        fun DDPSpecialExhibitionList.toModel(): DDPSpecialExhibitionListUIModel {
            return DDPSpecialExhibitionListUIModel(
                header = this.header?.toHeaderElement(),
                itemList = this.itemList.map { it.toItemModel() }
            )
        }
    }
}
