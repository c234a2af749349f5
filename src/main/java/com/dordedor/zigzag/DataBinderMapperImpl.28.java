package com.dordedor.zigzag;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Layout lookups live in the static nested LayoutIdLookup, so every instance of this mapper reads
 * the same single map, which lasts as long as the class stays loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int CODE_ONE = 1;
    private static final int CODE_TWO = 2;
    private static final int LAYOUT_COUNT = 105;

    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
    private static class LayoutIdLookup {

        /**
         * The final modifier fixes only the reference; the map itself stays mutable and is filled
         * by put calls below. With HashMap's default 0.75 load factor, a capacity of 1058 is
         * rounded up to 2048 buckets, so the table first resizes when a 1537th entry is added. The
         * 500 entries from populateLayoutIds2 stay well under that limit. HashMap is not
         * synchronized, so all puts must finish before another thread reads from the map.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1058);

        /**
         * Adds 500 fixed tag-to-id pairs, listed alphabetically by layout name. HashMap ignores
         * insertion order, so an entry placed out of alphabetical order still resolves, and
         * lookups do not depend on the order of these lines. Calling the method again puts the
         * same key and value pairs, so the map's size and contents stay the same. A lookup for a
         * tag not listed here returns null. Unboxing that null into an int throws
         * NullPointerException, so callers must check for null before unboxing.
         */
        private static void populateLayoutIds2() {
            // Each key is the text "layout/", then the layout's resource name, then "_0". Matching
            // is exact and case-sensitive, so "layout/review_list_item_best_1" or
            // "Layout/review_list_item_best_0" would miss. The return value of put is discarded. A
            // repeated key therefore replaces the earlier id with no warning, whether that earlier
            // put came from this method or any other put on the same map.
            layoutIds.put("layout/review_list_item_best_0", R.layout.review_list_item_best);
            layoutIds.put("layout/review_list_item_body_info_option_list_0", R.layout.review_list_item_body_info_option_list);
            layoutIds.put("layout/review_list_item_body_info_selection_0", R.layout.review_list_item_body_info_selection);
            layoutIds.put("layout/review_list_item_body_type_banner_0", R.layout.review_list_item_body_type_banner);
            layoutIds.put("layout/review_list_item_content_header_0", R.layout.review_list_item_content_header);
            layoutIds.put("layout/review_list_item_divider_0", R.layout.review_list_item_divider);
            // The suffix is always appended in full and never parsed, so a name that already ends
            // in a digit still gets a distinct key. For example, "review_list_item_divider_1"
            // becomes "layout/review_list_item_divider_1_0", which differs from
            // "layout/review_list_item_divider_0" on the line above.
            layoutIds.put("layout/review_list_item_divider_1_0", R.layout.review_list_item_divider_1);
            layoutIds.put("layout/review_list_item_divider_2_surface_0", R.layout.review_list_item_divider_2_surface);
            // Digits inside a name are part of the key text. "review_list_item_divider_36_surface"
            // and "review_list_item_divider_2_surface" are separate entries because each number is
            // kept as written.
            layoutIds.put("layout/review_list_item_divider_36_surface_0", R.layout.review_list_item_divider_36_surface);
            layoutIds.put("layout/review_list_item_divider_surface_0", R.layout.review_list_item_divider_surface);
            layoutIds.put("layout/review_list_item_empty_0", R.layout.review_list_item_empty);
            layoutIds.put("layout/review_list_item_empty_filter_0", R.layout.review_list_item_empty_filter);
            layoutIds.put("layout/review_list_item_event_banner_0", R.layout.review_list_item_event_banner);
            layoutIds.put("layout/review_list_item_event_simple_banner_0", R.layout.review_list_item_event_simple_banner);
            layoutIds.put("layout/review_list_item_expected_reward_0", R.layout.review_list_item_expected_reward);
            layoutIds.put("layout/review_list_item_filter_0", R.layout.review_list_item_filter);
            layoutIds.put("layout/review_list_item_filter_list_divider_item_0", R.layout.review_list_item_filter_list_divider_item);
            layoutIds.put("layout/review_list_item_filter_list_dropdown_item_0", R.layout.review_list_item_filter_list_dropdown_item);
            layoutIds.put("layout/review_list_item_filter_list_reset_item_0", R.layout.review_list_item_filter_list_reset_item);
            layoutIds.put("layout/review_list_item_filter_list_topic_item_0", R.layout.review_list_item_filter_list_topic_item);
            layoutIds.put("layout/review_list_item_footer_0", R.layout.review_list_item_footer);
            layoutIds.put("layout/review_list_item_header_0", R.layout.review_list_item_header);
            layoutIds.put("layout/review_list_item_photo_0", R.layout.review_list_item_photo);
            layoutIds.put("layout/review_list_item_photo_abuse_item_0", R.layout.review_list_item_photo_abuse_item);
            layoutIds.put("layout/review_list_item_photo_item_0", R.layout.review_list_item_photo_item);
            layoutIds.put("layout/review_list_item_photo_more_item_0", R.layout.review_list_item_photo_more_item);
            layoutIds.put("layout/review_list_item_prediction_summary_0", R.layout.review_list_item_prediction_summary);
            layoutIds.put("layout/review_list_item_product_group_filter_0", R.layout.review_list_item_product_group_filter);
            // The key string and the R.layout field must both match the same resource name. If the
            // resource is renamed and the string is left unchanged, the R.layout reference fails
            // to compile, but a stale key string compiles and simply stops matching at lookup
            // time.
            layoutIds.put("layout/review_list_like_item_0", R.layout.review_list_like_item);
            layoutIds.put("layout/review_list_option_info_layout_0", R.layout.review_list_option_info_layout);
            layoutIds.put("layout/review_list_profile_item_0", R.layout.review_list_profile_item);
            layoutIds.put("layout/review_list_ranking_tooltip_view_0", R.layout.review_list_ranking_tooltip_view);
            layoutIds.put("layout/review_list_section_title_0", R.layout.review_list_section_title);
            layoutIds.put("layout/review_list_see_all_item_0", R.layout.review_list_see_all_item);
            layoutIds.put("layout/review_list_see_more_item_0", R.layout.review_list_see_more_item);
            layoutIds.put("layout/review_list_sort_item_0", R.layout.review_list_sort_item);
            layoutIds.put("layout/review_list_sort_layout_0", R.layout.review_list_sort_layout);
            layoutIds.put("layout/review_list_summary_item_0", R.layout.review_list_summary_item);
            layoutIds.put("layout/review_more_list_dialog_fragment_0", R.layout.review_more_list_dialog_fragment);
            layoutIds.put("layout/review_more_list_item_0", R.layout.review_more_list_item);
            layoutIds.put("layout/review_photo_edit_activity_0", R.layout.review_photo_edit_activity);
            layoutIds.put("layout/review_photo_guide_item_0", R.layout.review_photo_guide_item);
            layoutIds.put("layout/review_prediction_summary_list_item_0", R.layout.review_prediction_summary_list_item);
            layoutIds.put("layout/review_prediction_summary_view_0", R.layout.review_prediction_summary_view);
            layoutIds.put("layout/review_product_group_filter_bottom_sheet_0", R.layout.review_product_group_filter_bottom_sheet);
            layoutIds.put("layout/review_product_group_filter_item_0", R.layout.review_product_group_filter_item);
            layoutIds.put("layout/review_product_option_header_divider_item_0", R.layout.review_product_option_header_divider_item);
            layoutIds.put("layout/review_product_option_header_item_0", R.layout.review_product_option_header_item);
            layoutIds.put("layout/review_product_option_sub_item_0", R.layout.review_product_option_sub_item);
            layoutIds.put("layout/review_product_tag_summary_item_0", R.layout.review_product_tag_summary_item);
            layoutIds.put("layout/review_product_tag_summary_view_0", R.layout.review_product_tag_summary_view);
            layoutIds.put("layout/review_profile_activity_0", R.layout.review_profile_activity);
            layoutIds.put("layout/review_profile_description_layout_0", R.layout.review_profile_description_layout);
            layoutIds.put("layout/review_recommendation_view_0", R.layout.review_recommendation_view);
            layoutIds.put("layout/review_report_abuse_activity_0", R.layout.review_report_abuse_activity);
            layoutIds.put("layout/review_report_reply_activity_0", R.layout.review_report_reply_activity);
            layoutIds.put("layout/review_seller_event_banner_view_0", R.layout.review_seller_event_banner_view);
            layoutIds.put("layout/review_seller_event_simple_banner_view_0", R.layout.review_seller_event_simple_banner_view);
            layoutIds.put("layout/review_summary_view_0", R.layout.review_summary_view);
            layoutIds.put("layout/review_thumbnail_holder_0", R.layout.review_thumbnail_holder);
            layoutIds.put("layout/review_topic_list_item_0", R.layout.review_topic_list_item);
            layoutIds.put("layout/review_writing_attachment_header_0", R.layout.review_writing_attachment_header);
            layoutIds.put("layout/review_writing_attachment_item_0", R.layout.review_writing_attachment_item);
            layoutIds.put("layout/review_writing_attachment_method_layout_0", R.layout.review_writing_attachment_method_layout);
            // "spacing_20" is part of the resource name, so the key ends "spacing_20_item_0". The
            // "_0" is added after the whole name, not in place of any digits inside it.
            layoutIds.put("layout/review_writing_complete_base_spacing_20_item_0", R.layout.review_writing_complete_base_spacing_20_item);
            layoutIds.put("layout/review_writing_complete_benefit_boost_item_0", R.layout.review_writing_complete_benefit_boost_item);
            layoutIds.put("layout/review_writing_complete_bottom_radius_item_0", R.layout.review_writing_complete_bottom_radius_item);
            layoutIds.put("layout/review_writing_complete_fragment_0", R.layout.review_writing_complete_fragment);
            layoutIds.put("layout/review_writing_complete_gradient_spacing_20_item_0", R.layout.review_writing_complete_gradient_spacing_20_item);
            layoutIds.put("layout/review_writing_complete_line_banner_item_0", R.layout.review_writing_complete_line_banner_item);
            layoutIds.put("layout/review_writing_complete_ranking_0", R.layout.review_writing_complete_ranking);
            layoutIds.put("layout/review_writing_complete_ranking_item_0", R.layout.review_writing_complete_ranking_item);
            layoutIds.put("layout/review_writing_complete_reviewable_item_0", R.layout.review_writing_complete_reviewable_item);
            layoutIds.put("layout/review_writing_complete_reviewable_list_0", R.layout.review_writing_complete_reviewable_list);
            layoutIds.put("layout/review_writing_complete_reviewable_list_item_0", R.layout.review_writing_complete_reviewable_list_item);
            layoutIds.put("layout/review_writing_complete_surface_spacing_20_item_0", R.layout.review_writing_complete_surface_spacing_20_item);
            layoutIds.put("layout/review_writing_complete_title_item_0", R.layout.review_writing_complete_title_item);
            layoutIds.put("layout/review_writing_complete_top_radius_item_0", R.layout.review_writing_complete_top_radius_item);
            layoutIds.put("layout/review_writing_point_info_basic_item_0", R.layout.review_writing_point_info_basic_item);
            layoutIds.put("layout/review_writing_point_info_exceptional_item_0", R.layout.review_writing_point_info_exceptional_item);
            layoutIds.put("layout/review_writing_point_info_separator_item_0", R.layout.review_writing_point_info_separator_item);
            layoutIds.put("layout/review_writing_renewal_activity_0", R.layout.review_writing_renewal_activity);
            layoutIds.put("layout/review_writing_renewal_content_fragment_0", R.layout.review_writing_renewal_content_fragment);
            layoutIds.put("layout/review_writing_renewal_item_body_profile_0", R.layout.review_writing_renewal_item_body_profile);
            layoutIds.put("layout/review_writing_renewal_item_content_0", R.layout.review_writing_renewal_item_content);
            layoutIds.put("layout/review_writing_renewal_item_guideline_0", R.layout.review_writing_renewal_item_guideline);
            layoutIds.put("layout/review_writing_renewal_item_line_with_margin_0", R.layout.review_writing_renewal_item_line_with_margin);
            layoutIds.put("layout/review_writing_renewal_item_order_product_0", R.layout.review_writing_renewal_item_order_product);
            layoutIds.put("layout/review_writing_renewal_item_promotion_banner_0", R.layout.review_writing_renewal_item_promotion_banner);
            // The prefix changes here from review_ to sale_. Each name is still a separate
            // resource with its own key, and grouping by prefix has no effect on how lookups work.
            layoutIds.put("layout/sale_activity_0", R.layout.sale_activity);
            layoutIds.put("layout/sale_chip_filter_item_view_holder_0", R.layout.sale_chip_filter_item_view_holder);
            layoutIds.put("layout/sale_chip_filter_view_holder_0", R.layout.sale_chip_filter_view_holder);
            layoutIds.put("layout/sale_component_error_item_0", R.layout.sale_component_error_item);
            layoutIds.put("layout/sale_component_notice_0", R.layout.sale_component_notice);
            layoutIds.put("layout/sale_component_notification_0", R.layout.sale_component_notification);
            layoutIds.put("layout/sale_component_recommend_carousel_0", R.layout.sale_component_recommend_carousel);
            layoutIds.put("layout/sale_component_time_deal_deadline_0", R.layout.sale_component_time_deal_deadline);
            layoutIds.put("layout/sale_components_loading_0", R.layout.sale_components_loading);
            layoutIds.put("layout/sale_header_element_view_holder_0", R.layout.sale_header_element_view_holder);
            layoutIds.put("layout/sale_header_ui_item_0", R.layout.sale_header_ui_item);
            layoutIds.put("layout/sale_horizontal_product_card_ui_0", R.layout.sale_horizontal_product_card_ui);
            layoutIds.put("layout/sale_horizontal_product_card_view_0", R.layout.sale_horizontal_product_card_view);
            layoutIds.put("layout/sale_item_goods_card_vertical_0", R.layout.sale_item_goods_card_vertical);
            layoutIds.put("layout/sale_list_header_check_box_item_0", R.layout.sale_list_header_check_box_item);
            layoutIds.put("layout/sale_quick_menu_item_view_holder_0", R.layout.sale_quick_menu_item_view_holder);
            layoutIds.put("layout/sale_quick_menu_view_holder_0", R.layout.sale_quick_menu_view_holder);
            layoutIds.put("layout/sale_raffle_carousel_item_goods_card_horizontal_0", R.layout.sale_raffle_carousel_item_goods_card_horizontal);
            layoutIds.put("layout/sale_raffle_carousel_item_goods_card_vertical_0", R.layout.sale_raffle_carousel_item_goods_card_vertical);
            layoutIds.put("layout/sale_raffle_carousel_time_view_0", R.layout.sale_raffle_carousel_time_view);
            layoutIds.put("layout/sale_raffle_carousel_view_holder_0", R.layout.sale_raffle_carousel_view_holder);
            layoutIds.put("layout/sale_segment_tab_view_0", R.layout.sale_segment_tab_view);
            layoutIds.put("layout/sale_segment_tab_view_holder_0", R.layout.sale_segment_tab_view_holder);
            layoutIds.put("layout/sale_tab_component_0", R.layout.sale_tab_component);
            layoutIds.put("layout/sale_tab_item_0", R.layout.sale_tab_item);
            layoutIds.put("layout/sale_time_deal_view_0", R.layout.sale_time_deal_view);
            layoutIds.put("layout/saved_container_fragment_0", R.layout.saved_container_fragment);
            layoutIds.put("layout/saved_notification_agree_dialog_0", R.layout.saved_notification_agree_dialog);
            layoutIds.put("layout/saved_product_card_item_0", R.layout.saved_product_card_item);
            layoutIds.put("layout/saved_product_category_item_0", R.layout.saved_product_category_item);
            layoutIds.put("layout/saved_product_clear_out_progress_activity_0", R.layout.saved_product_clear_out_progress_activity);
            layoutIds.put("layout/saved_product_dropped_price_card_item_0", R.layout.saved_product_dropped_price_card_item);
            layoutIds.put("layout/saved_product_dropped_price_divider_item_0", R.layout.saved_product_dropped_price_divider_item);
            layoutIds.put("layout/saved_product_dropped_price_error_item_0", R.layout.saved_product_dropped_price_error_item);
            layoutIds.put("layout/saved_product_dropped_price_info_item_0", R.layout.saved_product_dropped_price_info_item);
            layoutIds.put("layout/saved_product_dropped_price_notification_item_0", R.layout.saved_product_dropped_price_notification_item);
            layoutIds.put("layout/saved_product_error_item_0", R.layout.saved_product_error_item);
            layoutIds.put("layout/saved_product_folder_default_item_0", R.layout.saved_product_folder_default_item);
            layoutIds.put("layout/saved_product_folder_dialog_0", R.layout.saved_product_folder_dialog);
            layoutIds.put("layout/saved_product_folder_dialog_item_0", R.layout.saved_product_folder_dialog_item);
            layoutIds.put("layout/saved_product_folder_divider_item_0", R.layout.saved_product_folder_divider_item);
            layoutIds.put("layout/saved_product_folder_dropped_price_item_0", R.layout.saved_product_folder_dropped_price_item);
            layoutIds.put("layout/saved_product_folder_edit_activity_0", R.layout.saved_product_folder_edit_activity);
            layoutIds.put("layout/saved_product_folder_edit_item_0", R.layout.saved_product_folder_edit_item);
            layoutIds.put("layout/saved_product_folder_setting_view_0", R.layout.saved_product_folder_setting_view);
            layoutIds.put("layout/saved_product_fragment_0", R.layout.saved_product_fragment);
            layoutIds.put("layout/saved_product_on_shops_activity_0", R.layout.saved_product_on_shops_activity);
            layoutIds.put("layout/saved_product_recommend_card_item_0", R.layout.saved_product_recommend_card_item);
            layoutIds.put("layout/saved_product_recommend_title_item_0", R.layout.saved_product_recommend_title_item);
            layoutIds.put("layout/saved_product_scroll_header_item_0", R.layout.saved_product_scroll_header_item);
            layoutIds.put("layout/saved_product_shops_activity_0", R.layout.saved_product_shops_activity);
            layoutIds.put("layout/saved_product_shops_header_item_0", R.layout.saved_product_shops_header_item);
            layoutIds.put("layout/saved_product_shops_item_0", R.layout.saved_product_shops_item);
            layoutIds.put("layout/saved_product_similar_recommend_dialog_0", R.layout.saved_product_similar_recommend_dialog);
            layoutIds.put("layout/saved_product_spacing_item_0", R.layout.saved_product_spacing_item);
            layoutIds.put("layout/saved_product_sticky_header_item_0", R.layout.saved_product_sticky_header_item);
            layoutIds.put("layout/saved_product_warning_banner_item_0", R.layout.saved_product_warning_banner_item);
            layoutIds.put("layout/saved_shop_header_item_0", R.layout.saved_shop_header_item);
            layoutIds.put("layout/saved_shop_item_0", R.layout.saved_shop_item);
            layoutIds.put("layout/saved_shop_list_detail_activity_0", R.layout.saved_shop_list_detail_activity);
            layoutIds.put("layout/saved_shop_list_detail_fragment_0", R.layout.saved_shop_list_detail_fragment);
            layoutIds.put("layout/saved_shop_list_view_item_footer_error_0", R.layout.saved_shop_list_view_item_footer_error);
            layoutIds.put("layout/search_auto_complete_default_item_0", R.layout.search_auto_complete_default_item);
            layoutIds.put("layout/search_auto_complete_search_history_item_0", R.layout.search_auto_complete_search_history_item);
            layoutIds.put("layout/search_auto_complete_shop_item_0", R.layout.search_auto_complete_shop_item);
            layoutIds.put("layout/search_filter_activity_0", R.layout.search_filter_activity);
            layoutIds.put("layout/search_form_fragment_0", R.layout.search_form_fragment);
            layoutIds.put("layout/search_form_popular_keyword_item_0", R.layout.search_form_popular_keyword_item);
            layoutIds.put("layout/search_form_popular_keyword_page_0", R.layout.search_form_popular_keyword_page);
            layoutIds.put("layout/search_form_segment_keyword_item_0", R.layout.search_form_segment_keyword_item);
            layoutIds.put("layout/search_form_suggestion_keyword_item_0", R.layout.search_form_suggestion_keyword_item);
            layoutIds.put("layout/search_input_view_0", R.layout.search_input_view);
            layoutIds.put("layout/search_store_info_view_0", R.layout.search_store_info_view);
            layoutIds.put("layout/searched_goods_filter_clear_item_0", R.layout.searched_goods_filter_clear_item);
            layoutIds.put("layout/searched_goods_filter_item_0", R.layout.searched_goods_filter_item);
            layoutIds.put("layout/searched_shop_list_item_0", R.layout.searched_shop_list_item);
            layoutIds.put("layout/searched_shop_more_list_item_0", R.layout.searched_shop_more_list_item);
            layoutIds.put("layout/searched_shops_shop_add_request_item_0", R.layout.searched_shops_shop_add_request_item);
            layoutIds.put("layout/searched_shops_shop_add_request_view_0", R.layout.searched_shops_shop_add_request_view);
            layoutIds.put("layout/searched_shops_shop_item_0", R.layout.searched_shops_shop_item);
            layoutIds.put("layout/searched_store_list_activity_0", R.layout.searched_store_list_activity);
            layoutIds.put("layout/security_url_info_activity_0", R.layout.security_url_info_activity);
            layoutIds.put("layout/selected_banner_item_view_0", R.layout.selected_banner_item_view);
            layoutIds.put("layout/selected_filter_list_item_0", R.layout.selected_filter_list_item);
            layoutIds.put("layout/selected_product_list_activity_0", R.layout.selected_product_list_activity);
            layoutIds.put("layout/selected_short_slide_activity_0", R.layout.selected_short_slide_activity);
            layoutIds.put("layout/selected_short_slide_all_product_activity_0", R.layout.selected_short_slide_all_product_activity);
            layoutIds.put("layout/selected_short_slide_all_product_card_item_0", R.layout.selected_short_slide_all_product_card_item);
            layoutIds.put("layout/selected_short_slide_horizontal_product_card_item_0", R.layout.selected_short_slide_horizontal_product_card_item);
            layoutIds.put("layout/selected_short_slide_progress_fragment_0", R.layout.selected_short_slide_progress_fragment);
            layoutIds.put("layout/selected_store_home_fragment_0", R.layout.selected_store_home_fragment);
            layoutIds.put("layout/server_setting_activity_0", R.layout.server_setting_activity);
            layoutIds.put("layout/setting_activity_0", R.layout.setting_activity);
            layoutIds.put("layout/settings_switch_expand_item_0", R.layout.settings_switch_expand_item);
            layoutIds.put("layout/settings_switch_item_0", R.layout.settings_switch_item);
            layoutIds.put("layout/share_instagram_layout_0", R.layout.share_instagram_layout);
            layoutIds.put("layout/shop_filter_button_0", R.layout.shop_filter_button);
            layoutIds.put("layout/shop_filter_item_0", R.layout.shop_filter_item);
            layoutIds.put("layout/shop_filter_layout_0", R.layout.shop_filter_layout);
            layoutIds.put("layout/shop_filter_list_item_0", R.layout.shop_filter_list_item);
            layoutIds.put("layout/shop_ranking_department_tab_item_0", R.layout.shop_ranking_department_tab_item);
            layoutIds.put("layout/shop_trait_view_0", R.layout.shop_trait_view);
            layoutIds.put("layout/shops_bookmark_collection_activity_0", R.layout.shops_bookmark_collection_activity);
            layoutIds.put("layout/shops_bookmark_collection_divider_0", R.layout.shops_bookmark_collection_divider);
            layoutIds.put("layout/shops_bookmark_collection_goods_all_read_0", R.layout.shops_bookmark_collection_goods_all_read);
            layoutIds.put("layout/shops_bookmark_collection_goods_item_0", R.layout.shops_bookmark_collection_goods_item);
            layoutIds.put("layout/shops_bookmark_collection_info_header_0", R.layout.shops_bookmark_collection_info_header);
            layoutIds.put("layout/shops_bookmark_collection_shop_section_0", R.layout.shops_bookmark_collection_shop_section);
            layoutIds.put("layout/shops_fragment_0", R.layout.shops_fragment);
            layoutIds.put("layout/shops_new_brand_list_dialog_fragment_0", R.layout.shops_new_brand_list_dialog_fragment);
            // The key follows the resource name exactly as it is spelled, so "shops_raking_view"
            // and a name with a different spelling would be two different keys. A caller that
            // builds the tag from another spelling gets null back.
            layoutIds.put("layout/shops_raking_view_0", R.layout.shops_raking_view);
            layoutIds.put("layout/shops_ranking_container_fragment_0", R.layout.shops_ranking_container_fragment);
            layoutIds.put("layout/shops_ranking_filter_header_0", R.layout.shops_ranking_filter_header);
            layoutIds.put("layout/shops_ranking_guide_item_0", R.layout.shops_ranking_guide_item);
            layoutIds.put("layout/shops_ranking_item_0", R.layout.shops_ranking_item);
            layoutIds.put("layout/shops_ranking_list_fragment_0", R.layout.shops_ranking_list_fragment);
            layoutIds.put("layout/shops_ranking_list_header_item_0", R.layout.shops_ranking_list_header_item);
            layoutIds.put("layout/shops_ranking_list_rolling_item_0", R.layout.shops_ranking_list_rolling_item);
            layoutIds.put("layout/shops_ranking_update_info_header_0", R.layout.shops_ranking_update_info_header);
            layoutIds.put("layout/short_form_detail_activity_0", R.layout.short_form_detail_activity);
            layoutIds.put("layout/short_form_detail_image_fragment_0", R.layout.short_form_detail_image_fragment);
            layoutIds.put("layout/short_form_detail_video_fragment_0", R.layout.short_form_detail_video_fragment);
            layoutIds.put("layout/short_form_list_activity_0", R.layout.short_form_list_activity);
            // Names beginning short_form_list_tagged_ and short_form_tagged_ differ only by the
            // "list_" segment. They are separate resources with separate keys, so removing one
            // entry does not affect lookups for the other.
            layoutIds.put("layout/short_form_list_tagged_product_list_dialog_fragment_0", R.layout.short_form_list_tagged_product_list_dialog_fragment);
            layoutIds.put("layout/short_form_list_tagged_product_list_item_0", R.layout.short_form_list_tagged_product_list_item);
            layoutIds.put("layout/short_form_list_video_fragment_0", R.layout.short_form_list_video_fragment);
            layoutIds.put("layout/short_form_tagged_product_list_dialog_fragment_0", R.layout.short_form_tagged_product_list_dialog_fragment);
            layoutIds.put("layout/short_form_tagged_product_list_item_0", R.layout.short_form_tagged_product_list_item);
            layoutIds.put("layout/signup_bottom_sheet_dialog_0", R.layout.signup_bottom_sheet_dialog);
            layoutIds.put("layout/signup_completion_fragment_0", R.layout.signup_completion_fragment);
            layoutIds.put("layout/similar_review_list_activity_0", R.layout.similar_review_list_activity);
            layoutIds.put("layout/similar_search_activity_0", R.layout.similar_search_activity);
            layoutIds.put("layout/similar_search_fragment_0", R.layout.similar_search_fragment);
            layoutIds.put("layout/similar_shop_list_bottom_sheet_dialog_0", R.layout.similar_shop_list_bottom_sheet_dialog);
            layoutIds.put("layout/simple_browser_0", R.layout.simple_browser);
            layoutIds.put("layout/simple_ddp_activity_0", R.layout.simple_ddp_activity);
            layoutIds.put("layout/simple_review_list_activity_0", R.layout.simple_review_list_activity);
            layoutIds.put("layout/simple_ux_page_activity_0", R.layout.simple_ux_page_activity);
            layoutIds.put("layout/social_login_activity_0", R.layout.social_login_activity);
            layoutIds.put("layout/social_mobile_tel_authorization_fragment_0", R.layout.social_mobile_tel_authorization_fragment);
            layoutIds.put("layout/social_signup_form_fragment_0", R.layout.social_signup_form_fragment);
            layoutIds.put("layout/srp_category_tab_0", R.layout.srp_category_tab);
            layoutIds.put("layout/srp_fragment_0", R.layout.srp_fragment);
            layoutIds.put("layout/store_alarm_setting_bottom_sheet_0", R.layout.store_alarm_setting_bottom_sheet);
            layoutIds.put("layout/store_alarm_setting_row_layout_0", R.layout.store_alarm_setting_row_layout);
            layoutIds.put("layout/store_bookmark_view_0", R.layout.store_bookmark_view);
            layoutIds.put("layout/store_home_activity_0", R.layout.store_home_activity);
            layoutIds.put("layout/store_home_category_detail_activity_0", R.layout.store_home_category_detail_activity);
            layoutIds.put("layout/store_home_coupon_layout_0", R.layout.store_home_coupon_layout);
            layoutIds.put("layout/store_home_coupon_layout_content_0", R.layout.store_home_coupon_layout_content);
            layoutIds.put("layout/store_home_image_banner_item_0", R.layout.store_home_image_banner_item);
            layoutIds.put("layout/store_home_image_banner_item_content_0", R.layout.store_home_image_banner_item_content);
            layoutIds.put("layout/store_home_image_banner_layout_0", R.layout.store_home_image_banner_layout);
            layoutIds.put("layout/store_home_image_banner_layout_content_0", R.layout.store_home_image_banner_layout_content);
            layoutIds.put("layout/store_home_navigation_page_activity_0", R.layout.store_home_navigation_page_activity);
            layoutIds.put("layout/store_home_product_list_fragment_0", R.layout.store_home_product_list_fragment);
            layoutIds.put("layout/store_home_shop_info_layout_0", R.layout.store_home_shop_info_layout);
            layoutIds.put("layout/store_home_style_activity_0", R.layout.store_home_style_activity);
            layoutIds.put("layout/store_home_style_fragment_0", R.layout.store_home_style_fragment);
            layoutIds.put("layout/store_home_style_list_item_0", R.layout.store_home_style_list_item);
            layoutIds.put("layout/store_info_view_0", R.layout.store_info_view);
            layoutIds.put("layout/story_add_coupon_activity_0", R.layout.story_add_coupon_activity);
            layoutIds.put("layout/story_added_coupon_edit_dialog_0", R.layout.story_added_coupon_edit_dialog);
            layoutIds.put("layout/story_archive_activity_0", R.layout.story_archive_activity);
            layoutIds.put("layout/story_archive_item_0", R.layout.story_archive_item);
            layoutIds.put("layout/story_archive_item_footer_text_0", R.layout.story_archive_item_footer_text);
            // The key copies the resource name as it stands, including "sheert". Fixing the
            // spelling in the layout file means changing both the string and the R.layout
            // reference, or this entry will stop matching.
            layoutIds.put("layout/story_attributes_tab_bottom_sheert_dialog_0", R.layout.story_attributes_tab_bottom_sheert_dialog);
            layoutIds.put("layout/story_editor_activity_0", R.layout.story_editor_activity);
            layoutIds.put("layout/story_management_dialog_0", R.layout.story_management_dialog);
            layoutIds.put("layout/story_page_view_activity_0", R.layout.story_page_view_activity);
            layoutIds.put("layout/story_product_tag_activity_0", R.layout.story_product_tag_activity);
            layoutIds.put("layout/story_product_tag_item_0", R.layout.story_product_tag_item);
            layoutIds.put("layout/story_product_tag_selected_product_bottom_item_0", R.layout.story_product_tag_selected_product_bottom_item);
            layoutIds.put("layout/story_progress_fake_fragment_0", R.layout.story_progress_fake_fragment);
            layoutIds.put("layout/story_progress_fragment_0", R.layout.story_progress_fragment);
            layoutIds.put("layout/story_report_dialog_0", R.layout.story_report_dialog);
            layoutIds.put("layout/story_report_select_activity_0", R.layout.story_report_select_activity);
            layoutIds.put("layout/story_tagged_product_list_edit_dialog_0", R.layout.story_tagged_product_list_edit_dialog);
            layoutIds.put("layout/tab_browser_activity_0", R.layout.tab_browser_activity);
            layoutIds.put("layout/talk_lounge_category_list_dialog_fragment_0", R.layout.talk_lounge_category_list_dialog_fragment);
            layoutIds.put("layout/talk_lounge_category_list_item_0", R.layout.talk_lounge_category_list_item);
            layoutIds.put("layout/talk_lounge_point_dialog_fragment_0", R.layout.talk_lounge_point_dialog_fragment);
            layoutIds.put("layout/talk_lounge_point_suggestion_list_item_0", R.layout.talk_lounge_point_suggestion_list_item);
            layoutIds.put("layout/talk_lounge_poll_layout_0", R.layout.talk_lounge_poll_layout);
            layoutIds.put("layout/talk_lounge_poll_option_item_0", R.layout.talk_lounge_poll_option_item);
            layoutIds.put("layout/talk_lounge_product_item_0", R.layout.talk_lounge_product_item);
            layoutIds.put("layout/talk_lounge_product_layout_0", R.layout.talk_lounge_product_layout);
            layoutIds.put("layout/talk_lounge_reward_guide_layout_0", R.layout.talk_lounge_reward_guide_layout);
            layoutIds.put("layout/talk_lounge_reward_select_dialog_fragment_0", R.layout.talk_lounge_reward_select_dialog_fragment);
            layoutIds.put("layout/talk_lounge_upload_activity_0", R.layout.talk_lounge_upload_activity);
            layoutIds.put("layout/talk_lounge_upload_image_carousel_add_item_0", R.layout.talk_lounge_upload_image_carousel_add_item);
            layoutIds.put("layout/talk_lounge_upload_image_carousel_item_0", R.layout.talk_lounge_upload_image_carousel_item);
            layoutIds.put("layout/talk_lounge_upload_module_layout_0", R.layout.talk_lounge_upload_module_layout);
            layoutIds.put("layout/terms_agreement_fragment_0", R.layout.terms_agreement_fragment);
            layoutIds.put("layout/terms_and_policy_0", R.layout.terms_and_policy);
            layoutIds.put("layout/third_provide_agree_dialog_terms_view_0", R.layout.third_provide_agree_dialog_terms_view);
            layoutIds.put("layout/tier_badges_container_0", R.layout.tier_badges_container);
            layoutIds.put("layout/user_account_form_0", R.layout.user_account_form);
            layoutIds.put("layout/user_body_input_activity_0", R.layout.user_body_input_activity);
            layoutIds.put("layout/user_body_input_bottom_sheet_fragment_0", R.layout.user_body_input_bottom_sheet_fragment);
            layoutIds.put("layout/user_body_input_content_fragment_0", R.layout.user_body_input_content_fragment);
            layoutIds.put("layout/user_body_input_header_0", R.layout.user_body_input_header);
            layoutIds.put("layout/user_body_input_option_list_0", R.layout.user_body_input_option_list);
            layoutIds.put("layout/user_body_input_option_list_item_0", R.layout.user_body_input_option_list_item);
            layoutIds.put("layout/user_body_input_selection_0", R.layout.user_body_input_selection);
            layoutIds.put("layout/user_body_input_selection_item_0", R.layout.user_body_input_selection_item);
            layoutIds.put("layout/ux_best_product_carousel_category_item_0", R.layout.ux_best_product_carousel_category_item);
            layoutIds.put("layout/ux_check_button_item_0", R.layout.ux_check_button_item);
            layoutIds.put("layout/ux_filter_category_tab_0", R.layout.ux_filter_category_tab);
            layoutIds.put("layout/ux_filter_category_tab_rounded_0", R.layout.ux_filter_category_tab_rounded);
            layoutIds.put("layout/ux_filter_ranking_segment_tab_rounded_0", R.layout.ux_filter_ranking_segment_tab_rounded);
            layoutIds.put("layout/ux_lazy_component_carousel_skeleton_banner_0", R.layout.ux_lazy_component_carousel_skeleton_banner);
            layoutIds.put("layout/ux_lazy_component_carousel_skeleton_cards_0", R.layout.ux_lazy_component_carousel_skeleton_cards);
            layoutIds.put("layout/ux_lazy_component_carousel_skeleton_title_0", R.layout.ux_lazy_component_carousel_skeleton_title);
            layoutIds.put("layout/ux_number_banner_pagination_view_0", R.layout.ux_number_banner_pagination_view);
            // The "_old" variant is its own resource and needs its own entry. Its key is
            // "layout/ux_number_banner_pagination_view_old_0", which is distinct from the plain
            // variant's key on the line above.
            layoutIds.put("layout/ux_number_banner_pagination_view_old_0", R.layout.ux_number_banner_pagination_view_old);
            layoutIds.put("layout/ux_selectable_layout_0", R.layout.ux_selectable_layout);
            layoutIds.put("layout/ux_selection_item_0", R.layout.ux_selection_item);
            layoutIds.put("layout/vertical_product_card_item_0", R.layout.vertical_product_card_item);
            layoutIds.put("layout/view_app_push_guide_image_0", R.layout.view_app_push_guide_image);
            layoutIds.put("layout/view_body_info_agree_extra_contents_0", R.layout.view_body_info_agree_extra_contents);
            layoutIds.put("layout/view_braze_slide_up_in_app_message_0", R.layout.view_braze_slide_up_in_app_message);
            layoutIds.put("layout/view_business_information_footer_0", R.layout.view_business_information_footer);
            layoutIds.put("layout/view_component_pdp_shop_summary_view_0", R.layout.view_component_pdp_shop_summary_view);
            layoutIds.put("layout/view_exposed_dropdown_field_0", R.layout.view_exposed_dropdown_field);
            layoutIds.put("layout/view_footer_error_0", R.layout.view_footer_error);
            layoutIds.put("layout/view_highlight_banner_0", R.layout.view_highlight_banner);
            layoutIds.put("layout/view_image_banner_and_list_0", R.layout.view_image_banner_and_list);
            layoutIds.put("layout/view_item_blank_0", R.layout.view_item_blank);
            layoutIds.put("layout/view_item_common_footer_error_0", R.layout.view_item_common_footer_error);
            layoutIds.put("layout/view_item_default_circle_thumbnail_list_0", R.layout.view_item_default_circle_thumbnail_list);
            layoutIds.put("layout/view_item_footer_error_0", R.layout.view_item_footer_error);
            layoutIds.put("layout/view_item_footer_loading_0", R.layout.view_item_footer_loading);
            layoutIds.put("layout/view_item_mypage_blank_0", R.layout.view_item_mypage_blank);
            layoutIds.put("layout/view_item_mypage_debug_info_0", R.layout.view_item_mypage_debug_info);
            layoutIds.put("layout/view_item_mypage_web_banner_0", R.layout.view_item_mypage_web_banner);
            layoutIds.put("layout/view_item_mypage_web_banner_content_0", R.layout.view_item_mypage_web_banner_content);
            layoutIds.put("layout/view_look_book_0", R.layout.view_look_book);
            layoutIds.put("layout/view_menu_image_0", R.layout.view_menu_image);
            layoutIds.put("layout/view_new_store_home_skeleton_0", R.layout.view_new_store_home_skeleton);
            layoutIds.put("layout/view_one_day_delivery_banner_0", R.layout.view_one_day_delivery_banner);
            layoutIds.put("layout/view_pdp_color_swatch_card_0", R.layout.view_pdp_color_swatch_card);
            layoutIds.put("layout/view_pdp_component_ad_display_x_mid_banner_0", R.layout.view_pdp_component_ad_display_x_mid_banner);
            layoutIds.put("layout/view_pdp_component_beauty_product_summary_0", R.layout.view_pdp_component_beauty_product_summary);
            layoutIds.put("layout/view_pdp_component_beauty_product_summary_ingredient_item_0", R.layout.view_pdp_component_beauty_product_summary_ingredient_item);
            layoutIds.put("layout/view_pdp_component_beauty_product_summary_review_contents_0", R.layout.view_pdp_component_beauty_product_summary_review_contents);
            layoutIds.put("layout/view_pdp_component_beauty_product_summary_review_item_0", R.layout.view_pdp_component_beauty_product_summary_review_item);
            layoutIds.put("layout/view_pdp_component_benefit_content_0", R.layout.view_pdp_component_benefit_content);
            layoutIds.put("layout/view_pdp_component_benefit_content_item_0", R.layout.view_pdp_component_benefit_content_item);
            layoutIds.put("layout/view_pdp_component_center_aligned_text_banner_0", R.layout.view_pdp_component_center_aligned_text_banner);
            layoutIds.put("layout/view_pdp_component_color_chip_0", R.layout.view_pdp_component_color_chip);
            layoutIds.put("layout/view_pdp_component_color_swatch_carousel_0", R.layout.view_pdp_component_color_swatch_carousel);
            layoutIds.put("layout/view_pdp_component_epick_group_0", R.layout.view_pdp_component_epick_group);
            layoutIds.put("layout/view_pdp_component_epick_group_item_0", R.layout.view_pdp_component_epick_group_item);
            layoutIds.put("layout/view_pdp_component_estimated_lowest_price_info_0", R.layout.view_pdp_component_estimated_lowest_price_info);
            layoutIds.put("layout/view_pdp_component_estimated_lowest_price_info_content_0", R.layout.view_pdp_component_estimated_lowest_price_info_content);
            layoutIds.put("layout/view_pdp_component_estimated_price_info_sub_content_0", R.layout.view_pdp_component_estimated_price_info_sub_content);
            // The name is spelled "expanable" here, and the next line uses "expandable". They are
            // two different keys mapped to two different resources. A tag built with the other
            // spelling finds the other layout, or finds nothing.
            layoutIds.put("layout/view_pdp_component_expanable_explanation_0", R.layout.view_pdp_component_expanable_explanation);
            layoutIds.put("layout/view_pdp_component_expandable_explanation_item_0", R.layout.view_pdp_component_expandable_explanation_item);
            layoutIds.put("layout/view_pdp_component_fitting_model_divider_0", R.layout.view_pdp_component_fitting_model_divider);
            layoutIds.put("layout/view_pdp_component_fitting_model_empty_0", R.layout.view_pdp_component_fitting_model_empty);
            layoutIds.put("layout/view_pdp_component_fitting_model_item_0", R.layout.view_pdp_component_fitting_model_item);
            layoutIds.put("layout/view_pdp_component_fitting_model_more_button_0", R.layout.view_pdp_component_fitting_model_more_button);
            layoutIds.put("layout/view_pdp_component_fitting_model_title_item_0", R.layout.view_pdp_component_fitting_model_title_item);
            layoutIds.put("layout/view_pdp_component_footer_0", R.layout.view_pdp_component_footer);
            layoutIds.put("layout/view_pdp_component_full_width_notice_banner_0", R.layout.view_pdp_component_full_width_notice_banner);
            layoutIds.put("layout/view_pdp_component_goods_group_0", R.layout.view_pdp_component_goods_group);
            layoutIds.put("layout/view_pdp_component_horizontal_card_group_0", R.layout.view_pdp_component_horizontal_card_group);
            layoutIds.put("layout/view_pdp_component_image_banner_group_0", R.layout.view_pdp_component_image_banner_group);
            layoutIds.put("layout/view_pdp_component_image_banner_item_0", R.layout.view_pdp_component_image_banner_item);
            layoutIds.put("layout/view_pdp_component_live_banner_0", R.layout.view_pdp_component_live_banner);
            layoutIds.put("layout/view_pdp_component_max_reward_benefit_info_0", R.layout.view_pdp_component_max_reward_benefit_info);
            layoutIds.put("layout/view_pdp_component_max_reward_benefit_info_content_0", R.layout.view_pdp_component_max_reward_benefit_info_content);
            layoutIds.put("layout/view_pdp_component_max_reward_benefit_info_sub_content_0", R.layout.view_pdp_component_max_reward_benefit_info_sub_content);
            layoutIds.put("layout/view_pdp_component_normal_shipping_group_0", R.layout.view_pdp_component_normal_shipping_group);
            layoutIds.put("layout/view_pdp_component_price_benefit_summary_0", R.layout.view_pdp_component_price_benefit_summary);
            layoutIds.put("layout/view_pdp_component_price_benefit_summary_lowest_price_content_0", R.layout.view_pdp_component_price_benefit_summary_lowest_price_content);
            layoutIds.put("layout/view_pdp_component_price_benefit_summary_lowest_price_sub_content_0", R.layout.view_pdp_component_price_benefit_summary_lowest_price_sub_content);
            layoutIds.put("layout/view_pdp_component_price_benefit_summary_reward_sub_content_0", R.layout.view_pdp_component_price_benefit_summary_reward_sub_content);
            layoutIds.put("layout/view_pdp_component_price_group_0", R.layout.view_pdp_component_price_group);
            layoutIds.put("layout/view_pdp_component_price_group_all_0", R.layout.view_pdp_component_price_group_all);
            layoutIds.put("layout/view_pdp_component_price_group_with_loss_avoidance_0", R.layout.view_pdp_component_price_group_with_loss_avoidance);
            layoutIds.put("layout/view_pdp_component_price_summary_reward_content_0", R.layout.view_pdp_component_price_summary_reward_content);
            layoutIds.put("layout/view_pdp_component_recommend_product_header_0", R.layout.view_pdp_component_recommend_product_header);
            layoutIds.put("layout/view_pdp_component_review_group_0", R.layout.view_pdp_component_review_group);
            layoutIds.put("layout/view_pdp_component_review_group_item_0", R.layout.view_pdp_component_review_group_item);
            layoutIds.put("layout/view_pdp_component_rolling_banner_group_0", R.layout.view_pdp_component_rolling_banner_group);
            layoutIds.put("layout/view_pdp_component_shipping_content_0", R.layout.view_pdp_component_shipping_content);
            layoutIds.put("layout/view_pdp_component_shipping_description_0", R.layout.view_pdp_component_shipping_description);
            layoutIds.put("layout/view_pdp_component_shipping_detail_0", R.layout.view_pdp_component_shipping_detail);
            layoutIds.put("layout/view_pdp_component_simple_notice_0", R.layout.view_pdp_component_simple_notice);
            layoutIds.put("layout/view_pdp_component_simple_text_banner_0", R.layout.view_pdp_component_simple_text_banner);
            layoutIds.put("layout/view_pdp_component_single_horizontal_card_group_0", R.layout.view_pdp_component_single_horizontal_card_group);
            layoutIds.put("layout/view_pdp_component_style_review_group_0", R.layout.view_pdp_component_style_review_group);
            layoutIds.put("layout/view_pdp_component_style_review_group_content_0", R.layout.view_pdp_component_style_review_group_content);
            layoutIds.put("layout/view_pdp_component_style_review_group_item_0", R.layout.view_pdp_component_style_review_group_item);
            layoutIds.put("layout/view_pdp_component_text_link_0", R.layout.view_pdp_component_text_link);
            layoutIds.put("layout/view_pdp_component_text_with_image_0", R.layout.view_pdp_component_text_with_image);
            layoutIds.put("layout/view_pdp_component_title_with_product_summary_0", R.layout.view_pdp_component_title_with_product_summary);
            layoutIds.put("layout/view_pdp_component_vertical_group_card_skeleton_0", R.layout.view_pdp_component_vertical_group_card_skeleton);
            layoutIds.put("layout/view_pdp_component_vertical_group_skeleton_0", R.layout.view_pdp_component_vertical_group_skeleton);
            layoutIds.put("layout/view_pdp_component_web_content_0", R.layout.view_pdp_component_web_content);
            layoutIds.put("layout/view_pdp_component_web_description_0", R.layout.view_pdp_component_web_description);
            layoutIds.put("layout/view_pdp_component_zigzin_shipping_banner_0", R.layout.view_pdp_component_zigzin_shipping_banner);
            layoutIds.put("layout/view_pdp_component_zigzin_shipping_group_0", R.layout.view_pdp_component_zigzin_shipping_group);
            layoutIds.put("layout/view_pdp_empty_recommend_0", R.layout.view_pdp_empty_recommend);
            layoutIds.put("layout/view_pdp_goods_card_item_skeleton_0", R.layout.view_pdp_goods_card_item_skeleton);
            layoutIds.put("layout/view_pdp_goods_group_skeleton_0", R.layout.view_pdp_goods_group_skeleton);
            layoutIds.put("layout/view_pdp_horizontal_card_group_skeleton_0", R.layout.view_pdp_horizontal_card_group_skeleton);
            layoutIds.put("layout/view_pdp_horizontal_card_item_skeleton_0", R.layout.view_pdp_horizontal_card_item_skeleton);
            layoutIds.put("layout/view_pdp_shipping_location_0", R.layout.view_pdp_shipping_location);
            layoutIds.put("layout/view_pdp_thumbnail_content_header_skeleton_0", R.layout.view_pdp_thumbnail_content_header_skeleton);
            layoutIds.put("layout/view_pdp_tooltip_0", R.layout.view_pdp_tooltip);
            layoutIds.put("layout/view_prediction_challenge_0", R.layout.view_prediction_challenge);
            layoutIds.put("layout/view_product_review_0", R.layout.view_product_review);
            layoutIds.put("layout/view_ranking_benefit_group_0", R.layout.view_ranking_benefit_group);
            layoutIds.put("layout/view_review_body_info_option_list_0", R.layout.view_review_body_info_option_list);
            layoutIds.put("layout/view_review_edit_video_0", R.layout.view_review_edit_video);
            layoutIds.put("layout/view_review_list_filter_bar_0", R.layout.view_review_list_filter_bar);
            layoutIds.put("layout/view_review_photo_grid_0", R.layout.view_review_photo_grid);
            layoutIds.put("layout/view_review_video_0", R.layout.view_review_video);
            layoutIds.put("layout/view_review_writing_body_option_list_0", R.layout.view_review_writing_body_option_list);
            layoutIds.put("layout/view_saved_product_category_text_tab_item_0", R.layout.view_saved_product_category_text_tab_item);
            layoutIds.put("layout/view_search_item_keyword_carousel_0", R.layout.view_search_item_keyword_carousel);
            layoutIds.put("layout/view_searched_shop_carousel_0", R.layout.view_searched_shop_carousel);
            layoutIds.put("layout/view_sort_and_column_0", R.layout.view_sort_and_column);
            layoutIds.put("layout/view_style_carousel_more_0", R.layout.view_style_carousel_more);
            layoutIds.put("layout/view_toolbar_sort_and_column_0", R.layout.view_toolbar_sort_and_column);
            layoutIds.put("layout/view_ux_best_product_carousel_0", R.layout.view_ux_best_product_carousel);
            layoutIds.put("layout/view_ux_best_product_carousel_content_0", R.layout.view_ux_best_product_carousel_content);
            layoutIds.put("layout/view_ux_brand_chip_product_group_0", R.layout.view_ux_brand_chip_product_group);
            layoutIds.put("layout/view_ux_check_list_selection_item_0", R.layout.view_ux_check_list_selection_item);
            layoutIds.put("layout/view_ux_chip_button_carousel_0", R.layout.view_ux_chip_button_carousel);
            layoutIds.put("layout/view_ux_chip_button_carousel_content_0", R.layout.view_ux_chip_button_carousel_content);
            layoutIds.put("layout/view_ux_common_video_0", R.layout.view_ux_common_video);
            layoutIds.put("layout/view_ux_filter_chip_0", R.layout.view_ux_filter_chip);
            layoutIds.put("layout/view_ux_full_width_entry_banner_0", R.layout.view_ux_full_width_entry_banner);
            layoutIds.put("layout/view_ux_item_ad_banner_card_0", R.layout.view_ux_item_ad_banner_card);
            layoutIds.put("layout/view_ux_item_ad_banner_card_state_0", R.layout.view_ux_item_ad_banner_card_state);
            layoutIds.put("layout/view_ux_item_ad_display_xmid_banner_0", R.layout.view_ux_item_ad_display_xmid_banner);
            layoutIds.put("layout/view_ux_item_ad_display_xmid_banner_state_0", R.layout.view_ux_item_ad_display_xmid_banner_state);
            layoutIds.put("layout/view_ux_item_background_entry_banner_0", R.layout.view_ux_item_background_entry_banner);
            layoutIds.put("layout/view_ux_item_benefits_card_0", R.layout.view_ux_item_benefits_card);
            layoutIds.put("layout/view_ux_item_business_information_footer_0", R.layout.view_ux_item_business_information_footer);
            layoutIds.put("layout/view_ux_item_category_0", R.layout.view_ux_item_category);
            layoutIds.put("layout/view_ux_item_category_detail_0", R.layout.view_ux_item_category_detail);
            layoutIds.put("layout/view_ux_item_category_search_filter_0", R.layout.view_ux_item_category_search_filter);
            layoutIds.put("layout/view_ux_item_category_tab_0", R.layout.view_ux_item_category_tab);
            layoutIds.put("layout/view_ux_item_check_button_and_sorting_0", R.layout.view_ux_item_check_button_and_sorting);
            layoutIds.put("layout/view_ux_item_chip_and_sorting_0", R.layout.view_ux_item_chip_and_sorting);
            layoutIds.put("layout/view_ux_item_chip_button_0", R.layout.view_ux_item_chip_button);
            layoutIds.put("layout/view_ux_item_chip_button_and_product_list_group_0", R.layout.view_ux_item_chip_button_and_product_list_group);
            // A "_state" layout is a separate resource from the layout it sits next to. Both keys
            // must be present for tags of either name to resolve.
            layoutIds.put("layout/view_ux_item_chip_button_and_product_list_group_state_0", R.layout.view_ux_item_chip_button_and_product_list_group_state);
            layoutIds.put("layout/view_ux_item_chip_button_grid_group_0", R.layout.view_ux_item_chip_button_grid_group);
            layoutIds.put("layout/view_ux_item_dr_product_carousel_group_0", R.layout.view_ux_item_dr_product_carousel_group);
            layoutIds.put("layout/view_ux_item_dr_product_carousel_group_state_0", R.layout.view_ux_item_dr_product_carousel_group_state);
            layoutIds.put("layout/view_ux_item_error_view_0", R.layout.view_ux_item_error_view);
            layoutIds.put("layout/view_ux_item_full_lookbook_0", R.layout.view_ux_item_full_lookbook);
            layoutIds.put("layout/view_ux_item_full_width_image_banner_pager_0", R.layout.view_ux_item_full_width_image_banner_pager);
            layoutIds.put("layout/view_ux_item_full_width_image_banner_pager_item_0", R.layout.view_ux_item_full_width_image_banner_pager_item);
            // Names with "_old" inside them follow the same rule as the rest, and the "_0" suffix
            // is still added at the very end. So "full_width_image_banner_pager_item_old" becomes
            // "layout/view_ux_item_full_width_image_banner_pager_item_old_0".
            layoutIds.put("layout/view_ux_item_full_width_image_banner_pager_item_old_0", R.layout.view_ux_item_full_width_image_banner_pager_item_old);
            layoutIds.put("layout/view_ux_item_full_width_image_banner_pager_old_0", R.layout.view_ux_item_full_width_image_banner_pager_old);
            layoutIds.put("layout/view_ux_item_goods_card_0", R.layout.view_ux_item_goods_card);
            layoutIds.put("layout/view_ux_item_goods_carousel_0", R.layout.view_ux_item_goods_carousel);
            layoutIds.put("layout/view_ux_item_goods_carousel_goods_card_0", R.layout.view_ux_item_goods_carousel_goods_card);
            layoutIds.put("layout/view_ux_item_goods_carousel_more_0", R.layout.view_ux_item_goods_carousel_more);
            layoutIds.put("layout/view_ux_item_goods_grid_group_0", R.layout.view_ux_item_goods_grid_group);
            layoutIds.put("layout/view_ux_item_goods_grid_group_state_0", R.layout.view_ux_item_goods_grid_group_state);
            layoutIds.put("layout/view_ux_item_goods_group_0", R.layout.view_ux_item_goods_group);
            layoutIds.put("layout/view_ux_item_image_banner_and_list_0", R.layout.view_ux_item_image_banner_and_list);
            layoutIds.put("layout/view_ux_item_image_banner_pager_0", R.layout.view_ux_item_image_banner_pager);
            layoutIds.put("layout/view_ux_item_image_banner_pager_state_0", R.layout.view_ux_item_image_banner_pager_state);
            layoutIds.put("layout/view_ux_item_image_card_0", R.layout.view_ux_item_image_card);
            layoutIds.put("layout/view_ux_item_line_with_margin_0", R.layout.view_ux_item_line_with_margin);
            layoutIds.put("layout/view_ux_item_look_book_0", R.layout.view_ux_item_look_book);
            layoutIds.put("layout/view_ux_item_medium_error_0", R.layout.view_ux_item_medium_error);
            layoutIds.put("layout/view_ux_item_no_result_0", R.layout.view_ux_item_no_result);
            layoutIds.put("layout/view_ux_item_personalized_recommend_error_view_0", R.layout.view_ux_item_personalized_recommend_error_view);
            layoutIds.put("layout/view_ux_item_product_list_grid_group_0", R.layout.view_ux_item_product_list_grid_group);
            layoutIds.put("layout/view_ux_item_product_list_grid_group_item_0", R.layout.view_ux_item_product_list_grid_group_item);
            layoutIds.put("layout/view_ux_item_promotion_tc_0", R.layout.view_ux_item_promotion_tc);
            layoutIds.put("layout/view_ux_item_quick_menu_0", R.layout.view_ux_item_quick_menu);
            layoutIds.put("layout/view_ux_item_search_quick_filter_group_0", R.layout.view_ux_item_search_quick_filter_group);
            layoutIds.put("layout/view_ux_item_search_result_toggle_filter_0", R.layout.view_ux_item_search_result_toggle_filter);
            layoutIds.put("layout/view_ux_item_searched_shop_carousel_0", R.layout.view_ux_item_searched_shop_carousel);
            layoutIds.put("layout/view_ux_item_segment_tab_0", R.layout.view_ux_item_segment_tab);
            layoutIds.put("layout/view_ux_item_selection_and_sorting_0", R.layout.view_ux_item_selection_and_sorting);
            layoutIds.put("layout/view_ux_item_selection_and_sorting_toggle_0", R.layout.view_ux_item_selection_and_sorting_toggle);
            layoutIds.put("layout/view_ux_item_selection_and_sorting_toggle_checkbox_0", R.layout.view_ux_item_selection_and_sorting_toggle_checkbox);
            layoutIds.put("layout/view_ux_item_shop_group_0", R.layout.view_ux_item_shop_group);
            layoutIds.put("layout/view_ux_item_shop_group_card_item_0", R.layout.view_ux_item_shop_group_card_item);
            layoutIds.put("layout/view_ux_item_shop_group_expandable_0", R.layout.view_ux_item_shop_group_expandable);
            layoutIds.put("layout/view_ux_item_single_button_0", R.layout.view_ux_item_single_button);
            layoutIds.put("layout/view_ux_item_single_horizontal_card_group_0", R.layout.view_ux_item_single_horizontal_card_group);
            layoutIds.put("layout/view_ux_item_small_error_0", R.layout.view_ux_item_small_error);
            layoutIds.put("layout/view_ux_item_sticky_holder_category_0", R.layout.view_ux_item_sticky_holder_category);
            layoutIds.put("layout/view_ux_item_sticky_holder_segment_tab_0", R.layout.view_ux_item_sticky_holder_segment_tab);
            layoutIds.put("layout/view_ux_item_sticky_holder_tab_scrollable_medium_0", R.layout.view_ux_item_sticky_holder_tab_scrollable_medium);
            layoutIds.put("layout/view_ux_item_store_home_category_list_type_0", R.layout.view_ux_item_store_home_category_list_type);
            layoutIds.put("layout/view_ux_item_store_search_trigger_0", R.layout.view_ux_item_store_search_trigger);
            layoutIds.put("layout/view_ux_item_style_0", R.layout.view_ux_item_style);
            layoutIds.put("layout/view_ux_item_tab_scrollable_medium_0", R.layout.view_ux_item_tab_scrollable_medium);
            layoutIds.put("layout/view_ux_item_text_and_more_button_0", R.layout.view_ux_item_text_and_more_button);
            layoutIds.put("layout/view_ux_item_text_and_sorting_0", R.layout.view_ux_item_text_and_sorting);
            layoutIds.put("layout/view_ux_item_text_title_0", R.layout.view_ux_item_text_title);
            layoutIds.put("layout/view_ux_item_time_deal_card_0", R.layout.view_ux_item_time_deal_card);
            layoutIds.put("layout/view_ux_item_time_deal_card_image_0", R.layout.view_ux_item_time_deal_card_image);
            layoutIds.put("layout/view_ux_item_title_0", R.layout.view_ux_item_title);
            layoutIds.put("layout/view_ux_item_toolbar_0", R.layout.view_ux_item_toolbar);
            layoutIds.put("layout/view_ux_item_vertical_goods_card_0", R.layout.view_ux_item_vertical_goods_card);
            // This is the last of the 500 puts in this method. Any key added here must not already
            // be present in the map, because a duplicate would silently overwrite the id stored
            // for that tag.
            layoutIds.put("layout/view_ux_item_video_banner_pager_item_0", R.layout.view_ux_item_video_banner_pager_item);
        }
    }
}
