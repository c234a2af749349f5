package app.ui

import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement

/**
 * A product carousel group: its header, optional button and category chips, and the carousel
 * entries. The DDP carousel sets the plain header; the CNV group sets the content header instead.
 */
interface CatalogCarouselModel {
    val header: HeaderElement?

    val contentHeaderElement: ContentHeaderElement?
        get() = null

    val button: ButtonElement?

    val category: List<SelectableNamedItem>?

    val itemList: List<CnvCarouselItem>

    val columnCount: Float?

    val groupId: String
}
