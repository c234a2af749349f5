/*
 * Models the two page kinds a short slide shows, both with an id and an image: a title page with
 * one required text and two optional texts, and a product page carrying its cards.
 */
package com.dordedor.zigzag.presentation.ui.selected

import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

sealed class ShortSlidePage {
    abstract val id: String
    abstract val image: ImageFoundation

    data class ShortSlideTitlePageUIModel(
        val mainTitle1: TextElement,
        val mainTitle2: TextElement?,
        val subTitle: TextElement?,
        override val id: String,
        override val image: ImageFoundation,
    ) : ShortSlidePage()

    data class ShortSlidePageUIModel(
        val itemList: List<DDPProductCard>,
        override val id: String,
        override val image: ImageFoundation,
    ) : ShortSlidePage()
}
