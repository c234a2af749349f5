/*
 * Declares the values a view needs to render a carousel-style content section, with its header,
 * buttons, items, visibility, loading flag and layout options supplied by implementations.
 */
package app.ui

import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

interface ContentUIModel {

    val header: HeaderElement
    val primaryButton: ButtonElement?
    val itemList: List<CnvCarouselItem>
    val isVisible: Boolean
    val isLoading: Boolean
    val columnCount: Float?
    val backgroundColor: ColorFoundation?

    val actionButton: ButtonElement?
    val action: ContentItem.Action?

    sealed class ContentItem {
        // Pairs a button with the group ID and goods position it belongs to.
        data class Action(
            val groupId: String,
            val goodsPosition: Int,
            val data: ButtonElement
        )
    }
}
