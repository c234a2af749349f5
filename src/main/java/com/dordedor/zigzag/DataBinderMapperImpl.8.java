package com.dordedor.zigzag;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.BannerMessageBinding;
import com.dordedor.zigzag.databinding.BottomSheetBinding;
import com.dordedor.zigzag.databinding.ButtonTertiaryGrayBinding;
import com.dordedor.zigzag.databinding.ContentHeaderBinding;
import com.dordedor.zigzag.databinding.ContentHeaderBinding4;
import com.dordedor.zigzag.databinding.DividerBinding;
import com.dordedor.zigzag.databinding.DividerHorizontal8Binding2;
import com.dordedor.zigzag.databinding.DividerHorizontalBinding;
import com.dordedor.zigzag.databinding.DividerHorizontalBinding2;
import com.dordedor.zigzag.databinding.ElementTextBinding;
import com.dordedor.zigzag.databinding.EmptyViewBinding2;
import com.dordedor.zigzag.databinding.FilterButtonBinding;
import com.dordedor.zigzag.databinding.ItemHeaderBinding;
import com.dordedor.zigzag.databinding.ItemListBinding2;
import com.dordedor.zigzag.databinding.MoreTitleBinding;
import com.dordedor.zigzag.databinding.OptionCheckBoxBinding;
import com.dordedor.zigzag.databinding.PhotoEditBinding;
import com.dordedor.zigzag.databinding.PlaceholderViewBinding2;
import com.dordedor.zigzag.databinding.PredictionSummaryHeaderBinding;
import com.dordedor.zigzag.databinding.ProductGroupListBinding;
import com.dordedor.zigzag.databinding.ProductItemBinding3;
import com.dordedor.zigzag.databinding.ReviewBinding;
import com.dordedor.zigzag.databinding.ReviewBodyInfoOptionListBinding;
import com.dordedor.zigzag.databinding.ReviewBodyInfoSelectionDropdownBinding;
import com.dordedor.zigzag.databinding.ReviewBestListBinding;
import com.dordedor.zigzag.databinding.ReviewChipFilterBinding;
import com.dordedor.zigzag.databinding.ReviewExpectedRewardBinding;
import com.dordedor.zigzag.databinding.ReviewFilterDropdownItemBinding;
import com.dordedor.zigzag.databinding.ReviewFilterListDividerBinding;
import com.dordedor.zigzag.databinding.ReviewLikeBinding;
import com.dordedor.zigzag.databinding.ReviewListFilterBinding;
import com.dordedor.zigzag.databinding.ReviewListSortInfoBinding;
import com.dordedor.zigzag.databinding.ReviewMoreOptionBindingImpl;
import com.dordedor.zigzag.databinding.ReviewOptionBinding;
import com.dordedor.zigzag.databinding.ReviewPhotoCardBinding;
import com.dordedor.zigzag.databinding.ReviewPhotoCardBinding2;
import com.dordedor.zigzag.databinding.ReviewPhotoGridBinding2;
import com.dordedor.zigzag.databinding.ReviewPredictionSummaryBinding;
import com.dordedor.zigzag.databinding.ReviewProfileBinding3;
import com.dordedor.zigzag.databinding.ReviewSellerEventBannerBinding2;
import com.dordedor.zigzag.databinding.ReviewSellerEventSimpleBannerBinding2;
import com.dordedor.zigzag.databinding.ReviewSummaryBinding2;
import com.dordedor.zigzag.databinding.ReviewSummaryBindingImpl;
import com.dordedor.zigzag.databinding.ReviewSummaryHeaderBinding;
import com.dordedor.zigzag.databinding.ReviewTertiaryButtonBinding;
import com.dordedor.zigzag.databinding.SpacerViewBinding;
import com.dordedor.zigzag.databinding.TextElementBinding;
import com.dordedor.zigzag.databinding.WarningItemBinding;
import com.dordedor.zigzag.databinding.ViewVisibilityBinding;
import com.dordedor.zigzag.databinding.ZTextViewBinding;

// Turns an internal layout id and its tag into the matching generated binding for the review layouts.
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_GROUP_ID_8 = 8;

  /**
   * Returns a new binding for the view when layoutId is one of 501 through 550 and tag is the
   * exact string paired with that id. A known id with any other tag throws, and an unknown id
   * returns null. For example, 529 with "layout/review_list_like_item_0" gives a
   * ReviewLikeBinding. 529 with "layout/review_list_item_best_0" throws, even though that tag is
   * valid for 501.
   */
  private final ViewDataBinding bindingForLayoutId(
      DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case ties one layout id to one tag and one binding class. The class names often differ
    // from the layout names, so the id, the tag and the class must be kept in step whenever one of
    // them changes.
    switch(layoutId) {
      // The ids run without gaps from 501 to 550, one case each. Java rejects duplicate case
      // labels, so an id can never map to two layouts here.
      case 501: {
        // The literal is on the left of equals, so a null tag yields false instead of a
        // NullPointerException and reaches the throw below. The match is exact and case-sensitive.
        // A tag with another trailing number, such as "layout/review_list_item_best_1", or one
        // without the "layout/" prefix is rejected.
        if ("layout/review_list_item_best_0".equals(tag)) {
            return new ReviewBestListBinding(component, view);
        }
        // A known id with a wrong tag is an error, not a null result, so a view inflated from one
        // layout is never silently bound with another layout's binding. The message names the
        // layout without the prefix or trailing "_0" and appends the received tag, which prints as
        // "null" when the view has none.
        throw new IllegalArgumentException("The tag for review_list_item_best is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/review_list_item_body_info_option_list_0".equals(tag)) {
            return new ReviewBodyInfoOptionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_body_info_option_list is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/review_list_item_body_info_selection_0".equals(tag)) {
            return new ReviewBodyInfoSelectionDropdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_body_info_selection is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/review_list_item_body_type_banner_0".equals(tag)) {
            return new TextElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_body_type_banner is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/review_list_item_content_header_0".equals(tag)) {
            return new ContentHeaderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_content_header is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/review_list_item_divider_0".equals(tag)) {
            return new DividerHorizontal8Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_divider is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/review_list_item_divider_1_0".equals(tag)) {
            // The five divider layouts (506 to 510) each map to a different binding class. Their
            // similar names do not make them interchangeable.
            return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_divider_1 is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/review_list_item_divider_2_surface_0".equals(tag)) {
            return new DividerHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_divider_2_surface is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/review_list_item_divider_36_surface_0".equals(tag)) {
            return new PlaceholderViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_divider_36_surface is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/review_list_item_divider_surface_0".equals(tag)) {
            return new DividerHorizontalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_divider_surface is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/review_list_item_empty_0".equals(tag)) {
            return new EmptyViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_empty is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/review_list_item_empty_filter_0".equals(tag)) {
            return new WarningItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_empty_filter is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/review_list_item_event_banner_0".equals(tag)) {
            return new ReviewSellerEventBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_event_banner is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/review_list_item_event_simple_banner_0".equals(tag)) {
            return new ReviewSellerEventSimpleBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_event_simple_banner is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/review_list_item_expected_reward_0".equals(tag)) {
            return new ReviewExpectedRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_expected_reward is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/review_list_item_filter_0".equals(tag)) {
            return new ReviewListFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_filter is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/review_list_item_filter_list_divider_item_0".equals(tag)) {
            return new ReviewFilterListDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_filter_list_divider_item is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/review_list_item_filter_list_dropdown_item_0".equals(tag)) {
            return new ReviewFilterDropdownItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_filter_list_dropdown_item is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/review_list_item_filter_list_reset_item_0".equals(tag)) {
            return new FilterButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_filter_list_reset_item is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/review_list_item_filter_list_topic_item_0".equals(tag)) {
            return new ReviewChipFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_filter_list_topic_item is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/review_list_item_footer_0".equals(tag)) {
            return new SpacerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_footer is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/review_list_item_header_0".equals(tag)) {
            return new ReviewSummaryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_header is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/review_list_item_photo_0".equals(tag)) {
            return new ReviewPhotoGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_photo is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/review_list_item_photo_abuse_item_0".equals(tag)) {
            return new ReviewPhotoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_photo_abuse_item is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/review_list_item_photo_item_0".equals(tag)) {
            return new ReviewPhotoCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_photo_item is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/review_list_item_photo_more_item_0".equals(tag)) {
            return new MoreTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_photo_more_item is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/review_list_item_prediction_summary_0".equals(tag)) {
            return new ReviewPredictionSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_prediction_summary is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/review_list_item_product_group_filter_0".equals(tag)) {
            return new ZTextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_product_group_filter is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/review_list_like_item_0".equals(tag)) {
            return new ReviewLikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_like_item is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/review_list_option_info_layout_0".equals(tag)) {
            return new ReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_option_info_layout is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/review_list_profile_item_0".equals(tag)) {
            return new ReviewProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_profile_item is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/review_list_ranking_tooltip_view_0".equals(tag)) {
            return new BannerMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_ranking_tooltip_view is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/review_list_section_title_0".equals(tag)) {
            return new ContentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_section_title is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/review_list_see_all_item_0".equals(tag)) {
            return new ButtonTertiaryGrayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_see_all_item is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/review_list_see_more_item_0".equals(tag)) {
            return new ReviewTertiaryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_see_more_item is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/review_list_sort_item_0".equals(tag)) {
            return new ReviewListSortInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_sort_item is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/review_list_sort_layout_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_sort_layout is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/review_list_summary_item_0".equals(tag)) {
            // This summary layout and review_prediction_summary_view (544) use different binding
            // classes, and their constructors are called with different argument shapes. Moving a
            // class from one case to the other means changing the call as well.
            return new ReviewSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_summary_item is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/review_more_list_dialog_fragment_0".equals(tag)) {
            return new ItemListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_more_list_dialog_fragment is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/review_more_list_item_0".equals(tag)) {
            return new ReviewMoreOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_more_list_item is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/review_photo_edit_activity_0".equals(tag)) {
            return new PhotoEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_photo_edit_activity is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/review_photo_guide_item_0".equals(tag)) {
            return new ElementTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_photo_guide_item is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/review_prediction_summary_list_item_0".equals(tag)) {
            return new PredictionSummaryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_prediction_summary_list_item is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/review_prediction_summary_view_0".equals(tag)) {
            // This is the only case that passes the view inside an array: the incoming view
            // becomes element 0 of a new one-element array. Every other case hands the bare view
            // to its constructor.
            return new ReviewSummaryBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_prediction_summary_view is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/review_product_group_filter_bottom_sheet_0".equals(tag)) {
            return new ProductGroupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_group_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/review_product_group_filter_item_0".equals(tag)) {
            return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_group_filter_item is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/review_product_option_header_divider_item_0".equals(tag)) {
            return new ViewVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_option_header_divider_item is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/review_product_option_header_item_0".equals(tag)) {
            return new ReviewOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_option_header_item is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/review_product_option_sub_item_0".equals(tag)) {
            return new OptionCheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_option_sub_item is invalid. Received: " + tag);
      }
      case 550: {
        if ("layout/review_product_tag_summary_item_0".equals(tag)) {
            return new ItemHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_tag_summary_item is invalid. Received: " + tag);
      }
    }
    // Ids outside 501 to 550 get here without any tag check and yield null. A caller that uses the
    // result without a null check fails for every id this mapper does not list.
    return null;
  }

}
