/*
 * Models a review filter's product-option section as a title plus components; selection changes
 * return a new copy rather than mutating. Each operation maps over componentList and keeps
 * non-matching components as the same instances.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewProductOptionFilterInfo(
    val title: UxReviewFilterTitleInfo,
    val componentList: List<UxReviewComponent>
) : UxReviewFilterSelectable {
    override fun toggleSelected(sectionKey: String, value: String): UxReviewProductOptionFilterInfo {
        return copy(
            componentList = componentList.map {
                // Only chip option lists whose key equals sectionKey are toggled; other component
                // kinds pass through even with a matching key.
                when (it) {
                    is UxReviewChipOptionList -> {
                        if (it.key == sectionKey) {
                            it.toggleSelected(value)
                        } else {
                            it
                        }
                    }
                    else -> it
                }
            }
        )
    }

    override fun clearSelected(sectionKey: String): UxReviewProductOptionFilterInfo {
        return copy(
            componentList = componentList.map {
                when (it) {
                    is UxReviewFilterComponent -> {
                        // Here the match is on any UxReviewFilterComponent, not only chip lists.
                        if (it.key == sectionKey) {
                            it.clearSelected()
                        } else {
                            it
                        }
                    }
                    else -> it
                }
            }
        )
    }

    override fun clearSelectedAll(): UxReviewProductOptionFilterInfo {
        return copy(
            componentList = componentList.map {
                // Resets every component, whatever its key or kind.
                it.clearSelected()
            }
        )
    }
}
