package ui

import com.dordedor.zigzag.paris.element.ContentHeaderElement

/**
 * A cnv module as the list shows it: a content header above the module's items.
 */
interface CnvModuleUiModel {
    val header: ContentHeaderElement
    val items: List<Any>
}
