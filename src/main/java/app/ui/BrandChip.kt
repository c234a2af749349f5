package app.ui

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * One chip of a chip row (brand chips, chip quick menus): icon, name and whether it is selected.
 * isSameContent decides whether a new chip list replaces the shown one, and isSameItem whether the
 * replacement is a fresh update (chip visibility reported again); both default to equality.
 */
interface BrandChip {
    val icon: ImageFoundation?
    val name: String
    var selected: Boolean

    /** Tag for the chip's view; null when the chip has no id of its own. */
    val chipId: String?
        get() = null

    fun isSameItem(other: BrandChip): Boolean = this == other

    fun isSameContent(other: BrandChip): Boolean = this == other
}
