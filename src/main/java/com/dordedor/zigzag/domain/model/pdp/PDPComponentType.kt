/*
 * Lists the kinds of PDP component, each fixed with two flags: isRefreshable first, then
 * isLazyLoad.
 */
package com.dordedor.zigzag.domain.model.pdp

/**
 * Six constants are refreshable and three are lazy-load; each lazy-load constant is also
 * refreshable, so none is lazy-load alone.
 */
enum class PDPComponentType(val isRefreshable: Boolean, val isLazyLoad: Boolean) {
    UX_LINE_WITH_MARGIN(false, false),
    UX_GOODS_GROUP(false, false),
    UX_GOODS_CARD_ITEM(false, false),
    UX_AD_DISPLAY_X_MID_BANNER(false, false),
    PDP_SKELETON(false, false),
    UX_AD_BANNER_CARD(false, false),
    PDP_IMAGE_BANNER_GROUP(false, false),
    PDP_COLOR_CHIP(false, false),
    /**
     * This and the price group below are the first refreshable constants, with lazy loading off.
     */
    PDP_TITLE_WITH_PRODUCT_SUMMARY(true, false),
    PDP_PRICE_GROUP(true, false),
    PDP_SIMPLE_TEXT_BANNER(false, false),
    PDP_REVIEW_GROUP(false, false),
    PDP_STYLE_REVIEW_GROUP(false, false),
    PDP_SHOP_SUMMARY(false, false),
    PDP_TEXT_LINK(false, false),
    PDP_ROLLING_BANNER(false, false),
    PDP_EPICK_GROUP(false, false),
    PDP_WEB_CONTENT(false, false),
    PDP_FITTING_MODEL(false, false),
    PDP_SIMPLE_NOTICE(false, false),
    PDP_COMMON_TEXT_WITH_IMAGE(false, false),
    PDP_FULL_WIDTH_NOTICE_BANNER(false, false),
    PDP_CENTER_ALIGNED_TEXT_BANNER(false, false),
    PDP_BENEFIT_CONTENT(false, false),
    PDP_BEAUTY_PRODUCT_SUMMARY(false, false),
    PDP_FOOTER(false, false),
    PDP_VERTICAL_GROUP(false, false),
    PDP_RECOMMEND_PRODUCT_HEADER(false, false),
    PDP_WEB_DESCRIPTION(false, false),
    PDP_EXPANDABLE_EXPLANATION(false, false),
    PDP_NORMAL_SHIPPING_GROUP(false, false),
    PDP_ZIGZIN_SHIPPING_GROUP(true, false),
    PDP_ZIGZIN_SHIPPING_BANNER(false, false),
    PDP_HORIZONTAL_CARD_GROUP(false, false),
    PDP_SINGLE_HORIZONTAL_CARD_GROUP(false, false),
    /**
     * This constant and the next two are the only ones with both flags true.
     */
    PDP_PRICE_BENEFIT_SUMMARY(true, true),
    PDP_ESTIMATED_LOWEST_PRICE_INFO(true, true),
    PDP_MAX_REWARD_BENEFIT_INFO(true, true),
    PDP_LIVE_BANNER(false, false),
    PDP_COLOR_SWATCH_CAROUSEL(false, false),
    /**
     * UNKNOWN has both flags false, like most constants.
     */
    UNKNOWN(false, false)
}
