/*
 * Holds one department category's shortcuts and grid subcategories along with its list position,
 * which also serves as its tracking id.
 */
package gnp.department

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GridCategoryItem
import com.dordedor.zigzag.presentation.ui.global_navigation_page.shortcut.GnpShortcutUiModel

data class DepartmentCategoryModel(
    val shortcuts: List<GnpShortcutUiModel>,
    val subCategories: List<GridCategoryItem>,
    val itemIndex: Int,
) : TrackableItem, Trackable.TrackableItem {
    
    /**
     * The index is turned into text, so itemIndex 3 gives "3".
     */
    override val trackingId: String get() = itemIndex.toString()
}
