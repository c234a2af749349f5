/*
 * Enumerates route identifiers used as tracking keys. Each constant gets its string from
 * TrackingKey's default getValue, so adding a route needs only a new constant here.
 */
package com.dordedor.zigzag.util;

import org.jetbrains.annotations.NotNull;

public enum PageRoute implements TrackingKey {
    /**
     * Declaration order fixes each ordinal and the order of values(), so inserting a constant
     * shifts the ordinals of every constant after it.
     */
    HOME,
    SHOPS,
    SHOPS_BOOKMARK_COLLECTION,
    STORE,
    RANKING,
    BOOKMARKS,
    BOOKMARK_LIST,
    ZPAY_POINTS,
    FILTERFORM,
    SEARCHFORM,
    EDIT,
    AVAILABLE,
    NOTIFICATION,
    AD_DIALOG,
    SETTINGS,
    COMPLETE,
    REPLY,
    SELLER_HOME,
    ZONLY,
    GNP,
    DDP,
    PAGES,
    DDP_CATEGORIZED_BRAND_RANKING,
    CATEGORIZED_BRAND_RANKING,
    CHAT,
    REQUESTS,
    AVAILABLE_COUPONS,
    UNAVAILABLE_COUPONS,
    PHOTO_REVIEW_GALLERY,
    BEST_REVIEW,
    SIMILAR_REVIEW_LIST,
    SIMILAR_SEARCH,
    CATEGORIZED_PRODUCT_LIST,
    PHOTO_REVIEW,
    REVIEW_PROFILE,
    EPICK,
    CREATE_POST,
    UPDATE_POST,
    TALK_LOUNGE,
    CREATE,
    SHORT_FORM,
    SHORT_FORM_LIST,
    LIVE_COMMERCE,
    ISSUE_COUPON_FORM,
    APP_SETTINGS,
    SERVER_SETTING,
    ORDERS,
    MY_BODY_INFO,
    OFFERWALL,
    AD_POPCORN_REWARD,
    AD_POPCORN_OFFERWALL,
    ADS,
    SEARCHED_STORE_LIST,
    FAQ,
    USING_APP,
    NOTICES,
    SEARCH_GOODS,
    MORE,
    SHOPPING_MALLS,
    STORY,
    STORE_HOME_NAVIGATION_PAGE,
    TAB_BROWSER,
    SELECTED,
    SELECTED_PLP,
    SELECTED_CALENDAR,
    SALE,
    SHORT_SLIDE,
    CATEGORY_BOTTOMSHEET,
    STORE_STYLE,
    ONBOARDING_BRIDGE,
    LENS,
    UX_PAGE,
    CONTACT,
    ZENDESK_BROWSER,
    DAILY_SCROLL_MISSION,
    EXTERNAL,
    MODAL_BROWSER,
    BOTTOM_SHEET_BROWSER,
    PREVIEW_REVIEW,
    ;

    /**
     * Delegates unchanged to TrackingKey's default, so all route values come from that one shared
     * implementation.
     */
    @NotNull
    @Override
    public String getValue() {
        return TrackingKey.super.getValue();
    }

}
