/*
 * Holds custom review filter state as an immutable value: each selection change returns a copy
 * with a rebuilt componentList, and every title is carried over unchanged.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewCustomFilterInfo(
    val myCustomFilterTitle: UxReviewFilterTitleInfo,
    val loadCustomFilterTitle: UxReviewFilterTitleInfo,
    val title: UxReviewFilterTitleInfo,
    val inUseImageFilterTitle: UxReviewFilterTitleInfo?,
    val componentList: List<UxReviewComponent>,
) : UxReviewFilterSelectable {
    /**
     * Only UxReviewFilterComponent entries whose key equals sectionKey are cleared; if none match,
     * the copy equals the original.
     */
    override fun clearSelected(
        sectionKey: String,
    ): UxReviewCustomFilterInfo {
        return copy(
            componentList = componentList.map {
                if (it is UxReviewFilterComponent && it.key == sectionKey) {
                    it.clearSelected()
                } else {
                    it
                }
            }
        )
    }

    /**
     * Only UxReviewChipOptionList entries with a matching key toggle value, so other component
     * types sharing that key stay as they are.
     */
    override fun toggleSelected(
        sectionKey: String,
        value: String,
    ): UxReviewCustomFilterInfo {
        return copy(
            componentList = componentList.map {
                if (it is UxReviewChipOptionList && it.key == sectionKey) {
                    it.toggleSelected(value)
                } else {
                    it
                }
            }
        )
    }

    /**
     * Clears every component, whatever its type or key.
     */
    override fun clearSelectedAll(): UxReviewCustomFilterInfo {
        return copy(
            componentList = componentList.map {
                it.clearSelected()
            }
        )
    }
}
