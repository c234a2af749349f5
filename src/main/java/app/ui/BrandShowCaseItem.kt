/*
 * One showcase image, with isSameItem comparing its identity against another item.
 */
package app.ui

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

interface BrandShowCaseItem {
    fun isSameItem(other: BrandShowCaseItem): Boolean

    val imageUrl: ImageFoundation
}

