package com.dordedor.zigzag;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Connects data binding to the app's layouts by mapping view tags to layout resource ids and
 * binding variable ids to their names. All lookup state is static, so every instance of this
 * mapper shares the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int CODE_ONE = 1;

  private static final int LAYOUT_COUNT = 105;

  private static final int CODE_THREE = 3;

  // Maps layout tags to their layout resource ids.
  private static class LayoutIdLookup {
    /**
     * Capacity 1058 with HashMap's default load factor of 0.75 allows about 793 entries before the
     * first resize. The 58 entries added in putLayouts never trigger a resize. Unlike
     * variableNames, this map is not filled when the class loads. It holds entries only after
     * putLayouts has run, and until then every lookup returns null.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(1058);

    /**
     * Keys follow the pattern "layout/" + layout resource name + "_0". For example,
     * "layout/z_modal_0" maps to R.layout.z_modal. Lookups are exact string matches, so a tag
     * without the "_0" suffix or with different casing finds nothing. HashMap.put replaces on a
     * duplicate key, so a repeated tag keeps only the last id put for it.
     */
    private static void putLayouts() {
      // Each key string must match the name of the R.layout field it is paired with. Renaming a
      // layout file breaks the R.layout reference at compile time, but the key string does not
      // change with it. Both halves of the entry must be edited together.
      layoutIds.put("layout/view_ux_item_video_banner_pager_item_old_0", com.dordedor.zigzag.R.layout.view_ux_item_video_banner_pager_item_old);
      layoutIds.put("layout/view_ux_item_web_0", com.dordedor.zigzag.R.layout.view_ux_item_web);
      layoutIds.put("layout/view_ux_live_benefit_banner_content_item_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_banner_content_item);
      layoutIds.put("layout/view_ux_live_benefit_banner_ended_item_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_banner_ended_item);
      layoutIds.put("layout/view_ux_live_benefit_group_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_group);
      layoutIds.put("layout/view_ux_live_benefit_header_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_header);
      layoutIds.put("layout/view_ux_live_benefit_header_ended_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_header_ended);
      layoutIds.put("layout/view_ux_live_benefit_product_card_item_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_product_card_item);
      layoutIds.put("layout/view_ux_lottie_banner_with_landing_button_0", com.dordedor.zigzag.R.layout.view_ux_lottie_banner_with_landing_button);
      layoutIds.put("layout/view_ux_lottie_banner_with_landing_button_state_0", com.dordedor.zigzag.R.layout.view_ux_lottie_banner_with_landing_button_state);
      layoutIds.put("layout/view_ux_prediction_challenge_0", com.dordedor.zigzag.R.layout.view_ux_prediction_challenge);
      layoutIds.put("layout/view_ux_prediction_challenge_item_0", com.dordedor.zigzag.R.layout.view_ux_prediction_challenge_item);
      layoutIds.put("layout/view_ux_product_review_summary_0", com.dordedor.zigzag.R.layout.view_ux_product_review_summary);
      layoutIds.put("layout/view_ux_product_review_summary_list_item_0", com.dordedor.zigzag.R.layout.view_ux_product_review_summary_list_item);
      layoutIds.put("layout/view_ux_promotion_floating_banner_0", com.dordedor.zigzag.R.layout.view_ux_promotion_floating_banner);
      layoutIds.put("layout/view_ux_promotion_gauge_bar_detail_0", com.dordedor.zigzag.R.layout.view_ux_promotion_gauge_bar_detail);
      layoutIds.put("layout/view_ux_promotion_gauge_bar_step_item_0", com.dordedor.zigzag.R.layout.view_ux_promotion_gauge_bar_step_item);
      layoutIds.put("layout/view_ux_ranking_product_list_grid_group_0", com.dordedor.zigzag.R.layout.view_ux_ranking_product_list_grid_group);
      layoutIds.put("layout/view_ux_ranking_segment_tab_0", com.dordedor.zigzag.R.layout.view_ux_ranking_segment_tab);
      layoutIds.put("layout/view_ux_search_category_sub_category_item_0", com.dordedor.zigzag.R.layout.view_ux_search_category_sub_category_item);
      layoutIds.put("layout/view_ux_search_form_banner_0", com.dordedor.zigzag.R.layout.view_ux_search_form_banner);
      layoutIds.put("layout/view_ux_search_form_goods_group_0", com.dordedor.zigzag.R.layout.view_ux_search_form_goods_group);
      layoutIds.put("layout/view_ux_search_form_popular_keyword_0", com.dordedor.zigzag.R.layout.view_ux_search_form_popular_keyword);
      layoutIds.put("layout/view_ux_search_form_quick_menu_0", com.dordedor.zigzag.R.layout.view_ux_search_form_quick_menu);
      layoutIds.put("layout/view_ux_search_form_quick_menu_item_0", com.dordedor.zigzag.R.layout.view_ux_search_form_quick_menu_item);
      layoutIds.put("layout/view_ux_search_form_recent_keyword_0", com.dordedor.zigzag.R.layout.view_ux_search_form_recent_keyword);
      layoutIds.put("layout/view_ux_search_form_recent_keyword_item_0", com.dordedor.zigzag.R.layout.view_ux_search_form_recent_keyword_item);
      layoutIds.put("layout/view_ux_search_form_segment_keyword_0", com.dordedor.zigzag.R.layout.view_ux_search_form_segment_keyword);
      layoutIds.put("layout/view_ux_search_form_store_quick_menu_0", com.dordedor.zigzag.R.layout.view_ux_search_form_store_quick_menu);
      layoutIds.put("layout/view_ux_search_form_store_quick_menu_item_0", com.dordedor.zigzag.R.layout.view_ux_search_form_store_quick_menu_item);
      layoutIds.put("layout/view_ux_search_form_suggested_keyword_0", com.dordedor.zigzag.R.layout.view_ux_search_form_suggested_keyword);
      layoutIds.put("layout/view_ux_search_keyword_guide_0", com.dordedor.zigzag.R.layout.view_ux_search_keyword_guide);
      layoutIds.put("layout/view_ux_search_popular_keyword_page_0", com.dordedor.zigzag.R.layout.view_ux_search_popular_keyword_page);
      layoutIds.put("layout/view_ux_search_result_extra_header_0", com.dordedor.zigzag.R.layout.view_ux_search_result_extra_header);
      layoutIds.put("layout/view_ux_single_banner_0", com.dordedor.zigzag.R.layout.view_ux_single_banner);
      layoutIds.put("layout/view_ux_sticky_holder_ranking_segment_tab_0", com.dordedor.zigzag.R.layout.view_ux_sticky_holder_ranking_segment_tab);
      layoutIds.put("layout/view_ux_store_custom_category_list_0", com.dordedor.zigzag.R.layout.view_ux_store_custom_category_list);
      layoutIds.put("layout/view_ux_store_home_custom_category_0", com.dordedor.zigzag.R.layout.view_ux_store_home_custom_category);
      layoutIds.put("layout/view_ux_text_chip_rounded_0", com.dordedor.zigzag.R.layout.view_ux_text_chip_rounded);
      layoutIds.put("layout/view_zigzag_ofw_indicator_0", com.dordedor.zigzag.R.layout.view_zigzag_ofw_indicator);
      layoutIds.put("layout/view_zigzin_tooltip_0", com.dordedor.zigzag.R.layout.view_zigzin_tooltip);
      layoutIds.put("layout/webview_bottom_sheet_dialog_0", com.dordedor.zigzag.R.layout.webview_bottom_sheet_dialog);
      layoutIds.put("layout/widget_pair_floating_button_0", com.dordedor.zigzag.R.layout.widget_pair_floating_button);
      layoutIds.put("layout/widget_shop_open_floating_button_0", com.dordedor.zigzag.R.layout.widget_shop_open_floating_button);
      layoutIds.put("layout/widget_zpay_cart_button_wrapper_0", com.dordedor.zigzag.R.layout.widget_zpay_cart_button_wrapper);
      layoutIds.put("layout/z_bottom_sheet_0", com.dordedor.zigzag.R.layout.z_bottom_sheet);
      layoutIds.put("layout/z_info_bottom_sheet_0", com.dordedor.zigzag.R.layout.z_info_bottom_sheet);
      layoutIds.put("layout/z_modal_0", com.dordedor.zigzag.R.layout.z_modal);
      layoutIds.put("layout/z_text_tab_category_item_0", com.dordedor.zigzag.R.layout.z_text_tab_category_item);
      layoutIds.put("layout/z_text_tab_filter_item_0", com.dordedor.zigzag.R.layout.z_text_tab_filter_item);
      layoutIds.put("layout/z_text_tab_filter_item_with_line_0", com.dordedor.zigzag.R.layout.z_text_tab_filter_item_with_line);
      layoutIds.put("layout/zigzag_account_login_activity_0", com.dordedor.zigzag.R.layout.zigzag_account_login_activity);
      layoutIds.put("layout/zigzag_account_login_fragment_0", com.dordedor.zigzag.R.layout.zigzag_account_login_fragment);
      layoutIds.put("layout/zigzin_categorized_items_activity_0", com.dordedor.zigzag.R.layout.zigzin_categorized_items_activity);
      layoutIds.put("layout/zigzin_saved_shop_items_activity_0", com.dordedor.zigzag.R.layout.zigzin_saved_shop_items_activity);
      layoutIds.put("layout/zpay_browser_activity_0", com.dordedor.zigzag.R.layout.zpay_browser_activity);
      layoutIds.put("layout/zpay_option_view_0", com.dordedor.zigzag.R.layout.zpay_option_view);
      layoutIds.put("layout/zpay_product_bar_0", com.dordedor.zigzag.R.layout.zpay_product_bar);
    }
  }

  // Maps binding variable ids to their names.
  private static class VariableNameLookup {
    /**
     * Capacity 91 equals the number of ids, 0 through 90, so the array never grows while it is
     * filled.
     */
    static final SparseArray<String> variableNames = new SparseArray<>(91);

    static {
      // In androidx data binding, id 0 ("_all") is the variable id that signals a change to every
      // property at once. It must stay at 0 and must not be given to a named variable.
      variableNames.put(0, "_all");
      // Ids are consecutive and follow the alphabetical order of the names, from actionMediator at
      // 1 to vm at 90. Binding code refers to variables by these ints, so each number must keep
      // its name. A new name belongs at the id its sorted position calls for, not wherever it
      // happens to fit. The puts run in ascending key order, so each insert lands at the end of
      // the SparseArray and no existing entries shift. SparseArray.put replaces the value on a
      // repeated id, so a duplicated id would keep only the later name.
      variableNames.put(1, "actionMediator");
      variableNames.put(2, "additionalBuyBanner");
      variableNames.put(3, "address");
      variableNames.put(4, "bookmark");
      variableNames.put(5, "bookmarkCount");
      variableNames.put(6, "bookmarkListType");
      variableNames.put(7, "canEnterBannerListPage");
      variableNames.put(8, "canPlayVideo");
      variableNames.put(9, "checkStateChanged");
      variableNames.put(10, "closeTooltip");
      variableNames.put(11, "columnCount");
      variableNames.put(12, "confirmText");
      variableNames.put(13, "content");
      variableNames.put(14, "cornerRadius");
      variableNames.put(15, "currentPosition");
      variableNames.put(16, "directSavedFolderPopupState");
      variableNames.put(17, "editInfo");
      variableNames.put(18, "editor");
      variableNames.put(19, "error");
      variableNames.put(20, "floatingButtonPrimary");
      variableNames.put(21, "floatingButtonSecondary");
      variableNames.put(22, "fragment");
      variableNames.put(23, "goodsAspectRatio");
      variableNames.put(24, "goodsUIModelList");
      variableNames.put(25, "hasCheckFolderOptionInLab");
      variableNames.put(26, "hasLine");
      variableNames.put(27, "hasSelected");
      variableNames.put(28, "height");
      variableNames.put(29, "iconUrl");
      variableNames.put(30, "imageUrl");
      variableNames.put(31, "inAppMessage");
      variableNames.put(32, "info");
      variableNames.put(33, "isButtonVisible");
      variableNames.put(34, "isClickable");
      variableNames.put(35, "isDisabledClick");
      variableNames.put(36, "isDividerVisible");
      variableNames.put(37, "isDone");
      variableNames.put(38, "isEditMode");
      variableNames.put(39, "isFullScreen");
      variableNames.put(40, "isGaugeViewVisible");
      variableNames.put(41, "isGone");
      variableNames.put(42, "isNoData");
      variableNames.put(43, "isSelected");
      variableNames.put(44, "isShowBookmarkCount");
      variableNames.put(45, "isSoundActivated");
      variableNames.put(46, "isTabletDevice");
      variableNames.put(47, "isTopButtonVisible");
      variableNames.put(48, "isVisibleScrollTopButton");
      variableNames.put(49, "item");
      variableNames.put(50, "itemCount");
      variableNames.put(51, "keywordList");
      variableNames.put(52, "location");
      variableNames.put(53, "message");
      variableNames.put(54, "model");
      variableNames.put(55, "moreCount");
      variableNames.put(56, "onClickBookmark");
      variableNames.put(57, "onClickListener");
      variableNames.put(58, "onClickMore");
      variableNames.put(59, "onClickProduct");
      variableNames.put(60, "onClickProfile");
      variableNames.put(61, "padding");
      variableNames.put(62, "primary");
      variableNames.put(63, "promotionBanner");
      variableNames.put(64, "rangeSeekBarChangePresenter");
      variableNames.put(65, "ratio");
      variableNames.put(66, "remainBanner");
      variableNames.put(67, "renderedListener");
      variableNames.put(68, "requested");
      variableNames.put(69, "retry");
      variableNames.put(70, "reviewOptionInfo");
      variableNames.put(71, "reviewUIModel");
      variableNames.put(72, "secondary");
      variableNames.put(73, "selectedOptionList");
      variableNames.put(74, "shopName");
      variableNames.put(75, "showAlarmButton");
      variableNames.put(76, "showSimilarTypeBadge");
      variableNames.put(77, "stopRollingWhenToolbarCollapsed");
      variableNames.put(78, "storeInfo");
      variableNames.put(79, "svm");
      variableNames.put(80, "tag");
      variableNames.put(81, "text");
      variableNames.put(82, "title");
      variableNames.put(83, "totalCount");
      variableNames.put(84, "trackingIdDelegate");
      variableNames.put(85, "type");
      variableNames.put(86, "usage");
      variableNames.put(87, "uxReview");
      variableNames.put(88, "viewModel");
      variableNames.put(89, "viewedListener");
      // The highest id here, 90, must stay one less than the capacity given above. Adding a
      // variable means raising both.
      variableNames.put(90, "vm");
    }
  }
}
