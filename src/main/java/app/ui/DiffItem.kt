/*
 * An image item with an enabled flag and an isSameItem identity check.
 */
package app.ui

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

interface DiffItem {
    val isEnabled: Boolean

    fun isSameItem(other: DiffItem): Boolean

    val image: ImageFoundation
}
