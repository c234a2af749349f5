package com.dordedor.zigzag;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.SaleProductCardBinding;
import com.dordedor.zigzag.databinding.ProductCardHorizontalBinding2;
import com.dordedor.zigzag.databinding.SaleProductCardBinding2;
import com.dordedor.zigzag.databinding.FilterCheckBinding;
import com.dordedor.zigzag.databinding.SaleFilterItemBinding;
import com.dordedor.zigzag.databinding.SalePageBindingImpl;
import com.dordedor.zigzag.databinding.SaleRaffleCarouselProductBinding;
import com.dordedor.zigzag.databinding.SaleRaffleCarouselProductBinding2;
import com.dordedor.zigzag.databinding.SaleItemInfoBinding;
import com.dordedor.zigzag.databinding.SaleRaffleCarouselBinding;
import com.dordedor.zigzag.databinding.EmptyViewMediumBinding;
import com.dordedor.zigzag.databinding.SavedProductOnShopsBinding;
import com.dordedor.zigzag.databinding.SavedShopListBinding;
import com.dordedor.zigzag.databinding.TabSegmentBinding;
import com.dordedor.zigzag.databinding.ProductDescriptionBinding;
import com.dordedor.zigzag.databinding.GoodsCardVerticalBinding;
import com.dordedor.zigzag.databinding.SavedShopListBinding2;
import com.dordedor.zigzag.databinding.SegmentFilterBinding;
import com.dordedor.zigzag.databinding.TertiaryButtonTitleBinding;
import com.dordedor.zigzag.databinding.TextStatusBinding;
import com.dordedor.zigzag.databinding.SalePageListBinding;
import com.dordedor.zigzag.databinding.EmptyViewBinding;
import com.dordedor.zigzag.databinding.StoreInfoBinding;
import com.dordedor.zigzag.databinding.ProductShopItemBinding;
import com.dordedor.zigzag.databinding.ShopLabelBinding;
import com.dordedor.zigzag.databinding.SavedShopsBinding;
import com.dordedor.zigzag.databinding.SaleTimeDealBinding2;
import com.dordedor.zigzag.databinding.SavedProductFolderBinding;
import com.dordedor.zigzag.databinding.ShopItemBinding;
import com.dordedor.zigzag.databinding.SavedContainerBinding;
import com.dordedor.zigzag.databinding.SavedProductFolderItemBinding2;
import com.dordedor.zigzag.databinding.SavedShopItemBinding;
import com.dordedor.zigzag.databinding.DrawerSheetBinding;
import com.dordedor.zigzag.databinding.CornerRadiusBinding;
import com.dordedor.zigzag.databinding.DialogItemListBinding;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding6;
import com.dordedor.zigzag.databinding.SavedProductFolderBinding2;
import com.dordedor.zigzag.databinding.ContentItemBinding;
import com.dordedor.zigzag.databinding.ChipTabBinding2;
import com.dordedor.zigzag.databinding.FolderEditBinding;
import com.dordedor.zigzag.databinding.ButtonGroupBinding;
import com.dordedor.zigzag.databinding.ConfirmButtonBinding;
import com.dordedor.zigzag.databinding.SavedProductFolderItemBinding3;
import com.dordedor.zigzag.databinding.WarningBannerItemBinding;
import com.dordedor.zigzag.databinding.SavedProductDroppedPriceBinding;
import com.dordedor.zigzag.databinding.SavedFolderManageBinding2;
import com.dordedor.zigzag.databinding.SavedShopListDetailBinding;
import com.dordedor.zigzag.databinding.IconTitleDividerBinding;
import com.dordedor.zigzag.databinding.SavedProductFragmentBinding2;
import com.dordedor.zigzag.databinding.SavedShopItemBinding3;

/**
 * The shown method handles one contiguous block of layout ids, 601 to 650. Each id yields a new
 * binding object built on the given view and component, or an exception if the view's tag does not
 * fit.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GROUP_ID_10 = 10;

  // Creates the binding for layout ids 601 to 650 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case pairs one layout id with one exact tag string and one binding class. All three
    // must change together. If an id is moved to another case while the caller still passes the
    // old number, views get bound to the wrong class.
    switch (layoutId) {
      case 601: {
        // The tag is compared with the receiver on the string literal, so a null tag simply fails
        // the match and goes to the throw below. The "_0" suffix is part of the expected tag, so a
        // tag naming the same layout with any other suffix is rejected too.
        if ("layout/sale_horizontal_product_card_ui_0".equals(tag)) {
          // Binding class names here do not follow the layout names. For example,
          // sale_horizontal_product_card_ui maps to SaleProductCardBinding. Find the class for a
          // layout by its case, not by guessing from the name.
          return new SaleProductCardBinding(bindingComponent, view);
        }
        // Throwing instead of returning null keeps a view whose tag does not fit its layout id
        // from being bound with the wrong field layout. The message names the layout and prints
        // the received tag, which appears as "null" when the view carried none.
        throw new IllegalArgumentException("The tag for sale_horizontal_product_card_ui is invalid. Received: " + tag);
      }
      case 602: {
        if ("layout/sale_horizontal_product_card_view_0".equals(tag)) {
          // SaleProductCardBinding and ProductCardHorizontalBinding2 are distinct classes for
          // distinct layouts, although neighbouring cases have similar names. Swapping the
          // constructors between cases would still compile and only fail when the views are bound.
          return new ProductCardHorizontalBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_horizontal_product_card_view is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/sale_item_goods_card_vertical_0".equals(tag)) {
          return new SaleProductCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_item_goods_card_vertical is invalid. Received: " + tag);
      }
      case 604: {
        if ("layout/sale_list_header_check_box_item_0".equals(tag)) {
          return new FilterCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_list_header_check_box_item is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/sale_quick_menu_item_view_holder_0".equals(tag)) {
          return new SaleFilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_quick_menu_item_view_holder is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/sale_quick_menu_view_holder_0".equals(tag)) {
          return new SalePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_quick_menu_view_holder is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/sale_raffle_carousel_item_goods_card_horizontal_0".equals(tag)) {
          return new SaleRaffleCarouselProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_raffle_carousel_item_goods_card_horizontal is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/sale_raffle_carousel_item_goods_card_vertical_0".equals(tag)) {
          return new SaleRaffleCarouselProductBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_raffle_carousel_item_goods_card_vertical is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/sale_raffle_carousel_time_view_0".equals(tag)) {
          // Unlike the other cases, this binding's constructor takes an array of root views rather
          // than a single view. The lone view is wrapped in a one-element array to fit that
          // signature. Passing the bare view here would not match the constructor this case uses.
          return new SaleItemInfoBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for sale_raffle_carousel_time_view is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/sale_raffle_carousel_view_holder_0".equals(tag)) {
          return new SaleRaffleCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_raffle_carousel_view_holder is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/sale_segment_tab_view_0".equals(tag)) {
          return new TabSegmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_segment_tab_view is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/sale_segment_tab_view_holder_0".equals(tag)) {
          return new SegmentFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_segment_tab_view_holder is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/sale_tab_component_0".equals(tag)) {
          return new SalePageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_tab_component is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/sale_tab_item_0".equals(tag)) {
          return new ProductShopItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_tab_item is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/sale_time_deal_view_0".equals(tag)) {
          return new SaleTimeDealBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_time_deal_view is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/saved_container_fragment_0".equals(tag)) {
          return new SavedContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_container_fragment is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/saved_notification_agree_dialog_0".equals(tag)) {
          // The dialog layout saved_notification_agree_dialog is backed by DrawerSheetBinding. The
          // tag check is the only thing tying this view to that class, so the tag string and the
          // constructor must stay in the same case.
          return new DrawerSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_notification_agree_dialog is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/saved_product_card_item_0".equals(tag)) {
          return new ProductCardVerticalBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_card_item is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/saved_product_category_item_0".equals(tag)) {
          return new ChipTabBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_category_item is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/saved_product_clear_out_progress_activity_0".equals(tag)) {
          return new ConfirmButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_clear_out_progress_activity is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/saved_product_dropped_price_card_item_0".equals(tag)) {
          return new SavedProductDroppedPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_dropped_price_card_item is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/saved_product_dropped_price_divider_item_0".equals(tag)) {
          return new IconTitleDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_dropped_price_divider_item is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/saved_product_dropped_price_error_item_0".equals(tag)) {
          return new EmptyViewMediumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_dropped_price_error_item is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/saved_product_dropped_price_info_item_0".equals(tag)) {
          return new ProductDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_dropped_price_info_item is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/saved_product_dropped_price_notification_item_0".equals(tag)) {
          return new TertiaryButtonTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_dropped_price_notification_item is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/saved_product_error_item_0".equals(tag)) {
          return new EmptyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_error_item is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/saved_product_folder_default_item_0".equals(tag)) {
          return new ShopLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_default_item is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/saved_product_folder_dialog_0".equals(tag)) {
          return new SavedProductFolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_dialog is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/saved_product_folder_dialog_item_0".equals(tag)) {
          return new SavedProductFolderItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_dialog_item is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/saved_product_folder_divider_item_0".equals(tag)) {
          return new CornerRadiusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_divider_item is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/saved_product_folder_dropped_price_item_0".equals(tag)) {
          return new SavedProductFolderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_dropped_price_item is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/saved_product_folder_edit_activity_0".equals(tag)) {
          return new FolderEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_edit_activity is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/saved_product_folder_edit_item_0".equals(tag)) {
          return new SavedProductFolderItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_edit_item is invalid. Received: " + tag);
      }
      case 634: {
        if ("layout/saved_product_folder_setting_view_0".equals(tag)) {
          return new SavedFolderManageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_setting_view is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/saved_product_fragment_0".equals(tag)) {
          return new SavedProductFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_fragment is invalid. Received: " + tag);
      }
      case 636: {
        if ("layout/saved_product_on_shops_activity_0".equals(tag)) {
          return new SavedProductOnShopsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_on_shops_activity is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/saved_product_recommend_card_item_0".equals(tag)) {
          return new GoodsCardVerticalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_recommend_card_item is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/saved_product_recommend_title_item_0".equals(tag)) {
          return new TextStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_recommend_title_item is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/saved_product_scroll_header_item_0".equals(tag)) {
          return new StoreInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_scroll_header_item is invalid. Received: " + tag);
      }
      case 640: {
        if ("layout/saved_product_shops_activity_0".equals(tag)) {
          return new SavedShopsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_shops_activity is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/saved_product_shops_header_item_0".equals(tag)) {
          return new ShopItemBinding(bindingComponent, view);
        }
        // Every failure message repeats the layout name without the "layout/" prefix and without
        // the "_0" suffix. When adding a case, keep the message name in step with the tag so the
        // error points at the right layout.
        throw new IllegalArgumentException("The tag for saved_product_shops_header_item is invalid. Received: " + tag);
      }
      case 642: {
        if ("layout/saved_product_shops_item_0".equals(tag)) {
          return new SavedShopItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_shops_item is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/saved_product_similar_recommend_dialog_0".equals(tag)) {
          return new DialogItemListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_similar_recommend_dialog is invalid. Received: " + tag);
      }
      case 644: {
        if ("layout/saved_product_spacing_item_0".equals(tag)) {
          return new ContentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_spacing_item is invalid. Received: " + tag);
      }
      case 645: {
        if ("layout/saved_product_sticky_header_item_0".equals(tag)) {
          return new ButtonGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_sticky_header_item is invalid. Received: " + tag);
      }
      case 646: {
        if ("layout/saved_product_warning_banner_item_0".equals(tag)) {
          return new WarningBannerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_warning_banner_item is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/saved_shop_header_item_0".equals(tag)) {
          return new SavedShopListDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_shop_header_item is invalid. Received: " + tag);
      }
      case 648: {
        if ("layout/saved_shop_item_0".equals(tag)) {
          // SavedShopItemBinding3 here and SavedShopItemBinding in case 642 are different classes
          // bound to different layouts, saved_shop_item and saved_product_shops_item. Cases with
          // similar names must not be merged.
          return new SavedShopItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_shop_item is invalid. Received: " + tag);
      }
      case 649: {
        if ("layout/saved_shop_list_detail_activity_0".equals(tag)) {
          return new SavedShopListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_shop_list_detail_activity is invalid. Received: " + tag);
      }
      case 650: {
        if ("layout/saved_shop_list_detail_fragment_0".equals(tag)) {
          return new SavedShopListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_shop_list_detail_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 601 to 650. Returning null rather than throwing lets
    // the caller treat the id as belonging to some other group. A matching id with a wrong tag
    // never gets here, because every case either returns or throws.
    return null;
  }
}
