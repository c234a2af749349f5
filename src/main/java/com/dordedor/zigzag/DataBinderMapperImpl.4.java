package com.dordedor.zigzag;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Resolves a layout resource ID to a small integer code through layoutIdMap. The resource IDs come
 * from the build, are large and are not consecutive. The codes run 1 to 500 in this table, so
 * anything that keys on a code sees a dense range instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must equal the code that initLayoutIdMap stores for
   * R.layout.categorized_product_list_activity, which is 28. Nothing in code ties the two
   * together. If one layout is inserted ahead of it alphabetically, the table entry becomes 29,
   * and this constant, still 28, then names a different layout.
   */
  private static final int LAYOUT_CATEGORIZED_PRODUCT_LIST_ACTIVITY = 28;
  /**
   * Must equal the code stored for R.layout.composable_bottom_sheet_layout, which is 44. Nothing
   * in code links the two. An insertion anywhere above that entry in initLayoutIdMap shifts the
   * table value to 45 or more while this constant stays 44, so both have to change together.
   */
  private static final int LAYOUT_COMPOSABLE_BOTTOM_SHEET_LAYOUT = 44;
  /**
   * The capacity 1058 only sizes the backing arrays at creation. A put beyond it grows them, so it
   * is not an upper bound on the number of entries. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so the order of the put calls has no effect on lookups. Each lookup
   * costs O(log n), about nine comparisons for 500 keys. The map is static and shared by every
   * instance. SparseIntArray does no locking, so it must be fully filled before any other thread
   * reads from it.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1058);

  // Maps layout resource IDs to the internal layout codes used for binding lookup.
  private static void initLayoutIdMap() {
    // Codes start at 1 because SparseIntArray.get returns 0 for a key that was never put. Keeping
    // 0 unused lets it mean "this layout has no entry", so no entry may be given 0. Codes follow
    // the alphabetical order of the layout names and run 1, 2, 3, ... with no gaps and no repeats.
    // A new layout takes the code of its sorted position, and every later code moves up by one.
    // Putting the same layout twice keeps only the last code, silently. Running the whole method a
    // second time leaves the map unchanged, because each put overwrites its key with the same
    // value.
    layoutIdMap.put(R.layout.account_integration_fragment,1);
    layoutIdMap.put(R.layout.ad_banner_list_activity,2);
    layoutIdMap.put(R.layout.ad_banner_list_item,3);
    layoutIdMap.put(R.layout.ad_banner_list_item_legacy,4);
    layoutIdMap.put(R.layout.adpopcorn_activity,5);
    layoutIdMap.put(R.layout.app_exit_popup_dialog,6);
    layoutIdMap.put(R.layout.apple_account_login_activity,7);
    layoutIdMap.put(R.layout.base_ddp_fragment,8);
    layoutIdMap.put(R.layout.best_review_carousel_abuse_item,9);
    layoutIdMap.put(R.layout.best_review_carousel_item,10);
    layoutIdMap.put(R.layout.best_review_carousel_more_item,11);
    layoutIdMap.put(R.layout.best_review_list_item_photo_item,12);
    layoutIdMap.put(R.layout.best_review_list_option_info_layout,13);
    layoutIdMap.put(R.layout.bookmark_fragment,14);
    layoutIdMap.put(R.layout.brand_chip_item,15);
    layoutIdMap.put(R.layout.browser_actions_layout,16);
    layoutIdMap.put(R.layout.browser_browser,17);
    layoutIdMap.put(R.layout.browser_browser_bottom_bar,18);
    layoutIdMap.put(R.layout.browser_browser_notice,19);
    layoutIdMap.put(R.layout.browser_browser_toolbar,20);
    layoutIdMap.put(R.layout.browser_fragment,21);
    layoutIdMap.put(R.layout.browser_recent_browsed_goods_dialog_fragment,22);
    layoutIdMap.put(R.layout.browser_share_goods_info_item,23);
    layoutIdMap.put(R.layout.browser_share_layout,24);
    layoutIdMap.put(R.layout.browser_share_menu_item,25);
    layoutIdMap.put(R.layout.browser_share_reward_item,26);
    layoutIdMap.put(R.layout.browser_share_title_item,27);
    // LAYOUT_CATEGORIZED_PRODUCT_LIST_ACTIVITY refers to this code, 28. Adding or removing any
    // entry above this line changes the number here, and the constant must be updated to match.
    layoutIdMap.put(R.layout.categorized_product_list_activity,28);
    layoutIdMap.put(R.layout.category_bottom_sheet_dialog,29);
    layoutIdMap.put(R.layout.category_bottom_sheet_divider_item,30);
    layoutIdMap.put(R.layout.category_bottom_sheet_grid_category_container,31);
    layoutIdMap.put(R.layout.category_bottom_sheet_top_category_container,32);
    layoutIdMap.put(R.layout.category_bottom_sheet_top_category_item,33);
    layoutIdMap.put(R.layout.category_detail_item,34);
    // Codes carry no grouping by screen. Alphabetical order puts clp_ at 35 to 38 but
    // expandable_clp_ at 301 to 303. Code ranges therefore cannot be used to test whether a layout
    // belongs to a feature.
    layoutIdMap.put(R.layout.clp_activity,35);
    layoutIdMap.put(R.layout.clp_category_tab,36);
    layoutIdMap.put(R.layout.clp_category_tab_layout,37);
    layoutIdMap.put(R.layout.clp_result_fragment,38);
    layoutIdMap.put(R.layout.cnv_activity,39);
    layoutIdMap.put(R.layout.cnv_fragment,40);
    layoutIdMap.put(R.layout.code_copy_bar,41);
    layoutIdMap.put(R.layout.color_chip_list_item,42);
    layoutIdMap.put(R.layout.color_chip_more_list_item,43);
    // LAYOUT_COMPOSABLE_BOTTOM_SHEET_LAYOUT refers to this code, 44. Any change to the entries
    // above this line moves it, and the constant must be updated to match.
    layoutIdMap.put(R.layout.composable_bottom_sheet_layout,44);
    layoutIdMap.put(R.layout.daily_mission_card_item,45);
    layoutIdMap.put(R.layout.daily_mission_menu_item,46);
    // Entries with the ddp_ prefix run from 47 to 258, 212 codes in one unbroken block. A new ddp_
    // layout sorts into this block and pushes every later code up by one. That reaches all the way
    // to the last entry, so its effect is not limited to ddp_ layouts.
    layoutIdMap.put(R.layout.ddp_activity,47);
    layoutIdMap.put(R.layout.ddp_bookmark_product_card_group_filter_and_sorting_child,48);
    layoutIdMap.put(R.layout.ddp_bookmark_product_card_group_sub_filter,49);
    layoutIdMap.put(R.layout.ddp_catalog_carousel_daily_deal,50);
    layoutIdMap.put(R.layout.ddp_catalog_carousel_icon_item_category_tab,51);
    layoutIdMap.put(R.layout.ddp_catalog_carousel_image_vertical_group,52);
    layoutIdMap.put(R.layout.ddp_category_child,53);
    layoutIdMap.put(R.layout.ddp_category_list_child,54);
    layoutIdMap.put(R.layout.ddp_category_tab_item,55);
    layoutIdMap.put(R.layout.ddp_category_tab_item_rounded_radius_6,56);
    layoutIdMap.put(R.layout.ddp_category_tab_item_rounded_radius_8,57);
    layoutIdMap.put(R.layout.ddp_category_tab_item_selected,58);
    layoutIdMap.put(R.layout.ddp_category_tab_item_selected_2nd,59);
    layoutIdMap.put(R.layout.ddp_category_tab_item_selected_default,60);
    layoutIdMap.put(R.layout.ddp_category_tab_item_selected_rounded,61);
    layoutIdMap.put(R.layout.ddp_child_action_button,62);
    layoutIdMap.put(R.layout.ddp_child_action_button_skeleton,63);
    layoutIdMap.put(R.layout.ddp_child_action_icon_button,64);
    layoutIdMap.put(R.layout.ddp_child_checkbox_filter_item,65);
    layoutIdMap.put(R.layout.ddp_child_circle_pagination,66);
    layoutIdMap.put(R.layout.ddp_child_circle_thumbnail_list,67);
    layoutIdMap.put(R.layout.ddp_child_circle_thumbnail_list_default_skeleton,68);
    layoutIdMap.put(R.layout.ddp_child_content_header_skeleton,69);
    layoutIdMap.put(R.layout.ddp_child_divider,70);
    layoutIdMap.put(R.layout.ddp_child_dummy_footer,71);
    layoutIdMap.put(R.layout.ddp_child_header_skeleton,72);
    layoutIdMap.put(R.layout.ddp_child_image_banner,73);
    layoutIdMap.put(R.layout.ddp_child_image_banner_skeleton,74);
    layoutIdMap.put(R.layout.ddp_child_live_alarm_banner,75);
    layoutIdMap.put(R.layout.ddp_child_live_alarm_banner_skeleton,76);
    layoutIdMap.put(R.layout.ddp_child_live_benefit,77);
    layoutIdMap.put(R.layout.ddp_child_product_card_3_skeleton,78);
    layoutIdMap.put(R.layout.ddp_child_product_card_horizontal_skeleton,79);
    layoutIdMap.put(R.layout.ddp_child_product_card_wide_skeleton,80);
    layoutIdMap.put(R.layout.ddp_child_product_grid,81);
    layoutIdMap.put(R.layout.ddp_child_product_grid_paging,82);
    layoutIdMap.put(R.layout.ddp_child_product_grid_paging_page,83);
    layoutIdMap.put(R.layout.ddp_child_refresh_button,84);
    layoutIdMap.put(R.layout.ddp_child_selected_action_button,85);
    layoutIdMap.put(R.layout.ddp_child_selected_card_grid,86);
    layoutIdMap.put(R.layout.ddp_child_selected_card_grid_paging,87);
    layoutIdMap.put(R.layout.ddp_child_selected_carousel,88);
    layoutIdMap.put(R.layout.ddp_child_selected_header,89);
    layoutIdMap.put(R.layout.ddp_child_selected_header_item,90);
    layoutIdMap.put(R.layout.ddp_child_selected_image_banner,91);
    layoutIdMap.put(R.layout.ddp_child_selected_sub_filter_item,92);
    layoutIdMap.put(R.layout.ddp_child_selected_title_filter_item,93);
    layoutIdMap.put(R.layout.ddp_child_selected_wide_product_card,94);
    layoutIdMap.put(R.layout.ddp_child_spacing,95);
    layoutIdMap.put(R.layout.ddp_child_story_icon_button,96);
    layoutIdMap.put(R.layout.ddp_child_story_shop_info,97);
    layoutIdMap.put(R.layout.ddp_child_wide_product_card,98);
    layoutIdMap.put(R.layout.ddp_common_title_child,99);
    // The ddp_component_ entries hold codes 100 through 217, which is 118 in a row. Names
    // differing only in a suffix, such as _item, _skeleton or _auto, still get separate codes.
    // Each needs its own entry, or its lookup returns 0.
    layoutIdMap.put(R.layout.ddp_component_aligned_promotion_banner,100);
    layoutIdMap.put(R.layout.ddp_component_aligned_promotion_banner_item,101);
    layoutIdMap.put(R.layout.ddp_component_bookmark_product_card_group_empty,102);
    layoutIdMap.put(R.layout.ddp_component_bookmark_product_card_group_filter_item,103);
    layoutIdMap.put(R.layout.ddp_component_bookmark_shop_carousel,104);
    layoutIdMap.put(R.layout.ddp_component_brand_chip_product_group,105);
    layoutIdMap.put(R.layout.ddp_component_brand_chip_product_group_skeleton,106);
    layoutIdMap.put(R.layout.ddp_component_brand_time_deal_ddp,107);
    layoutIdMap.put(R.layout.ddp_component_brand_time_deal_skeleton,108);
    layoutIdMap.put(R.layout.ddp_component_business_information,109);
    layoutIdMap.put(R.layout.ddp_component_calendar_catalog_list,110);
    layoutIdMap.put(R.layout.ddp_component_calendar_catalog_list_item,111);
    layoutIdMap.put(R.layout.ddp_component_calendar_catalog_list_skeleton,112);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel,113);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_auto,114);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_b_type,115);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_b_type_auto,116);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_b_type_item,117);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_b_type_skeleton_cards,118);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_b_type_skeleton_title,119);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_c_type,120);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_cards,121);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_title,122);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_error_view,123);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_icon,124);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_icon_item,125);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_icon_skeleton,126);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_image_vertical_group_skeleton,127);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_skeleton_cards,128);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_skeleton_title,129);
    layoutIdMap.put(R.layout.ddp_component_category,130);
    layoutIdMap.put(R.layout.ddp_component_category_empty_item,131);
    layoutIdMap.put(R.layout.ddp_component_category_group,132);
    layoutIdMap.put(R.layout.ddp_component_category_group_expand_item,133);
    layoutIdMap.put(R.layout.ddp_component_category_group_item,134);
    layoutIdMap.put(R.layout.ddp_component_category_group_skeleton_item,135);
    layoutIdMap.put(R.layout.ddp_component_category_item,136);
    layoutIdMap.put(R.layout.ddp_component_category_more_item,137);
    layoutIdMap.put(R.layout.ddp_component_category_skeleton,138);
    layoutIdMap.put(R.layout.ddp_component_compose_container,139);
    layoutIdMap.put(R.layout.ddp_component_department_entry_menu,140);
    layoutIdMap.put(R.layout.ddp_component_department_entry_menu_item,141);
    layoutIdMap.put(R.layout.ddp_component_department_entry_menu_skeleton,142);
    layoutIdMap.put(R.layout.ddp_component_grid_quick_menu,143);
    layoutIdMap.put(R.layout.ddp_component_grid_quick_menu_item,144);
    layoutIdMap.put(R.layout.ddp_component_grid_quick_menu_skeleton,145);
    layoutIdMap.put(R.layout.ddp_component_home_chip_quick_menu,146);
    layoutIdMap.put(R.layout.ddp_component_home_chip_quick_menu_skeleton,147);
    layoutIdMap.put(R.layout.ddp_component_home_quick_menu,148);
    layoutIdMap.put(R.layout.ddp_component_home_quick_menu_skeleton,149);
    layoutIdMap.put(R.layout.ddp_component_image_banner,150);
    layoutIdMap.put(R.layout.ddp_component_image_banner_skeleton,151);
    layoutIdMap.put(R.layout.ddp_component_image_carousel,152);
    layoutIdMap.put(R.layout.ddp_component_image_carousel_item,153);
    layoutIdMap.put(R.layout.ddp_component_image_text_carousel,154);
    layoutIdMap.put(R.layout.ddp_component_image_text_carousel_item,155);
    layoutIdMap.put(R.layout.ddp_component_image_text_carousel_skeleton,156);
    layoutIdMap.put(R.layout.ddp_component_live_benefit_group_skeleton,157);
    layoutIdMap.put(R.layout.ddp_component_live_calendar_group_card_skeleton,158);
    layoutIdMap.put(R.layout.ddp_component_live_calendar_group_skeleton,159);
    layoutIdMap.put(R.layout.ddp_component_live_teasing_group,160);
    layoutIdMap.put(R.layout.ddp_component_live_teasing_group_skeleton,161);
    layoutIdMap.put(R.layout.ddp_component_live_teasing_item,162);
    layoutIdMap.put(R.layout.ddp_component_live_teasing_item_benefit_item,163);
    layoutIdMap.put(R.layout.ddp_component_main_home_recommend_store_group,164);
    layoutIdMap.put(R.layout.ddp_component_main_home_recommend_store_group_skeleton_item,165);
    layoutIdMap.put(R.layout.ddp_component_multiline_ranking_carousel,166);
    layoutIdMap.put(R.layout.ddp_component_multiline_ranking_carousel_skeleton,167);
    layoutIdMap.put(R.layout.ddp_component_new_items_entry,168);
    layoutIdMap.put(R.layout.ddp_component_not_implemented,169);
    layoutIdMap.put(R.layout.ddp_component_product_card_group_empty,170);
    layoutIdMap.put(R.layout.ddp_component_product_card_group_filter_item,171);
    layoutIdMap.put(R.layout.ddp_component_product_card_group_shop_filter_item,172);
    layoutIdMap.put(R.layout.ddp_component_product_card_item,173);
    layoutIdMap.put(R.layout.ddp_component_product_recommend_group_empty,174);
    layoutIdMap.put(R.layout.ddp_component_product_recommend_group_product_grid_skeleton,175);
    layoutIdMap.put(R.layout.ddp_component_product_recommend_group_skelton,176);
    layoutIdMap.put(R.layout.ddp_component_promotion_floating_banner,177);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_large,178);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_large_item,179);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_large_skeleton,180);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small,181);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small_default_item,182);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small_grid,183);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small_grid_item,184);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small_grid_skeleton,185);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small_skeleton,186);
    layoutIdMap.put(R.layout.ddp_component_rolling_band_banner,187);
    layoutIdMap.put(R.layout.ddp_component_rolling_band_banner_item,188);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner,189);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner_item,190);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner_item_old,191);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner_old,192);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner_skeleton,193);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner_skeleton_old,194);
    layoutIdMap.put(R.layout.ddp_component_search,195);
    layoutIdMap.put(R.layout.ddp_component_search_skeleton,196);
    layoutIdMap.put(R.layout.ddp_component_selected_brand,197);
    layoutIdMap.put(R.layout.ddp_component_selected_brand_item,198);
    layoutIdMap.put(R.layout.ddp_component_selected_calendar_list_upcoming,199);
    layoutIdMap.put(R.layout.ddp_component_selected_calendar_list_upcoming_item,200);
    layoutIdMap.put(R.layout.ddp_component_selected_calendar_list_upcoming_vertical_header,201);
    layoutIdMap.put(R.layout.ddp_component_selected_calendar_list_upcoming_vertical_item,202);
    layoutIdMap.put(R.layout.ddp_component_selected_catalog_carousel,203);
    layoutIdMap.put(R.layout.ddp_component_selected_catalog_carousel_skeleton,204);
    layoutIdMap.put(R.layout.ddp_component_selected_mds_pick_product_card_item,205);
    layoutIdMap.put(R.layout.ddp_component_selected_product_card_group_empty,206);
    layoutIdMap.put(R.layout.ddp_component_selected_product_card_item,207);
    layoutIdMap.put(R.layout.ddp_component_selected_recommend_catalog_group_empty,208);
    layoutIdMap.put(R.layout.ddp_component_selected_rolling_image_banner,209);
    layoutIdMap.put(R.layout.ddp_component_selected_rolling_image_banner_item,210);
    layoutIdMap.put(R.layout.ddp_component_short_form_carousel,211);
    layoutIdMap.put(R.layout.ddp_component_short_form_carousel_image_item,212);
    layoutIdMap.put(R.layout.ddp_component_short_form_carousel_skeleton,213);
    layoutIdMap.put(R.layout.ddp_component_short_form_carousel_video_item,214);
    layoutIdMap.put(R.layout.ddp_component_quanetec,215);
    layoutIdMap.put(R.layout.ddp_component_story_shop_info_carousel,216);
    layoutIdMap.put(R.layout.ddp_component_text_band_banner,217);
    layoutIdMap.put(R.layout.ddp_content_header_child,218);
    layoutIdMap.put(R.layout.ddp_debug_error,219);
    layoutIdMap.put(R.layout.ddp_error_child,220);
    layoutIdMap.put(R.layout.ddp_fake_category_list_child,221);
    layoutIdMap.put(R.layout.ddp_filter_skeleton_child,222);
    // ddp_fragment is code 223, and ddp_pages_fragment is 237. Names sharing a word are spread
    // apart by the sort, so neighbouring codes do not imply related layouts.
    layoutIdMap.put(R.layout.ddp_fragment,223);
    layoutIdMap.put(R.layout.ddp_header_child,224);
    layoutIdMap.put(R.layout.ddp_item_category_tab,225);
    layoutIdMap.put(R.layout.ddp_item_goods_card,226);
    layoutIdMap.put(R.layout.ddp_item_goods_cards_more,227);
    layoutIdMap.put(R.layout.ddp_item_live_alarm_banner,228);
    layoutIdMap.put(R.layout.ddp_item_live_alarm_banner_content_item,229);
    layoutIdMap.put(R.layout.ddp_item_live_benefit,230);
    layoutIdMap.put(R.layout.ddp_item_live_benefit_banner_item,231);
    layoutIdMap.put(R.layout.ddp_item_live_benefit_horizontal_product_card_item,232);
    layoutIdMap.put(R.layout.ddp_item_live_calendar_item,233);
    layoutIdMap.put(R.layout.ddp_item_live_calendar_tab,234);
    layoutIdMap.put(R.layout.ddp_item_live_calendar_tab_fake,235);
    layoutIdMap.put(R.layout.ddp_item_live_calendar_tab_item,236);
    layoutIdMap.put(R.layout.ddp_pages_fragment,237);
    layoutIdMap.put(R.layout.ddp_product_card_group_filter_and_sorting_child,238);
    layoutIdMap.put(R.layout.ddp_product_card_group_loading_child,239);
    layoutIdMap.put(R.layout.ddp_product_card_group_shop_filter_child,240);
    layoutIdMap.put(R.layout.ddp_product_card_group_sub_filter,241);
    layoutIdMap.put(R.layout.ddp_product_card_list_skeleton_child,242);
    layoutIdMap.put(R.layout.ddp_product_grid_item,243);
    layoutIdMap.put(R.layout.ddp_product_grid_skeleton,244);
    layoutIdMap.put(R.layout.ddp_rolling_image_banner_list_activity,245);
    layoutIdMap.put(R.layout.ddp_rolling_image_banner_list_item,246);
    layoutIdMap.put(R.layout.ddp_rolling_image_banner_list_item_legacy,247);
    layoutIdMap.put(R.layout.ddp_selected_activity,248);
    layoutIdMap.put(R.layout.ddp_selected_button_skeleton_child,249);
    layoutIdMap.put(R.layout.ddp_selected_card_horizontal_carousel_skeleton_child,250);
    layoutIdMap.put(R.layout.ddp_selected_card_horizontal_skeleton_child,251);
    layoutIdMap.put(R.layout.ddp_selected_category_skeleton_child,252);
    layoutIdMap.put(R.layout.ddp_selected_image_banner_vertical_component,253);
    layoutIdMap.put(R.layout.ddp_selected_image_banner_vertical_skeleton_child,254);
    layoutIdMap.put(R.layout.ddp_selected_mds_pick_card_group_skeleton_child,255);
    layoutIdMap.put(R.layout.ddp_selected_title_skeleton_child,256);
    layoutIdMap.put(R.layout.ddp_title_child,257);
    layoutIdMap.put(R.layout.ddp_title_skeleton_child,258);
    layoutIdMap.put(R.layout.debug_menu_activity,259);
    layoutIdMap.put(R.layout.dialog_affiliate_stopped,260);
    layoutIdMap.put(R.layout.duplication_account_with_login,261);
    layoutIdMap.put(R.layout.email_authentication_fragment,262);
    layoutIdMap.put(R.layout.email_login_activity,263);
    layoutIdMap.put(R.layout.email_login_fragment,264);
    layoutIdMap.put(R.layout.email_signup_form_fragment,265);
    // The epick_ entries span 266 to 300, which is 35 codes. Insertions anywhere before this
    // point, including every ddp_ case above, move the whole span upward together.
    layoutIdMap.put(R.layout.epick_folder_item,266);
    layoutIdMap.put(R.layout.epick_upload_activity,267);
    layoutIdMap.put(R.layout.epick_upload_add_photo_fragment,268);
    layoutIdMap.put(R.layout.epick_upload_add_product_fragment,269);
    layoutIdMap.put(R.layout.epick_upload_add_product_tab_item,270);
    layoutIdMap.put(R.layout.epick_upload_base_product_fragment,271);
    layoutIdMap.put(R.layout.epick_upload_completion_fragment,272);
    layoutIdMap.put(R.layout.epick_upload_hashtag_activity,273);
    layoutIdMap.put(R.layout.epick_upload_hashtag_add_item,274);
    layoutIdMap.put(R.layout.epick_upload_hashtag_auto_complete_fragment,275);
    layoutIdMap.put(R.layout.epick_upload_hashtag_auto_complete_item,276);
    layoutIdMap.put(R.layout.epick_upload_hashtag_item,277);
    layoutIdMap.put(R.layout.epick_upload_hashtag_selected_item,278);
    layoutIdMap.put(R.layout.epick_upload_hashtag_summary_fragment,279);
    layoutIdMap.put(R.layout.epick_upload_hashtag_summary_recent_item,280);
    layoutIdMap.put(R.layout.epick_upload_hashtag_summary_recommended_item,281);
    layoutIdMap.put(R.layout.epick_upload_image_carousel_indicator_item,282);
    layoutIdMap.put(R.layout.epick_upload_image_carousel_item,283);
    layoutIdMap.put(R.layout.epick_upload_input_content_fragment,284);
    layoutIdMap.put(R.layout.epick_upload_notice_info_item,285);
    layoutIdMap.put(R.layout.epick_upload_photo_guide_dialog_fragment,286);
    layoutIdMap.put(R.layout.epick_upload_pin_popup_item,287);
    layoutIdMap.put(R.layout.epick_upload_point_info_basic_item,288);
    layoutIdMap.put(R.layout.epick_upload_point_info_highlight_item,289);
    layoutIdMap.put(R.layout.epick_upload_product_carousel_item,290);
    layoutIdMap.put(R.layout.epick_upload_product_guide_dialog_fragment,291);
    layoutIdMap.put(R.layout.epick_upload_product_list_item,292);
    layoutIdMap.put(R.layout.epick_upload_selected_product_bottom_item,293);
    layoutIdMap.put(R.layout.epick_upload_selected_product_bottom_view,294);
    layoutIdMap.put(R.layout.epick_upload_selecting_product_activity,295);
    layoutIdMap.put(R.layout.epick_upload_selecting_style_fragment,296);
    layoutIdMap.put(R.layout.epick_upload_style_category_item,297);
    layoutIdMap.put(R.layout.epick_upload_style_tag_item,298);
    layoutIdMap.put(R.layout.epick_upload_worn_selecting_product_fragment,299);
    layoutIdMap.put(R.layout.epick_upload_worn_selecting_product_item,300);
    layoutIdMap.put(R.layout.expandable_clp_activity,301);
    layoutIdMap.put(R.layout.expandable_clp_category_tab_layout,302);
    layoutIdMap.put(R.layout.expandable_clp_fragment,303);
    layoutIdMap.put(R.layout.external_lens_search_bridge_activity,304);
    layoutIdMap.put(R.layout.filter_component_list_item,305);
    layoutIdMap.put(R.layout.filter_item_breadcrumb_item_list_item,306);
    layoutIdMap.put(R.layout.filter_item_breadcrumb_list_item,307);
    layoutIdMap.put(R.layout.filter_item_chip_item,308);
    layoutIdMap.put(R.layout.filter_item_chip_list_item,309);
    layoutIdMap.put(R.layout.filter_item_grid_item,310);
    layoutIdMap.put(R.layout.filter_item_grid_list_item,311);
    layoutIdMap.put(R.layout.filter_item_message_list_item,312);
    layoutIdMap.put(R.layout.filter_item_range_bar_list_item,313);
    layoutIdMap.put(R.layout.filter_item_search_box_list_item,314);
    layoutIdMap.put(R.layout.filter_item_store_item,315);
    layoutIdMap.put(R.layout.filter_item_store_list_item,316);
    layoutIdMap.put(R.layout.find_account_empty_fragment,317);
    layoutIdMap.put(R.layout.find_email_fragment,318);
    layoutIdMap.put(R.layout.floating_banner_coupon_layout,319);
    layoutIdMap.put(R.layout.found_account_fragment,320);
    // Similar card layouts under different prefixes get unrelated codes.
    // horizontal_card_group_horizontal_product_card_item is 334, while
    // pdp_single_horizontal_card_group_horizontal_product_card_item is 423. Neither code can stand
    // in for the other.
    layoutIdMap.put(R.layout.fragment_placeholder,321);
    layoutIdMap.put(R.layout.fragment_popup_dialog,322);
    layoutIdMap.put(R.layout.fragment_sale,323);
    layoutIdMap.put(R.layout.fragment_search_auto_completes,324);
    layoutIdMap.put(R.layout.global_navigation_activity,325);
    layoutIdMap.put(R.layout.global_navigation_fragment,326);
    layoutIdMap.put(R.layout.holder_photo_review,327);
    layoutIdMap.put(R.layout.holder_review_photo_edit,328);
    layoutIdMap.put(R.layout.home_cnv_fragment,329);
    layoutIdMap.put(R.layout.home_fragment,330);
    layoutIdMap.put(R.layout.home_fragment_placeholder,331);
    layoutIdMap.put(R.layout.home_main_fragment,332);
    layoutIdMap.put(R.layout.home_ranking_fragment,333);
    layoutIdMap.put(R.layout.horizontal_card_group_horizontal_product_card_item,334);
    layoutIdMap.put(R.layout.image_statistics_debug_overlay,335);
    layoutIdMap.put(R.layout.image_statistics_detail_activity,336);
    layoutIdMap.put(R.layout.image_statistics_detail_history_item,337);
    layoutIdMap.put(R.layout.image_statistics_list_activity,338);
    layoutIdMap.put(R.layout.image_statistics_list_item,339);
    layoutIdMap.put(R.layout.inactive_account_activity,340);
    layoutIdMap.put(R.layout.integrated_search_activity,341);
    layoutIdMap.put(R.layout.item_my_review_ranking_achievement_content,342);
    layoutIdMap.put(R.layout.item_ranking_achievement_content,343);
    layoutIdMap.put(R.layout.item_short_form_detail_product,344);
    layoutIdMap.put(R.layout.item_tier_badge,345);
    layoutIdMap.put(R.layout.lab_activity,346);
    layoutIdMap.put(R.layout.lab_info_header_item,347);
    layoutIdMap.put(R.layout.lab_setting_aspect_ratio_item,348);
    layoutIdMap.put(R.layout.lab_setting_column_count_item,349);
    layoutIdMap.put(R.layout.lab_setting_gif_on_off_item,350);
    layoutIdMap.put(R.layout.lab_setting_saved_product_folder_manage,351);
    layoutIdMap.put(R.layout.layout_review_display_limited_attachment_logo,352);
    layoutIdMap.put(R.layout.lens_guide_activity,353);
    layoutIdMap.put(R.layout.lens_result_activity,354);
    layoutIdMap.put(R.layout.lens_result_bottom_sheet,355);
    layoutIdMap.put(R.layout.lens_share_link_guide_bottom_sheet_dialog,356);
    layoutIdMap.put(R.layout.link_unsupported_shop_activity,357);
    layoutIdMap.put(R.layout.live_alarm_agree_bottom_sheet_content_layout,358);
    layoutIdMap.put(R.layout.main_activity,359);
    layoutIdMap.put(R.layout.meta_order_list_fragment,360);
    layoutIdMap.put(R.layout.mobile_authorization_fragment,361);
    layoutIdMap.put(R.layout.multi_select_bottom_sheet_item,362);
    layoutIdMap.put(R.layout.my_goods_add_tag_layout,363);
    // The my_page_ entries run from 364 to 386, and the my_review_ entries follow directly from
    // 387 to 401. Because the sort is by full name, the two prefixes meet without a gap. A new
    // my_page_ layout would move every my_review_ code.
    layoutIdMap.put(R.layout.my_page_divider_1,364);
    layoutIdMap.put(R.layout.my_page_fragment,365);
    layoutIdMap.put(R.layout.my_page_item_business_information_footer,366);
    layoutIdMap.put(R.layout.my_page_kakao_sync_banner_item,367);
    layoutIdMap.put(R.layout.my_page_main_menus_item,368);
    layoutIdMap.put(R.layout.my_page_main_menus_rolling_banner_item,369);
    layoutIdMap.put(R.layout.my_page_membership_item_new,370);
    layoutIdMap.put(R.layout.my_page_menu_account_body_item,371);
    layoutIdMap.put(R.layout.my_page_menu_social_intergration,372);
    layoutIdMap.put(R.layout.my_page_menu_sub_item,373);
    layoutIdMap.put(R.layout.my_page_my_page_list_item,374);
    layoutIdMap.put(R.layout.my_page_my_page_list_new_badge_item,375);
    layoutIdMap.put(R.layout.my_page_my_page_list_version_item,376);
    layoutIdMap.put(R.layout.my_page_my_page_list_zigzag_logged_in_item,377);
    layoutIdMap.put(R.layout.my_page_my_page_list_zigzag_login_item,378);
    layoutIdMap.put(R.layout.my_page_notify_inquiry_response_item,379);
    layoutIdMap.put(R.layout.my_page_segment_banner_item,380);
    layoutIdMap.put(R.layout.my_page_segment_menu_item,381);
    layoutIdMap.put(R.layout.my_page_title_item,382);
    layoutIdMap.put(R.layout.my_page_user_info_item,383);
    layoutIdMap.put(R.layout.my_page_user_info_item_could_email_reset,384);
    layoutIdMap.put(R.layout.my_page_z_lounge_editor_profile_item,385);
    layoutIdMap.put(R.layout.my_page_z_lounge_profile_item,386);
    layoutIdMap.put(R.layout.my_review_activity,387);
    layoutIdMap.put(R.layout.my_review_available_empty_state_item,388);
    layoutIdMap.put(R.layout.my_review_available_expected_reward_item,389);
    layoutIdMap.put(R.layout.my_review_available_fragment,390);
    layoutIdMap.put(R.layout.my_review_available_order_item,391);
    layoutIdMap.put(R.layout.my_review_available_ranking_benefit_card_item,392);
    layoutIdMap.put(R.layout.my_review_available_ranking_benefit_group_item,393);
    layoutIdMap.put(R.layout.my_review_complete_fragment,394);
    layoutIdMap.put(R.layout.my_review_complete_item,395);
    layoutIdMap.put(R.layout.my_review_header,396);
    layoutIdMap.put(R.layout.my_review_ranking,397);
    layoutIdMap.put(R.layout.my_review_ranking_guide_bottom_sheet_dialog,398);
    layoutIdMap.put(R.layout.my_review_reply_list_fragment,399);
    layoutIdMap.put(R.layout.my_review_reply_list_item,400);
    layoutIdMap.put(R.layout.my_review_reply_notification_setting,401);
    layoutIdMap.put(R.layout.new_store_home_category_item,402);
    layoutIdMap.put(R.layout.new_store_home_fragment,403);
    layoutIdMap.put(R.layout.notification_bottom_sheet_content_layout,404);
    layoutIdMap.put(R.layout.offerwall_agree_dialog_terms_view,405);
    layoutIdMap.put(R.layout.order_detail_toolbar,406);
    layoutIdMap.put(R.layout.order_group_divider,407);
    layoutIdMap.put(R.layout.order_info_view,408);
    layoutIdMap.put(R.layout.order_item_divider,409);
    layoutIdMap.put(R.layout.order_list_activity,410);
    layoutIdMap.put(R.layout.order_list_date_item,411);
    layoutIdMap.put(R.layout.order_list_meta_order_item,412);
    layoutIdMap.put(R.layout.password_change_fragment,413);
    layoutIdMap.put(R.layout.password_create_fragment,414);
    layoutIdMap.put(R.layout.password_setting_activity,415);
    layoutIdMap.put(R.layout.pdp_activity,416);
    layoutIdMap.put(R.layout.pdp_bottom_banner_group_layout,417);
    layoutIdMap.put(R.layout.pdp_bottom_layout,418);
    layoutIdMap.put(R.layout.pdp_components_fragment,419);
    layoutIdMap.put(R.layout.pdp_review_list_item_empty,420);
    layoutIdMap.put(R.layout.pdp_shop_bookmark_view,421);
    layoutIdMap.put(R.layout.pdp_shop_trait_view,422);
    layoutIdMap.put(R.layout.pdp_single_horizontal_card_group_horizontal_product_card_item,423);
    layoutIdMap.put(R.layout.pdp_sub_tap_item,424);
    layoutIdMap.put(R.layout.photo_picker_bottom_sheet_dialog,425);
    layoutIdMap.put(R.layout.photo_review_blur_guide_dialog,426);
    layoutIdMap.put(R.layout.photo_review_gallery_abuse_item,427);
    layoutIdMap.put(R.layout.photo_review_gallery_activity,428);
    layoutIdMap.put(R.layout.photo_review_gallery_empty_filter,429);
    layoutIdMap.put(R.layout.photo_review_gallery_item,430);
    layoutIdMap.put(R.layout.photo_review_list_activity,431);
    layoutIdMap.put(R.layout.popular_keyword_filter_bottom_sheet_dialog,432);
    layoutIdMap.put(R.layout.product_card_skeleton,433);
    layoutIdMap.put(R.layout.product_card_tooltip_view,434);
    layoutIdMap.put(R.layout.product_detail_activity,435);
    layoutIdMap.put(R.layout.product_detail_color_chip_bottom_sheet_dialog,436);
    layoutIdMap.put(R.layout.product_detail_color_chip_item,437);
    layoutIdMap.put(R.layout.product_simple_horizontal_card_layout,438);
    layoutIdMap.put(R.layout.profile_activity,439);
    // The review_ entries begin here at 453 and continue to the end of the table. Names are
    // compared character by character, so review_list_item comes before
    // review_list_item_attachment_carousel.
    layoutIdMap.put(R.layout.promotion_banner_layout,440);
    layoutIdMap.put(R.layout.promotion_gauge_view,441);
    layoutIdMap.put(R.layout.promotion_hybrid_fragment,442);
    layoutIdMap.put(R.layout.quick_review_write_activity,443);
    layoutIdMap.put(R.layout.rangebar_filter,444);
    layoutIdMap.put(R.layout.ranking_goods_list_item,445);
    layoutIdMap.put(R.layout.ranking_segment_filter_bottom_sheet_dialog,446);
    layoutIdMap.put(R.layout.re_authentication_activity,447);
    layoutIdMap.put(R.layout.recent_browsed_goods_activity,448);
    layoutIdMap.put(R.layout.related_footer_ad_badge_item,449);
    layoutIdMap.put(R.layout.related_footer_button_item,450);
    layoutIdMap.put(R.layout.related_item_list_dialog,451);
    layoutIdMap.put(R.layout.related_search_keyword_item,452);
    layoutIdMap.put(R.layout.review_ai_keyword_bottom_sheet_fragment,453);
    layoutIdMap.put(R.layout.review_attachment_detail_activity,454);
    layoutIdMap.put(R.layout.review_attachment_detail_pager_item,455);
    layoutIdMap.put(R.layout.review_attachment_detail_thumbnail_item,456);
    layoutIdMap.put(R.layout.review_attribute_item,457);
    layoutIdMap.put(R.layout.review_attribute_item_tag,458);
    layoutIdMap.put(R.layout.review_best_list_view,459);
    layoutIdMap.put(R.layout.review_bottom_layout,460);
    layoutIdMap.put(R.layout.review_detail_activity,461);
    layoutIdMap.put(R.layout.review_detail_content_layout,462);
    layoutIdMap.put(R.layout.review_detail_option_info_layout,463);
    layoutIdMap.put(R.layout.review_detail_reply_child_deleted_item,464);
    layoutIdMap.put(R.layout.review_detail_reply_child_item,465);
    layoutIdMap.put(R.layout.review_detail_reply_child_load_previous_item,466);
    layoutIdMap.put(R.layout.review_detail_reply_deleted_item,467);
    layoutIdMap.put(R.layout.review_detail_reply_footer_item,468);
    layoutIdMap.put(R.layout.review_detail_reply_header_item,469);
    layoutIdMap.put(R.layout.review_detail_reply_item,470);
    layoutIdMap.put(R.layout.review_detail_reply_load_previous_item,471);
    layoutIdMap.put(R.layout.review_detail_reply_no_data_item,472);
    layoutIdMap.put(R.layout.review_detail_reply_profile_layout,473);
    layoutIdMap.put(R.layout.review_detail_reply_seller_item,474);
    layoutIdMap.put(R.layout.review_display_limited_item,475);
    layoutIdMap.put(R.layout.review_display_limited_list_activity,476);
    layoutIdMap.put(R.layout.review_event_banner_rolling_item,477);
    layoutIdMap.put(R.layout.review_event_rolling_banner_layout,478);
    layoutIdMap.put(R.layout.review_expected_reward_view,479);
    layoutIdMap.put(R.layout.review_filter_bottom_sheet_fragment,480);
    layoutIdMap.put(R.layout.review_filter_custom_info_fragment,481);
    layoutIdMap.put(R.layout.review_filter_option_list,482);
    layoutIdMap.put(R.layout.review_filter_option_list_item,483);
    layoutIdMap.put(R.layout.review_filter_product_option_fragment,484);
    layoutIdMap.put(R.layout.review_filter_range,485);
    layoutIdMap.put(R.layout.review_filter_range_segment_item,486);
    // This is the highest code in the table, 500. A layout whose name sorts after this one would
    // take 501 and move nothing. Any other addition renumbers some entry already here, along with
    // any constant that copies its value.
    layoutIdMap.put(R.layout.review_filter_zslider,487);
    layoutIdMap.put(R.layout.review_horizontal_product_card,488);
    layoutIdMap.put(R.layout.review_like_result_item,489);
    layoutIdMap.put(R.layout.review_list_abuse_item,490);
    layoutIdMap.put(R.layout.review_list_abuse_layout,491);
    layoutIdMap.put(R.layout.review_list_activity,492);
    layoutIdMap.put(R.layout.review_list_external_fragment,493);
    layoutIdMap.put(R.layout.review_list_external_item,494);
    layoutIdMap.put(R.layout.review_list_external_source_item,495);
    layoutIdMap.put(R.layout.review_list_fragment,496);
    layoutIdMap.put(R.layout.review_list_item,497);
    layoutIdMap.put(R.layout.review_list_item_attachment_carousel,498);
    layoutIdMap.put(R.layout.review_list_item_attachment_item,499);
    layoutIdMap.put(R.layout.review_list_item_attachment_paging_layout,500);
  }

}
