package com.dordedor.zigzag;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.ActionBarBinding;
import com.dordedor.zigzag.databinding.ActionItemBinding;
import com.dordedor.zigzag.databinding.AdDisplayXmidBannerBinding;
import com.dordedor.zigzag.databinding.AppearDisappearImageBinding;
import com.dordedor.zigzag.databinding.AutoCompleteFieldBinding;
import com.dordedor.zigzag.databinding.BenefitItemBinding;
import com.dordedor.zigzag.databinding.CategorySkeletonBinding;
import com.dordedor.zigzag.databinding.CircleThumbnailItemBinding;
import com.dordedor.zigzag.databinding.ColorChipListBinding;
import com.dordedor.zigzag.databinding.ColorSwatchCarouselBinding;
import com.dordedor.zigzag.databinding.ColorSwatchCarouselItemBinding;
import com.dordedor.zigzag.databinding.ColorTagViewBinding;
import com.dordedor.zigzag.databinding.DateTextBinding;
import com.dordedor.zigzag.databinding.DividerBinding3;
import com.dordedor.zigzag.databinding.DividerHorizontal8Binding;
import com.dordedor.zigzag.databinding.EmptyConstraintBinding;
import com.dordedor.zigzag.databinding.EpickGroupBinding;
import com.dordedor.zigzag.databinding.ErrorButtonBinding;
import com.dordedor.zigzag.databinding.EstimatedLowestPriceInfoBinding;
import com.dordedor.zigzag.databinding.ExpandableExplanationBinding;
import com.dordedor.zigzag.databinding.FilterChipItemBinding;
import com.dordedor.zigzag.databinding.FooterErrorBinding;
import com.dordedor.zigzag.databinding.FrameContainerBinding2;
import com.dordedor.zigzag.databinding.IngredientListBinding;
import com.dordedor.zigzag.databinding.InfiniteLottieBorderBinding;
import com.dordedor.zigzag.databinding.LazyCarouselCardBinding;
import com.dordedor.zigzag.databinding.LowestPriceBinding;
import com.dordedor.zigzag.databinding.MyPageWebBannerBinding;
import com.dordedor.zigzag.databinding.OneDayDeliveryBannerBinding;
import com.dordedor.zigzag.databinding.PDPBenefitContentBinding;
import com.dordedor.zigzag.databinding.PDPBeautyProductSummaryBinding;
import com.dordedor.zigzag.databinding.PaginationBarBinding;
import com.dordedor.zigzag.databinding.PaginationBinding;
import com.dordedor.zigzag.databinding.PercentProgressBinding;
import com.dordedor.zigzag.databinding.PdpBannerBinding;
import com.dordedor.zigzag.databinding.PdpEpickGroupBinding2;
import com.dordedor.zigzag.databinding.PdpShopBindingImpl;
import com.dordedor.zigzag.databinding.PolicyFooterBinding;
import com.dordedor.zigzag.databinding.PrimaryButtonTextBinding;
import com.dordedor.zigzag.databinding.PriceCouponBinding;
import com.dordedor.zigzag.databinding.ProductBannerBinding;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding3;
import com.dordedor.zigzag.databinding.ReviewContentsBinding;
import com.dordedor.zigzag.databinding.SelectableListBinding;
import com.dordedor.zigzag.databinding.SimpleConstraintBinding;
import com.dordedor.zigzag.databinding.SlideUpInAppMessageBinding;
import com.dordedor.zigzag.databinding.SpacedViewBinding;
import com.dordedor.zigzag.databinding.TextPairBinding;
import com.dordedor.zigzag.databinding.TitleFrameBinding2;
import com.dordedor.zigzag.databinding.WebViewRetryBinding;

/**
 * Maps layout ids to generated binding classes. This group holds 50 layouts, ids 801 through 850.
 * Each id is paired with exactly one expected root tag and one binding class in createBinding5.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_INDEX = 14;

  /**
   * The ids from here to 850 rise by one with no gaps, so 850 - 801 + 1 = 50 layouts. Each value
   * is also a switch label in createBinding5, so two constants with the same value would not
   * compile.
   */
  private static final int LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONBANNER = 801;

  private static final int LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONCARDS = 802;

  private static final int LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONTITLE = 803;

  private static final int LAYOUT_UXNUMBERBANNERPAGINATIONVIEW = 804;

  private static final int LAYOUT_UXNUMBERBANNERPAGINATIONVIEWOLD = 805;

  private static final int LAYOUT_UXSELECTABLELAYOUT = 806;

  private static final int LAYOUT_UXSELECTIONITEM = 807;

  private static final int LAYOUT_VERTICALPRODUCTCARDITEM = 808;

  private static final int LAYOUT_VIEWAPPPUSHGUIDEIMAGE = 809;

  private static final int LAYOUT_VIEWBODYINFOAGREEEXTRACONTENTS = 810;

  private static final int LAYOUT_VIEWBRAZESLIDEUPINAPPMESSAGE = 811;

  private static final int LAYOUT_VIEWBUSINESSINFORMATIONFOOTER = 812;

  private static final int LAYOUT_VIEWCOMPONENTPDPSHOPSUMMARYVIEW = 813;

  private static final int LAYOUT_VIEWEXPOSEDDROPDOWNFIELD = 814;

  private static final int LAYOUT_VIEWFOOTERERROR = 815;

  private static final int LAYOUT_VIEWHIGHLIGHTBANNER = 816;

  private static final int LAYOUT_VIEWIMAGEBANNERANDLIST = 817;

  private static final int LAYOUT_VIEWITEMBLANK = 818;

  private static final int LAYOUT_VIEWITEMCOMMONFOOTERERROR = 819;

  private static final int LAYOUT_VIEWITEMDEFAULTCIRCLETHUMBNAILLIST = 820;

  private static final int LAYOUT_VIEWITEMFOOTERERROR = 821;

  private static final int LAYOUT_VIEWITEMFOOTERLOADING = 822;

  private static final int LAYOUT_VIEWITEMMYPAGEBLANK = 823;

  private static final int LAYOUT_VIEWITEMMYPAGEDEBUGINFO = 824;

  private static final int LAYOUT_VIEWITEMMYPAGEWEBBANNER = 825;

  private static final int LAYOUT_VIEWITEMMYPAGEWEBBANNERCONTENT = 826;

  private static final int LAYOUT_VIEWLOOKBOOK = 827;

  private static final int LAYOUT_VIEWMENUIMAGE = 828;

  private static final int LAYOUT_VIEWNEWSTOREHOMESKELETON = 829;

  private static final int LAYOUT_VIEWONEDAYDELIVERYBANNER = 830;

  private static final int LAYOUT_VIEWPDPCOLORSWATCHCARD = 831;

  private static final int LAYOUT_VIEWPDPCOMPONENTADDISPLAYXMIDBANNER = 832;

  private static final int LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARY = 833;

  private static final int LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYINGREDIENTITEM = 834;

  private static final int LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYREVIEWCONTENTS = 835;

  private static final int LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYREVIEWITEM = 836;

  private static final int LAYOUT_VIEWPDPCOMPONENTBENEFITCONTENT = 837;

  private static final int LAYOUT_VIEWPDPCOMPONENTBENEFITCONTENTITEM = 838;

  private static final int LAYOUT_VIEWPDPCOMPONENTCENTERALIGNEDTEXTBANNER = 839;

  private static final int LAYOUT_VIEWPDPCOMPONENTCOLORCHIP = 840;

  private static final int LAYOUT_VIEWPDPCOMPONENTCOLORSWATCHCAROUSEL = 841;

  private static final int LAYOUT_VIEWPDPCOMPONENTEPICKGROUP = 842;

  private static final int LAYOUT_VIEWPDPCOMPONENTEPICKGROUPITEM = 843;

  private static final int LAYOUT_VIEWPDPCOMPONENTESTIMATEDLOWESTPRICEINFO = 844;

  private static final int LAYOUT_VIEWPDPCOMPONENTESTIMATEDLOWESTPRICEINFOCONTENT = 845;

  private static final int LAYOUT_VIEWPDPCOMPONENTESTIMATEDPRICEINFOSUBCONTENT = 846;

  private static final int LAYOUT_VIEWPDPCOMPONENTEXPANABLEEXPLANATION = 847;

  private static final int LAYOUT_VIEWPDPCOMPONENTEXPANDABLEEXPLANATIONITEM = 848;

  private static final int LAYOUT_VIEWPDPCOMPONENTFITTINGMODELDIVIDER = 849;

  /**
   * Highest id in this group. Adding a layout takes three matching parts: a new unique constant, a
   * case in createBinding5, and a tag literal for that layout.
   */
  private static final int LAYOUT_VIEWPDPCOMPONENTFITTINGMODELEMPTY = 850;

  // Creates the binding for a layout in this id range after checking the root view's tag.
  private final ViewDataBinding createBinding5(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Only the 50 ids above are matched. Any other value, such as 800 or 851, skips every case and
    // reaches the null return at the end, so callers must check for null before using the result.
    switch(layoutId) {
      // Every case follows the same rule. The tag must equal "layout/<layout name>_0" exactly,
      // suffix included. The literal is the receiver of equals, so a null tag compares false and
      // ends in the IllegalArgumentException rather than a NullPointerException. The message then
      // reads "Received: null".
      case  (LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONBANNER): {
        // A mismatched tag throws at once instead of falling through to another case. A view whose
        // tag belongs to a different layout is therefore never bound with this case's class.
        if ("layout/ux_lazy_component_carousel_skeleton_banner_0".equals(tag)) {
          return new SpacedViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_lazy_component_carousel_skeleton_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONCARDS): {
        if ("layout/ux_lazy_component_carousel_skeleton_cards_0".equals(tag)) {
          return new LazyCarouselCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_lazy_component_carousel_skeleton_cards is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONTITLE): {
        if ("layout/ux_lazy_component_carousel_skeleton_title_0".equals(tag)) {
          return new TitleFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_lazy_component_carousel_skeleton_title is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXNUMBERBANNERPAGINATIONVIEW): {
        if ("layout/ux_number_banner_pagination_view_0".equals(tag)) {
          return new PaginationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_number_banner_pagination_view is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXNUMBERBANNERPAGINATIONVIEWOLD): {
        if ("layout/ux_number_banner_pagination_view_old_0".equals(tag)) {
          return new PaginationBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_number_banner_pagination_view_old is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXSELECTABLELAYOUT): {
        if ("layout/ux_selectable_layout_0".equals(tag)) {
          return new SelectableListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_selectable_layout is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXSELECTIONITEM): {
        if ("layout/ux_selection_item_0".equals(tag)) {
          return new FilterChipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_selection_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VERTICALPRODUCTCARDITEM): {
        if ("layout/vertical_product_card_item_0".equals(tag)) {
          return new ProductCardVerticalBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_product_card_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWAPPPUSHGUIDEIMAGE): {
        if ("layout/view_app_push_guide_image_0".equals(tag)) {
          return new EmptyConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_app_push_guide_image is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWBODYINFOAGREEEXTRACONTENTS): {
        if ("layout/view_body_info_agree_extra_contents_0".equals(tag)) {
          return new ActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_body_info_agree_extra_contents is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWBRAZESLIDEUPINAPPMESSAGE): {
        if ("layout/view_braze_slide_up_in_app_message_0".equals(tag)) {
          return new SlideUpInAppMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_braze_slide_up_in_app_message is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWBUSINESSINFORMATIONFOOTER): {
        if ("layout/view_business_information_footer_0".equals(tag)) {
          // This constructor takes an array of root views, so the single root is wrapped in a
          // one-element array. The same wrapping appears for the bindings at 247, 259, 265, 319
          // and 325. The other cases pass the view directly, so the two forms are not
          // interchangeable.
          return new PolicyFooterBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_business_information_footer is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWCOMPONENTPDPSHOPSUMMARYVIEW): {
        if ("layout/view_component_pdp_shop_summary_view_0".equals(tag)) {
          return new PdpShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_pdp_shop_summary_view is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWEXPOSEDDROPDOWNFIELD): {
        if ("layout/view_exposed_dropdown_field_0".equals(tag)) {
          return new AutoCompleteFieldBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_exposed_dropdown_field is invalid. Received: " + tag);
      }
      // Three footer-error layouts have their own ids here (815, 819 and 821), and each creates a
      // different binding class. Similar layout names do not mean a shared binding; the case alone
      // decides the class.
      case  (LAYOUT_VIEWFOOTERERROR): {
        if ("layout/view_footer_error_0".equals(tag)) {
          return new ErrorButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_error is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWHIGHLIGHTBANNER): {
        if ("layout/view_highlight_banner_0".equals(tag)) {
          return new InfiniteLottieBorderBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_highlight_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWIMAGEBANNERANDLIST): {
        if ("layout/view_image_banner_and_list_0".equals(tag)) {
          return new ProductBannerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_image_banner_and_list is invalid. Received: " + tag);
      }
      // Two blank layouts (818 and 823) also map to different binding classes. Moving one layout's
      // tag check into another's case would build the wrong class for that view.
      case  (LAYOUT_VIEWITEMBLANK): {
        if ("layout/view_item_blank_0".equals(tag)) {
          return new DividerHorizontal8Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_blank is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMCOMMONFOOTERERROR): {
        if ("layout/view_item_common_footer_error_0".equals(tag)) {
          return new FooterErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_common_footer_error is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMDEFAULTCIRCLETHUMBNAILLIST): {
        if ("layout/view_item_default_circle_thumbnail_list_0".equals(tag)) {
          return new CircleThumbnailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_default_circle_thumbnail_list is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMFOOTERERROR): {
        if ("layout/view_item_footer_error_0".equals(tag)) {
          return new PrimaryButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_footer_error is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMFOOTERLOADING): {
        if ("layout/view_item_footer_loading_0".equals(tag)) {
          return new SimpleConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_footer_loading is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMMYPAGEBLANK): {
        if ("layout/view_item_mypage_blank_0".equals(tag)) {
          return new ColorTagViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_mypage_blank is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMMYPAGEDEBUGINFO): {
        if ("layout/view_item_mypage_debug_info_0".equals(tag)) {
          return new DateTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_mypage_debug_info is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMMYPAGEWEBBANNER): {
        if ("layout/view_item_mypage_web_banner_0".equals(tag)) {
          return new MyPageWebBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_mypage_web_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMMYPAGEWEBBANNERCONTENT): {
        if ("layout/view_item_mypage_web_banner_content_0".equals(tag)) {
          return new WebViewRetryBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_mypage_web_banner_content is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWLOOKBOOK): {
        if ("layout/view_look_book_0".equals(tag)) {
          return new ActionBarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_look_book is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWMENUIMAGE): {
        if ("layout/view_menu_image_0".equals(tag)) {
          return new AppearDisappearImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_image is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWNEWSTOREHOMESKELETON): {
        if ("layout/view_new_store_home_skeleton_0".equals(tag)) {
          return new CategorySkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_store_home_skeleton is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWONEDAYDELIVERYBANNER): {
        if ("layout/view_one_day_delivery_banner_0".equals(tag)) {
          return new OneDayDeliveryBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_one_day_delivery_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOLORSWATCHCARD): {
        if ("layout/view_pdp_color_swatch_card_0".equals(tag)) {
          return new ColorSwatchCarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_color_swatch_card is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTADDISPLAYXMIDBANNER): {
        if ("layout/view_pdp_component_ad_display_x_mid_banner_0".equals(tag)) {
          return new AdDisplayXmidBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_ad_display_x_mid_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARY): {
        if ("layout/view_pdp_component_beauty_product_summary_0".equals(tag)) {
          return new PDPBeautyProductSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_beauty_product_summary is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYINGREDIENTITEM): {
        if ("layout/view_pdp_component_beauty_product_summary_ingredient_item_0".equals(tag)) {
          return new IngredientListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_beauty_product_summary_ingredient_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYREVIEWCONTENTS): {
        if ("layout/view_pdp_component_beauty_product_summary_review_contents_0".equals(tag)) {
          return new PercentProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_beauty_product_summary_review_contents is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYREVIEWITEM): {
        if ("layout/view_pdp_component_beauty_product_summary_review_item_0".equals(tag)) {
          return new ReviewContentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_beauty_product_summary_review_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBENEFITCONTENT): {
        if ("layout/view_pdp_component_benefit_content_0".equals(tag)) {
          return new PDPBenefitContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_benefit_content is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBENEFITCONTENTITEM): {
        if ("layout/view_pdp_component_benefit_content_item_0".equals(tag)) {
          return new BenefitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_benefit_content_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTCENTERALIGNEDTEXTBANNER): {
        if ("layout/view_pdp_component_center_aligned_text_banner_0".equals(tag)) {
          return new PdpBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_center_aligned_text_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTCOLORCHIP): {
        if ("layout/view_pdp_component_color_chip_0".equals(tag)) {
          return new ColorChipListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_color_chip is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTCOLORSWATCHCAROUSEL): {
        if ("layout/view_pdp_component_color_swatch_carousel_0".equals(tag)) {
          return new ColorSwatchCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_color_swatch_carousel is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTEPICKGROUP): {
        if ("layout/view_pdp_component_epick_group_0".equals(tag)) {
          return new PdpEpickGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_epick_group is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTEPICKGROUPITEM): {
        if ("layout/view_pdp_component_epick_group_item_0".equals(tag)) {
          return new EpickGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_epick_group_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTESTIMATEDLOWESTPRICEINFO): {
        if ("layout/view_pdp_component_estimated_lowest_price_info_0".equals(tag)) {
          return new EstimatedLowestPriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_estimated_lowest_price_info is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTESTIMATEDLOWESTPRICEINFOCONTENT): {
        if ("layout/view_pdp_component_estimated_lowest_price_info_content_0".equals(tag)) {
          return new LowestPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_estimated_lowest_price_info_content is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTESTIMATEDPRICEINFOSUBCONTENT): {
        if ("layout/view_pdp_component_estimated_price_info_sub_content_0".equals(tag)) {
          return new PriceCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_estimated_price_info_sub_content is invalid. Received: " + tag);
      }
      // The tag literal and the message are matched character for character as written. They must
      // be kept in step with the layout name exactly, separately from the item layout at 848.
      case  (LAYOUT_VIEWPDPCOMPONENTEXPANABLEEXPLANATION): {
        if ("layout/view_pdp_component_expanable_explanation_0".equals(tag)) {
          return new ExpandableExplanationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_expanable_explanation is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTEXPANDABLEEXPLANATIONITEM): {
        if ("layout/view_pdp_component_expandable_explanation_item_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_expandable_explanation_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTFITTINGMODELDIVIDER): {
        if ("layout/view_pdp_component_fitting_model_divider_0".equals(tag)) {
          return new DividerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_fitting_model_divider is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTFITTINGMODELEMPTY): {
        if ("layout/view_pdp_component_fitting_model_empty_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_fitting_model_empty is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the cases. A known id with a bad tag never gets
    // here, because every case either returns a binding or throws.
    return null;
  }

}
