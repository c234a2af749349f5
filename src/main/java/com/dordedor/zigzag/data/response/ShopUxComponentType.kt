/*
 * Lists the fifteen component kinds, from carousels and product groups to lookbooks, banners and
 * text titles.
 */
package com.dordedor.zigzag.data.response

enum class ShopUxComponentType {
    CAROUSEL,
    PRODUCT,
    PRODUCT_GROUP,
    TEXT,
    TEXT_AND_SORT,
    IMAGE,
    LOOKBOOK,
    IMAGE_BANNER_AND_LIST,
    CHIP_AND_SORT,
    LINE_WITH_MARGIN,
    ENTRY_BANNER,
    IMAGE_CARD,
    FULL_LOOKBOOK,
    SHORT_FORM_CONTENT_LIST,
    TEXT_TITLE,
}
