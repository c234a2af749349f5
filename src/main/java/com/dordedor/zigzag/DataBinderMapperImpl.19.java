package com.dordedor.zigzag;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.ChipBinding;
import com.dordedor.zigzag.databinding.ItemSelectableTextBinding;
import com.dordedor.zigzag.databinding.ToolbarContentBinding;
import com.dordedor.zigzag.databinding.UxVideoBannerBinding2;
import com.dordedor.zigzag.databinding.RecyclerViewBinding;
import com.dordedor.zigzag.databinding.DotLoaderBinding;
import com.dordedor.zigzag.databinding.LoginBinding;
import com.dordedor.zigzag.databinding.NestedWebViewBinding;
import com.dordedor.zigzag.databinding.HighlightBannerViewBinding;
import com.dordedor.zigzag.databinding.ImageTitleBinding;
import com.dordedor.zigzag.databinding.FilterListLayoutBinding;
import com.dordedor.zigzag.databinding.LiveEndedBannerItemBinding;
import com.dordedor.zigzag.databinding.PriceDiscountBinding;
import com.dordedor.zigzag.databinding.SearchFormQuickMenuItemBinding;
import com.dordedor.zigzag.databinding.ButtonCardBinding;
import com.dordedor.zigzag.databinding.BrowserActivityBinding;
import com.dordedor.zigzag.databinding.LiveBenefitGroupBinding;
import com.dordedor.zigzag.databinding.RankingListBinding;
import com.dordedor.zigzag.databinding.SuggestedKeywordsBinding;
import com.dordedor.zigzag.databinding.ImageTextCardBinding;
import com.dordedor.zigzag.databinding.LiveBenefitGroupBindingImpl;
import com.dordedor.zigzag.databinding.SegmentItemsBindingImpl;
import com.dordedor.zigzag.databinding.HtmlTextBindingImpl;
import com.dordedor.zigzag.databinding.ZpayCartBindingImpl;
import com.dordedor.zigzag.databinding.ProductItemInfoBinding;
import com.dordedor.zigzag.databinding.LiveBenefitHeaderBinding2;
import com.dordedor.zigzag.databinding.SearchResultCategoryTabBinding;
import com.dordedor.zigzag.databinding.IntegratedSearchListBinding;
import com.dordedor.zigzag.databinding.AlertDrawerBinding;
import com.dordedor.zigzag.databinding.LiveBenefitGoodsCardBindingImpl;
import com.dordedor.zigzag.databinding.DrawerInfoBinding;
import com.dordedor.zigzag.databinding.SecondaryButtonBinding;
import com.dordedor.zigzag.databinding.SearchFormGoodsCarouselBinding;
import com.dordedor.zigzag.databinding.QuaneTecBinding3;
import com.dordedor.zigzag.databinding.PopupDialogBinding;
import com.dordedor.zigzag.databinding.CarouselBannerBinding;
import com.dordedor.zigzag.databinding.SearchFormPopularKeywordBinding2;
import com.dordedor.zigzag.databinding.SegmentItemListBinding;
import com.dordedor.zigzag.databinding.TextTabCategoryItemBinding;
import com.dordedor.zigzag.databinding.PredictionChallengeViewBinding2;
import com.dordedor.zigzag.databinding.SearchFormHeaderDataBindingImpl;
import com.dordedor.zigzag.databinding.RecyclerViewDataBindingImpl;
import com.dordedor.zigzag.databinding.FilterTabItemBindingImpl;
import com.dordedor.zigzag.databinding.ThumbnailCheckBinding;
import com.dordedor.zigzag.databinding.QuickMenuItemBinding;
import com.dordedor.zigzag.databinding.CornerCardItemBinding;
import com.dordedor.zigzag.databinding.ZTextTabFilterItemWithLineBinding;
import com.dordedor.zigzag.databinding.ZpayOptionViewBinding;
import com.dordedor.zigzag.databinding.ZigzinCollapsingBinding;
import com.dordedor.zigzag.databinding.ReviewSummaryBinding;
import com.dordedor.zigzag.databinding.PromotionGaugeBarBinding;
import com.dordedor.zigzag.databinding.SearchFormRecentKeywordBinding;
import com.dordedor.zigzag.databinding.SearchFormChipBinding;
import com.dordedor.zigzag.databinding.SearchFormContentBinding;
import com.dordedor.zigzag.databinding.WebDialogBinding;
import com.dordedor.zigzag.databinding.LiveBenefitContentBannerBinding;
import com.dordedor.zigzag.databinding.ViewUxSearchFormBannerBinding;
import com.dordedor.zigzag.databinding.ViewUxSearchResultExtraHeaderBinding;

/**
 * Maps an internal layout id plus the root view's tag to a new binding instance. Each id is served
 * by exactly one of the two range methods. A matching id with a wrong tag throws. An id that no
 * case lists yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int FIRST_INDEX = 19;
  private static final int LAYOUT_GROUP_ID_20 = 20;

  // Creates the binding for layout ids 1001..1050 after checking the root view's tag.
  private final ViewDataBinding createBindingForFirstRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case can fall into the next despite the missing
    // breaks. There is no default branch: an id outside 1001..1050 skips the switch and reaches
    // the null return below.
    switch (internalId) {
      case 1001: {
        // Calling equals on the literal, not on the tag, means a null tag just fails the check and
        // reaches the throw instead of raising a NullPointerException. String.equals is also false
        // for any non-String tag, and the match is exact and case-sensitive. So
        // "layout/view_ux_item_web_0" passes for id 1002, while "layout/view_ux_item_web_1" or a
        // CharSequence holding the same text does not.
        if ("layout/view_ux_item_video_banner_pager_item_old_0".equals(tag)) {
          return new UxVideoBannerBinding2(component, view);
        }
        // A known id with the wrong tag is an error rather than a null result. The caller can tell
        // "this layout doesn't match this view" apart from "this id isn't handled here". String
        // concatenation prints a null tag as "null", so the message never fails while it is being
        // built.
        throw new IllegalArgumentException("The tag for view_ux_item_video_banner_pager_item_old is invalid. Received: " + tag);
      }
      case 1002: {
        if ("layout/view_ux_item_web_0".equals(tag)) {
          return new NestedWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_web is invalid. Received: " + tag);
      }
      case 1003: {
        if ("layout/view_ux_live_benefit_banner_content_item_0".equals(tag)) {
          return new LiveBenefitContentBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_banner_content_item is invalid. Received: " + tag);
      }
      case 1004: {
        if ("layout/view_ux_live_benefit_banner_ended_item_0".equals(tag)) {
          return new LiveEndedBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_banner_ended_item is invalid. Received: " + tag);
      }
      case 1005: {
        if ("layout/view_ux_live_benefit_group_0".equals(tag)) {
          return new LiveBenefitGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_group is invalid. Received: " + tag);
      }
      case 1006: {
        if ("layout/view_ux_live_benefit_header_0".equals(tag)) {
          return new LiveBenefitGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_header is invalid. Received: " + tag);
      }
      case 1007: {
        if ("layout/view_ux_live_benefit_header_ended_0".equals(tag)) {
          return new LiveBenefitHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_header_ended is invalid. Received: " + tag);
      }
      case 1008: {
        if ("layout/view_ux_live_benefit_product_card_item_0".equals(tag)) {
          return new LiveBenefitGoodsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_product_card_item is invalid. Received: " + tag);
      }
      case 1009: {
        if ("layout/view_ux_lottie_banner_with_landing_button_0".equals(tag)) {
          return new SecondaryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_lottie_banner_with_landing_button is invalid. Received: " + tag);
      }
      case 1010: {
        if ("layout/view_ux_lottie_banner_with_landing_button_state_0".equals(tag)) {
          return new CarouselBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_lottie_banner_with_landing_button_state is invalid. Received: " + tag);
      }
      case 1011: {
        if ("layout/view_ux_prediction_challenge_0".equals(tag)) {
          return new PredictionChallengeViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_prediction_challenge is invalid. Received: " + tag);
      }
      case 1012: {
        if ("layout/view_ux_prediction_challenge_item_0".equals(tag)) {
          return new ThumbnailCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_prediction_challenge_item is invalid. Received: " + tag);
      }
      case 1013: {
        if ("layout/view_ux_product_review_summary_0".equals(tag)) {
          return new ReviewSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_product_review_summary is invalid. Received: " + tag);
      }
      case 1014: {
        if ("layout/view_ux_product_review_summary_list_item_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_product_review_summary_list_item is invalid. Received: " + tag);
      }
      case 1015: {
        if ("layout/view_ux_promotion_floating_banner_0".equals(tag)) {
          return new HighlightBannerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_promotion_floating_banner is invalid. Received: " + tag);
      }
      case 1016: {
        if ("layout/view_ux_promotion_gauge_bar_detail_0".equals(tag)) {
          return new PromotionGaugeBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_promotion_gauge_bar_detail is invalid. Received: " + tag);
      }
      case 1017: {
        if ("layout/view_ux_promotion_gauge_bar_step_item_0".equals(tag)) {
          return new PriceDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_promotion_gauge_bar_step_item is invalid. Received: " + tag);
      }
      case 1018: {
        if ("layout/view_ux_ranking_product_list_grid_group_0".equals(tag)) {
          return new RankingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_ranking_product_list_grid_group is invalid. Received: " + tag);
      }
      case 1019: {
        if ("layout/view_ux_ranking_segment_tab_0".equals(tag)) {
          return new SegmentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_ranking_segment_tab is invalid. Received: " + tag);
      }
      case 1020: {
        if ("layout/view_ux_search_category_sub_category_item_0".equals(tag)) {
          return new SearchResultCategoryTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_category_sub_category_item is invalid. Received: " + tag);
      }
      case 1021: {
        if ("layout/view_ux_search_form_banner_0".equals(tag)) {
          return new ViewUxSearchFormBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_banner is invalid. Received: " + tag);
      }
      case 1022: {
        if ("layout/view_ux_search_form_goods_group_0".equals(tag)) {
          return new SearchFormGoodsCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_goods_group is invalid. Received: " + tag);
      }
      case 1023: {
        if ("layout/view_ux_search_form_popular_keyword_0".equals(tag)) {
          return new SearchFormPopularKeywordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_popular_keyword is invalid. Received: " + tag);
      }
      case 1024: {
        if ("layout/view_ux_search_form_quick_menu_0".equals(tag)) {
          return new SearchFormHeaderDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_quick_menu is invalid. Received: " + tag);
      }
      case 1025: {
        if ("layout/view_ux_search_form_quick_menu_item_0".equals(tag)) {
          return new QuickMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_quick_menu_item is invalid. Received: " + tag);
      }
      case 1026: {
        if ("layout/view_ux_search_form_recent_keyword_0".equals(tag)) {
          return new SearchFormRecentKeywordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_recent_keyword is invalid. Received: " + tag);
      }
      case 1027: {
        if ("layout/view_ux_search_form_recent_keyword_item_0".equals(tag)) {
          return new ChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_recent_keyword_item is invalid. Received: " + tag);
      }
      case 1028: {
        if ("layout/view_ux_search_form_segment_keyword_0".equals(tag)) {
          return new SearchFormChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_segment_keyword is invalid. Received: " + tag);
      }
      case 1029: {
        if ("layout/view_ux_search_form_store_quick_menu_0".equals(tag)) {
          return new SearchFormContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_store_quick_menu is invalid. Received: " + tag);
      }
      case 1030: {
        if ("layout/view_ux_search_form_store_quick_menu_item_0".equals(tag)) {
          return new SearchFormQuickMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_store_quick_menu_item is invalid. Received: " + tag);
      }
      case 1031: {
        if ("layout/view_ux_search_form_suggested_keyword_0".equals(tag)) {
          return new SuggestedKeywordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_suggested_keyword is invalid. Received: " + tag);
      }
      case 1032: {
        if ("layout/view_ux_search_keyword_guide_0".equals(tag)) {
          return new HtmlTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_keyword_guide is invalid. Received: " + tag);
      }
      case 1033: {
        if ("layout/view_ux_search_popular_keyword_page_0".equals(tag)) {
          return new IntegratedSearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_popular_keyword_page is invalid. Received: " + tag);
      }
      case 1034: {
        if ("layout/view_ux_search_result_extra_header_0".equals(tag)) {
          return new ViewUxSearchResultExtraHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_result_extra_header is invalid. Received: " + tag);
      }
      case 1035: {
        if ("layout/view_ux_single_banner_0".equals(tag)) {
          return new QuaneTecBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_single_banner is invalid. Received: " + tag);
      }
      case 1036: {
        if ("layout/view_ux_sticky_holder_ranking_segment_tab_0".equals(tag)) {
          return new SegmentItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_sticky_holder_ranking_segment_tab is invalid. Received: " + tag);
      }
      case 1037: {
        if ("layout/view_ux_store_custom_category_list_0".equals(tag)) {
          return new RecyclerViewDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_store_custom_category_list is invalid. Received: " + tag);
      }
      case 1038: {
        if ("layout/view_ux_store_home_custom_category_0".equals(tag)) {
          return new CornerCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_store_home_custom_category is invalid. Received: " + tag);
      }
      case 1039: {
        if ("layout/view_ux_text_chip_rounded_0".equals(tag)) {
          return new ItemSelectableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_text_chip_rounded is invalid. Received: " + tag);
      }
      case 1040: {
        if ("layout/view_zigzag_ofw_indicator_0".equals(tag)) {
          return new DotLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zigzag_ofw_indicator is invalid. Received: " + tag);
      }
      case 1041: {
        if ("layout/view_zigzin_tooltip_0".equals(tag)) {
          // This constructor takes an array of root views, so the single root view is wrapped in a
          // one-element array. The other cases pass the view directly. Changing this case to the
          // plain form, or another case to the array form, only works if that binding class has a
          // matching constructor.
          return new ImageTitleBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_zigzin_tooltip is invalid. Received: " + tag);
      }
      case 1042: {
        if ("layout/webview_bottom_sheet_dialog_0".equals(tag)) {
          return new WebDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 1043: {
        if ("layout/widget_pair_floating_button_0".equals(tag)) {
          return new ButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_pair_floating_button is invalid. Received: " + tag);
      }
      case 1044: {
        if ("layout/widget_shop_open_floating_button_0".equals(tag)) {
          return new ImageTextCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_shop_open_floating_button is invalid. Received: " + tag);
      }
      case 1045: {
        if ("layout/widget_zpay_cart_button_wrapper_0".equals(tag)) {
          return new ZpayCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_zpay_cart_button_wrapper is invalid. Received: " + tag);
      }
      case 1046: {
        if ("layout/z_bottom_sheet_0".equals(tag)) {
          return new AlertDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for z_bottom_sheet is invalid. Received: " + tag);
      }
      case 1047: {
        if ("layout/z_info_bottom_sheet_0".equals(tag)) {
          return new DrawerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for z_info_bottom_sheet is invalid. Received: " + tag);
      }
      case 1048: {
        if ("layout/z_modal_0".equals(tag)) {
          return new PopupDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for z_modal is invalid. Received: " + tag);
      }
      case 1049: {
        if ("layout/z_text_tab_category_item_0".equals(tag)) {
          return new TextTabCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for z_text_tab_category_item is invalid. Received: " + tag);
      }
      case 1050: {
        if ("layout/z_text_tab_filter_item_0".equals(tag)) {
          return new FilterTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for z_text_tab_filter_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 1001..1050, because every listed case returns or throws
    // first. Callers must treat null as "not handled here" and may try the other range. An id of
    // 1051 passed here returns null, not an exception.
    return null;
  }

  // Creates the binding for layout ids 1051..1058 after checking the root view's tag.
  private final ViewDataBinding createBindingForSecondRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch covers only 1051..1058 and, like the first one, has no default branch. A new
    // layout id above 1058 needs its own case here, or in another range method. Without one, it
    // quietly produces null instead of a binding or an error.
    switch (internalId) {
      case 1051: {
        if ("layout/z_text_tab_filter_item_with_line_0".equals(tag)) {
          return new ZTextTabFilterItemWithLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for z_text_tab_filter_item_with_line is invalid. Received: " + tag);
      }
      case 1052: {
        if ("layout/zigzag_account_login_activity_0".equals(tag)) {
          return new ToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zigzag_account_login_activity is invalid. Received: " + tag);
      }
      case 1053: {
        if ("layout/zigzag_account_login_fragment_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zigzag_account_login_fragment is invalid. Received: " + tag);
      }
      case 1054: {
        if ("layout/zigzin_categorized_items_activity_0".equals(tag)) {
          return new ZigzinCollapsingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zigzin_categorized_items_activity is invalid. Received: " + tag);
      }
      case 1055: {
        if ("layout/zigzin_saved_shop_items_activity_0".equals(tag)) {
          return new FilterListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zigzin_saved_shop_items_activity is invalid. Received: " + tag);
      }
      case 1056: {
        if ("layout/zpay_browser_activity_0".equals(tag)) {
          return new BrowserActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zpay_browser_activity is invalid. Received: " + tag);
      }
      case 1057: {
        if ("layout/zpay_option_view_0".equals(tag)) {
          // Same array form as for view_zigzin_tooltip: the one root view goes in as a
          // single-element array because this binding's constructor takes View[].
          return new ZpayOptionViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for zpay_option_view is invalid. Received: " + tag);
      }
      case 1058: {
        if ("layout/zpay_product_bar_0".equals(tag)) {
          return new ProductItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zpay_product_bar is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 1051..1058, including ids that the first range method handles.
    // Passing 1001 here gives null even if the tag is valid, so the id must be routed to the
    // method whose range contains it.
    return null;
  }
}
