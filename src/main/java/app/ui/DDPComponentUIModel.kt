package app.ui

import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.paris.element.HeaderElement

/**
 * A DDP component shown as a header, an optional category row and a product grid. A null category
 * list hides the row.
 */
interface DDPComponentUIModel {
    val header: HeaderElement?
    val category: List<DiffItem>?
    val data: List<ComponentItem>
}
