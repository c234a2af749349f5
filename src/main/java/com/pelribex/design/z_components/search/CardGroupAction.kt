package com.pelribex.design.z_components.search

/**
 * Size of a [SearchBar]: SMALL shows the tag in front of the keyword and uses the small text style,
 * MEDIUM uses the medium text style and the larger icon inset.
 */
enum class CardGroupAction {
    SMALL,
    MEDIUM
}
