/*
 * Enum of nine goods filter option kinds: six end in LIST, while the price distribution, brand and
 * model height kinds do not.
 */
package com.dordedor.zigzag.domain.model

enum class UxGoodsFilterOptionType {
    UX_GOODS_AGE_FILTER_OPTION_LIST,
    UX_GOODS_COLOR_FILTER_OPTION_LIST,
    UX_GOODS_PRICE_DISTRIBUTION_FILTER_OPTION,
    UX_GOODS_CATEGORY_FILTER_OPTION_LIST,
    UX_GOODS_PROPERTY_FILTER_OPTION_LIST,
    UX_GOODS_BRAND_FILTER_OPTION,
    UX_GOODS_PRODUCT_TYPE_FILTER_OPTION_LIST,
    UX_GOODS_MODEL_HEIGHT_FILTER_OPTION,
    UX_GOODS_STYLE_FILTER_OPTION_LIST
}
