package com.dordedor.zigzag;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps internal layout ids to their binding classes, accepting a view only when its layout tag
 * matches the one expected for that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int INTERNAL_LAYOUT_ID_12 = 12;

  // Creates the binding for internal layout ids 701-750 after checking the view's layout tag.
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int internalId,
                                               Object tag) {
    // Each case checks the tag before constructing anything, so a binding is never built over a
    // view whose tag names a different layout than the id claims. Case numbers rise with the
    // layout names in alphabetical order. A case whose number drifts from its tag is caught only
    // at run time, by the throw in that case.
    switch(internalId) {
      case 701: {
        // The literal is the receiver of equals, so a null tag returns false and reaches the throw
        // below instead of raising a NullPointerException. The match is exact: only the tag ending
        // in "_0" is accepted, and any other tag for the same layout name is rejected.
        if ("layout/shops_ranking_container_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopRankingBindingImpl(component, view);
        }
        // The message embeds the received tag, which prints as "null" when the view carried no
        // tag. This makes a wrong-layout call distinguishable from an untagged view in the log.
        throw new IllegalArgumentException("The tag for shops_ranking_container_fragment is invalid. Received: " + tag);
      }
      case 702: {
        if ("layout/shops_ranking_filter_header_0".equals(tag)) {
          // The binding class name does not follow the layout name here or in many cases below,
          // and some classes differ only by a numeric suffix. The tag string ties each id to its
          // layout, so trace a case by its tag rather than by the class it constructs.
          return new com.dordedor.zigzag.databinding.ButtonRecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_filter_header is invalid. Received: " + tag);
      }
      case 703: {
        if ("layout/shops_ranking_guide_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StarLottieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_guide_item is invalid. Received: " + tag);
      }
      case 704: {
        if ("layout/shops_ranking_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopsRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_item is invalid. Received: " + tag);
      }
      case 705: {
        if ("layout/shops_ranking_list_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopsRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_list_fragment is invalid. Received: " + tag);
      }
      case 706: {
        if ("layout/shops_ranking_list_header_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.NewBrandRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_list_header_item is invalid. Received: " + tag);
      }
      case 707: {
        if ("layout/shops_ranking_list_rolling_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_list_rolling_item is invalid. Received: " + tag);
      }
      case 708: {
        if ("layout/shops_ranking_update_info_header_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductCardActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_update_info_header is invalid. Received: " + tag);
      }
      case 709: {
        if ("layout/short_form_detail_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShortFormDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_detail_activity is invalid. Received: " + tag);
      }
      case 710: {
        if ("layout/short_form_detail_image_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShortFormProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_detail_image_fragment is invalid. Received: " + tag);
      }
      case 711: {
        if ("layout/short_form_detail_video_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShortFormVideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_detail_video_fragment is invalid. Received: " + tag);
      }
      case 712: {
        if ("layout/short_form_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShortFormContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_list_activity is invalid. Received: " + tag);
      }
      case 713: {
        if ("layout/short_form_list_tagged_product_list_dialog_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DialogProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_list_tagged_product_list_dialog_fragment is invalid. Received: " + tag);
      }
      case 714: {
        if ("layout/short_form_list_tagged_product_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.TaggedProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_list_tagged_product_list_item is invalid. Received: " + tag);
      }
      case 715: {
        if ("layout/short_form_list_video_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShortFormVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_list_video_fragment is invalid. Received: " + tag);
      }
      case 716: {
        if ("layout/short_form_tagged_product_list_dialog_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductListSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_tagged_product_list_dialog_fragment is invalid. Received: " + tag);
      }
      case 717: {
        if ("layout/short_form_tagged_product_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_tagged_product_list_item is invalid. Received: " + tag);
      }
      case 718: {
        if ("layout/signup_bottom_sheet_dialog_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SignupBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 719: {
        if ("layout/signup_completion_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.LottieMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_completion_fragment is invalid. Received: " + tag);
      }
      case 720: {
        if ("layout/similar_review_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_review_list_activity is invalid. Received: " + tag);
      }
      case 721: {
        if ("layout/similar_search_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.AppBarFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_search_activity is invalid. Received: " + tag);
      }
      case 722: {
        if ("layout/similar_search_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SimilarSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_search_fragment is invalid. Received: " + tag);
      }
      case 723: {
        if ("layout/similar_shop_list_bottom_sheet_dialog_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SimilarShopsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_shop_list_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 724: {
        if ("layout/simple_browser_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.WebBrowserBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_browser is invalid. Received: " + tag);
      }
      case 725: {
        if ("layout/simple_ddp_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.FragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_ddp_activity is invalid. Received: " + tag);
      }
      case 726: {
        if ("layout/simple_review_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SimpleReviewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_review_list_activity is invalid. Received: " + tag);
      }
      case 727: {
        if ("layout/simple_ux_page_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ToolbarFragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_ux_page_activity is invalid. Received: " + tag);
      }
      case 728: {
        if ("layout/social_login_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.NavHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_login_activity is invalid. Received: " + tag);
      }
      case 729: {
        if ("layout/social_mobile_tel_authorization_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.MobileAuthenticationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_mobile_tel_authorization_fragment is invalid. Received: " + tag);
      }
      case 730: {
        if ("layout/social_signup_form_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.EmailLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_signup_form_fragment is invalid. Received: " + tag);
      }
      case 731: {
        if ("layout/srp_category_tab_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.TextTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for srp_category_tab is invalid. Received: " + tag);
      }
      case 732: {
        if ("layout/srp_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.PromotionGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for srp_fragment is invalid. Received: " + tag);
      }
      case 733: {
        if ("layout/store_alarm_setting_bottom_sheet_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreAlarmSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_alarm_setting_bottom_sheet is invalid. Received: " + tag);
      }
      case 734: {
        if ("layout/store_alarm_setting_row_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.IconTitleLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_alarm_setting_row_layout is invalid. Received: " + tag);
      }
      case 735: {
        if ("layout/store_bookmark_view_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SelectedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_bookmark_view is invalid. Received: " + tag);
      }
      case 736: {
        if ("layout/store_home_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.PromotionGaugeBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_activity is invalid. Received: " + tag);
      }
      case 737: {
        if ("layout/store_home_category_detail_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreCategoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_category_detail_activity is invalid. Received: " + tag);
      }
      case 738: {
        if ("layout/store_home_coupon_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_coupon_layout is invalid. Received: " + tag);
      }
      case 739: {
        if ("layout/store_home_coupon_layout_content_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single inflated view
          // is wrapped in a one-element array. Cases 741 and 743 do the same, while every other
          // case passes the view directly.
          return new com.dordedor.zigzag.databinding.FourTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_home_coupon_layout_content is invalid. Received: " + tag);
      }
      case 740: {
        if ("layout/store_home_image_banner_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeImageBannerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_image_banner_item is invalid. Received: " + tag);
      }
      case 741: {
        if ("layout/store_home_image_banner_item_content_0".equals(tag)) {
          // As with 739, this constructor receives the view inside a one-element array, not the
          // bare view.
          return new com.dordedor.zigzag.databinding.UploadItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_home_image_banner_item_content is invalid. Received: " + tag);
      }
      case 742: {
        if ("layout/store_home_image_banner_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeImageBannerItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_image_banner_layout is invalid. Received: " + tag);
      }
      case 743: {
        if ("layout/store_home_image_banner_layout_content_0".equals(tag)) {
          // As with 739, this constructor receives the view inside a one-element array, not the
          // bare view.
          return new com.dordedor.zigzag.databinding.PageIndicatorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_home_image_banner_layout_content is invalid. Received: " + tag);
      }
      case 744: {
        if ("layout/store_home_navigation_page_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_navigation_page_activity is invalid. Received: " + tag);
      }
      case 745: {
        if ("layout/store_home_product_list_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_product_list_fragment is invalid. Received: " + tag);
      }
      case 746: {
        if ("layout/store_home_shop_info_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeShopInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_shop_info_layout is invalid. Received: " + tag);
      }
      case 747: {
        if ("layout/store_home_style_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ToolbarContainerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_style_activity is invalid. Received: " + tag);
      }
      case 748: {
        if ("layout/store_home_style_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_style_fragment is invalid. Received: " + tag);
      }
      case 749: {
        if ("layout/store_home_style_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.EpickUploadImageCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_style_list_item is invalid. Received: " + tag);
      }
      case 750: {
        if ("layout/store_info_view_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreShopInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_info_view is invalid. Received: " + tag);
      }
    }
    // Any id outside 701 to 750 ends here and yields null rather than an exception. A caller
    // therefore gets null for an unlisted id, while a listed id with a mismatched tag throws, and
    // the two failures reach it in different ways.
    return null;
  }
}
