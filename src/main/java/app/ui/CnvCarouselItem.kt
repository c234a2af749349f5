package app.ui

/**
 * One entry of a product carousel: a product card or the trailing more button.
 */
interface CnvCarouselItem {
    /**
     * Whether this entry shows the same content as [other]; plain equality unless an entry
     * narrows it.
     */
    fun isSameItem(other: CnvCarouselItem): Boolean = this == other
}
