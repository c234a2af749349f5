/*
 * Maps each error or empty state a screen can show to a drawable, a title string and a message
 * string, which bindEmptyViewError puts on a ZEmptyView. No entry passes actionRes, so each one
 * keeps -1, and its action button, when shown, reads the retry label. Many entries use the same
 * three resources but remain distinct constants, so callers can still branch on which state
 * occurred.
 */
package com.dordedor.zigzag.presentation

import com.dordedor.zigzag.R
import emptyview.EmptyViewStatus

/**
 * The error and empty states a screen shows in its empty view. Each names the icon, title and message
 * shown; [actionRes] -1 keeps the default retry label.
 */
enum class ErrorType(
    override val iconRes: Int,
    override val titleRes: Int,
    override val messageRes: Int,
    override val actionRes: Int = -1,
) : EmptyViewStatus {
    /**
     * SERVER, SHORT_SLIDE_SERVER and NOT_SUPPORTED show the same icon, title and message; only the
     * constant tells them apart.
     */
    SERVER(R.drawable.empty_server_error, R.string.server_error_title, R.string.server_error_message),
    NETWORK(R.drawable.empty_network_error, R.string.network_error_title, R.string.network_error_message),
    /**
     * Uses the same icon as NETWORK but its own title and message.
     */
    UNAVAILABLE_NETWORK(R.drawable.empty_network_error, R.string.network_connected_error_title, R.string.network_connected_error_message),
    SHORT_SLIDE_SERVER(R.drawable.empty_server_error, R.string.server_error_title, R.string.server_error_message),
    SHORT_SLIDE_NETWORK(R.drawable.empty_network_error, R.string.network_error_title, R.string.network_error_message),
    /**
     * Keeps the server icon and title and changes only the message.
     */
    NOT_RETRYABLE(R.drawable.empty_server_error, R.string.server_error_title, R.string.h_txt_error_not_retry),
    NOT_SUPPORTED(R.drawable.empty_server_error, R.string.server_error_title, R.string.server_error_message),
    /**
     * These three filter states use identical resources.
     */
    FILTER_NO_RESULT(R.drawable.empty_no_filter_result, R.string.goods_filter_no_result_title, R.string.goods_filter_no_result_message),
    STORE_NO_DATA_WITH_FILTER(R.drawable.empty_no_filter_result, R.string.goods_filter_no_result_title, R.string.goods_filter_no_result_message),
    PRODUCT_CARD_GROUP_NO_RESULT(R.drawable.empty_no_filter_result, R.string.goods_filter_no_result_title, R.string.goods_filter_no_result_message),
    CATEGORIZED_GOODS_NO_RESULT(R.drawable.empty_no_goods_result, R.string.categorized_goods_no_result_title, R.string.categorized_goods_no_result_message),
    /**
     * The search title and message are shared by QUERY, SHOPS_SEARCH, the EPICK upload and keyword
     * states, and STORY_TAG. Only SHOPS_SEARCH swaps in the shops icon.
     */
    SEARCH_NO_RESULT(R.drawable.empty_no_goods_result, R.string.search_no_result_title, R.string.search_no_result_message),
    SEARCH_SIMILAR_NO_RESULT(R.drawable.empty_no_goods_result, R.string.similar_no_result, R.string.similar_no_result_message),
    /**
     * Uses the generic goods title and message with the goods icon, unlike the search entries
     * around it.
     */
    STYLING_NO_RESULT(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    QUERY_NO_RESULT(R.drawable.empty_no_goods_result, R.string.search_no_result_title, R.string.search_no_result_message),
    SHOPS_SEARCH_NO_RESULT(R.drawable.empty_no_shops_result, R.string.search_no_result_title, R.string.search_no_result_message),
    SEARCH_EPICK_UPLOAD_NO_RESULT(R.drawable.empty_no_goods_result, R.string.search_no_result_title, R.string.search_no_result_message),
    EPICK_PRODUCT_SEARCH_EMPTY_KEYWORD(R.drawable.empty_no_goods_result, R.string.search_no_result_title, R.string.search_no_result_message),
    STORY_TAG_PRODUCT_NO_RESULT(R.drawable.empty_no_goods_result, R.string.search_no_result_title, R.string.search_no_result_message),
    /**
     * Combines the generic goods title with the similar-product message.
     */
    PDP_RECOMMEND_NO_RESULT(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.similar_no_result_message),
    /**
     * From here through MY_GOODS_FOLDER, every entry except the two photo-picker ones shows the
     * generic goods icon, title and message.
     */
    STORE_NO_DATA(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    NO_GOODS(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    GOODS_NO_RESULT(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    NO_DATA(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    EMPTY_DATA(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    METADATA(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    BANNER_NO_RESULT(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    LENS_NO_IMAGE(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    /**
     * Both photo-picker permission states show the same gallery permission title and message.
     */
    PHOTO_PICKER_NO_PERMISSION_MEDIA(R.drawable.empty_no_goods_result, R.string.photo_picker_no_permission_gallery_title, R.string.photo_picker_no_permission_gallery_message),
    PHOTO_PICKER_LIMITED_PERMISSION_MEDIA(R.drawable.empty_no_goods_result, R.string.photo_picker_no_permission_gallery_title, R.string.photo_picker_no_permission_gallery_message),
    EPICK_PRODUCT_LIST(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    RECENT_BROWSED_GOODS_EMPTY(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    SAVED_PRODUCT_NO_RESULT(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    SAVED_PRODUCT_NOT_LOGGED_IN(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    DROPPED_PRICE_SAVED_PRODUCT_NO_RESULT(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    MY_GOODS_FOLDER_NO_RESULT(R.drawable.empty_no_goods_result, R.string.goods_no_result_title, R.string.goods_no_result_message),
    /**
     * EMPTY_SELLER_BOOKMARK and EMPTY_STORY_STORAGE share the linked-shops texts but use different
     * icons.
     */
    EMPTY_SELLER_BOOKMARK(R.drawable.empty_shops_bookmark, R.string.linked_shops_empty_title, R.string.linked_shops_empty_description),
    EMPTY_STORY_STORAGE(R.drawable.empty_no_shops_result, R.string.linked_shops_empty_title, R.string.linked_shops_empty_description),
    /**
     * Each review and coupon entry from here to the end has its own title but reuses the generic
     * goods message.
     */
    PRODUCT_REVIEW_NO_RESULT(R.drawable.empty_no_goods_result, R.string.review_list_empty_title, R.string.goods_no_result_message),
    PRODUCT_REVIEW_PROFILE_PRIVATE(R.drawable.empty_no_goods_result, R.string.review_list_empty_title, R.string.goods_no_result_message),
    MY_REVIEW_COMPLETE_NO_RESULT(R.drawable.empty_no_goods_result, R.string.my_review_complete_empty_title, R.string.goods_no_result_message),
    MY_REVIEW_REPLY_NO_RESULT(R.drawable.empty_no_goods_result, R.string.my_review_complete_empty_title, R.string.goods_no_result_message),
    EMPTY_STORY_COUPON(R.drawable.empty_no_goods_result, R.string.story_coupon_empty_title, R.string.goods_no_result_message),
    EMPTY_BOOKMARK_COUPON(R.drawable.empty_no_goods_result, R.string.bookmark_coupon_empty_title, R.string.goods_no_result_message),
    /**
     * The semicolon ends the constant list; the property that follows belongs to every entry.
     */
    MY_REVIEW_AVAILABLE_NO_RESULT(R.drawable.empty_no_goods_result, R.string.my_review_available_empty_title, R.string.goods_no_result_message);

    /** The message, under the name the list mappers read. */
    val subtitleRes: Int get() = messageRes
}
