package com.dordedor.zigzag;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout resource id to a small int in layoutIdMap. The map's key is the R.layout id and
 * its value is a dense position number, not a resource id. A lookup therefore costs one binary
 * search in a SparseIntArray, with no boxing and no HashMap entry objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int MAJOR_VERSION = 29;

  private static final int LAYOUT_INDEX = 44;

  /**
   * The constructor argument is only a starting capacity. SparseIntArray still grows past 1058 if
   * more entries are put. The 500 puts below fit without any regrowth. SparseIntArray.get(int)
   * returns 0 for a key that was never put, so 0 means "layout not mapped" here. For that reason
   * no mapped value may be 0; every value below is between 501 and 1000. The array is not
   * synchronized, so all puts must finish before any other thread reads it.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1058);

  /**
   * Fills positions 501 through 1000, which is 1000 - 501 + 1 = 500 entries. The values run in the
   * alphabetical order of the layout names. Each value is one more than the one before it, with no
   * gap and no repeat. Adding a layout whose name sorts into the middle of this list shifts every
   * later value up by one. Because of that, these numbers are positions that can change between
   * builds; do not store or send them anywhere as lasting ids. Each R.layout constant names a
   * different resource, so no put here replaces an earlier entry. If the same key were put twice,
   * SparseIntArray would keep only the last value.
   */
  private static void initLayoutIdMap2() {
    // The first value in this method is 501. Keep the count continuous from here when adding or
    // removing lines below.
    layoutIdMap.put(R.layout.review_list_item_best, 501);
    layoutIdMap.put(R.layout.review_list_item_body_info_option_list, 502);
    layoutIdMap.put(R.layout.review_list_item_body_info_selection, 503);
    layoutIdMap.put(R.layout.review_list_item_body_type_banner, 504);
    layoutIdMap.put(R.layout.review_list_item_content_header, 505);
    layoutIdMap.put(R.layout.review_list_item_divider, 506);
    layoutIdMap.put(R.layout.review_list_item_divider_1, 507);
    layoutIdMap.put(R.layout.review_list_item_divider_2_surface, 508);
    layoutIdMap.put(R.layout.review_list_item_divider_36_surface, 509);
    layoutIdMap.put(R.layout.review_list_item_divider_surface, 510);
    layoutIdMap.put(R.layout.review_list_item_empty, 511);
    layoutIdMap.put(R.layout.review_list_item_empty_filter, 512);
    layoutIdMap.put(R.layout.review_list_item_event_banner, 513);
    layoutIdMap.put(R.layout.review_list_item_event_simple_banner, 514);
    layoutIdMap.put(R.layout.review_list_item_expected_reward, 515);
    layoutIdMap.put(R.layout.review_list_item_filter, 516);
    layoutIdMap.put(R.layout.review_list_item_filter_list_divider_item, 517);
    layoutIdMap.put(R.layout.review_list_item_filter_list_dropdown_item, 518);
    layoutIdMap.put(R.layout.review_list_item_filter_list_reset_item, 519);
    layoutIdMap.put(R.layout.review_list_item_filter_list_topic_item, 520);
    layoutIdMap.put(R.layout.review_list_item_footer, 521);
    layoutIdMap.put(R.layout.review_list_item_header, 522);
    layoutIdMap.put(R.layout.review_list_item_photo, 523);
    layoutIdMap.put(R.layout.review_list_item_photo_abuse_item, 524);
    layoutIdMap.put(R.layout.review_list_item_photo_item, 525);
    layoutIdMap.put(R.layout.review_list_item_photo_more_item, 526);
    layoutIdMap.put(R.layout.review_list_item_prediction_summary, 527);
    layoutIdMap.put(R.layout.review_list_item_product_group_filter, 528);
    layoutIdMap.put(R.layout.review_list_like_item, 529);
    layoutIdMap.put(R.layout.review_list_option_info_layout, 530);
    layoutIdMap.put(R.layout.review_list_profile_item, 531);
    layoutIdMap.put(R.layout.review_list_ranking_tooltip_view, 532);
    layoutIdMap.put(R.layout.review_list_section_title, 533);
    layoutIdMap.put(R.layout.review_list_see_all_item, 534);
    layoutIdMap.put(R.layout.review_list_see_more_item, 535);
    layoutIdMap.put(R.layout.review_list_sort_item, 536);
    layoutIdMap.put(R.layout.review_list_sort_layout, 537);
    layoutIdMap.put(R.layout.review_list_summary_item, 538);
    layoutIdMap.put(R.layout.review_more_list_dialog_fragment, 539);
    layoutIdMap.put(R.layout.review_more_list_item, 540);
    layoutIdMap.put(R.layout.review_photo_edit_activity, 541);
    layoutIdMap.put(R.layout.review_photo_guide_item, 542);
    layoutIdMap.put(R.layout.review_prediction_summary_list_item, 543);
    layoutIdMap.put(R.layout.review_prediction_summary_view, 544);
    layoutIdMap.put(R.layout.review_product_group_filter_bottom_sheet, 545);
    layoutIdMap.put(R.layout.review_product_group_filter_item, 546);
    layoutIdMap.put(R.layout.review_product_option_header_divider_item, 547);
    layoutIdMap.put(R.layout.review_product_option_header_item, 548);
    layoutIdMap.put(R.layout.review_product_option_sub_item, 549);
    layoutIdMap.put(R.layout.review_product_tag_summary_item, 550);
    layoutIdMap.put(R.layout.review_product_tag_summary_view, 551);
    layoutIdMap.put(R.layout.review_profile_activity, 552);
    layoutIdMap.put(R.layout.review_profile_description_layout, 553);
    layoutIdMap.put(R.layout.review_recommendation_view, 554);
    layoutIdMap.put(R.layout.review_report_abuse_activity, 555);
    layoutIdMap.put(R.layout.review_report_reply_activity, 556);
    layoutIdMap.put(R.layout.review_seller_event_banner_view, 557);
    layoutIdMap.put(R.layout.review_seller_event_simple_banner_view, 558);
    layoutIdMap.put(R.layout.review_summary_view, 559);
    layoutIdMap.put(R.layout.review_thumbnail_holder, 560);
    layoutIdMap.put(R.layout.review_topic_list_item, 561);
    layoutIdMap.put(R.layout.review_writing_attachment_header, 562);
    layoutIdMap.put(R.layout.review_writing_attachment_item, 563);
    layoutIdMap.put(R.layout.review_writing_attachment_method_layout, 564);
    layoutIdMap.put(R.layout.review_writing_complete_base_spacing_20_item, 565);
    layoutIdMap.put(R.layout.review_writing_complete_benefit_boost_item, 566);
    layoutIdMap.put(R.layout.review_writing_complete_bottom_radius_item, 567);
    layoutIdMap.put(R.layout.review_writing_complete_fragment, 568);
    layoutIdMap.put(R.layout.review_writing_complete_gradient_spacing_20_item, 569);
    layoutIdMap.put(R.layout.review_writing_complete_line_banner_item, 570);
    layoutIdMap.put(R.layout.review_writing_complete_ranking, 571);
    layoutIdMap.put(R.layout.review_writing_complete_ranking_item, 572);
    layoutIdMap.put(R.layout.review_writing_complete_reviewable_item, 573);
    layoutIdMap.put(R.layout.review_writing_complete_reviewable_list, 574);
    layoutIdMap.put(R.layout.review_writing_complete_reviewable_list_item, 575);
    layoutIdMap.put(R.layout.review_writing_complete_surface_spacing_20_item, 576);
    layoutIdMap.put(R.layout.review_writing_complete_title_item, 577);
    layoutIdMap.put(R.layout.review_writing_complete_top_radius_item, 578);
    layoutIdMap.put(R.layout.review_writing_point_info_basic_item, 579);
    layoutIdMap.put(R.layout.review_writing_point_info_exceptional_item, 580);
    layoutIdMap.put(R.layout.review_writing_point_info_separator_item, 581);
    layoutIdMap.put(R.layout.review_writing_renewal_activity, 582);
    layoutIdMap.put(R.layout.review_writing_renewal_content_fragment, 583);
    layoutIdMap.put(R.layout.review_writing_renewal_item_body_profile, 584);
    layoutIdMap.put(R.layout.review_writing_renewal_item_content, 585);
    layoutIdMap.put(R.layout.review_writing_renewal_item_guideline, 586);
    layoutIdMap.put(R.layout.review_writing_renewal_item_line_with_margin, 587);
    layoutIdMap.put(R.layout.review_writing_renewal_item_order_product, 588);
    layoutIdMap.put(R.layout.review_writing_renewal_item_promotion_banner, 589);
    // The review_ layouts end just above at 589, so they take 501 through 589, which is 89
    // entries. The sale_ layouts start here at 590.
    layoutIdMap.put(R.layout.sale_activity, 590);
    layoutIdMap.put(R.layout.sale_chip_filter_item_view_holder, 591);
    layoutIdMap.put(R.layout.sale_chip_filter_view_holder, 592);
    layoutIdMap.put(R.layout.sale_component_error_item, 593);
    layoutIdMap.put(R.layout.sale_component_notice, 594);
    layoutIdMap.put(R.layout.sale_component_notification, 595);
    layoutIdMap.put(R.layout.sale_component_recommend_carousel, 596);
    layoutIdMap.put(R.layout.sale_component_time_deal_deadline, 597);
    layoutIdMap.put(R.layout.sale_components_loading, 598);
    layoutIdMap.put(R.layout.sale_header_element_view_holder, 599);
    layoutIdMap.put(R.layout.sale_header_ui_item, 600);
    layoutIdMap.put(R.layout.sale_horizontal_product_card_ui, 601);
    layoutIdMap.put(R.layout.sale_horizontal_product_card_view, 602);
    layoutIdMap.put(R.layout.sale_item_goods_card_vertical, 603);
    layoutIdMap.put(R.layout.sale_list_header_check_box_item, 604);
    layoutIdMap.put(R.layout.sale_quick_menu_item_view_holder, 605);
    layoutIdMap.put(R.layout.sale_quick_menu_view_holder, 606);
    layoutIdMap.put(R.layout.sale_raffle_carousel_item_goods_card_horizontal, 607);
    layoutIdMap.put(R.layout.sale_raffle_carousel_item_goods_card_vertical, 608);
    layoutIdMap.put(R.layout.sale_raffle_carousel_time_view, 609);
    layoutIdMap.put(R.layout.sale_raffle_carousel_view_holder, 610);
    layoutIdMap.put(R.layout.sale_segment_tab_view, 611);
    layoutIdMap.put(R.layout.sale_segment_tab_view_holder, 612);
    layoutIdMap.put(R.layout.sale_tab_component, 613);
    layoutIdMap.put(R.layout.sale_tab_item, 614);
    layoutIdMap.put(R.layout.sale_time_deal_view, 615);
    // The sale_ layouts take 590 through 615, which is 26 entries. The saved_ layouts start at 616
    // and run to 651, which is 36 entries.
    layoutIdMap.put(R.layout.saved_container_fragment, 616);
    layoutIdMap.put(R.layout.saved_notification_agree_dialog, 617);
    layoutIdMap.put(R.layout.saved_product_card_item, 618);
    layoutIdMap.put(R.layout.saved_product_category_item, 619);
    layoutIdMap.put(R.layout.saved_product_clear_out_progress_activity, 620);
    layoutIdMap.put(R.layout.saved_product_dropped_price_card_item, 621);
    layoutIdMap.put(R.layout.saved_product_dropped_price_divider_item, 622);
    layoutIdMap.put(R.layout.saved_product_dropped_price_error_item, 623);
    layoutIdMap.put(R.layout.saved_product_dropped_price_info_item, 624);
    layoutIdMap.put(R.layout.saved_product_dropped_price_notification_item, 625);
    layoutIdMap.put(R.layout.saved_product_error_item, 626);
    layoutIdMap.put(R.layout.saved_product_folder_default_item, 627);
    layoutIdMap.put(R.layout.saved_product_folder_dialog, 628);
    layoutIdMap.put(R.layout.saved_product_folder_dialog_item, 629);
    layoutIdMap.put(R.layout.saved_product_folder_divider_item, 630);
    layoutIdMap.put(R.layout.saved_product_folder_dropped_price_item, 631);
    layoutIdMap.put(R.layout.saved_product_folder_edit_activity, 632);
    layoutIdMap.put(R.layout.saved_product_folder_edit_item, 633);
    layoutIdMap.put(R.layout.saved_product_folder_setting_view, 634);
    layoutIdMap.put(R.layout.saved_product_fragment, 635);
    layoutIdMap.put(R.layout.saved_product_on_shops_activity, 636);
    layoutIdMap.put(R.layout.saved_product_recommend_card_item, 637);
    layoutIdMap.put(R.layout.saved_product_recommend_title_item, 638);
    layoutIdMap.put(R.layout.saved_product_scroll_header_item, 639);
    layoutIdMap.put(R.layout.saved_product_shops_activity, 640);
    layoutIdMap.put(R.layout.saved_product_shops_header_item, 641);
    layoutIdMap.put(R.layout.saved_product_shops_item, 642);
    layoutIdMap.put(R.layout.saved_product_similar_recommend_dialog, 643);
    layoutIdMap.put(R.layout.saved_product_spacing_item, 644);
    layoutIdMap.put(R.layout.saved_product_sticky_header_item, 645);
    layoutIdMap.put(R.layout.saved_product_warning_banner_item, 646);
    layoutIdMap.put(R.layout.saved_shop_header_item, 647);
    layoutIdMap.put(R.layout.saved_shop_item, 648);
    layoutIdMap.put(R.layout.saved_shop_list_detail_activity, 649);
    layoutIdMap.put(R.layout.saved_shop_list_detail_fragment, 650);
    layoutIdMap.put(R.layout.saved_shop_list_view_item_footer_error, 651);
    // The search_ and searched_ layouts together take 652 through 670, which is 19 entries. The
    // underscore keeps "search_" sorted before "searched_".
    layoutIdMap.put(R.layout.search_auto_complete_default_item, 652);
    layoutIdMap.put(R.layout.search_auto_complete_search_history_item, 653);
    layoutIdMap.put(R.layout.search_auto_complete_shop_item, 654);
    layoutIdMap.put(R.layout.search_filter_activity, 655);
    layoutIdMap.put(R.layout.search_form_fragment, 656);
    layoutIdMap.put(R.layout.search_form_popular_keyword_item, 657);
    layoutIdMap.put(R.layout.search_form_popular_keyword_page, 658);
    layoutIdMap.put(R.layout.search_form_segment_keyword_item, 659);
    layoutIdMap.put(R.layout.search_form_suggestion_keyword_item, 660);
    layoutIdMap.put(R.layout.search_input_view, 661);
    layoutIdMap.put(R.layout.search_store_info_view, 662);
    layoutIdMap.put(R.layout.searched_goods_filter_clear_item, 663);
    layoutIdMap.put(R.layout.searched_goods_filter_item, 664);
    layoutIdMap.put(R.layout.searched_shop_list_item, 665);
    layoutIdMap.put(R.layout.searched_shop_more_list_item, 666);
    layoutIdMap.put(R.layout.searched_shops_shop_add_request_item, 667);
    layoutIdMap.put(R.layout.searched_shops_shop_add_request_view, 668);
    layoutIdMap.put(R.layout.searched_shops_shop_item, 669);
    layoutIdMap.put(R.layout.searched_store_list_activity, 670);
    layoutIdMap.put(R.layout.security_url_info_activity, 671);
    layoutIdMap.put(R.layout.selected_banner_item_view, 672);
    layoutIdMap.put(R.layout.selected_filter_list_item, 673);
    layoutIdMap.put(R.layout.selected_product_list_activity, 674);
    layoutIdMap.put(R.layout.selected_short_slide_activity, 675);
    layoutIdMap.put(R.layout.selected_short_slide_all_product_activity, 676);
    layoutIdMap.put(R.layout.selected_short_slide_all_product_card_item, 677);
    layoutIdMap.put(R.layout.selected_short_slide_horizontal_product_card_item, 678);
    layoutIdMap.put(R.layout.selected_short_slide_progress_fragment, 679);
    layoutIdMap.put(R.layout.selected_store_home_fragment, 680);
    layoutIdMap.put(R.layout.server_setting_activity, 681);
    layoutIdMap.put(R.layout.setting_activity, 682);
    layoutIdMap.put(R.layout.settings_switch_expand_item, 683);
    layoutIdMap.put(R.layout.settings_switch_item, 684);
    layoutIdMap.put(R.layout.share_instagram_layout, 685);
    layoutIdMap.put(R.layout.shop_filter_button, 686);
    layoutIdMap.put(R.layout.shop_filter_item, 687);
    layoutIdMap.put(R.layout.shop_filter_layout, 688);
    layoutIdMap.put(R.layout.shop_filter_list_item, 689);
    layoutIdMap.put(R.layout.shop_ranking_department_tab_item, 690);
    layoutIdMap.put(R.layout.shop_trait_view, 691);
    layoutIdMap.put(R.layout.shops_bookmark_collection_activity, 692);
    layoutIdMap.put(R.layout.shops_bookmark_collection_divider, 693);
    layoutIdMap.put(R.layout.shops_bookmark_collection_goods_all_read, 694);
    layoutIdMap.put(R.layout.shops_bookmark_collection_goods_item, 695);
    layoutIdMap.put(R.layout.shops_bookmark_collection_info_header, 696);
    layoutIdMap.put(R.layout.shops_bookmark_collection_shop_section, 697);
    layoutIdMap.put(R.layout.shops_fragment, 698);
    layoutIdMap.put(R.layout.shops_new_brand_list_dialog_fragment, 699);
    layoutIdMap.put(R.layout.shops_raking_view, 700);
    layoutIdMap.put(R.layout.shops_ranking_container_fragment, 701);
    layoutIdMap.put(R.layout.shops_ranking_filter_header, 702);
    layoutIdMap.put(R.layout.shops_ranking_guide_item, 703);
    layoutIdMap.put(R.layout.shops_ranking_item, 704);
    layoutIdMap.put(R.layout.shops_ranking_list_fragment, 705);
    layoutIdMap.put(R.layout.shops_ranking_list_header_item, 706);
    layoutIdMap.put(R.layout.shops_ranking_list_rolling_item, 707);
    layoutIdMap.put(R.layout.shops_ranking_update_info_header, 708);
    // The short_form_ layouts take 709 through 717, which is 9 entries. They sort after the shops_
    // layouts because "short" sorts after "shops" at the fourth letter, where 'r' comes after 'p'.
    layoutIdMap.put(R.layout.short_form_detail_activity, 709);
    layoutIdMap.put(R.layout.short_form_detail_image_fragment, 710);
    layoutIdMap.put(R.layout.short_form_detail_video_fragment, 711);
    layoutIdMap.put(R.layout.short_form_list_activity, 712);
    layoutIdMap.put(R.layout.short_form_list_tagged_product_list_dialog_fragment, 713);
    layoutIdMap.put(R.layout.short_form_list_tagged_product_list_item, 714);
    layoutIdMap.put(R.layout.short_form_list_video_fragment, 715);
    layoutIdMap.put(R.layout.short_form_tagged_product_list_dialog_fragment, 716);
    layoutIdMap.put(R.layout.short_form_tagged_product_list_item, 717);
    layoutIdMap.put(R.layout.signup_bottom_sheet_dialog, 718);
    layoutIdMap.put(R.layout.signup_completion_fragment, 719);
    layoutIdMap.put(R.layout.similar_review_list_activity, 720);
    layoutIdMap.put(R.layout.similar_search_activity, 721);
    layoutIdMap.put(R.layout.similar_search_fragment, 722);
    layoutIdMap.put(R.layout.similar_shop_list_bottom_sheet_dialog, 723);
    layoutIdMap.put(R.layout.simple_browser, 724);
    layoutIdMap.put(R.layout.simple_ddp_activity, 725);
    layoutIdMap.put(R.layout.simple_review_list_activity, 726);
    layoutIdMap.put(R.layout.simple_ux_page_activity, 727);
    layoutIdMap.put(R.layout.social_login_activity, 728);
    layoutIdMap.put(R.layout.social_mobile_tel_authorization_fragment, 729);
    layoutIdMap.put(R.layout.social_signup_form_fragment, 730);
    layoutIdMap.put(R.layout.srp_category_tab, 731);
    layoutIdMap.put(R.layout.srp_fragment, 732);
    layoutIdMap.put(R.layout.store_alarm_setting_bottom_sheet, 733);
    layoutIdMap.put(R.layout.store_alarm_setting_row_layout, 734);
    layoutIdMap.put(R.layout.store_bookmark_view, 735);
    layoutIdMap.put(R.layout.store_home_activity, 736);
    layoutIdMap.put(R.layout.store_home_category_detail_activity, 737);
    layoutIdMap.put(R.layout.store_home_coupon_layout, 738);
    layoutIdMap.put(R.layout.store_home_coupon_layout_content, 739);
    layoutIdMap.put(R.layout.store_home_image_banner_item, 740);
    layoutIdMap.put(R.layout.store_home_image_banner_item_content, 741);
    layoutIdMap.put(R.layout.store_home_image_banner_layout, 742);
    layoutIdMap.put(R.layout.store_home_image_banner_layout_content, 743);
    layoutIdMap.put(R.layout.store_home_navigation_page_activity, 744);
    layoutIdMap.put(R.layout.store_home_product_list_fragment, 745);
    layoutIdMap.put(R.layout.store_home_shop_info_layout, 746);
    layoutIdMap.put(R.layout.store_home_style_activity, 747);
    layoutIdMap.put(R.layout.store_home_style_fragment, 748);
    layoutIdMap.put(R.layout.store_home_style_list_item, 749);
    layoutIdMap.put(R.layout.store_info_view, 750);
    // The story_ layouts take 751 through 767, which is 17 entries. Names are used exactly as the
    // resources spell them, since each must match its R.layout field.
    layoutIdMap.put(R.layout.story_add_coupon_activity, 751);
    layoutIdMap.put(R.layout.story_added_coupon_edit_dialog, 752);
    layoutIdMap.put(R.layout.story_archive_activity, 753);
    layoutIdMap.put(R.layout.story_archive_item, 754);
    layoutIdMap.put(R.layout.story_archive_item_footer_text, 755);
    layoutIdMap.put(R.layout.story_attributes_tab_bottom_sheert_dialog, 756);
    layoutIdMap.put(R.layout.story_editor_activity, 757);
    layoutIdMap.put(R.layout.story_management_dialog, 758);
    layoutIdMap.put(R.layout.story_page_view_activity, 759);
    layoutIdMap.put(R.layout.story_product_tag_activity, 760);
    layoutIdMap.put(R.layout.story_product_tag_item, 761);
    layoutIdMap.put(R.layout.story_product_tag_selected_product_bottom_item, 762);
    layoutIdMap.put(R.layout.story_progress_fake_fragment, 763);
    layoutIdMap.put(R.layout.story_progress_fragment, 764);
    layoutIdMap.put(R.layout.story_report_dialog, 765);
    layoutIdMap.put(R.layout.story_report_select_activity, 766);
    layoutIdMap.put(R.layout.story_tagged_product_list_edit_dialog, 767);
    // tab_browser_activity sits alone between the story_ and talk_lounge_ groups at 768. The
    // talk_lounge_ layouts then take 769 through 782, which is 14 entries.
    layoutIdMap.put(R.layout.tab_browser_activity, 768);
    layoutIdMap.put(R.layout.talk_lounge_category_list_dialog_fragment, 769);
    layoutIdMap.put(R.layout.talk_lounge_category_list_item, 770);
    layoutIdMap.put(R.layout.talk_lounge_point_dialog_fragment, 771);
    layoutIdMap.put(R.layout.talk_lounge_point_suggestion_list_item, 772);
    layoutIdMap.put(R.layout.talk_lounge_poll_layout, 773);
    layoutIdMap.put(R.layout.talk_lounge_poll_option_item, 774);
    layoutIdMap.put(R.layout.talk_lounge_product_item, 775);
    layoutIdMap.put(R.layout.talk_lounge_product_layout, 776);
    layoutIdMap.put(R.layout.talk_lounge_reward_guide_layout, 777);
    layoutIdMap.put(R.layout.talk_lounge_reward_select_dialog_fragment, 778);
    layoutIdMap.put(R.layout.talk_lounge_upload_activity, 779);
    layoutIdMap.put(R.layout.talk_lounge_upload_image_carousel_add_item, 780);
    layoutIdMap.put(R.layout.talk_lounge_upload_image_carousel_item, 781);
    layoutIdMap.put(R.layout.talk_lounge_upload_module_layout, 782);
    layoutIdMap.put(R.layout.terms_agreement_fragment, 783);
    layoutIdMap.put(R.layout.terms_and_policy, 784);
    layoutIdMap.put(R.layout.third_provide_agree_dialog_terms_view, 785);
    layoutIdMap.put(R.layout.tier_badges_container, 786);
    // The user_ layouts take 787 through 795, which is 9 entries. The ux_ layouts follow at 796
    // through 807, before vertical_ and view_.
    layoutIdMap.put(R.layout.user_account_form, 787);
    layoutIdMap.put(R.layout.user_body_input_activity, 788);
    layoutIdMap.put(R.layout.user_body_input_bottom_sheet_fragment, 789);
    layoutIdMap.put(R.layout.user_body_input_content_fragment, 790);
    layoutIdMap.put(R.layout.user_body_input_header, 791);
    layoutIdMap.put(R.layout.user_body_input_option_list, 792);
    layoutIdMap.put(R.layout.user_body_input_option_list_item, 793);
    layoutIdMap.put(R.layout.user_body_input_selection, 794);
    layoutIdMap.put(R.layout.user_body_input_selection_item, 795);
    layoutIdMap.put(R.layout.ux_best_product_carousel_category_item, 796);
    layoutIdMap.put(R.layout.ux_check_button_item, 797);
    layoutIdMap.put(R.layout.ux_filter_category_tab, 798);
    layoutIdMap.put(R.layout.ux_filter_category_tab_rounded, 799);
    layoutIdMap.put(R.layout.ux_filter_ranking_segment_tab_rounded, 800);
    layoutIdMap.put(R.layout.ux_lazy_component_carousel_skeleton_banner, 801);
    layoutIdMap.put(R.layout.ux_lazy_component_carousel_skeleton_cards, 802);
    layoutIdMap.put(R.layout.ux_lazy_component_carousel_skeleton_title, 803);
    layoutIdMap.put(R.layout.ux_number_banner_pagination_view, 804);
    layoutIdMap.put(R.layout.ux_number_banner_pagination_view_old, 805);
    layoutIdMap.put(R.layout.ux_selectable_layout, 806);
    layoutIdMap.put(R.layout.ux_selection_item, 807);
    layoutIdMap.put(R.layout.vertical_product_card_item, 808);
    // The view_ layouts start here at 809 and run to the end of this method at 1000. That is 1000
    // - 809 + 1 = 192 entries, the largest group in this range.
    layoutIdMap.put(R.layout.view_app_push_guide_image, 809);
    layoutIdMap.put(R.layout.view_body_info_agree_extra_contents, 810);
    layoutIdMap.put(R.layout.view_braze_slide_up_in_app_message, 811);
    layoutIdMap.put(R.layout.view_business_information_footer, 812);
    layoutIdMap.put(R.layout.view_component_pdp_shop_summary_view, 813);
    layoutIdMap.put(R.layout.view_exposed_dropdown_field, 814);
    layoutIdMap.put(R.layout.view_footer_error, 815);
    layoutIdMap.put(R.layout.view_highlight_banner, 816);
    layoutIdMap.put(R.layout.view_image_banner_and_list, 817);
    layoutIdMap.put(R.layout.view_item_blank, 818);
    layoutIdMap.put(R.layout.view_item_common_footer_error, 819);
    layoutIdMap.put(R.layout.view_item_default_circle_thumbnail_list, 820);
    layoutIdMap.put(R.layout.view_item_footer_error, 821);
    layoutIdMap.put(R.layout.view_item_footer_loading, 822);
    layoutIdMap.put(R.layout.view_item_mypage_blank, 823);
    layoutIdMap.put(R.layout.view_item_mypage_debug_info, 824);
    layoutIdMap.put(R.layout.view_item_mypage_web_banner, 825);
    layoutIdMap.put(R.layout.view_item_mypage_web_banner_content, 826);
    layoutIdMap.put(R.layout.view_look_book, 827);
    layoutIdMap.put(R.layout.view_menu_image, 828);
    layoutIdMap.put(R.layout.view_new_store_home_skeleton, 829);
    layoutIdMap.put(R.layout.view_one_day_delivery_banner, 830);
    // The view_pdp_ layouts take 831 through 902, which is 72 entries. Within them,
    // view_pdp_component_ covers 832 through 894, which is 63 entries.
    layoutIdMap.put(R.layout.view_pdp_color_swatch_card, 831);
    layoutIdMap.put(R.layout.view_pdp_component_ad_display_x_mid_banner, 832);
    layoutIdMap.put(R.layout.view_pdp_component_beauty_product_summary, 833);
    layoutIdMap.put(R.layout.view_pdp_component_beauty_product_summary_ingredient_item, 834);
    layoutIdMap.put(R.layout.view_pdp_component_beauty_product_summary_review_contents, 835);
    layoutIdMap.put(R.layout.view_pdp_component_beauty_product_summary_review_item, 836);
    layoutIdMap.put(R.layout.view_pdp_component_benefit_content, 837);
    layoutIdMap.put(R.layout.view_pdp_component_benefit_content_item, 838);
    layoutIdMap.put(R.layout.view_pdp_component_center_aligned_text_banner, 839);
    layoutIdMap.put(R.layout.view_pdp_component_color_chip, 840);
    layoutIdMap.put(R.layout.view_pdp_component_color_swatch_carousel, 841);
    layoutIdMap.put(R.layout.view_pdp_component_epick_group, 842);
    layoutIdMap.put(R.layout.view_pdp_component_epick_group_item, 843);
    layoutIdMap.put(R.layout.view_pdp_component_estimated_lowest_price_info, 844);
    layoutIdMap.put(R.layout.view_pdp_component_estimated_lowest_price_info_content, 845);
    layoutIdMap.put(R.layout.view_pdp_component_estimated_price_info_sub_content, 846);
    layoutIdMap.put(R.layout.view_pdp_component_expanable_explanation, 847);
    layoutIdMap.put(R.layout.view_pdp_component_expandable_explanation_item, 848);
    layoutIdMap.put(R.layout.view_pdp_component_fitting_model_divider, 849);
    layoutIdMap.put(R.layout.view_pdp_component_fitting_model_empty, 850);
    layoutIdMap.put(R.layout.view_pdp_component_fitting_model_item, 851);
    layoutIdMap.put(R.layout.view_pdp_component_fitting_model_more_button, 852);
    layoutIdMap.put(R.layout.view_pdp_component_fitting_model_title_item, 853);
    layoutIdMap.put(R.layout.view_pdp_component_footer, 854);
    layoutIdMap.put(R.layout.view_pdp_component_full_width_notice_banner, 855);
    layoutIdMap.put(R.layout.view_pdp_component_goods_group, 856);
    layoutIdMap.put(R.layout.view_pdp_component_horizontal_card_group, 857);
    layoutIdMap.put(R.layout.view_pdp_component_image_banner_group, 858);
    layoutIdMap.put(R.layout.view_pdp_component_image_banner_item, 859);
    layoutIdMap.put(R.layout.view_pdp_component_live_banner, 860);
    layoutIdMap.put(R.layout.view_pdp_component_max_reward_benefit_info, 861);
    layoutIdMap.put(R.layout.view_pdp_component_max_reward_benefit_info_content, 862);
    layoutIdMap.put(R.layout.view_pdp_component_max_reward_benefit_info_sub_content, 863);
    layoutIdMap.put(R.layout.view_pdp_component_normal_shipping_group, 864);
    layoutIdMap.put(R.layout.view_pdp_component_price_benefit_summary, 865);
    layoutIdMap.put(R.layout.view_pdp_component_price_benefit_summary_lowest_price_content, 866);
    layoutIdMap.put(R.layout.view_pdp_component_price_benefit_summary_lowest_price_sub_content, 867);
    layoutIdMap.put(R.layout.view_pdp_component_price_benefit_summary_reward_sub_content, 868);
    layoutIdMap.put(R.layout.view_pdp_component_price_group, 869);
    layoutIdMap.put(R.layout.view_pdp_component_price_group_all, 870);
    layoutIdMap.put(R.layout.view_pdp_component_price_group_with_loss_avoidance, 871);
    layoutIdMap.put(R.layout.view_pdp_component_price_summary_reward_content, 872);
    layoutIdMap.put(R.layout.view_pdp_component_recommend_product_header, 873);
    layoutIdMap.put(R.layout.view_pdp_component_review_group, 874);
    layoutIdMap.put(R.layout.view_pdp_component_review_group_item, 875);
    layoutIdMap.put(R.layout.view_pdp_component_rolling_banner_group, 876);
    layoutIdMap.put(R.layout.view_pdp_component_shipping_content, 877);
    layoutIdMap.put(R.layout.view_pdp_component_shipping_description, 878);
    layoutIdMap.put(R.layout.view_pdp_component_shipping_detail, 879);
    layoutIdMap.put(R.layout.view_pdp_component_simple_notice, 880);
    layoutIdMap.put(R.layout.view_pdp_component_simple_text_banner, 881);
    layoutIdMap.put(R.layout.view_pdp_component_single_horizontal_card_group, 882);
    layoutIdMap.put(R.layout.view_pdp_component_style_review_group, 883);
    layoutIdMap.put(R.layout.view_pdp_component_style_review_group_content, 884);
    layoutIdMap.put(R.layout.view_pdp_component_style_review_group_item, 885);
    layoutIdMap.put(R.layout.view_pdp_component_text_link, 886);
    layoutIdMap.put(R.layout.view_pdp_component_text_with_image, 887);
    layoutIdMap.put(R.layout.view_pdp_component_title_with_product_summary, 888);
    layoutIdMap.put(R.layout.view_pdp_component_vertical_group_card_skeleton, 889);
    layoutIdMap.put(R.layout.view_pdp_component_vertical_group_skeleton, 890);
    layoutIdMap.put(R.layout.view_pdp_component_web_content, 891);
    layoutIdMap.put(R.layout.view_pdp_component_web_description, 892);
    layoutIdMap.put(R.layout.view_pdp_component_zigzin_shipping_banner, 893);
    layoutIdMap.put(R.layout.view_pdp_component_zigzin_shipping_group, 894);
    layoutIdMap.put(R.layout.view_pdp_empty_recommend, 895);
    layoutIdMap.put(R.layout.view_pdp_goods_card_item_skeleton, 896);
    layoutIdMap.put(R.layout.view_pdp_goods_group_skeleton, 897);
    layoutIdMap.put(R.layout.view_pdp_horizontal_card_group_skeleton, 898);
    layoutIdMap.put(R.layout.view_pdp_horizontal_card_item_skeleton, 899);
    layoutIdMap.put(R.layout.view_pdp_shipping_location, 900);
    layoutIdMap.put(R.layout.view_pdp_thumbnail_content_header_skeleton, 901);
    layoutIdMap.put(R.layout.view_pdp_tooltip, 902);
    layoutIdMap.put(R.layout.view_prediction_challenge, 903);
    layoutIdMap.put(R.layout.view_product_review, 904);
    layoutIdMap.put(R.layout.view_ranking_benefit_group, 905);
    layoutIdMap.put(R.layout.view_review_body_info_option_list, 906);
    layoutIdMap.put(R.layout.view_review_edit_video, 907);
    layoutIdMap.put(R.layout.view_review_list_filter_bar, 908);
    layoutIdMap.put(R.layout.view_review_photo_grid, 909);
    layoutIdMap.put(R.layout.view_review_video, 910);
    layoutIdMap.put(R.layout.view_review_writing_body_option_list, 911);
    layoutIdMap.put(R.layout.view_saved_product_category_text_tab_item, 912);
    layoutIdMap.put(R.layout.view_search_item_keyword_carousel, 913);
    layoutIdMap.put(R.layout.view_searched_shop_carousel, 914);
    layoutIdMap.put(R.layout.view_sort_and_column, 915);
    layoutIdMap.put(R.layout.view_style_carousel_more, 916);
    layoutIdMap.put(R.layout.view_toolbar_sort_and_column, 917);
    // The view_ux_ layouts take 918 through 1000, which is 83 entries. Note that "view_ux_" sorts
    // after "view_toolbar_" and "view_style_", so these come last among the view_ names here.
    layoutIdMap.put(R.layout.view_ux_best_product_carousel, 918);
    layoutIdMap.put(R.layout.view_ux_best_product_carousel_content, 919);
    layoutIdMap.put(R.layout.view_ux_brand_chip_product_group, 920);
    layoutIdMap.put(R.layout.view_ux_check_list_selection_item, 921);
    layoutIdMap.put(R.layout.view_ux_chip_button_carousel, 922);
    layoutIdMap.put(R.layout.view_ux_chip_button_carousel_content, 923);
    layoutIdMap.put(R.layout.view_ux_common_video, 924);
    layoutIdMap.put(R.layout.view_ux_filter_chip, 925);
    layoutIdMap.put(R.layout.view_ux_full_width_entry_banner, 926);
    layoutIdMap.put(R.layout.view_ux_item_ad_banner_card, 927);
    layoutIdMap.put(R.layout.view_ux_item_ad_banner_card_state, 928);
    layoutIdMap.put(R.layout.view_ux_item_ad_display_xmid_banner, 929);
    layoutIdMap.put(R.layout.view_ux_item_ad_display_xmid_banner_state, 930);
    layoutIdMap.put(R.layout.view_ux_item_background_entry_banner, 931);
    layoutIdMap.put(R.layout.view_ux_item_benefits_card, 932);
    layoutIdMap.put(R.layout.view_ux_item_business_information_footer, 933);
    layoutIdMap.put(R.layout.view_ux_item_category, 934);
    layoutIdMap.put(R.layout.view_ux_item_category_detail, 935);
    layoutIdMap.put(R.layout.view_ux_item_category_search_filter, 936);
    layoutIdMap.put(R.layout.view_ux_item_category_tab, 937);
    layoutIdMap.put(R.layout.view_ux_item_check_button_and_sorting, 938);
    layoutIdMap.put(R.layout.view_ux_item_chip_and_sorting, 939);
    layoutIdMap.put(R.layout.view_ux_item_chip_button, 940);
    layoutIdMap.put(R.layout.view_ux_item_chip_button_and_product_list_group, 941);
    layoutIdMap.put(R.layout.view_ux_item_chip_button_and_product_list_group_state, 942);
    layoutIdMap.put(R.layout.view_ux_item_chip_button_grid_group, 943);
    layoutIdMap.put(R.layout.view_ux_item_dr_product_carousel_group, 944);
    layoutIdMap.put(R.layout.view_ux_item_dr_product_carousel_group_state, 945);
    layoutIdMap.put(R.layout.view_ux_item_error_view, 946);
    layoutIdMap.put(R.layout.view_ux_item_full_lookbook, 947);
    layoutIdMap.put(R.layout.view_ux_item_full_width_image_banner_pager, 948);
    layoutIdMap.put(R.layout.view_ux_item_full_width_image_banner_pager_item, 949);
    // An "_old" variant sorts directly after its base name plus any longer suffixes that share the
    // prefix. Here 948 is the pager, 949 its item, 950 the old item and 951 the old pager.
    // Renaming either one moves its position relative to the other.
    layoutIdMap.put(R.layout.view_ux_item_full_width_image_banner_pager_item_old, 950);
    layoutIdMap.put(R.layout.view_ux_item_full_width_image_banner_pager_old, 951);
    layoutIdMap.put(R.layout.view_ux_item_goods_card, 952);
    layoutIdMap.put(R.layout.view_ux_item_goods_carousel, 953);
    layoutIdMap.put(R.layout.view_ux_item_goods_carousel_goods_card, 954);
    layoutIdMap.put(R.layout.view_ux_item_goods_carousel_more, 955);
    layoutIdMap.put(R.layout.view_ux_item_goods_grid_group, 956);
    layoutIdMap.put(R.layout.view_ux_item_goods_grid_group_state, 957);
    layoutIdMap.put(R.layout.view_ux_item_goods_group, 958);
    layoutIdMap.put(R.layout.view_ux_item_image_banner_and_list, 959);
    layoutIdMap.put(R.layout.view_ux_item_image_banner_pager, 960);
    layoutIdMap.put(R.layout.view_ux_item_image_banner_pager_state, 961);
    layoutIdMap.put(R.layout.view_ux_item_image_card, 962);
    layoutIdMap.put(R.layout.view_ux_item_line_with_margin, 963);
    layoutIdMap.put(R.layout.view_ux_item_look_book, 964);
    layoutIdMap.put(R.layout.view_ux_item_medium_error, 965);
    layoutIdMap.put(R.layout.view_ux_item_no_result, 966);
    layoutIdMap.put(R.layout.view_ux_item_personalized_recommend_error_view, 967);
    layoutIdMap.put(R.layout.view_ux_item_product_list_grid_group, 968);
    layoutIdMap.put(R.layout.view_ux_item_product_list_grid_group_item, 969);
    layoutIdMap.put(R.layout.view_ux_item_promotion_tc, 970);
    layoutIdMap.put(R.layout.view_ux_item_quick_menu, 971);
    layoutIdMap.put(R.layout.view_ux_item_search_quick_filter_group, 972);
    layoutIdMap.put(R.layout.view_ux_item_search_result_toggle_filter, 973);
    layoutIdMap.put(R.layout.view_ux_item_searched_shop_carousel, 974);
    layoutIdMap.put(R.layout.view_ux_item_segment_tab, 975);
    layoutIdMap.put(R.layout.view_ux_item_selection_and_sorting, 976);
    layoutIdMap.put(R.layout.view_ux_item_selection_and_sorting_toggle, 977);
    layoutIdMap.put(R.layout.view_ux_item_selection_and_sorting_toggle_checkbox, 978);
    layoutIdMap.put(R.layout.view_ux_item_shop_group, 979);
    layoutIdMap.put(R.layout.view_ux_item_shop_group_card_item, 980);
    layoutIdMap.put(R.layout.view_ux_item_shop_group_expandable, 981);
    layoutIdMap.put(R.layout.view_ux_item_single_button, 982);
    layoutIdMap.put(R.layout.view_ux_item_single_horizontal_card_group, 983);
    layoutIdMap.put(R.layout.view_ux_item_small_error, 984);
    layoutIdMap.put(R.layout.view_ux_item_sticky_holder_category, 985);
    layoutIdMap.put(R.layout.view_ux_item_sticky_holder_segment_tab, 986);
    layoutIdMap.put(R.layout.view_ux_item_sticky_holder_tab_scrollable_medium, 987);
    layoutIdMap.put(R.layout.view_ux_item_store_home_category_list_type, 988);
    layoutIdMap.put(R.layout.view_ux_item_store_search_trigger, 989);
    layoutIdMap.put(R.layout.view_ux_item_style, 990);
    layoutIdMap.put(R.layout.view_ux_item_tab_scrollable_medium, 991);
    layoutIdMap.put(R.layout.view_ux_item_text_and_more_button, 992);
    layoutIdMap.put(R.layout.view_ux_item_text_and_sorting, 993);
    layoutIdMap.put(R.layout.view_ux_item_text_title, 994);
    layoutIdMap.put(R.layout.view_ux_item_time_deal_card, 995);
    layoutIdMap.put(R.layout.view_ux_item_time_deal_card_image, 996);
    layoutIdMap.put(R.layout.view_ux_item_title, 997);
    layoutIdMap.put(R.layout.view_ux_item_toolbar, 998);
    layoutIdMap.put(R.layout.view_ux_item_vertical_goods_card, 999);
    // This is the last value in this method: 1000. A layout added after it in name order takes
    // 1001. Every position from 501 up is already used, so inserting earlier renumbers from the
    // insertion point onward.
    layoutIdMap.put(R.layout.view_ux_item_video_banner_pager_item, 1000);
  }
}
