package com.dordedor.zigzag;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.ExpectedRewardViewBindingImpl;
import com.dordedor.zigzag.databinding.RelatedItemListDialogBindingImpl;
import com.dordedor.zigzag.databinding.RelatedSearchKeywordItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewAiKeywordBottomSheetFragmentBindingImpl;
import com.dordedor.zigzag.databinding.ReviewAttachmentDetailActivityBindingImpl;
import com.dordedor.zigzag.databinding.ReviewAttachmentDetailPagerItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewAttachmentDetailThumbnailItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewAttributeItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewAttributeItemTagBindingImpl;
import com.dordedor.zigzag.databinding.ReviewBestListViewBindingImpl;
import com.dordedor.zigzag.databinding.ReviewBottomLayoutBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailActivityBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailContentBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailOptionInfoBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyChildDeletedItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyChildItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyChildLoadPreviousItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyDeletedItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyFooterItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyHeaderItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyLoadPreviousItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyNoDataItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplyProfileBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailReplySellerItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDisplayLimitedItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDisplayLimitedListBindingImpl;
import com.dordedor.zigzag.databinding.ReviewEventBannerRollingItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewEventRollingBannerBindingImpl;
import com.dordedor.zigzag.databinding.ReviewFilterBottomSheetFragmentBindingImpl;
import com.dordedor.zigzag.databinding.ReviewFilterCustomInfoFragmentBindingImpl;
import com.dordedor.zigzag.databinding.ReviewFilterOptionListBindingImpl;
import com.dordedor.zigzag.databinding.ReviewFilterOptionListItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewFilterProductOptionFragmentBindingImpl;
import com.dordedor.zigzag.databinding.ReviewFilterRangeBindingImpl;
import com.dordedor.zigzag.databinding.ReviewFilterRangeSegmentItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewFilterZsliderBindingImpl;
import com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBindingImpl;
import com.dordedor.zigzag.databinding.ReviewLikeResultItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListAbuseItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListAbuseLayoutBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListActivityBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListExternalFragmentBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListExternalItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListExternalSourceItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListFragmentBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListItemAttachmentCarouselBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListItemAttachmentItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListItemAttachmentPagingLayoutBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListItemBindingImpl;

/**
 * Maps a layoutId and tag pair to one of the binding classes imported above. Each supported id is
 * tied to exactly one tag string and one class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GROUP_ID_27 = 27;
  /**
   * Builds the binding for one view given its layoutId and the tag read from it. The tag must
   * equal that case's "layout/<name>_0" string exactly, and the comparison is case-sensitive. A
   * matching pair gives a new binding instance on every call, and nothing is cached. A known id
   * with any other tag throws IllegalArgumentException. An unknown id returns null.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Cases run from 451 to 500 with no gaps. The ids ascend in the alphabetical order of the
    // layout names, not the class names, which is why 479 sits among the review_e layouts. Java
    // rejects duplicate case labels, so two layouts cannot share an id here.
    switch(layoutId) {
      case 451: {
        // Calling equals on the literal means a null tag never raises NullPointerException. It
        // simply fails the match and reaches the IllegalArgumentException below. The tag is typed
        // Object, and String.equals returns false for anything that is not a String, so a
        // non-String tag also fails.
        if ("layout/related_item_list_dialog_0".equals(tag)) {
          return new RelatedItemListDialogBindingImpl(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix. String
        // concatenation appends the received tag, so a null tag prints as "null" and any other
        // object prints through its toString.
        throw new IllegalArgumentException("The tag for related_item_list_dialog is invalid. Received: " + tag);
      }
      // For example, layoutId 452 with tag "layout/related_search_keyword_item_0" returns a
      // RelatedSearchKeywordItemBindingImpl. The same id with "layout/related_item_list_dialog_0"
      // throws, even though that tag is valid for 451. Both parts of the pair must agree.
      case 452: {
        if ("layout/related_search_keyword_item_0".equals(tag)) {
          return new RelatedSearchKeywordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for related_search_keyword_item is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/review_ai_keyword_bottom_sheet_fragment_0".equals(tag)) {
          return new ReviewAiKeywordBottomSheetFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_ai_keyword_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/review_attachment_detail_activity_0".equals(tag)) {
          return new ReviewAttachmentDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_attachment_detail_activity is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/review_attachment_detail_pager_item_0".equals(tag)) {
          return new ReviewAttachmentDetailPagerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_attachment_detail_pager_item is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/review_attachment_detail_thumbnail_item_0".equals(tag)) {
          return new ReviewAttachmentDetailThumbnailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_attachment_detail_thumbnail_item is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/review_attribute_item_0".equals(tag)) {
          return new ReviewAttributeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_attribute_item is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/review_attribute_item_tag_0".equals(tag)) {
          return new ReviewAttributeItemTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_attribute_item_tag is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/review_best_list_view_0".equals(tag)) {
          // This binding class gets the root wrapped in a one-element View array instead of the
          // bare view. Cases 473, 479, 491, 498 and 500 do the same. Keep the wrapper when editing
          // any of them.
          return new ReviewBestListViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_best_list_view is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/review_bottom_layout_0".equals(tag)) {
          return new ReviewBottomLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_bottom_layout is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/review_detail_activity_0".equals(tag)) {
          return new ReviewDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_activity is invalid. Received: " + tag);
      }
      case 462: {
        // The layout name ends in "_layout" but the class name leaves that out. Cases 463, 473 and
        // 478 follow the same pattern, and 476 drops "_activity" in the same way. When a layout
        // file is renamed, the tag string is what must change. The class name does not take part
        // in the match.
        if ("layout/review_detail_content_layout_0".equals(tag)) {
          return new ReviewDetailContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_content_layout is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/review_detail_option_info_layout_0".equals(tag)) {
          return new ReviewDetailOptionInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_option_info_layout is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/review_detail_reply_child_deleted_item_0".equals(tag)) {
          return new ReviewDetailReplyChildDeletedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_child_deleted_item is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/review_detail_reply_child_item_0".equals(tag)) {
          return new ReviewDetailReplyChildItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_child_item is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/review_detail_reply_child_load_previous_item_0".equals(tag)) {
          return new ReviewDetailReplyChildLoadPreviousItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_child_load_previous_item is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/review_detail_reply_deleted_item_0".equals(tag)) {
          return new ReviewDetailReplyDeletedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_deleted_item is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/review_detail_reply_footer_item_0".equals(tag)) {
          return new ReviewDetailReplyFooterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_footer_item is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/review_detail_reply_header_item_0".equals(tag)) {
          return new ReviewDetailReplyHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_header_item is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/review_detail_reply_item_0".equals(tag)) {
          return new ReviewDetailReplyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_item is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/review_detail_reply_load_previous_item_0".equals(tag)) {
          return new ReviewDetailReplyLoadPreviousItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_load_previous_item is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/review_detail_reply_no_data_item_0".equals(tag)) {
          return new ReviewDetailReplyNoDataItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_no_data_item is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/review_detail_reply_profile_layout_0".equals(tag)) {
          // The profile layout binding is built from a View array. The reply item cases around it
          // all pass the bare view, so this case cannot serve as a template for them.
          return new ReviewDetailReplyProfileBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_profile_layout is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/review_detail_reply_seller_item_0".equals(tag)) {
          return new ReviewDetailReplySellerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_seller_item is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/review_display_limited_item_0".equals(tag)) {
          return new ReviewDisplayLimitedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_display_limited_item is invalid. Received: " + tag);
      }
      case 476: {
        // The tag carries "_list_activity" while the class is ReviewDisplayLimitedListBindingImpl.
        // Look the case up by tag, not by class name.
        if ("layout/review_display_limited_list_activity_0".equals(tag)) {
          return new ReviewDisplayLimitedListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_display_limited_list_activity is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/review_event_banner_rolling_item_0".equals(tag)) {
          return new ReviewEventBannerRollingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_event_banner_rolling_item is invalid. Received: " + tag);
      }
      case 478: {
        // The tag reads "event_rolling_banner_layout" while the class is
        // ReviewEventRollingBannerBindingImpl. Note that the layout at 477 uses the word order
        // "banner_rolling", so the two names are easy to confuse when matching tags.
        if ("layout/review_event_rolling_banner_layout_0".equals(tag)) {
          return new ReviewEventRollingBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_event_rolling_banner_layout is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/review_expected_reward_view_0".equals(tag)) {
          // The class name drops the "Review" prefix that the layout name and tag keep, so this
          // case is easy to miss when searching by class. Matching goes only by the tag string, so
          // the tag must stay in step with the layout name whatever the class is called.
          return new ExpectedRewardViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_expected_reward_view is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/review_filter_bottom_sheet_fragment_0".equals(tag)) {
          return new ReviewFilterBottomSheetFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/review_filter_custom_info_fragment_0".equals(tag)) {
          return new ReviewFilterCustomInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_custom_info_fragment is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/review_filter_option_list_0".equals(tag)) {
          return new ReviewFilterOptionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_option_list is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/review_filter_option_list_item_0".equals(tag)) {
          return new ReviewFilterOptionListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_option_list_item is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/review_filter_product_option_fragment_0".equals(tag)) {
          return new ReviewFilterProductOptionFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_product_option_fragment is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/review_filter_range_0".equals(tag)) {
          return new ReviewFilterRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_range is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/review_filter_range_segment_item_0".equals(tag)) {
          return new ReviewFilterRangeSegmentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_range_segment_item is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/review_filter_zslider_0".equals(tag)) {
          return new ReviewFilterZsliderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_zslider is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/review_horizontal_product_card_0".equals(tag)) {
          return new ReviewHorizontalProductCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_horizontal_product_card is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/review_like_result_item_0".equals(tag)) {
          return new ReviewLikeResultItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_like_result_item is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/review_list_abuse_item_0".equals(tag)) {
          return new ReviewListAbuseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_abuse_item is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/review_list_abuse_layout_0".equals(tag)) {
          // The abuse layout wraps the view in an array, while the abuse item case just above
          // passes it directly. The two neighbouring cases differ in argument shape despite their
          // similar names.
          return new ReviewListAbuseLayoutBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_list_abuse_layout is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/review_list_activity_0".equals(tag)) {
          return new ReviewListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_activity is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/review_list_external_fragment_0".equals(tag)) {
          return new ReviewListExternalFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_external_fragment is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/review_list_external_item_0".equals(tag)) {
          return new ReviewListExternalItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_external_item is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/review_list_external_source_item_0".equals(tag)) {
          return new ReviewListExternalSourceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_external_source_item is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/review_list_fragment_0".equals(tag)) {
          return new ReviewListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_fragment is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/review_list_item_0".equals(tag)) {
          return new ReviewListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/review_list_item_attachment_carousel_0".equals(tag)) {
          // The carousel binding takes a View array like the other wrapped cases. The neighbouring
          // attachment item at 499 takes the bare view, so copying one case to make the other
          // would pass the wrong argument shape.
          return new ReviewListItemAttachmentCarouselBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_list_item_attachment_carousel is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/review_list_item_attachment_item_0".equals(tag)) {
          return new ReviewListItemAttachmentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_attachment_item is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/review_list_item_attachment_paging_layout_0".equals(tag)) {
          // The paging layout also receives a one-element View array. Within the
          // review_list_item_attachment group, only the item case at 499 passes the view directly.
          return new ReviewListItemAttachmentPagingLayoutBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_list_item_attachment_paging_layout is invalid. Received: " + tag);
      }
    }
    // Every case either returns or throws, so control reaches this line only when layoutId is none
    // of 451 through 500. An unknown id yields null rather than an exception, so callers must
    // check for null. A known id with a wrong tag is the only path that throws.
    return null;
  }

}
