package uimodel

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement

/**
 * A list of special exhibitions under an optional header.
 */
interface SpecialExhibitionListUiModel {
    val header: HeaderElement?

    val itemList: List<Item>

    /**
     * One exhibition: a title, an optional subtitle and its image.
     */
    interface Item {
        val title: TextElement
        val subTitle: TextElement?
        val imageUrl: ImageFoundation
    }
}
