/*
 * Enumerates named keys for passing page parameters, reusing TrackingKey's default getValue for
 * each constant's string. getKey is an alias of getValue, so a constant's key and its tracked
 * value are always identical.
 */
package com.dordedor.zigzag.util;

import org.jetbrains.annotations.NotNull;

public enum StoryEmptyPageFragmentFactory implements TrackingKey {
    /**
     * Declaration order fixes ordinals and the order of values(); inserting a constant shifts the
     * ordinals of every constant after it.
     */
    EDIT_MODE,
    ADVERTISING_ID,
    DISPLAY_PAGE_TYPE,
    PAGE_ID,
    PAGES_TYPE,
    PAGE_TYPE,
    ROOT_CATEGORY_ID,
    CUSTOM_CATEGORY_ID,
    CATEGORY_ID,
    CATEGORY_NAME,
    SUB_CATEGORY_ID,
    SORTING_ID,
    AGE_FILTER_ID,
    COMPONENT_ID,
    SHOP_ID,
    PRODUCT_ID,
    TOPIC,
    REVIEW_ID,
    ORDER,
    POST_ID,
    ATTACHMENT_POSITION,
    SCROLL_TO_REPLY,
    CAMPAIGN_KEY,
    TITLE,
    ID,
    DEPARTMENT_ID,
    ACTION,
    ZZ_ORIGIN,
    ZZAD,
    TAG,
    TAG_COLOR,
    DDP_ID,
    SHORT_FORM_GROUP_ID,
    INCLUDE_SHORT_FORM_ID_LIST,
    TAB,
    TAB_ID,
    TYPE,
    FILTERID,
    URL,
    FEATURES,
    BACKGROUND_COLOR,
    IS_DARK_MODE,
    HIGHLIGHT_COLOR,
    NORMAL_COLOR,
    DIVIDER_COLOR,
    BADGE_TEXT_COLOR,
    PAGE_ITEM_ID,
    CLP_TYPE,
    PREFIX,
    BROWSING_TYPE,
    CATALOG_PRODUCT_ID,
    AIRBRIDGE_REFERRER,
    ASPECT_RATIO,
    HIDDEN_STORE_HOME_BUTTON,
    FOLDER_TYPE,
    TARGET_ID,
    TARGET_TYPE,
    IMAGE_LIST,
    HIDE_DEFAULT_BUTTON,
    IS_SUB_TAB_CACHING,
    LOGO,
    RE_SEARCH,
    UTM_SOURCE,
    IMAGE_URL,
    SOURCE,
    BLOCK_PRODUCT_BROWSING,
    TEMPLATE_TYPE,
    WEB_URL,
    ENV_NAME,
    WEB_DOMAIN,
    PDP_PRODUCT_ID,
    IS_CHECKED_MY_CUSTOM_FILTER,
    ALLOW_SCROLL_TO_DISMISS,
    IS_SINGLE_TOP,
    IS_QUICK_REVIEW,
    PRODUCT_ITEM_ID,
    PREVIEW_ROOM_ID,
    CONTENTS,
    ;

    @NotNull
    @Override
    public String getValue() {
        // Delegates to the interface default without change, just as the other TrackingKey enums
        // do.
        return TrackingKey.super.getValue();
    }

    /**
     * The intent extra / query parameter name of the constant, the same as its value.
     */
    @NotNull
    public String getKey() {
        // Returns getValue() rather than a separate field, so overriding or changing getValue also
        // changes every key that is read.
        return getValue();
    }
}
