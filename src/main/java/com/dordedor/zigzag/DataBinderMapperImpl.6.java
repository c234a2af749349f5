package com.dordedor.zigzag;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layouts to binding objects in two steps. First a layout resource id is turned into an
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP. Then createBinding turns that internal id and the
 * root view's tag into a ViewDataBinding, or throws when the tag does not match the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This constant is the internal id of the category_bottom_sheet_divider_item layout and is used
   * as a case label. It must keep the value 30, in step with the literal ids 29 and 31 around it.
   */
  private static final int LAYOUT_CATEGORYBOTTOMSHEETDIVIDERITEM = 30;

  /**
   * This constant is the internal id of composable_bottom_sheet_layout and serves as case 44. It
   * must not collide with any other id in the switch.
   */
  private static final int LAYOUT_COMPOSABLEBOTTOMSHEETLAYOUT = 44;

  /**
   * This constant is the internal id of app_exit_popup_dialog and serves as case 6, between the
   * literal cases 5 and 7.
   */
  private static final int LAYOUT_APPEXITPOPUPDIALOG = 6;

  /**
   * Initial capacity 1058 equals the largest internal id stored below, so the table is sized once
   * before filling. It is only a starting size, and more entries still fit. A layout that was
   * never put reads back as 0 from get with no default, and 0 is never used as an internal id or a
   * case label here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1058);

  // Maps layout resource ids to the internal layout ids 1001..1058.
  private static void putLayoutIds1001To1058() {
    // The key is the R.layout resource id and the value is the internal id that createBinding
    // switches on. For example, R.layout.z_modal is stored as 1048. Order of the puts does not
    // affect lookups, but a repeated key would overwrite the earlier value. Each internal id must
    // stay unique and must match the id the binding code uses for the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_item_video_banner_pager_item_old, 1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_item_web, 1002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_live_benefit_banner_content_item, 1003);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_live_benefit_banner_ended_item, 1004);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_live_benefit_group, 1005);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_live_benefit_header, 1006);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_live_benefit_header_ended, 1007);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_live_benefit_product_card_item, 1008);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_lottie_banner_with_landing_button, 1009);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_lottie_banner_with_landing_button_state, 1010);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_prediction_challenge, 1011);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_prediction_challenge_item, 1012);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_product_review_summary, 1013);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_product_review_summary_list_item, 1014);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_promotion_floating_banner, 1015);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_promotion_gauge_bar_detail, 1016);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_promotion_gauge_bar_step_item, 1017);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_ranking_product_list_grid_group, 1018);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_ranking_segment_tab, 1019);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_category_sub_category_item, 1020);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_banner, 1021);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_goods_group, 1022);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_popular_keyword, 1023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_quick_menu, 1024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_quick_menu_item, 1025);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_recent_keyword, 1026);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_recent_keyword_item, 1027);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_segment_keyword, 1028);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_store_quick_menu, 1029);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_store_quick_menu_item, 1030);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_form_suggested_keyword, 1031);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_keyword_guide, 1032);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_popular_keyword_page, 1033);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_search_result_extra_header, 1034);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_single_banner, 1035);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_sticky_holder_ranking_segment_tab, 1036);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_store_custom_category_list, 1037);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_store_home_custom_category, 1038);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ux_text_chip_rounded, 1039);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zigzag_ofw_indicator, 1040);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zigzin_tooltip, 1041);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_bottom_sheet_dialog, 1042);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_pair_floating_button, 1043);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_shop_open_floating_button, 1044);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_zpay_cart_button_wrapper, 1045);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_bottom_sheet, 1046);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_info_bottom_sheet, 1047);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_modal, 1048);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_text_tab_category_item, 1049);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_text_tab_filter_item, 1050);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_text_tab_filter_item_with_line, 1051);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zigzag_account_login_activity, 1052);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zigzag_account_login_fragment, 1053);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zigzin_categorized_items_activity, 1054);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zigzin_saved_shop_items_activity, 1055);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zpay_browser_activity, 1056);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zpay_option_view, 1057);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zpay_product_bar, 1058);
  }

  // Creates the binding for internal layout ids 1..50 after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case checks the tag and then constructs exactly one binding type. The binding class
    // names differ from the layout names in the tags, so the pairing in each case is the only link
    // between them. Moving a constructor to another case would bind the wrong class to a layout.
    switch(localizedLayoutId) {
      case  1: {
        // The root view's tag must equal "layout/" + layout name + "_0" exactly. A null tag fails
        // equals on the literal without a null error and reaches the throw. A tag for the same
        // layout with any suffix other than _0 also throws, because only the _0 form is accepted.
        if ("layout/account_integration_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SignupFragmentBinding(bindingComponent, view);
        }
        // The message names the layout and the tag actually found. For case 3 with a null tag it
        // reads "The tag for ad_banner_list_item is invalid. Received: null", since concatenating
        // null yields "null".
        throw new IllegalArgumentException("The tag for account_integration_fragment is invalid. Received: " + tag);
      }
      case  2: {
        // This case shows the tag layout used by every case: "layout/" + name + "_0". The name in
        // the tag and the name in the exception message are the same text.
        if ("layout/ad_banner_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CoordinatorToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_banner_list_activity is invalid. Received: " + tag);
      }
      case  3: {
        // Case 3 is the example above. A tag of "layout/ad_banner_list_item_1" throws here,
        // because the suffix is 1 and not 0.
        if ("layout/ad_banner_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ImageBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_banner_list_item is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/ad_banner_list_item_legacy_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.AdBannerListItemLegacyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_banner_list_item_legacy is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/adpopcorn_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DotLoaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adpopcorn_activity is invalid. Received: " + tag);
      }
      // A named constant works as a case label only because it is a static final int with a
      // constant initializer. Its value 6 must stay equal to this layout's internal id. If it
      // matched any literal label in this switch, the switch would not compile.
      case  LAYOUT_APPEXITPOPUPDIALOG: {
        if ("layout/app_exit_popup_dialog_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CloseGuidePopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_exit_popup_dialog is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/apple_account_login_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.LoginWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apple_account_login_activity is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/base_ddp_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SingleFrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_ddp_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/best_review_carousel_abuse_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ReportedStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for best_review_carousel_abuse_item is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/best_review_carousel_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ReviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for best_review_carousel_item is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/best_review_carousel_more_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.MoreMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for best_review_carousel_more_item is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/best_review_list_item_photo_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for best_review_list_item_photo_item is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/best_review_list_option_info_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.UxProductOptionBadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for best_review_list_option_info_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/bookmark_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.BookmarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bookmark_fragment is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/brand_chip_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ViewUxFilterChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for brand_chip_item is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/browser_actions_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DialogActionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_actions_layout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/browser_browser_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.BrowserLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_browser is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/browser_browser_bottom_bar_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.RecentGoodsToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_browser_bottom_bar is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/browser_browser_notice_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.NoticeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_browser_notice is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/browser_browser_toolbar_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_browser_toolbar is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/browser_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.WebContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_fragment is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/browser_recent_browsed_goods_dialog_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.RecentBrowsedGoodsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_recent_browsed_goods_dialog_fragment is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/browser_share_goods_info_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_share_goods_info_item is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/browser_share_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.BottomSheetActionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_share_layout is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/browser_share_menu_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.IconTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_share_menu_item is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/browser_share_reward_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.TextButtonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_share_reward_item is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/browser_share_title_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SimpleTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_share_title_item is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/categorized_product_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategorizedProductListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for categorized_product_list_activity is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/category_bottom_sheet_dialog_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // This label is the constant 30. Renumbering the constant moves this layout to a different
      // id without any compile error, unless the new value duplicates an existing label.
      case  LAYOUT_CATEGORYBOTTOMSHEETDIVIDERITEM: {
        if ("layout/category_bottom_sheet_divider_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DividerHorizontal1Binding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_sheet_divider_item is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/category_bottom_sheet_grid_category_container_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryBottomSheetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_sheet_grid_category_container is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/category_bottom_sheet_top_category_container_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryBottomSheetBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_sheet_top_category_container is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/category_bottom_sheet_top_category_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryBottomSheetItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_sheet_top_category_item is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/category_detail_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.FilterChipBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_detail_item is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/clp_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryLandingPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for clp_activity is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/clp_category_tab_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for clp_category_tab is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/clp_category_tab_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryLandingPageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for clp_category_tab_layout is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/clp_result_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryLandingPageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for clp_result_fragment is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/cnv_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.AppBarFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cnv_activity is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/cnv_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ModuleListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cnv_fragment is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/code_copy_bar_0".equals(tag)) {
          // This constructor is given the root as a one-element View array rather than as a single
          // View. The binding type's constructor takes an array of root views, and here that array
          // is just {view}.
          return new com.dordedor.zigzag.databinding.ButtonsTextBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for code_copy_bar is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/color_chip_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ColorChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for color_chip_list_item is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/color_chip_more_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ColorChipRemainCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for color_chip_more_list_item is invalid. Received: " + tag);
      }
      // This label is the constant 44. Its tag check works the same way as in the literal cases:
      // "layout/composable_bottom_sheet_layout_0" exactly, or the method throws.
      case  LAYOUT_COMPOSABLEBOTTOMSHEETLAYOUT: {
        if ("layout/composable_bottom_sheet_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DisclosureComposeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for composable_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/daily_mission_card_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DailyMissionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for daily_mission_card_item is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/daily_mission_menu_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DailyMissionCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for daily_mission_menu_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/ddp_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ToolbarContainerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_activity is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/ddp_bookmark_product_card_group_filter_and_sorting_child_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductCardGroupBookmarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_bookmark_product_card_group_filter_and_sorting_child is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/ddp_bookmark_product_card_group_sub_filter_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductCardGroupBookmarkFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_bookmark_product_card_group_sub_filter is invalid. Received: " + tag);
      }
      // This is the highest literal case in the switch. Id 51 and above, as well as 0 and negative
      // ids, go to the final return null.
      case  50: {
        if ("layout/ddp_catalog_carousel_daily_deal_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DdpCatalogCarouselDailyDealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_catalog_carousel_daily_deal is invalid. Received: " + tag);
      }
    }
    // Any id outside 1..50 falls out of the switch and returns null instead of a binding. Callers
    // must treat null as "not handled here" and not dereference it.
    return null;
  }

}
