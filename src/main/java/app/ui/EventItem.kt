package app.ui

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

/**
 * An event banner of a promotion TC list: the image in [itemDimensionRatio], two main titles, an
 * optional [subTitle] and an optional shortcut [button]. Drawn by the event view type.
 */
interface EventItem : LogModel {
    val landingUrl: String
    val itemDimensionRatio: String
    val imageUrl: ImageFoundation
    val mainTitle1: TextElement
    val mainTitle2: TextElement
    val subTitle: TextElement?
    val button: ButtonElement?

    override val viewType: Int
        get() = LogModel.Type.EVENT.ordinal
}
