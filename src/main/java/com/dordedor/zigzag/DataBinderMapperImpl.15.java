package com.dordedor.zigzag;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.BannerItemBinding;
import com.dordedor.zigzag.databinding.CornerRadiusLayoutBindingImpl;
import com.dordedor.zigzag.databinding.CouponBinding;
import com.dordedor.zigzag.databinding.ContentHeaderStarBinding;
import com.dordedor.zigzag.databinding.DividerItemBinding;
import com.dordedor.zigzag.databinding.FittingModelBinding;
import com.dordedor.zigzag.databinding.FittingModelHeaderBinding;
import com.dordedor.zigzag.databinding.FittingModelItemBinding;
import com.dordedor.zigzag.databinding.FullWidthNoticeBannerBinding;
import com.dordedor.zigzag.databinding.ImageTextItemBinding;
import com.dordedor.zigzag.databinding.LiveBannerBinding;
import com.dordedor.zigzag.databinding.LowestPriceContentBinding;
import com.dordedor.zigzag.databinding.MaxRewardBenefitInfoBinding;
import com.dordedor.zigzag.databinding.PDPImageBannerGroupBinding;
import com.dordedor.zigzag.databinding.PDPPriceGroupBinding;
import com.dordedor.zigzag.databinding.PDPShippingGroupBinding;
import com.dordedor.zigzag.databinding.PdpComponentRecommendProductHeaderBinding;
import com.dordedor.zigzag.databinding.PdpFooterBinding;
import com.dordedor.zigzag.databinding.PdpGoodsCardSkeletonListBinding;
import com.dordedor.zigzag.databinding.PdpGoodsGroupBinding;
import com.dordedor.zigzag.databinding.PdpHorizontalCardItemSkeletonBinding;
import com.dordedor.zigzag.databinding.PdpPriceBenefitSummaryBinding;
import com.dordedor.zigzag.databinding.PdpPriceGroupBinding;
import com.dordedor.zigzag.databinding.PdpProductSummaryBinding;
import com.dordedor.zigzag.databinding.PdpRecommendNoResultBinding;
import com.dordedor.zigzag.databinding.PdpReviewItemBinding;
import com.dordedor.zigzag.databinding.PdpShippingBannerBinding;
import com.dordedor.zigzag.databinding.PdpShippingGroupBindingImpl;
import com.dordedor.zigzag.databinding.PdpSimpleTextBannerBindingImpl;
import com.dordedor.zigzag.databinding.PdpSingleHorizontalCardGroupBinding;
import com.dordedor.zigzag.databinding.PdpSkeletonBinding;
import com.dordedor.zigzag.databinding.PdpStyleReviewGroupItemBinding;
import com.dordedor.zigzag.databinding.PdpVerticalGroupCardBinding;
import com.dordedor.zigzag.databinding.PdpWebDescriptionBinding;
import com.dordedor.zigzag.databinding.PdpComponentTextLinkBinding;
import com.dordedor.zigzag.databinding.RewardContentBinding;
import com.dordedor.zigzag.databinding.RewardSubContentBinding;
import com.dordedor.zigzag.databinding.RewardSubContentBindingImpl;
import com.dordedor.zigzag.databinding.ReviewGroupBinding;
import com.dordedor.zigzag.databinding.RollingBannerGroupBinding;
import com.dordedor.zigzag.databinding.ShippingComponentBinding;
import com.dordedor.zigzag.databinding.ShippingComponentBinding2;
import com.dordedor.zigzag.databinding.ShippingDetailBinding;
import com.dordedor.zigzag.databinding.ShippingTextBinding;
import com.dordedor.zigzag.databinding.SkeletonLayoutBindingImpl;
import com.dordedor.zigzag.databinding.StyleReviewGroupViewBindingImpl;
import com.dordedor.zigzag.databinding.ViewPdpComponentHorizontalCardGroupBinding;
import com.dordedor.zigzag.databinding.ViewPdpComponentMaxRewardBenefitInfoContentBinding;
import com.dordedor.zigzag.databinding.ViewPdpComponentPriceBinding;
import com.dordedor.zigzag.databinding.WebContentBinding2;

/**
 * Maps a layout id and the tag on that layout's root view to the generated binding for that
 * layout. Each case checks both values, so a view inflated from one layout cannot be bound with
 * another layout's binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GROUP_ID_15 = 15;

  /**
   * Covers layout ids 851 through 900 only. A known id with the wrong tag throws
   * IllegalArgumentException; an id outside this range returns null. Callers can therefore tell
   * "not handled here" apart from "handled here but the view does not match". The component is
   * passed unchanged to each binding constructor.
   */
  private final ViewDataBinding createBindingForLayout4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case follows the same rule: the tag must be exactly "layout/" plus the layout name plus
    // "_0". A tag with any other prefix or suffix is rejected, even if the layout name inside it
    // is right.
    switch (layoutId) {
      // The binding class is fixed per case and often does not follow the layout name. For
      // example, 880 (view_pdp_component_simple_notice) builds DividerItemBinding, and 867 builds
      // CouponBinding. When editing, match cases by id and tag string, not by how similar the
      // class name looks.
      case 851: {
        // The literal is the receiver of equals, so a null or non-String tag simply fails the
        // match. It then reaches the throw below instead of causing a NullPointerException.
        if ("layout/view_pdp_component_fitting_model_item_0".equals(tag)) {
          return new FittingModelItemBinding(component, view);
        }
        // The message gives the layout name without the "layout/" prefix or "_0" suffix, and then
        // the tag actually received. A null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for view_pdp_component_fitting_model_item is invalid. Received: " + tag);
      }
      case 852: {
        if ("layout/view_pdp_component_fitting_model_more_button_0".equals(tag)) {
          return new FittingModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_fitting_model_more_button is invalid. Received: " + tag);
      }
      case 853: {
        if ("layout/view_pdp_component_fitting_model_title_item_0".equals(tag)) {
          return new FittingModelHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_fitting_model_title_item is invalid. Received: " + tag);
      }
      case 854: {
        if ("layout/view_pdp_component_footer_0".equals(tag)) {
          return new PdpFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_footer is invalid. Received: " + tag);
      }
      case 855: {
        if ("layout/view_pdp_component_full_width_notice_banner_0".equals(tag)) {
          return new FullWidthNoticeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_full_width_notice_banner is invalid. Received: " + tag);
      }
      case 856: {
        if ("layout/view_pdp_component_goods_group_0".equals(tag)) {
          return new PdpGoodsGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_goods_group is invalid. Received: " + tag);
      }
      case 857: {
        if ("layout/view_pdp_component_horizontal_card_group_0".equals(tag)) {
          return new ViewPdpComponentHorizontalCardGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_horizontal_card_group is invalid. Received: " + tag);
      }
      case 858: {
        if ("layout/view_pdp_component_image_banner_group_0".equals(tag)) {
          return new PDPImageBannerGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_image_banner_group is invalid. Received: " + tag);
      }
      case 859: {
        if ("layout/view_pdp_component_image_banner_item_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_image_banner_item is invalid. Received: " + tag);
      }
      case 860: {
        if ("layout/view_pdp_component_live_banner_0".equals(tag)) {
          return new LiveBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_live_banner is invalid. Received: " + tag);
      }
      case 861: {
        if ("layout/view_pdp_component_max_reward_benefit_info_0".equals(tag)) {
          return new MaxRewardBenefitInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_max_reward_benefit_info is invalid. Received: " + tag);
      }
      case 862: {
        if ("layout/view_pdp_component_max_reward_benefit_info_content_0".equals(tag)) {
          return new ViewPdpComponentMaxRewardBenefitInfoContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_max_reward_benefit_info_content is invalid. Received: " + tag);
      }
      // 863 and 868 build two different classes, RewardSubContentBindingImpl and
      // RewardSubContentBinding, which are both imported here. Swapping one for the other changes
      // which binding a layout gets.
      case 863: {
        if ("layout/view_pdp_component_max_reward_benefit_info_sub_content_0".equals(tag)) {
          return new RewardSubContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_max_reward_benefit_info_sub_content is invalid. Received: " + tag);
      }
      case 864: {
        if ("layout/view_pdp_component_normal_shipping_group_0".equals(tag)) {
          return new PDPShippingGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_normal_shipping_group is invalid. Received: " + tag);
      }
      case 865: {
        if ("layout/view_pdp_component_price_benefit_summary_0".equals(tag)) {
          return new PdpPriceBenefitSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_benefit_summary is invalid. Received: " + tag);
      }
      case 866: {
        if ("layout/view_pdp_component_price_benefit_summary_lowest_price_content_0".equals(tag)) {
          return new LowestPriceContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_benefit_summary_lowest_price_content is invalid. Received: " + tag);
      }
      case 867: {
        if ("layout/view_pdp_component_price_benefit_summary_lowest_price_sub_content_0".equals(tag)) {
          return new CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_benefit_summary_lowest_price_sub_content is invalid. Received: " + tag);
      }
      // This case uses RewardSubContentBinding, not the Impl class used by 863. The two imports
      // must stay distinct.
      case 868: {
        if ("layout/view_pdp_component_price_benefit_summary_reward_sub_content_0".equals(tag)) {
          return new RewardSubContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_benefit_summary_reward_sub_content is invalid. Received: " + tag);
      }
      case 869: {
        if ("layout/view_pdp_component_price_group_0".equals(tag)) {
          return new ViewPdpComponentPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_group is invalid. Received: " + tag);
      }
      // PdpPriceGroupBinding here and PDPPriceGroupBinding in 871 are separate types whose names
      // differ only in letter case. 864 and 894 follow the same pattern with
      // PDPShippingGroupBinding and PdpShippingGroupBindingImpl. Keep the exact spelling when
      // editing either case.
      case 870: {
        if ("layout/view_pdp_component_price_group_all_0".equals(tag)) {
          return new PdpPriceGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_group_all is invalid. Received: " + tag);
      }
      case 871: {
        if ("layout/view_pdp_component_price_group_with_loss_avoidance_0".equals(tag)) {
          return new PDPPriceGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_group_with_loss_avoidance is invalid. Received: " + tag);
      }
      case 872: {
        if ("layout/view_pdp_component_price_summary_reward_content_0".equals(tag)) {
          return new RewardContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_summary_reward_content is invalid. Received: " + tag);
      }
      case 873: {
        if ("layout/view_pdp_component_recommend_product_header_0".equals(tag)) {
          return new PdpComponentRecommendProductHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_recommend_product_header is invalid. Received: " + tag);
      }
      case 874: {
        if ("layout/view_pdp_component_review_group_0".equals(tag)) {
          return new ReviewGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_review_group is invalid. Received: " + tag);
      }
      case 875: {
        if ("layout/view_pdp_component_review_group_item_0".equals(tag)) {
          return new PdpReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_review_group_item is invalid. Received: " + tag);
      }
      case 876: {
        if ("layout/view_pdp_component_rolling_banner_group_0".equals(tag)) {
          return new RollingBannerGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_rolling_banner_group is invalid. Received: " + tag);
      }
      case 877: {
        if ("layout/view_pdp_component_shipping_content_0".equals(tag)) {
          return new ShippingComponentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_shipping_content is invalid. Received: " + tag);
      }
      case 878: {
        if ("layout/view_pdp_component_shipping_description_0".equals(tag)) {
          return new ShippingTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_shipping_description is invalid. Received: " + tag);
      }
      case 879: {
        if ("layout/view_pdp_component_shipping_detail_0".equals(tag)) {
          return new ShippingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_shipping_detail is invalid. Received: " + tag);
      }
      case 880: {
        if ("layout/view_pdp_component_simple_notice_0".equals(tag)) {
          return new DividerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_simple_notice is invalid. Received: " + tag);
      }
      case 881: {
        if ("layout/view_pdp_component_simple_text_banner_0".equals(tag)) {
          return new PdpSimpleTextBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_simple_text_banner is invalid. Received: " + tag);
      }
      case 882: {
        if ("layout/view_pdp_component_single_horizontal_card_group_0".equals(tag)) {
          return new PdpSingleHorizontalCardGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_single_horizontal_card_group is invalid. Received: " + tag);
      }
      case 883: {
        if ("layout/view_pdp_component_style_review_group_0".equals(tag)) {
          return new StyleReviewGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_style_review_group is invalid. Received: " + tag);
      }
      // This is the only case whose constructor takes an array of root views; every other case
      // passes the single view. The view is wrapped in a one-element array to fit that signature,
      // so it must not be collapsed to the plain-view form.
      case 884: {
        if ("layout/view_pdp_component_style_review_group_content_0".equals(tag)) {
          return new ContentHeaderStarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_style_review_group_content is invalid. Received: " + tag);
      }
      case 885: {
        if ("layout/view_pdp_component_style_review_group_item_0".equals(tag)) {
          return new PdpStyleReviewGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_style_review_group_item is invalid. Received: " + tag);
      }
      case 886: {
        if ("layout/view_pdp_component_text_link_0".equals(tag)) {
          return new PdpComponentTextLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_text_link is invalid. Received: " + tag);
      }
      case 887: {
        if ("layout/view_pdp_component_text_with_image_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_text_with_image is invalid. Received: " + tag);
      }
      // The layout name here ends in product_summary, and the class is PdpProductSummaryBinding.
      // The id-to-class pairing is what callers rely on, so it must stay aligned with the tag
      // string in this case.
      case 888: {
        if ("layout/view_pdp_component_title_with_product_summary_0".equals(tag)) {
          return new PdpProductSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_title_with_product_summary is invalid. Received: " + tag);
      }
      // 889 (vertical_group_card_skeleton) builds SkeletonLayoutBindingImpl, while 890
      // (vertical_group_skeleton) builds PdpVerticalGroupCardBinding. The layout names are close,
      // so confirm both the id and the tag before moving a class between these two cases.
      case 889: {
        if ("layout/view_pdp_component_vertical_group_card_skeleton_0".equals(tag)) {
          return new SkeletonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_vertical_group_card_skeleton is invalid. Received: " + tag);
      }
      case 890: {
        if ("layout/view_pdp_component_vertical_group_skeleton_0".equals(tag)) {
          return new PdpVerticalGroupCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_vertical_group_skeleton is invalid. Received: " + tag);
      }
      case 891: {
        if ("layout/view_pdp_component_web_content_0".equals(tag)) {
          return new WebContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_web_content is invalid. Received: " + tag);
      }
      case 892: {
        if ("layout/view_pdp_component_web_description_0".equals(tag)) {
          return new PdpWebDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_web_description is invalid. Received: " + tag);
      }
      case 893: {
        if ("layout/view_pdp_component_zigzin_shipping_banner_0".equals(tag)) {
          return new PdpShippingBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_zigzin_shipping_banner is invalid. Received: " + tag);
      }
      case 894: {
        if ("layout/view_pdp_component_zigzin_shipping_group_0".equals(tag)) {
          return new PdpShippingGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_zigzin_shipping_group is invalid. Received: " + tag);
      }
      case 895: {
        if ("layout/view_pdp_empty_recommend_0".equals(tag)) {
          return new PdpRecommendNoResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_empty_recommend is invalid. Received: " + tag);
      }
      // The ids from here through 899 are skeleton and empty-state layouts. Their binding classes
      // still follow the per-case mapping above, for example 896 builds
      // CornerRadiusLayoutBindingImpl.
      case 896: {
        if ("layout/view_pdp_goods_card_item_skeleton_0".equals(tag)) {
          return new CornerRadiusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_goods_card_item_skeleton is invalid. Received: " + tag);
      }
      case 897: {
        if ("layout/view_pdp_goods_group_skeleton_0".equals(tag)) {
          return new PdpGoodsCardSkeletonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_goods_group_skeleton is invalid. Received: " + tag);
      }
      case 898: {
        if ("layout/view_pdp_horizontal_card_group_skeleton_0".equals(tag)) {
          return new PdpSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_horizontal_card_group_skeleton is invalid. Received: " + tag);
      }
      case 899: {
        if ("layout/view_pdp_horizontal_card_item_skeleton_0".equals(tag)) {
          return new PdpHorizontalCardItemSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_horizontal_card_item_skeleton is invalid. Received: " + tag);
      }
      // 900 is the last id handled here. Adding a layout past this point needs a new case with its
      // own tag check, or it will fall through to null.
      case 900: {
        if ("layout/view_pdp_shipping_location_0".equals(tag)) {
          return new ShippingComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_shipping_location is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is not one of 851 through 900. Every case inside that range
    // either returns a binding or throws, so null never means a tag mismatch.
    return null;
  }

}
