package com.dordedor.zigzag;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.CodeCopyBarBindingImpl;
import com.dordedor.zigzag.databinding.EpickUploadSelectedProductBottomViewBindingImpl;
import com.dordedor.zigzag.databinding.MyGoodsAddTagLayoutBindingImpl;
import com.dordedor.zigzag.databinding.PdpSubTapItemBindingImpl;
import com.dordedor.zigzag.databinding.ProductCardSkeletonBindingImpl;
import com.dordedor.zigzag.databinding.PromotionGaugeViewBindingImpl;
import com.dordedor.zigzag.databinding.RangebarFilterBindingImpl;
import com.dordedor.zigzag.databinding.ReviewBestListViewBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyProfileLayoutBindingImpl;
import com.dordedor.zigzag.databinding.ReviewExpectedRewardViewBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListAbuseLayoutBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListItemAttachmentCarouselBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListItemAttachmentPagingLayoutBindingImpl;
import com.dordedor.zigzag.databinding.ReviewPredictionSummaryViewBindingImpl;
import com.dordedor.zigzag.databinding.ReviewProductTagSummaryViewBindingImpl;
import com.dordedor.zigzag.databinding.ReviewProfileDescriptionLayoutBindingImpl;
import com.dordedor.zigzag.databinding.ReviewRecommendationViewBindingImpl;
import com.dordedor.zigzag.databinding.ReviewSellerEventBannerViewBindingImpl;
import com.dordedor.zigzag.databinding.ReviewSellerEventSimpleBannerViewBindingImpl;
import com.dordedor.zigzag.databinding.ReviewSummaryViewBindingImpl;
import com.dordedor.zigzag.databinding.ReviewWritingCompleteReviewableListBindingImpl;
import com.dordedor.zigzag.databinding.SaleRaffleCarouselTimeViewBindingImpl;
import com.dordedor.zigzag.databinding.SearchInputViewBindingImpl;
import com.dordedor.zigzag.databinding.SearchedShopsShopAddRequestViewBindingImpl;
import com.dordedor.zigzag.databinding.ShopsRakingViewBindingImpl;
import com.dordedor.zigzag.databinding.StoreHomeCouponLayoutContentBindingImpl;
import com.dordedor.zigzag.databinding.StoreHomeImageBannerItemContentBindingImpl;
import com.dordedor.zigzag.databinding.StoreHomeImageBannerLayoutContentBindingImpl;
import com.dordedor.zigzag.databinding.TalkLoungePollLayoutBindingImpl;
import com.dordedor.zigzag.databinding.ViewBusinessInformationFooterBindingImpl;
import com.dordedor.zigzag.databinding.ViewExposedDropdownFieldBindingImpl;
import com.dordedor.zigzag.databinding.ViewHighlightBannerBindingImpl;
import com.dordedor.zigzag.databinding.ViewImageBannerAndListBindingImpl;
import com.dordedor.zigzag.databinding.ViewItemMypageWebBannerContentBindingImpl;
import com.dordedor.zigzag.databinding.ViewLookBookBindingImpl;
import com.dordedor.zigzag.databinding.ViewPdpComponentStyleReviewGroupContentBindingImpl;
import com.dordedor.zigzag.databinding.ViewPdpTooltipBindingImpl;
import com.dordedor.zigzag.databinding.ViewRankingBenefitGroupBindingImpl;
import com.dordedor.zigzag.databinding.ViewReviewBodyInfoOptionListBindingImpl;
import com.dordedor.zigzag.databinding.ViewReviewEditVideoBindingImpl;
import com.dordedor.zigzag.databinding.ViewReviewListFilterBarBindingImpl;
import com.dordedor.zigzag.databinding.ViewReviewPhotoGridBindingImpl;
import com.dordedor.zigzag.databinding.ViewReviewVideoBindingImpl;
import com.dordedor.zigzag.databinding.ViewReviewWritingBodyOptionListBindingImpl;
import com.dordedor.zigzag.databinding.ViewSavedProductCategoryTextTabItemBindingImpl;
import com.dordedor.zigzag.databinding.ViewSearchedShopCarouselBindingImpl;
import com.dordedor.zigzag.databinding.ViewUxBestProductCarouselContentBindingImpl;
import com.dordedor.zigzag.databinding.ViewUxChipButtonCarouselContentBindingImpl;
import com.dordedor.zigzag.databinding.ViewZigzinTooltipBindingImpl;
import com.dordedor.zigzag.databinding.ZpayOptionViewBindingImpl;
import java.util.HashMap;

/**
 * Resolves a binding class from a layout resource id and the root views' tag, and maps tag strings
 * back to layout ids. Each index handled here pairs with exactly one tag string and one binding
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int CODE_ONE = 1;

  private static final int CODE_TWO = 2;

  private static final int CODE_THREE = 3;

  private static final int CODE_FOUR = 4;

  private static final int CODE_FIVE = 5;

  private static final int CODE_LIMIT = 116;

  // Maps layout resource ids to the internal index used by getDataBinder.
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1058);

  /**
   * Builds the binding for a layout inflated as several root views. The first view carries the
   * tag, and every root view is passed to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Must come before views[0] is read. A null or empty array returns null rather than throwing.
    if (views == null || views.length == 0) {
		return null;
	}
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout this
    // mapper knows".
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive indices are looked up, so an unknown layout id falls through to the final null
    // return instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag set on the first root view decides whether the inflated views match the expected
      // layout. The other views' tags are never checked.
      final Object tag = views[0].getTag();
      // A known layout whose root has no tag is treated as a hard error, not as "no binding".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case order has no effect, since the labels are distinct ints. Every case either returns or
      // throws, so none falls through. An index present in layoutIdMap but missing here reaches
      // the null return.
      switch(localizedLayoutId) {
        // For example, a layoutId that maps to 553 only binds when the tag is exactly
        // "layout/review_profile_description_layout_0". Any other tag value throws, even a tag for
        // a different layout.
        case 553: {
          // equals is called on the literal, so a tag that is not a String never matches and leads
          // to the throw below.
          if("layout/review_profile_description_layout_0".equals(tag)) {
            return new ReviewProfileDescriptionLayoutBindingImpl(bindingComponent, views);
          }
          // The received tag is put into the message so a mismatch between the layout and its tag
          // can be traced.
          throw new IllegalArgumentException("The tag for review_profile_description_layout is invalid. Received: " + tag);
        }
        case 554: {
          if("layout/review_recommendation_view_0".equals(tag)) {
            return new ReviewRecommendationViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_recommendation_view is invalid. Received: " + tag);
        }
        case 816: {
          if("layout/view_highlight_banner_0".equals(tag)) {
            return new ViewHighlightBannerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_highlight_banner is invalid. Received: " + tag);
        }
        case 817: {
          if("layout/view_image_banner_and_list_0".equals(tag)) {
            return new ViewImageBannerAndListBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_image_banner_and_list is invalid. Received: " + tag);
        }
        case 826: {
          if("layout/view_item_mypage_web_banner_content_0".equals(tag)) {
            return new ViewItemMypageWebBannerContentBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_mypage_web_banner_content is invalid. Received: " + tag);
        }
        case 827: {
          if("layout/view_look_book_0".equals(tag)) {
            return new ViewLookBookBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_look_book is invalid. Received: " + tag);
        }
        // Cases are not in numeric order. Lookup does not depend on order, so new cases can go
        // anywhere as long as the index is unique.
        case 41: {
          if("layout/code_copy_bar_0".equals(tag)) {
            return new CodeCopyBarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for code_copy_bar is invalid. Received: " + tag);
        }
        case 294: {
          if("layout/epick_upload_selected_product_bottom_view_0".equals(tag)) {
            return new EpickUploadSelectedProductBottomViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for epick_upload_selected_product_bottom_view is invalid. Received: " + tag);
        }
        case 363: {
          if("layout/my_goods_add_tag_layout_0".equals(tag)) {
            return new MyGoodsAddTagLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for my_goods_add_tag_layout is invalid. Received: " + tag);
        }
        case 424: {
          if("layout/pdp_sub_tap_item_0".equals(tag)) {
            return new PdpSubTapItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for pdp_sub_tap_item is invalid. Received: " + tag);
        }
        case 433: {
          if("layout/product_card_skeleton_0".equals(tag)) {
            return new ProductCardSkeletonBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for product_card_skeleton is invalid. Received: " + tag);
        }
        case 441: {
          if("layout/promotion_gauge_view_0".equals(tag)) {
            return new PromotionGaugeViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for promotion_gauge_view is invalid. Received: " + tag);
        }
        case 444: {
          if("layout/rangebar_filter_0".equals(tag)) {
            return new RangebarFilterBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for rangebar_filter is invalid. Received: " + tag);
        }
        case 459: {
          if("layout/review_best_list_view_0".equals(tag)) {
            return new ReviewBestListViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_best_list_view is invalid. Received: " + tag);
        }
        case 473: {
          if("layout/review_detail_reply_profile_layout_0".equals(tag)) {
            return new ReviewDetailReplyProfileLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_detail_reply_profile_layout is invalid. Received: " + tag);
        }
        case 479: {
          if("layout/review_expected_reward_view_0".equals(tag)) {
            return new ReviewExpectedRewardViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_expected_reward_view is invalid. Received: " + tag);
        }
        case 491: {
          if("layout/review_list_abuse_layout_0".equals(tag)) {
            return new ReviewListAbuseLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_list_abuse_layout is invalid. Received: " + tag);
        }
        case 498: {
          if("layout/review_list_item_attachment_carousel_0".equals(tag)) {
            return new ReviewListItemAttachmentCarouselBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_list_item_attachment_carousel is invalid. Received: " + tag);
        }
        case 500: {
          if("layout/review_list_item_attachment_paging_layout_0".equals(tag)) {
            return new ReviewListItemAttachmentPagingLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_list_item_attachment_paging_layout is invalid. Received: " + tag);
        }
        case 544: {
          if("layout/review_prediction_summary_view_0".equals(tag)) {
            return new ReviewPredictionSummaryViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_prediction_summary_view is invalid. Received: " + tag);
        }
        case 551: {
          if("layout/review_product_tag_summary_view_0".equals(tag)) {
            return new ReviewProductTagSummaryViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_product_tag_summary_view is invalid. Received: " + tag);
        }
        case 574: {
          if("layout/review_writing_complete_reviewable_list_0".equals(tag)) {
            return new ReviewWritingCompleteReviewableListBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_writing_complete_reviewable_list is invalid. Received: " + tag);
        }
        case 609: {
          if("layout/sale_raffle_carousel_time_view_0".equals(tag)) {
            return new SaleRaffleCarouselTimeViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for sale_raffle_carousel_time_view is invalid. Received: " + tag);
        }
        case 661: {
          if("layout/search_input_view_0".equals(tag)) {
            return new SearchInputViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for search_input_view is invalid. Received: " + tag);
        }
        case 668: {
          if("layout/searched_shops_shop_add_request_view_0".equals(tag)) {
            return new SearchedShopsShopAddRequestViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for searched_shops_shop_add_request_view is invalid. Received: " + tag);
        }
        case 700: {
          if("layout/shops_raking_view_0".equals(tag)) {
            return new ShopsRakingViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for shops_raking_view is invalid. Received: " + tag);
        }
        case 739: {
          if("layout/store_home_coupon_layout_content_0".equals(tag)) {
            return new StoreHomeCouponLayoutContentBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for store_home_coupon_layout_content is invalid. Received: " + tag);
        }
        case 741: {
          if("layout/store_home_image_banner_item_content_0".equals(tag)) {
            return new StoreHomeImageBannerItemContentBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for store_home_image_banner_item_content is invalid. Received: " + tag);
        }
        case 743: {
          if("layout/store_home_image_banner_layout_content_0".equals(tag)) {
            return new StoreHomeImageBannerLayoutContentBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for store_home_image_banner_layout_content is invalid. Received: " + tag);
        }
        case 773: {
          if("layout/talk_lounge_poll_layout_0".equals(tag)) {
            return new TalkLoungePollLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for talk_lounge_poll_layout is invalid. Received: " + tag);
        }
        case 812: {
          if("layout/view_business_information_footer_0".equals(tag)) {
            return new ViewBusinessInformationFooterBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_business_information_footer is invalid. Received: " + tag);
        }
        case 814: {
          if("layout/view_exposed_dropdown_field_0".equals(tag)) {
            return new ViewExposedDropdownFieldBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_exposed_dropdown_field is invalid. Received: " + tag);
        }
        case 884: {
          if("layout/view_pdp_component_style_review_group_content_0".equals(tag)) {
            return new ViewPdpComponentStyleReviewGroupContentBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_pdp_component_style_review_group_content is invalid. Received: " + tag);
        }
        case 902: {
          if("layout/view_pdp_tooltip_0".equals(tag)) {
            return new ViewPdpTooltipBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_pdp_tooltip is invalid. Received: " + tag);
        }
        case 914: {
          if("layout/view_searched_shop_carousel_0".equals(tag)) {
            return new ViewSearchedShopCarouselBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_searched_shop_carousel is invalid. Received: " + tag);
        }
        case 919: {
          if("layout/view_ux_best_product_carousel_content_0".equals(tag)) {
            return new ViewUxBestProductCarouselContentBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_ux_best_product_carousel_content is invalid. Received: " + tag);
        }
        case 923: {
          if("layout/view_ux_chip_button_carousel_content_0".equals(tag)) {
            return new ViewUxChipButtonCarouselContentBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_ux_chip_button_carousel_content is invalid. Received: " + tag);
        }
        // The indices reach 1057, which is one below the 1058 capacity given to layoutIdMap and
        // layoutIds.
        case 1041: {
          if("layout/view_zigzin_tooltip_0".equals(tag)) {
            return new ViewZigzinTooltipBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_zigzin_tooltip is invalid. Received: " + tag);
        }
        case 1057: {
          if("layout/zpay_option_view_0".equals(tag)) {
            return new ZpayOptionViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for zpay_option_view is invalid. Received: " + tag);
        }
        case 557: {
          if("layout/review_seller_event_banner_view_0".equals(tag)) {
            return new ReviewSellerEventBannerViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_seller_event_banner_view is invalid. Received: " + tag);
        }
        case 558: {
          if("layout/review_seller_event_simple_banner_view_0".equals(tag)) {
            return new ReviewSellerEventSimpleBannerViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_seller_event_simple_banner_view is invalid. Received: " + tag);
        }
        case 559: {
          if("layout/review_summary_view_0".equals(tag)) {
            return new ReviewSummaryViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_summary_view is invalid. Received: " + tag);
        }
        case 905: {
          if("layout/view_ranking_benefit_group_0".equals(tag)) {
            return new ViewRankingBenefitGroupBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_ranking_benefit_group is invalid. Received: " + tag);
        }
        case 906: {
          if("layout/view_review_body_info_option_list_0".equals(tag)) {
            return new ViewReviewBodyInfoOptionListBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_body_info_option_list is invalid. Received: " + tag);
        }
        case 907: {
          if("layout/view_review_edit_video_0".equals(tag)) {
            return new ViewReviewEditVideoBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_edit_video is invalid. Received: " + tag);
        }
        case 908: {
          if("layout/view_review_list_filter_bar_0".equals(tag)) {
            return new ViewReviewListFilterBarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_list_filter_bar is invalid. Received: " + tag);
        }
        case 909: {
          if("layout/view_review_photo_grid_0".equals(tag)) {
            return new ViewReviewPhotoGridBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_photo_grid is invalid. Received: " + tag);
        }
        case 910: {
          if("layout/view_review_video_0".equals(tag)) {
            return new ViewReviewVideoBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_video is invalid. Received: " + tag);
        }
        case 911: {
          if("layout/view_review_writing_body_option_list_0".equals(tag)) {
            return new ViewReviewWritingBodyOptionListBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_writing_body_option_list is invalid. Received: " + tag);
        }
        case 912: {
          if("layout/view_saved_product_category_text_tab_item_0".equals(tag)) {
            return new ViewSavedProductCategoryTextTabItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_saved_product_category_text_tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown to layoutIdMap, or when its index has no case above.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It turns a tag string into a layout resource id,
   * with 0 meaning "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 and never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // Reading LayoutIdLookup here is what triggers its static initializer, so the table is only
    // built the first time a tag is looked up.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for a missing tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class, so the large HashMap is built lazily on first use rather than when
   * DataBinderMapperImpl loads. JVM class initialization runs the static block once, even if
   * several threads call getLayoutId at the same time.
   */
  private static class LayoutIdLookup {
    /**
     * The initial capacity of 1058 rounds up to a 2048-slot table. With the default 0.75 load
     * factor, it only resizes after 1536 entries.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1058);

    static {
      // Filling the table is split across three methods and runs in this order. If two of them put
      // the same key, HashMap.put keeps the later value, so the third call wins over the first.
      populateLayoutIdsFirst();
      populateLayoutIdsSecond();
      populateLayoutIdsThird();
    }
  }
}
