package com.dordedor.zigzag;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.FilterNameBinding;
import com.dordedor.zigzag.databinding.CoordinatorToolbarBinding;
import com.dordedor.zigzag.databinding.PhotoReviewGalleryBinding;
import com.dordedor.zigzag.databinding.ReviewItemTitlePromotionBinding;
import com.dordedor.zigzag.databinding.StoreHomeBinding;
import com.dordedor.zigzag.databinding.PdpMainBinding;
import com.dordedor.zigzag.databinding.PdpWarningMessageBinding;
import com.dordedor.zigzag.databinding.HybridPromotionBinding;
import com.dordedor.zigzag.databinding.ImageDescriptionBinding;
import com.dordedor.zigzag.databinding.PdpFloatingGroupBinding;
import com.dordedor.zigzag.databinding.PdpCardItemBinding;
import com.dordedor.zigzag.databinding.ReviewWritingQuickBinding;
import com.dordedor.zigzag.databinding.ActionButtonLayoutBinding;
import com.dordedor.zigzag.databinding.PdpBottomCtaBinding;
import com.dordedor.zigzag.databinding.PhotoReviewBinding;
import com.dordedor.zigzag.databinding.SliderBinding;
import com.dordedor.zigzag.databinding.TitleBarBinding;
import com.dordedor.zigzag.databinding.LoaderContentBinding;
import com.dordedor.zigzag.databinding.ComposeContainerBinding;
import com.dordedor.zigzag.databinding.ProductImageBindingImpl;
import com.dordedor.zigzag.databinding.SingleViewBinding2;
import com.dordedor.zigzag.databinding.PdpEmptyViewBinding;
import com.dordedor.zigzag.databinding.ViewQuadBinding;
import com.dordedor.zigzag.databinding.ComposeContainerBinding2;
import com.dordedor.zigzag.databinding.OrderGoodsInfoBinding;
import com.dordedor.zigzag.databinding.ImageButtonTextBinding;
import com.dordedor.zigzag.databinding.CloseDialogBinding;
import com.dordedor.zigzag.databinding.ReAuthBinding;
import com.dordedor.zigzag.databinding.ShippingDividerBinding;
import com.dordedor.zigzag.databinding.ShopTraitBinding;
import com.dordedor.zigzag.databinding.WebBrowserBinding;
import com.dordedor.zigzag.databinding.RecentBrowsedGoodsBinding;
import com.dordedor.zigzag.databinding.OrderTabsBinding;
import com.dordedor.zigzag.databinding.ProductCardBinding2;
import com.dordedor.zigzag.databinding.ColorChipBottomSheetBinding;
import com.dordedor.zigzag.databinding.TextOnlyBinding2;
import com.dordedor.zigzag.databinding.TextItemWithClickBinding;
import com.dordedor.zigzag.databinding.SubtabBindingImpl;
import com.dordedor.zigzag.databinding.ColorChipBindingImpl;
import com.dordedor.zigzag.databinding.RelatedFooterButtonBindingImpl;
import com.dordedor.zigzag.databinding.OrderGoodsBindingImpl;
import com.dordedor.zigzag.databinding.DialogMediaPickerBindingImpl;
import com.dordedor.zigzag.databinding.ProductPriceBindingImpl;
import com.dordedor.zigzag.databinding.PasswordChangeBinding;
import com.dordedor.zigzag.databinding.GuideDialogBinding;
import com.dordedor.zigzag.databinding.ProfileErrorBinding;
import com.dordedor.zigzag.databinding.ReplyNotificationItemBinding;
import com.dordedor.zigzag.databinding.PasswordInputBinding;
import com.dordedor.zigzag.databinding.ReviewReportBinding;
import com.dordedor.zigzag.databinding.PromotionBannerBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LOCAL_LAYOUT_ID_27 = 27;

  private static final int LOCAL_LAYOUT_ID_1 = 1;

  private static final int LOCAL_LAYOUT_ID_2 = 2;

  private static final int LOCAL_LAYOUT_ID_3 = 3;

  private static final int LOCAL_LAYOUT_ID_6 = 6;

  private static final int LOCAL_LAYOUT_ID_7 = 7;

  private static final int LOCAL_LAYOUT_ID_8 = 8;

  private static final int LOCAL_LAYOUT_ID_10 = 10;

  private static final int LOCAL_LAYOUT_ID_11 = 11;

  private static final int LOCAL_LAYOUT_ID_12 = 12;

  private static final int LAYOUT_BINDER_INDEX2 = 13;

  private static final int BINDING_LAYOUT_COUNT = 14;

  private static final int LOCAL_LAYOUT_ID_15 = 15;

  private static final int LOCAL_LAYOUT_ID_16 = 16;

  private static final int LOCAL_LAYOUT_ID_17 = 17;

  private static final int LOCAL_LAYOUT_ID_18 = 18;

  private static final int FIRST_INDEX = 19;

  private static final int LOCAL_LAYOUT_ID_20 = 20;

  private static final int LOCAL_LAYOUT_ID_21 = 21;

  private static final int LOCAL_LAYOUT_ID_22 = 22;

  private static final int LOCAL_LAYOUT_ID_23 = 23;

  private static final int LOCAL_LAYOUT_ID_24 = 24;

  private static final int LAYOUT_COUNT_PER_BLOCK = 25;

  private static final int LOCAL_LAYOUT_ID_26 = 26;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(1058);

  /**
   * Builds the binding for local layout ids 401 to 450, the ninth block of 50 that getDataBinder
   * sends here. Each case accepts only the exact root tag string for its layout and throws
   * IllegalArgumentException otherwise, naming the tag it got. An id outside 401–450 matches no
   * case and gets null. The comparison calls equals on the literal, so a tag that is not an equal
   * String also throws.
   */
  private final ViewDataBinding createLayoutBindingGroup8(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Case labels must stay inside 401–450. A case outside this range would never be reached,
    // because getDataBinder picks this method only for that block.
    switch(layoutId) {
      case 401 : {
       // The tag is written with a trailing "_0". A view whose root tag has a different layout
       // name or suffix is rejected here, even though the layout id matched.
       if ("layout/my_review_reply_notification_setting_0".equals(tag)) {
         return new ReplyNotificationItemBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for my_review_reply_notification_setting is invalid. Received: " + tag);
      }
      case 402 : {
       if ("layout/new_store_home_category_item_0".equals(tag)) {
         return new FilterNameBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for new_store_home_category_item is invalid. Received: " + tag);
      }
      case 403 : {
       if ("layout/new_store_home_fragment_0".equals(tag)) {
         return new StoreHomeBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for new_store_home_fragment is invalid. Received: " + tag);
      }
      case 404 : {
       if ("layout/notification_bottom_sheet_content_layout_0".equals(tag)) {
         return new ImageDescriptionBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for notification_bottom_sheet_content_layout is invalid. Received: " + tag);
      }
      case 405 : {
       if ("layout/offerwall_agree_dialog_terms_view_0".equals(tag)) {
         return new ActionButtonLayoutBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for offerwall_agree_dialog_terms_view is invalid. Received: " + tag);
      }
      case 406 : {
       if ("layout/order_detail_toolbar_0".equals(tag)) {
         return new TitleBarBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for order_detail_toolbar is invalid. Received: " + tag);
      }
      case 407 : {
       if ("layout/order_group_divider_0".equals(tag)) {
         return new SingleViewBinding2(component, view);
       }
       throw new IllegalArgumentException("The tag for order_group_divider is invalid. Received: " + tag);
      }
      case 408 : {
       if ("layout/order_info_view_0".equals(tag)) {
         return new OrderGoodsInfoBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for order_info_view is invalid. Received: " + tag);
      }
      case 409 : {
       if ("layout/order_item_divider_0".equals(tag)) {
         return new ShippingDividerBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for order_item_divider is invalid. Received: " + tag);
      }
      case 410 : {
       if ("layout/order_list_activity_0".equals(tag)) {
         return new OrderTabsBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for order_list_activity is invalid. Received: " + tag);
      }
      case 411 : {
       if ("layout/order_list_date_item_0".equals(tag)) {
         return new TextItemWithClickBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for order_list_date_item is invalid. Received: " + tag);
      }
      case 412 : {
       if ("layout/order_list_meta_order_item_0".equals(tag)) {
         return new OrderGoodsBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for order_list_meta_order_item is invalid. Received: " + tag);
      }
      case 413 : {
       if ("layout/password_change_fragment_0".equals(tag)) {
         return new PasswordChangeBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for password_change_fragment is invalid. Received: " + tag);
      }
      case 414 : {
       if ("layout/password_create_fragment_0".equals(tag)) {
         return new PasswordInputBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for password_create_fragment is invalid. Received: " + tag);
      }
      case 415 : {
       if ("layout/password_setting_activity_0".equals(tag)) {
         return new CoordinatorToolbarBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for password_setting_activity is invalid. Received: " + tag);
      }
      case 416 : {
       if ("layout/pdp_activity_0".equals(tag)) {
         return new PdpMainBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_activity is invalid. Received: " + tag);
      }
      case 417 : {
       if ("layout/pdp_bottom_banner_group_layout_0".equals(tag)) {
         return new PdpFloatingGroupBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_bottom_banner_group_layout is invalid. Received: " + tag);
      }
      case 418 : {
       if ("layout/pdp_bottom_layout_0".equals(tag)) {
         return new PdpBottomCtaBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_bottom_layout is invalid. Received: " + tag);
      }
      case 419 : {
       if ("layout/pdp_components_fragment_0".equals(tag)) {
         return new LoaderContentBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_components_fragment is invalid. Received: " + tag);
      }
      case 420 : {
       if ("layout/pdp_review_list_item_empty_0".equals(tag)) {
         return new PdpEmptyViewBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_review_list_item_empty is invalid. Received: " + tag);
      }
      case 421 : {
       if ("layout/pdp_shop_bookmark_view_0".equals(tag)) {
         return new ImageButtonTextBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_shop_bookmark_view is invalid. Received: " + tag);
      }
      case 422 : {
       if ("layout/pdp_shop_trait_view_0".equals(tag)) {
         return new ShopTraitBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_shop_trait_view is invalid. Received: " + tag);
      }
      case 423 : {
       if ("layout/pdp_single_horizontal_card_group_horizontal_product_card_item_0".equals(tag)) {
         return new ProductCardBinding2(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_single_horizontal_card_group_horizontal_product_card_item is invalid. Received: " + tag);
      }
      case 424 : {
       if ("layout/pdp_sub_tap_item_0".equals(tag)) {
         // This constructor takes a View array, so the single root view is wrapped in a
         // one-element array. The same applies to cases 433, 441 and 444.
         return new SubtabBindingImpl(component, new View[]{view});
       }
       throw new IllegalArgumentException("The tag for pdp_sub_tap_item is invalid. Received: " + tag);
      }
      case 425 : {
       if ("layout/photo_picker_bottom_sheet_dialog_0".equals(tag)) {
         return new DialogMediaPickerBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_picker_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 426 : {
       if ("layout/photo_review_blur_guide_dialog_0".equals(tag)) {
         return new GuideDialogBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_blur_guide_dialog is invalid. Received: " + tag);
      }
      case 427 : {
       if ("layout/photo_review_gallery_abuse_item_0".equals(tag)) {
         return new ReviewReportBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_gallery_abuse_item is invalid. Received: " + tag);
      }
      case 428 : {
       if ("layout/photo_review_gallery_activity_0".equals(tag)) {
         return new PhotoReviewGalleryBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_gallery_activity is invalid. Received: " + tag);
      }
      case 429 : {
       if ("layout/photo_review_gallery_empty_filter_0".equals(tag)) {
         return new PdpWarningMessageBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_gallery_empty_filter is invalid. Received: " + tag);
      }
      case 430 : {
       if ("layout/photo_review_gallery_item_0".equals(tag)) {
         return new PdpCardItemBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_gallery_item is invalid. Received: " + tag);
      }
      case 431 : {
       if ("layout/photo_review_list_activity_0".equals(tag)) {
         return new PhotoReviewBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_list_activity is invalid. Received: " + tag);
      }
      case 432 : {
       if ("layout/popular_keyword_filter_bottom_sheet_dialog_0".equals(tag)) {
         return new ComposeContainerBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for popular_keyword_filter_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 433 : {
       if ("layout/product_card_skeleton_0".equals(tag)) {
         return new ViewQuadBinding(component, new View[]{view});
       }
       throw new IllegalArgumentException("The tag for product_card_skeleton is invalid. Received: " + tag);
      }
      case 434 : {
       if ("layout/product_card_tooltip_view_0".equals(tag)) {
         return new CloseDialogBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for product_card_tooltip_view is invalid. Received: " + tag);
      }
      case 435 : {
       if ("layout/product_detail_activity_0".equals(tag)) {
         return new WebBrowserBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for product_detail_activity is invalid. Received: " + tag);
      }
      case 436 : {
       if ("layout/product_detail_color_chip_bottom_sheet_dialog_0".equals(tag)) {
         return new ColorChipBottomSheetBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for product_detail_color_chip_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 437 : {
       if ("layout/product_detail_color_chip_item_0".equals(tag)) {
         return new ColorChipBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for product_detail_color_chip_item is invalid. Received: " + tag);
      }
      case 438 : {
       if ("layout/product_simple_horizontal_card_layout_0".equals(tag)) {
         return new ProductPriceBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for product_simple_horizontal_card_layout is invalid. Received: " + tag);
      }
      case 439 : {
       if ("layout/profile_activity_0".equals(tag)) {
         return new ProfileErrorBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
      }
      case 440 : {
       if ("layout/promotion_banner_layout_0".equals(tag)) {
         return new PromotionBannerBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for promotion_banner_layout is invalid. Received: " + tag);
      }
      case 441 : {
       if ("layout/promotion_gauge_view_0".equals(tag)) {
         return new ReviewItemTitlePromotionBinding(component, new View[]{view});
       }
       throw new IllegalArgumentException("The tag for promotion_gauge_view is invalid. Received: " + tag);
      }
      case 442 : {
       if ("layout/promotion_hybrid_fragment_0".equals(tag)) {
         return new HybridPromotionBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for promotion_hybrid_fragment is invalid. Received: " + tag);
      }
      case 443 : {
       if ("layout/quick_review_write_activity_0".equals(tag)) {
         return new ReviewWritingQuickBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for quick_review_write_activity is invalid. Received: " + tag);
      }
      case 444 : {
       if ("layout/rangebar_filter_0".equals(tag)) {
         return new SliderBinding(component, new View[]{view});
       }
       throw new IllegalArgumentException("The tag for rangebar_filter is invalid. Received: " + tag);
      }
      case 445 : {
       if ("layout/ranking_goods_list_item_0".equals(tag)) {
         return new ProductImageBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for ranking_goods_list_item is invalid. Received: " + tag);
      }
      case 446 : {
       if ("layout/ranking_segment_filter_bottom_sheet_dialog_0".equals(tag)) {
         return new ComposeContainerBinding2(component, view);
       }
       throw new IllegalArgumentException("The tag for ranking_segment_filter_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 447 : {
       if ("layout/re_authentication_activity_0".equals(tag)) {
         return new ReAuthBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for re_authentication_activity is invalid. Received: " + tag);
      }
      case 448 : {
       if ("layout/recent_browsed_goods_activity_0".equals(tag)) {
         return new RecentBrowsedGoodsBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for recent_browsed_goods_activity is invalid. Received: " + tag);
      }
      case 449 : {
       if ("layout/related_footer_ad_badge_item_0".equals(tag)) {
         return new TextOnlyBinding2(component, view);
       }
       throw new IllegalArgumentException("The tag for related_footer_ad_badge_item is invalid. Received: " + tag);
      }
      case 450 : {
       if ("layout/related_footer_button_item_0".equals(tag)) {
         return new RelatedFooterButtonBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for related_footer_button_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids this block does not list. Every listed id either returns a binding or
    // throws, so it never gets here.
    return null;
  }

  /**
   * Returns the mappers of the other modules whose layouts this mapper does not handle itself. The
   * list is sized for exactly these three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dordedor.zigzag.ui.DataBinderMapperImpl());
    result.add(new com.pelribex.design.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the variable name for a BR id in VariableNameLookup.variableNames and returns
   * whatever that lookup yields.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = VariableNameLookup.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns null when the layout is unknown to this mapper. It throws when the view has no tag, or
   * when the tag does not match the expected layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Local ids therefore start at 1, so that 0
    // can mean "not a layout of this module".
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // An unknown layout id skips all tag checks and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. A null tag on a view from an unrelated layout
      // therefore does not raise an error here.
      final Object tag = view.getTag();
      // Every block method needs a tag to check against. A missing tag is reported here, before
      // any creator is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout creators are split into blocks of 50 local ids each.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 keeps the last id of a block in that block. For example, local id 50 gives
        // 49 / 50 = 0, and 51 gives 50 / 50 = 1. Local id 401 gives 400 / 50 = 8, which is served
        // by createLayoutBindingGroup8.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingForTag(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding7(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBinding8(component, view, localizedLayoutId, tag);
        }
        // Local ids 401 to 450 go here. The target method's case labels have to match this range.
        case 8: {
          return createLayoutBindingGroup8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return bindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return createBinding4(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return createBindingForLayout3(component, view, localizedLayoutId, tag);
        }
        case 16: {
          return createBinding5(component, view, localizedLayoutId, tag);
        }
        case 17: {
          return createBindingForLayout4(component, view, localizedLayoutId, tag);
        }
        case 18: {
          return createBinding6(component, view, localizedLayoutId, tag);
        }
        case 19: {
          return createViewBinding(component, view, localizedLayoutId, tag);
        }
        case 20: {
          // Block 20 covers local ids 1001 to 1050.
          return createBindingForFirstRange(component, view, localizedLayoutId, tag);
        }
        case 21: {
          // Block 21 covers local ids 1051 to 1100. It is the last block this switch routes.
          return createBindingForSecondRange(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when a local id maps to block 22 or higher, which has no case above, or when a
    // block method itself returns null.
    return null;
  }
}
