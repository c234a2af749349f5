package com.dordedor.zigzag;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.AttachmentDialogBindingImpl;
import com.dordedor.zigzag.databinding.AttachmentItemBinding;
import com.dordedor.zigzag.databinding.AiKeywordWriteBinding;
import com.dordedor.zigzag.databinding.ButtonHeaderBinding;
import com.dordedor.zigzag.databinding.ButtonItemBindingImpl;
import com.dordedor.zigzag.databinding.ChipTabBinding;
import com.dordedor.zigzag.databinding.CompleteActionsBinding;
import com.dordedor.zigzag.databinding.DividerBinding2;
import com.dordedor.zigzag.databinding.DividerHorizontalBinding3;
import com.dordedor.zigzag.databinding.EmptyViewBinding3;
import com.dordedor.zigzag.databinding.EmptyViewSmallBinding;
import com.dordedor.zigzag.databinding.EventBannerBinding;
import com.dordedor.zigzag.databinding.EventBannerBinding2;
import com.dordedor.zigzag.databinding.FrameViewBinding;
import com.dordedor.zigzag.databinding.LineWithMarginBinding2;
import com.dordedor.zigzag.databinding.PlainViewBinding;
import com.dordedor.zigzag.databinding.RankingSpeechBubbleBinding;
import com.dordedor.zigzag.databinding.ReportAbuseBinding;
import com.dordedor.zigzag.databinding.ReportReplyDataBindingImpl;
import com.dordedor.zigzag.databinding.ReviewButtonBinding;
import com.dordedor.zigzag.databinding.ReviewCompleteBindingImpl;
import com.dordedor.zigzag.databinding.ReviewProductTagSummaryBinding;
import com.dordedor.zigzag.databinding.ReviewProfileBinding;
import com.dordedor.zigzag.databinding.ReviewProfileBinding2;
import com.dordedor.zigzag.databinding.ReviewRatingBinding;
import com.dordedor.zigzag.databinding.ReviewRatingItemBinding;
import com.dordedor.zigzag.databinding.ReviewSellerEventBannerBinding;
import com.dordedor.zigzag.databinding.ReviewWritingAttachmentHeaderBinding2;
import com.dordedor.zigzag.databinding.ReviewWritingBinding2;
import com.dordedor.zigzag.databinding.ReviewWritingBodyProfileBinding;
import com.dordedor.zigzag.databinding.ReviewWritingCompleteBinding;
import com.dordedor.zigzag.databinding.ReviewWritingCompleteBinding3;
import com.dordedor.zigzag.databinding.ReviewWritingCompleteRankingBinding2;
import com.dordedor.zigzag.databinding.ReviewWritingCompleteReviewableListBinding2;
import com.dordedor.zigzag.databinding.ReviewWritingGuidelineBinding;
import com.dordedor.zigzag.databinding.ReviewWritingRecyclerBinding;
import com.dordedor.zigzag.databinding.ReviewWritingRenewalActivityBinding;
import com.dordedor.zigzag.databinding.ReviewWritingRenewalContentFragmentBinding;
import com.dordedor.zigzag.databinding.RewardInfoBinding;
import com.dordedor.zigzag.databinding.SaleComponentBinding;
import com.dordedor.zigzag.databinding.SaleFilterChipBinding;
import com.dordedor.zigzag.databinding.SalePageRecyclerBinding;
import com.dordedor.zigzag.databinding.SaleRecommendCarouselBinding2;
import com.dordedor.zigzag.databinding.SaleTimeDealBinding;
import com.dordedor.zigzag.databinding.SimpleFrameBinding;
import com.dordedor.zigzag.databinding.SingleViewDataBindingImpl;
import com.dordedor.zigzag.databinding.ToolbarContainerBinding2;
import com.dordedor.zigzag.databinding.UxReviewRewardDescriptionBinding;
import com.dordedor.zigzag.databinding.AtfImageBinding;
import com.dordedor.zigzag.databinding.VideoIconBinding;

/**
 * Maps layout ids to their generated binding classes. This file holds the branch for ids 551 to
 * 600, where each id stands for one layout resource and each accepts exactly one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BINDER_INDEX = 9;

  /**
   * Builds the binding for one inflated root view. There are three outcomes: a binding when
   * internalId is in 551..600 and tag matches; an IllegalArgumentException when the id is known
   * but the tag is not; and null when the id is outside this range. Callers must treat null as
   * "not handled here", not as a failed match.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Case labels run consecutively from 551 to 600 and follow the layout names in alphabetical
    // order, from review_product_tag_summary_view to sale_header_ui_item. A new layout inserted by
    // name would therefore sit between existing ids.
    switch(internalId) {
      // Every case has the same shape: compare the tag, construct on a match, otherwise throw. No
      // case falls through to the next one.
      case  551: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null". Only the "_0" variant of each layout is accepted. Any other suffix, or a tag from
        // a different layout, is rejected.
        if("layout/review_product_tag_summary_view_0".equals(tag)) {
          // Some bindings here take their root as a View[] rather than a single View. For those,
          // the one inflated view is wrapped in a one-element array. Passing the bare view to
          // these constructors would not compile.
          return new ReviewProductTagSummaryBinding(component, new View[]{view});
        }
        // The exception is thrown instead of returning null. This keeps a tag that does not match
        // its layout id separate from an id this method does not own. The message names the layout
        // and echoes the received tag.
        throw new IllegalArgumentException("The tag for review_product_tag_summary_view is invalid. Received: " + tag);
      }
      case  552: {
        if("layout/review_profile_activity_0".equals(tag)) {
          // This constructor takes the single root view directly, with no array wrapping.
          return new ReviewProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_profile_activity is invalid. Received: " + tag);
      }
      case  553: {
        if("layout/review_profile_description_layout_0".equals(tag)) {
          return new ReviewProfileBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_profile_description_layout is invalid. Received: " + tag);
      }
      case  554: {
        // Binding class names do not follow the layout names. Here review_recommendation_view
        // yields ReviewWritingBinding2. Find a layout's binding by its case label, not by deriving
        // a class name from the layout.
        if("layout/review_recommendation_view_0".equals(tag)) {
          return new ReviewWritingBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_recommendation_view is invalid. Received: " + tag);
      }
      case  555: {
        if("layout/review_report_abuse_activity_0".equals(tag)) {
          return new ReportAbuseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_report_abuse_activity is invalid. Received: " + tag);
      }
      case  556: {
        if("layout/review_report_reply_activity_0".equals(tag)) {
          return new ReportReplyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_report_reply_activity is invalid. Received: " + tag);
      }
      case  557: {
        if("layout/review_seller_event_banner_view_0".equals(tag)) {
          // Two neighbouring layouts map to similarly named classes. Case 557
          // (review_seller_event_banner_view) builds EventBannerBinding2, and case 558
          // (review_seller_event_simple_banner_view) builds EventBannerBinding. Swapping them
          // would bind each layout with the other's class.
          return new EventBannerBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_seller_event_banner_view is invalid. Received: " + tag);
      }
      case  558: {
        if("layout/review_seller_event_simple_banner_view_0".equals(tag)) {
          return new EventBannerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_seller_event_simple_banner_view is invalid. Received: " + tag);
      }
      case  559: {
        if("layout/review_summary_view_0".equals(tag)) {
          return new ReviewRatingBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_summary_view is invalid. Received: " + tag);
      }
      case  560: {
        if("layout/review_thumbnail_holder_0".equals(tag)) {
          return new VideoIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_thumbnail_holder is invalid. Received: " + tag);
      }
      case  561: {
        if("layout/review_topic_list_item_0".equals(tag)) {
          return new ChipTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_topic_list_item is invalid. Received: " + tag);
      }
      case  562: {
        if("layout/review_writing_attachment_header_0".equals(tag)) {
          return new ReviewWritingAttachmentHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_attachment_header is invalid. Received: " + tag);
      }
      case  563: {
        if("layout/review_writing_attachment_item_0".equals(tag)) {
          return new AttachmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_attachment_item is invalid. Received: " + tag);
      }
      case  564: {
        if("layout/review_writing_attachment_method_layout_0".equals(tag)) {
          return new AttachmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_attachment_method_layout is invalid. Received: " + tag);
      }
      case  565: {
        // The tag must match character for character, including the "_20" in the layout name. A
        // near match, such as the surface or gradient spacing variants in cases 569 and 576, is a
        // different id with its own class.
        if("layout/review_writing_complete_base_spacing_20_item_0".equals(tag)) {
          return new PlainViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_base_spacing_20_item is invalid. Received: " + tag);
      }
      case  566: {
        if("layout/review_writing_complete_benefit_boost_item_0".equals(tag)) {
          return new CompleteActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_benefit_boost_item is invalid. Received: " + tag);
      }
      case  567: {
        if("layout/review_writing_complete_bottom_radius_item_0".equals(tag)) {
          return new EmptyViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_bottom_radius_item is invalid. Received: " + tag);
      }
      case  568: {
        if("layout/review_writing_complete_fragment_0".equals(tag)) {
          return new ReviewWritingRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_fragment is invalid. Received: " + tag);
      }
      case  569: {
        if("layout/review_writing_complete_gradient_spacing_20_item_0".equals(tag)) {
          return new SingleViewDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_gradient_spacing_20_item is invalid. Received: " + tag);
      }
      case  570: {
        if("layout/review_writing_complete_line_banner_item_0".equals(tag)) {
          return new ReviewWritingCompleteBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_line_banner_item is invalid. Received: " + tag);
      }
      case  571: {
        if("layout/review_writing_complete_ranking_0".equals(tag)) {
          return new RankingSpeechBubbleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_ranking is invalid. Received: " + tag);
      }
      case  572: {
        if("layout/review_writing_complete_ranking_item_0".equals(tag)) {
          return new ReviewWritingCompleteRankingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_ranking_item is invalid. Received: " + tag);
      }
      case  573: {
        if("layout/review_writing_complete_reviewable_item_0".equals(tag)) {
          return new ReviewWritingCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_reviewable_item is invalid. Received: " + tag);
      }
      case  574: {
        if("layout/review_writing_complete_reviewable_list_0".equals(tag)) {
          // This is the only complete-screen list layout whose binding takes a View[] root. The
          // neighbouring reviewable item and list item cases, 573 and 575, take a single view.
          return new ReviewButtonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_reviewable_list is invalid. Received: " + tag);
      }
      case  575: {
        if("layout/review_writing_complete_reviewable_list_item_0".equals(tag)) {
          return new ReviewWritingCompleteReviewableListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_reviewable_list_item is invalid. Received: " + tag);
      }
      case  576: {
        if("layout/review_writing_complete_surface_spacing_20_item_0".equals(tag)) {
          return new DividerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_surface_spacing_20_item is invalid. Received: " + tag);
      }
      case  577: {
        if("layout/review_writing_complete_title_item_0".equals(tag)) {
          return new ReviewCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_title_item is invalid. Received: " + tag);
      }
      case  578: {
        if("layout/review_writing_complete_top_radius_item_0".equals(tag)) {
          return new FrameViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_top_radius_item is invalid. Received: " + tag);
      }
      case  579: {
        if("layout/review_writing_point_info_basic_item_0".equals(tag)) {
          return new RewardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_point_info_basic_item is invalid. Received: " + tag);
      }
      case  580: {
        if("layout/review_writing_point_info_exceptional_item_0".equals(tag)) {
          return new UxReviewRewardDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_point_info_exceptional_item is invalid. Received: " + tag);
      }
      case  581: {
        if("layout/review_writing_point_info_separator_item_0".equals(tag)) {
          return new DividerHorizontalBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_point_info_separator_item is invalid. Received: " + tag);
      }
      case  582: {
        if("layout/review_writing_renewal_activity_0".equals(tag)) {
          return new ReviewWritingRenewalActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_activity is invalid. Received: " + tag);
      }
      case  583: {
        if("layout/review_writing_renewal_content_fragment_0".equals(tag)) {
          return new ReviewWritingRenewalContentFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_content_fragment is invalid. Received: " + tag);
      }
      case  584: {
        if("layout/review_writing_renewal_item_body_profile_0".equals(tag)) {
          return new ReviewWritingBodyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_body_profile is invalid. Received: " + tag);
      }
      case  585: {
        if("layout/review_writing_renewal_item_content_0".equals(tag)) {
          return new AiKeywordWriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_content is invalid. Received: " + tag);
      }
      case  586: {
        if("layout/review_writing_renewal_item_guideline_0".equals(tag)) {
          return new ReviewWritingGuidelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_guideline is invalid. Received: " + tag);
      }
      case  587: {
        if("layout/review_writing_renewal_item_line_with_margin_0".equals(tag)) {
          return new LineWithMarginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_line_with_margin is invalid. Received: " + tag);
      }
      case  588: {
        if("layout/review_writing_renewal_item_order_product_0".equals(tag)) {
          return new ReviewRatingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_order_product is invalid. Received: " + tag);
      }
      case  589: {
        if("layout/review_writing_renewal_item_promotion_banner_0".equals(tag)) {
          return new ReviewSellerEventBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_promotion_banner is invalid. Received: " + tag);
      }
      case  590: {
        if("layout/sale_activity_0".equals(tag)) {
          // The sale_* cases start here at 590 and run through 600. They use the same tag rule and
          // the same throw-on-mismatch behaviour as the review_* cases above.
          return new ToolbarContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_activity is invalid. Received: " + tag);
      }
      case  591: {
        if("layout/sale_chip_filter_item_view_holder_0".equals(tag)) {
          return new SaleFilterChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_chip_filter_item_view_holder is invalid. Received: " + tag);
      }
      case  592: {
        if("layout/sale_chip_filter_view_holder_0".equals(tag)) {
          return new SalePageRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_chip_filter_view_holder is invalid. Received: " + tag);
      }
      case  593: {
        if("layout/sale_component_error_item_0".equals(tag)) {
          return new EmptyViewSmallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_component_error_item is invalid. Received: " + tag);
      }
      case  594: {
        if("layout/sale_component_notice_0".equals(tag)) {
          return new AtfImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_component_notice is invalid. Received: " + tag);
      }
      case  595: {
        if("layout/sale_component_notification_0".equals(tag)) {
          return new ButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_component_notification is invalid. Received: " + tag);
      }
      case  596: {
        if("layout/sale_component_recommend_carousel_0".equals(tag)) {
          return new SaleRecommendCarouselBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_component_recommend_carousel is invalid. Received: " + tag);
      }
      case  597: {
        if("layout/sale_component_time_deal_deadline_0".equals(tag)) {
          return new SaleTimeDealBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_component_time_deal_deadline is invalid. Received: " + tag);
      }
      case  598: {
        if("layout/sale_components_loading_0".equals(tag)) {
          return new SimpleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_components_loading is invalid. Received: " + tag);
      }
      case  599: {
        if("layout/sale_header_element_view_holder_0".equals(tag)) {
          return new ButtonHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_header_element_view_holder is invalid. Received: " + tag);
      }
      // This is the highest id this method handles. An id above 600, or below 551, matches no case
      // and reaches the null return below.
      case  600: {
        if("layout/sale_header_ui_item_0".equals(tag)) {
          return new SaleComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_header_ui_item is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches no case label. It is never reached for a known
    // id with a bad tag, because those cases throw first.
    return null;
  }

}
