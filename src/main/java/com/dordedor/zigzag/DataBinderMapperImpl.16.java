package com.dordedor.zigzag;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.AdBannerCardBinding2;
import com.dordedor.zigzag.databinding.AdBannerCardBinding3;
import com.dordedor.zigzag.databinding.BannerBinding;
import com.dordedor.zigzag.databinding.BenefitsCardBinding2;
import com.dordedor.zigzag.databinding.BestProductCarouselBinding2;
import com.dordedor.zigzag.databinding.BrandChipProductGroupBinding2;
import com.dordedor.zigzag.databinding.BusinessInformationBinding3;
import com.dordedor.zigzag.databinding.CategoryDetailItemBinding;
import com.dordedor.zigzag.databinding.CategoryFilterBinding2;
import com.dordedor.zigzag.databinding.CategoryTabBinding;
import com.dordedor.zigzag.databinding.ChipButtonAndProductListGroupBinding;
import com.dordedor.zigzag.databinding.ChipButtonCarouselBindingImpl;
import com.dordedor.zigzag.databinding.ChipCarouselBinding;
import com.dordedor.zigzag.databinding.ChipContainerBinding;
import com.dordedor.zigzag.databinding.ChipProductGroupBinding;
import com.dordedor.zigzag.databinding.ChipSubmitBinding;
import com.dordedor.zigzag.databinding.ChipSuggestionBinding;
import com.dordedor.zigzag.databinding.ConstraintItemBinding;
import com.dordedor.zigzag.databinding.ContentHeaderListBindingImpl;
import com.dordedor.zigzag.databinding.DRProductCarouselGroupBinding;
import com.dordedor.zigzag.databinding.EmptyViewMediumBinding4;
import com.dordedor.zigzag.databinding.FilterChipBinding;
import com.dordedor.zigzag.databinding.HeaderListBinding;
import com.dordedor.zigzag.databinding.ImageGridItemBindingImpl;
import com.dordedor.zigzag.databinding.ImageTextItemBinding2;
import com.dordedor.zigzag.databinding.KeywordListBinding;
import com.dordedor.zigzag.databinding.LazyProductCarouselGroupBinding;
import com.dordedor.zigzag.databinding.ListSectionBinding;
import com.dordedor.zigzag.databinding.PredictionChallengeBinding;
import com.dordedor.zigzag.databinding.ProductCarouselHeaderBinding;
import com.dordedor.zigzag.databinding.ProductDetailGoodsCardBinding;
import com.dordedor.zigzag.databinding.ProductImageBinding;
import com.dordedor.zigzag.databinding.RelatedFooterButtonBinding;
import com.dordedor.zigzag.databinding.ReviewActionButtonsBinding;
import com.dordedor.zigzag.databinding.ReviewChipListBindingImpl;
import com.dordedor.zigzag.databinding.ReviewVideoBinding;
import com.dordedor.zigzag.databinding.ReviewVideoEditBinding;
import com.dordedor.zigzag.databinding.SearchStoreInfoListBinding;
import com.dordedor.zigzag.databinding.SearchedGoodsFilterBinding;
import com.dordedor.zigzag.databinding.SelectableItemBinding;
import com.dordedor.zigzag.databinding.QuaneTecBindingImpl;
import com.dordedor.zigzag.databinding.SkeletonTitleViewBinding;
import com.dordedor.zigzag.databinding.SortAndColumnBinding;
import com.dordedor.zigzag.databinding.UxCommonItemBinding;
import com.dordedor.zigzag.databinding.UxImageBannerBinding;
import com.dordedor.zigzag.databinding.UxLazyBannerBinding;
import com.dordedor.zigzag.databinding.VideoThumbnailBinding;
import com.dordedor.zigzag.databinding.ViewSavedProductCategoryTextTabItemBinding;
import com.dordedor.zigzag.databinding.ViewUxImageBannerBinding;
import com.dordedor.zigzag.databinding.ViewsMergeBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the binding class that wraps the
 * view. A binding is created only when both the id and the tag agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Matches the number in getDataBinderOfGroup16. The ids that method accepts run from 901 to 950.
   */
  private static final int BINDING_GROUP = 16;

  // Creates the binding for layouts 901 to 950 after checking the view's tag.
  private final ViewDataBinding getDataBinderOfGroup16(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case handles one id and returns or throws inside its own block, so no case falls
    // through into the next. A new id needs its own block with its own tag check and its own
    // throw.
    switch(localizedLayoutId) {
      case 901: {
        // Calling equals on the literal means a null tag compares false instead of throwing
        // NullPointerException. A view with no tag still ends in the IllegalArgumentException
        // below, with "Received: null" in the message.
        if ("layout/view_pdp_thumbnail_content_header_skeleton_0".equals(tag)) {
          return new SkeletonTitleViewBinding(component, view);
        }
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix, while
        // the message names the layout without them. A tag for the same layout with any other
        // suffix also lands here.
        throw new IllegalArgumentException("The tag for view_pdp_thumbnail_content_header_skeleton is invalid. Received: " + tag);
      }
      case 902: {
        if ("layout/view_pdp_tooltip_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array. Other cases pass the view itself. When a case is moved or
          // edited, the argument form must follow the constructor of the class it creates.
          return new ViewsMergeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_pdp_tooltip is invalid. Received: " + tag);
      }
      case 903: {
        if ("layout/view_prediction_challenge_0".equals(tag)) {
          return new PredictionChallengeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prediction_challenge is invalid. Received: " + tag);
      }
      case 904: {
        if ("layout/view_product_review_0".equals(tag)) {
          return new ProductDetailGoodsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_review is invalid. Received: " + tag);
      }
      case 905: {
        if ("layout/view_ranking_benefit_group_0".equals(tag)) {
          return new ListSectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ranking_benefit_group is invalid. Received: " + tag);
      }
      case 906: {
        if ("layout/view_review_body_info_option_list_0".equals(tag)) {
          return new ChipSubmitBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_body_info_option_list is invalid. Received: " + tag);
      }
      case 907: {
        if ("layout/view_review_edit_video_0".equals(tag)) {
          return new ReviewVideoEditBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_edit_video is invalid. Received: " + tag);
      }
      case 908: {
        if ("layout/view_review_list_filter_bar_0".equals(tag)) {
          return new SelectableItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_list_filter_bar is invalid. Received: " + tag);
      }
      case 909: {
        if ("layout/view_review_photo_grid_0".equals(tag)) {
          return new ContentHeaderListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_photo_grid is invalid. Received: " + tag);
      }
      case 910: {
        if ("layout/view_review_video_0".equals(tag)) {
          return new ReviewVideoBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_video is invalid. Received: " + tag);
      }
      case 911: {
        if ("layout/view_review_writing_body_option_list_0".equals(tag)) {
          return new ChipContainerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_writing_body_option_list is invalid. Received: " + tag);
      }
      case 912: {
        if ("layout/view_saved_product_category_text_tab_item_0".equals(tag)) {
          return new ViewSavedProductCategoryTextTabItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_saved_product_category_text_tab_item is invalid. Received: " + tag);
      }
      case 913: {
        if ("layout/view_search_item_keyword_carousel_0".equals(tag)) {
          return new KeywordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_item_keyword_carousel is invalid. Received: " + tag);
      }
      case 914: {
        if ("layout/view_searched_shop_carousel_0".equals(tag)) {
          return new SearchStoreInfoListBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_searched_shop_carousel is invalid. Received: " + tag);
      }
      case 915: {
        if ("layout/view_sort_and_column_0".equals(tag)) {
          // The binding class is chosen by id, not by layout name. Here view_sort_and_column gets
          // ReviewActionButtonsBinding, while view_ux_item_check_button_and_sorting gets
          // SortAndColumnBinding in case 938. A class name is no guide to which layout it serves,
          // so check the case before changing either class.
          return new ReviewActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_and_column is invalid. Received: " + tag);
      }
      case 916: {
        if ("layout/view_style_carousel_more_0".equals(tag)) {
          return new ImageGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_style_carousel_more is invalid. Received: " + tag);
      }
      case 917: {
        if ("layout/view_toolbar_sort_and_column_0".equals(tag)) {
          return new RelatedFooterButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_sort_and_column is invalid. Received: " + tag);
      }
      case 918: {
        if ("layout/view_ux_best_product_carousel_0".equals(tag)) {
          return new BestProductCarouselBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_best_product_carousel is invalid. Received: " + tag);
      }
      case 919: {
        if ("layout/view_ux_best_product_carousel_content_0".equals(tag)) {
          return new ProductCarouselHeaderBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ux_best_product_carousel_content is invalid. Received: " + tag);
      }
      case 920: {
        if ("layout/view_ux_brand_chip_product_group_0".equals(tag)) {
          return new BrandChipProductGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_brand_chip_product_group is invalid. Received: " + tag);
      }
      case 921: {
        if ("layout/view_ux_check_list_selection_item_0".equals(tag)) {
          return new ConstraintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_check_list_selection_item is invalid. Received: " + tag);
      }
      case 922: {
        if ("layout/view_ux_chip_button_carousel_0".equals(tag)) {
          return new ChipButtonCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_chip_button_carousel is invalid. Received: " + tag);
      }
      case 923: {
        if ("layout/view_ux_chip_button_carousel_content_0".equals(tag)) {
          return new ChipProductGroupBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ux_chip_button_carousel_content is invalid. Received: " + tag);
      }
      case 924: {
        if ("layout/view_ux_common_video_0".equals(tag)) {
          return new VideoThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_common_video is invalid. Received: " + tag);
      }
      case 925: {
        if ("layout/view_ux_filter_chip_0".equals(tag)) {
          return new FilterChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_filter_chip is invalid. Received: " + tag);
      }
      case 926: {
        if ("layout/view_ux_full_width_entry_banner_0".equals(tag)) {
          return new ImageTextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_full_width_entry_banner is invalid. Received: " + tag);
      }
      case 927: {
        if ("layout/view_ux_item_ad_banner_card_0".equals(tag)) {
          return new AdBannerCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_ad_banner_card is invalid. Received: " + tag);
      }
      case 928: {
        if ("layout/view_ux_item_ad_banner_card_state_0".equals(tag)) {
          // The "_state" layouts have their own ids and binding classes, separate from the layout
          // without the suffix (case 927 here). Swapping the two ids would hand a view the binding
          // built for the other layout's tag, and the tag check would then throw.
          return new AdBannerCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_ad_banner_card_state is invalid. Received: " + tag);
      }
      case 929: {
        if ("layout/view_ux_item_ad_display_xmid_banner_0".equals(tag)) {
          return new QuaneTecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_ad_display_xmid_banner is invalid. Received: " + tag);
      }
      case 930: {
        if ("layout/view_ux_item_ad_display_xmid_banner_state_0".equals(tag)) {
          return new UxLazyBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_ad_display_xmid_banner_state is invalid. Received: " + tag);
      }
      case 931: {
        if ("layout/view_ux_item_background_entry_banner_0".equals(tag)) {
          return new ProductImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_background_entry_banner is invalid. Received: " + tag);
      }
      case 932: {
        if ("layout/view_ux_item_benefits_card_0".equals(tag)) {
          return new BenefitsCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_benefits_card is invalid. Received: " + tag);
      }
      case 933: {
        if ("layout/view_ux_item_business_information_footer_0".equals(tag)) {
          return new BusinessInformationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_business_information_footer is invalid. Received: " + tag);
      }
      case 934: {
        if ("layout/view_ux_item_category_0".equals(tag)) {
          return new CategoryFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_category is invalid. Received: " + tag);
      }
      case 935: {
        if ("layout/view_ux_item_category_detail_0".equals(tag)) {
          return new CategoryDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_category_detail is invalid. Received: " + tag);
      }
      case 936: {
        if ("layout/view_ux_item_category_search_filter_0".equals(tag)) {
          return new SearchedGoodsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_category_search_filter is invalid. Received: " + tag);
      }
      case 937: {
        if ("layout/view_ux_item_category_tab_0".equals(tag)) {
          return new CategoryTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_category_tab is invalid. Received: " + tag);
      }
      case 938: {
        if ("layout/view_ux_item_check_button_and_sorting_0".equals(tag)) {
          return new SortAndColumnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_check_button_and_sorting is invalid. Received: " + tag);
      }
      case 939: {
        if ("layout/view_ux_item_chip_and_sorting_0".equals(tag)) {
          return new HeaderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_chip_and_sorting is invalid. Received: " + tag);
      }
      case 940: {
        if ("layout/view_ux_item_chip_button_0".equals(tag)) {
          return new ChipSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_chip_button is invalid. Received: " + tag);
      }
      case 941: {
        if ("layout/view_ux_item_chip_button_and_product_list_group_0".equals(tag)) {
          return new ChipButtonAndProductListGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_chip_button_and_product_list_group is invalid. Received: " + tag);
      }
      case 942: {
        if ("layout/view_ux_item_chip_button_and_product_list_group_state_0".equals(tag)) {
          return new ChipCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_chip_button_and_product_list_group_state is invalid. Received: " + tag);
      }
      case 943: {
        if ("layout/view_ux_item_chip_button_grid_group_0".equals(tag)) {
          return new ReviewChipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_chip_button_grid_group is invalid. Received: " + tag);
      }
      case 944: {
        if ("layout/view_ux_item_dr_product_carousel_group_0".equals(tag)) {
          return new DRProductCarouselGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_dr_product_carousel_group is invalid. Received: " + tag);
      }
      case 945: {
        if ("layout/view_ux_item_dr_product_carousel_group_state_0".equals(tag)) {
          return new LazyProductCarouselGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_dr_product_carousel_group_state is invalid. Received: " + tag);
      }
      case 946: {
        if ("layout/view_ux_item_error_view_0".equals(tag)) {
          return new EmptyViewMediumBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_error_view is invalid. Received: " + tag);
      }
      case 947: {
        if ("layout/view_ux_item_full_lookbook_0".equals(tag)) {
          return new UxCommonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_full_lookbook is invalid. Received: " + tag);
      }
      case 948: {
        if ("layout/view_ux_item_full_width_image_banner_pager_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_full_width_image_banner_pager is invalid. Received: " + tag);
      }
      case 949: {
        if ("layout/view_ux_item_full_width_image_banner_pager_item_0".equals(tag)) {
          return new ViewUxImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_full_width_image_banner_pager_item is invalid. Received: " + tag);
      }
      case 950: {
        if ("layout/view_ux_item_full_width_image_banner_pager_item_old_0".equals(tag)) {
          // The "_old" layout keeps its own id and binding class, apart from case 949. A view
          // tagged for one of the two layouts is rejected under the other's id.
          return new UxImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_full_width_image_banner_pager_item_old is invalid. Received: " + tag);
      }
    }
    // Only ids with no case reach this line. Every id from 901 to 950 either returns a binding or
    // throws, so null tells the caller the id is outside this range, not that the tag was wrong.
    return null;
  }
}
