package app.ui

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * One thumbnail of a showcase.
 */
interface ShowcaseItem {
    val imageUrl: ImageFoundation

    /**
     * True when [other] stands for the same item, so a list diff treats it as an update.
     */
    fun isSameItem(other: ShowcaseItem): Boolean
}
