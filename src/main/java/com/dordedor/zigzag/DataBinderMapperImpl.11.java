package com.dordedor.zigzag;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.StoryShopItemBinding;
import com.dordedor.zigzag.databinding.ShortSlideViewerBinding;
import com.dordedor.zigzag.databinding.ShopFilterBottomSheetBindingImpl;
import com.dordedor.zigzag.databinding.StoreHomeSearchBinding;
import com.dordedor.zigzag.databinding.BottomSheetProductBinding;
import com.dordedor.zigzag.databinding.ChipFilterItemBinding;
import com.dordedor.zigzag.databinding.FooterErrorBinding2;
import com.dordedor.zigzag.databinding.SearchFilterChipBinding;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding;
import com.dordedor.zigzag.databinding.RankingItemBinding;
import com.dordedor.zigzag.databinding.SearchAutoCompleteItemBinding;
import com.dordedor.zigzag.databinding.SearchStoreInfoContainerBinding;
import com.dordedor.zigzag.databinding.ProductCardHorizontalBinding;
import com.dordedor.zigzag.databinding.ShopTraitBindingImpl;
import com.dordedor.zigzag.databinding.SearchAutoCompleteItemBinding2;
import com.dordedor.zigzag.databinding.ButtonElementBinding;
import com.dordedor.zigzag.databinding.ShortSlideViewerBinding2;
import com.dordedor.zigzag.databinding.BookmarkCollectionBinding;
import com.dordedor.zigzag.databinding.SearchedGoodsFilterClearItemBinding;
import com.dordedor.zigzag.databinding.SearchedShopAddRequestBinding;
import com.dordedor.zigzag.databinding.ShopHeaderBinding;
import com.dordedor.zigzag.databinding.ShopSectionRootBinding;
import com.dordedor.zigzag.databinding.SearchFilterBinding;
import com.dordedor.zigzag.databinding.SearchedShopsAddRequestBinding;
import com.dordedor.zigzag.databinding.ServerSettingBinding;
import com.dordedor.zigzag.databinding.LottieIconBinding;
import com.dordedor.zigzag.databinding.SearchFormFragmentBinding;
import com.dordedor.zigzag.databinding.StoreInfoContainerBinding;
import com.dordedor.zigzag.databinding.ToolbarCoordinatorBinding;
import com.dordedor.zigzag.databinding.ProductCardBinding;
import com.dordedor.zigzag.databinding.CategoryItemBinding2;
import com.dordedor.zigzag.databinding.IntegratedSearchShopBinding;
import com.dordedor.zigzag.databinding.SwitchItemBinding;
import com.dordedor.zigzag.databinding.SingleLinearLayoutBinding2;
import com.dordedor.zigzag.databinding.IntegratedSearchListBinding2;
import com.dordedor.zigzag.databinding.EmptyViewToolbarBinding;
import com.dordedor.zigzag.databinding.SwitchItemBinding2;
import com.dordedor.zigzag.databinding.ShopItemBinding2;
import com.dordedor.zigzag.databinding.SearchSegmentKeywordItemBinding;
import com.dordedor.zigzag.databinding.SelectedStoreHomeBannerItemBinding;
import com.dordedor.zigzag.databinding.ProductStickerBinding;
import com.dordedor.zigzag.databinding.ShopsTabBinding;
import com.dordedor.zigzag.databinding.SearchFormSuggestKeywordBinding;
import com.dordedor.zigzag.databinding.SearchFilterChipBinding2;
import com.dordedor.zigzag.databinding.ActionButtonBinding3;
import com.dordedor.zigzag.databinding.ShopsRankingNewBrandBinding;
import com.dordedor.zigzag.databinding.SearchInputViewBinding;
import com.dordedor.zigzag.databinding.SelectedProductListBinding;
import com.dordedor.zigzag.databinding.ShopRankingBinding;
import com.dordedor.zigzag.databinding.RankingStoreInfoBinding;

/**
 * Maps a layout id plus the tag found on an inflated root view to the binding class for that
 * layout. Each id in the shown range 651 to 700 maps to exactly one binding constructor. Binding
 * class names often differ from layout names, so the pairing must be read from the switch and not
 * inferred from either name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GROUP_ID_11 = 11;

  /**
   * Builds the binding for one root view. The id selects the case; the tag must then match that
   * case's layout exactly or the call throws. An id with no case yields null rather than an
   * exception, so callers must handle a null result. The method only passes the component and view
   * to the constructors, so no state is kept between calls.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Cases are keyed by the integer layout id alone. Adding a layout means adding a case with a
    // matching tag string and constructor; reusing an id would not compile because switch labels
    // must be distinct.
    switch(layoutId) {
    case 651:
      // The literal is the receiver of equals, so a null tag reaches the throw instead of causing
      // a NullPointerException. The match is exact and case-sensitive, including the "layout/"
      // prefix and the "_0" suffix. For example, id 651 with tag "layout/search_input_view_0"
      // throws, even though that tag is valid for id 661.
      if (!"layout/saved_shop_list_view_item_footer_error_0".equals(tag)) {
        // The received tag is put into the message so a mismatched view can be traced. String
        // concatenation prints a null tag as "null".
        throw new IllegalArgumentException("The tag for saved_shop_list_view_item_footer_error is invalid. Received: " + tag);
      } else {
        // Reached only when the id and tag agree. The view passed in becomes the binding's root
        // unchanged.
        return new FooterErrorBinding2(bindingComponent, view);
      }
    case 652:
      if (!"layout/search_auto_complete_default_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_auto_complete_default_item is invalid. Received: " + tag);
      } else {
        return new SearchAutoCompleteItemBinding(bindingComponent, view);
      }
    case 653:
      if (!"layout/search_auto_complete_search_history_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_auto_complete_search_history_item is invalid. Received: " + tag);
      } else {
        return new SearchAutoCompleteItemBinding2(bindingComponent, view);
      }
    case 654:
      if (!"layout/search_auto_complete_shop_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_auto_complete_shop_item is invalid. Received: " + tag);
      } else {
        return new StoreHomeSearchBinding(bindingComponent, view);
      }
    case 655:
      if (!"layout/search_filter_activity_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_filter_activity is invalid. Received: " + tag);
      } else {
        return new SearchFilterBinding(bindingComponent, view);
      }
    case 656:
      if (!"layout/search_form_fragment_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_form_fragment is invalid. Received: " + tag);
      } else {
        return new SearchFormFragmentBinding(bindingComponent, view);
      }
    case 657:
      if (!"layout/search_form_popular_keyword_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_form_popular_keyword_item is invalid. Received: " + tag);
      } else {
        return new CategoryItemBinding2(bindingComponent, view);
      }
    case 658:
      if (!"layout/search_form_popular_keyword_page_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_form_popular_keyword_page is invalid. Received: " + tag);
      } else {
        return new IntegratedSearchListBinding2(bindingComponent, view);
      }
    case 659:
      if (!"layout/search_form_segment_keyword_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_form_segment_keyword_item is invalid. Received: " + tag);
      } else {
        return new SearchSegmentKeywordItemBinding(bindingComponent, view);
      }
    case 660:
      if (!"layout/search_form_suggestion_keyword_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_form_suggestion_keyword_item is invalid. Received: " + tag);
      } else {
        return new SearchFormSuggestKeywordBinding(bindingComponent, view);
      }
    case 661:
      if (!"layout/search_input_view_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_input_view is invalid. Received: " + tag);
      } else {
        // This constructor takes an array of root views, so the single view is wrapped in a
        // one-element array. Passing the bare view would not match the constructor used here. The
        // same holds for ids 668 and 700.
        return new SearchInputViewBinding(bindingComponent, new View[]{view});
      }
    case 662:
      if (!"layout/search_store_info_view_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_store_info_view is invalid. Received: " + tag);
      } else {
        // The class name does not echo the layout name search_store_info_view. The same is true
        // for many cases below, for example id 687 shop_filter_item building ShopRankingBinding.
        // Renaming either side must keep this id, tag and constructor together.
        return new StoryShopItemBinding(bindingComponent, view);
      }
    case 663:
      if (!"layout/searched_goods_filter_clear_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for searched_goods_filter_clear_item is invalid. Received: " + tag);
      } else {
        return new SearchedGoodsFilterClearItemBinding(bindingComponent, view);
      }
    case 664:
      if (!"layout/searched_goods_filter_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for searched_goods_filter_item is invalid. Received: " + tag);
      } else {
        return new SearchFilterChipBinding(bindingComponent, view);
      }
    case 665:
      if (!"layout/searched_shop_list_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for searched_shop_list_item is invalid. Received: " + tag);
      } else {
        return new SearchStoreInfoContainerBinding(bindingComponent, view);
      }
    case 666:
      if (!"layout/searched_shop_more_list_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for searched_shop_more_list_item is invalid. Received: " + tag);
      } else {
        return new ButtonElementBinding(bindingComponent, view);
      }
    case 667:
      if (!"layout/searched_shops_shop_add_request_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for searched_shops_shop_add_request_item is invalid. Received: " + tag);
      } else {
        return new SearchedShopAddRequestBinding(bindingComponent, view);
      }
    case 668:
      if (!"layout/searched_shops_shop_add_request_view_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for searched_shops_shop_add_request_view is invalid. Received: " + tag);
      } else {
        // Same one-element array form as id 661. This binding is built from a root-view array, not
        // a single view.
        return new SearchedShopsAddRequestBinding(bindingComponent, new View[]{view});
      }
    case 669:
      if (!"layout/searched_shops_shop_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for searched_shops_shop_item is invalid. Received: " + tag);
      } else {
        return new StoreInfoContainerBinding(bindingComponent, view);
      }
    case 670:
      if (!"layout/searched_store_list_activity_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for searched_store_list_activity is invalid. Received: " + tag);
      } else {
        return new IntegratedSearchShopBinding(bindingComponent, view);
      }
    case 671:
      if (!"layout/security_url_info_activity_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for security_url_info_activity is invalid. Received: " + tag);
      } else {
        return new EmptyViewToolbarBinding(bindingComponent, view);
      }
    case 672:
      if (!"layout/selected_banner_item_view_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for selected_banner_item_view is invalid. Received: " + tag);
      } else {
        return new SelectedStoreHomeBannerItemBinding(bindingComponent, view);
      }
    case 673:
      if (!"layout/selected_filter_list_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for selected_filter_list_item is invalid. Received: " + tag);
      } else {
        return new SearchFilterChipBinding2(bindingComponent, view);
      }
    case 674:
      if (!"layout/selected_product_list_activity_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for selected_product_list_activity is invalid. Received: " + tag);
      } else {
        return new SelectedProductListBinding(bindingComponent, view);
      }
    case 675:
      if (!"layout/selected_short_slide_activity_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for selected_short_slide_activity is invalid. Received: " + tag);
      } else {
        // Ids 675 and 679 build two different classes whose names differ only by the trailing 2.
        // Each id must keep its own class; swapping them would pair a binding with the wrong
        // layout's views.
        return new ShortSlideViewerBinding(bindingComponent, view);
      }
    case 676:
      if (!"layout/selected_short_slide_all_product_activity_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for selected_short_slide_all_product_activity is invalid. Received: " + tag);
      } else {
        return new BottomSheetProductBinding(bindingComponent, view);
      }
    case 677:
      if (!"layout/selected_short_slide_all_product_card_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for selected_short_slide_all_product_card_item is invalid. Received: " + tag);
      } else {
        return new ProductCardVerticalBinding(bindingComponent, view);
      }
    case 678:
      if (!"layout/selected_short_slide_horizontal_product_card_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for selected_short_slide_horizontal_product_card_item is invalid. Received: " + tag);
      } else {
        return new ProductCardHorizontalBinding(bindingComponent, view);
      }
    case 679:
      if (!"layout/selected_short_slide_progress_fragment_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for selected_short_slide_progress_fragment is invalid. Received: " + tag);
      } else {
        return new ShortSlideViewerBinding2(bindingComponent, view);
      }
    case 680:
      if (!"layout/selected_store_home_fragment_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for selected_store_home_fragment is invalid. Received: " + tag);
      } else {
        return new ShopHeaderBinding(bindingComponent, view);
      }
    case 681:
      if (!"layout/server_setting_activity_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for server_setting_activity is invalid. Received: " + tag);
      } else {
        return new ServerSettingBinding(bindingComponent, view);
      }
    case 682:
      if (!"layout/setting_activity_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      } else {
        return new ToolbarCoordinatorBinding(bindingComponent, view);
      }
    case 683:
      if (!"layout/settings_switch_expand_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for settings_switch_expand_item is invalid. Received: " + tag);
      } else {
        // Ids 683 and 684 likewise map to SwitchItemBinding and SwitchItemBinding2, one per
        // layout. Keep the suffixed and unsuffixed classes on their own ids.
        return new SwitchItemBinding(bindingComponent, view);
      }
    case 684:
      if (!"layout/settings_switch_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for settings_switch_item is invalid. Received: " + tag);
      } else {
        return new SwitchItemBinding2(bindingComponent, view);
      }
    case 685:
      if (!"layout/share_instagram_layout_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for share_instagram_layout is invalid. Received: " + tag);
      } else {
        return new ProductStickerBinding(bindingComponent, view);
      }
    case 686:
      if (!"layout/shop_filter_button_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shop_filter_button is invalid. Received: " + tag);
      } else {
        return new ActionButtonBinding3(bindingComponent, view);
      }
    case 687:
      if (!"layout/shop_filter_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shop_filter_item is invalid. Received: " + tag);
      } else {
        return new ShopRankingBinding(bindingComponent, view);
      }
    case 688:
      if (!"layout/shop_filter_layout_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shop_filter_layout is invalid. Received: " + tag);
      } else {
        // One of the few constructors here whose class name ends in Impl; ShopTraitBindingImpl at
        // id 691 is another. The tag check is the same as for every other case.
        return new ShopFilterBottomSheetBindingImpl(bindingComponent, view);
      }
    case 689:
      if (!"layout/shop_filter_list_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shop_filter_list_item is invalid. Received: " + tag);
      } else {
        return new ChipFilterItemBinding(bindingComponent, view);
      }
    case 690:
      if (!"layout/shop_ranking_department_tab_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shop_ranking_department_tab_item is invalid. Received: " + tag);
      } else {
        return new RankingItemBinding(bindingComponent, view);
      }
    case 691:
      if (!"layout/shop_trait_view_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shop_trait_view is invalid. Received: " + tag);
      } else {
        return new ShopTraitBindingImpl(bindingComponent, view);
      }
    case 692:
      if (!"layout/shops_bookmark_collection_activity_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shops_bookmark_collection_activity is invalid. Received: " + tag);
      } else {
        return new BookmarkCollectionBinding(bindingComponent, view);
      }
    case 693:
      if (!"layout/shops_bookmark_collection_divider_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shops_bookmark_collection_divider is invalid. Received: " + tag);
      } else {
        return new ShopSectionRootBinding(bindingComponent, view);
      }
    case 694:
      if (!"layout/shops_bookmark_collection_goods_all_read_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shops_bookmark_collection_goods_all_read is invalid. Received: " + tag);
      } else {
        return new LottieIconBinding(bindingComponent, view);
      }
    case 695:
      if (!"layout/shops_bookmark_collection_goods_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shops_bookmark_collection_goods_item is invalid. Received: " + tag);
      } else {
        return new ProductCardBinding(bindingComponent, view);
      }
    case 696:
      if (!"layout/shops_bookmark_collection_info_header_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shops_bookmark_collection_info_header is invalid. Received: " + tag);
      } else {
        return new SingleLinearLayoutBinding2(bindingComponent, view);
      }
    case 697:
      if (!"layout/shops_bookmark_collection_shop_section_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shops_bookmark_collection_shop_section is invalid. Received: " + tag);
      } else {
        return new ShopItemBinding2(bindingComponent, view);
      }
    case 698:
      if (!"layout/shops_fragment_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shops_fragment is invalid. Received: " + tag);
      } else {
        return new ShopsTabBinding(bindingComponent, view);
      }
    case 699:
      if (!"layout/shops_new_brand_list_dialog_fragment_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shops_new_brand_list_dialog_fragment is invalid. Received: " + tag);
      } else {
        return new ShopsRankingNewBrandBinding(bindingComponent, view);
      }
    case 700:
      if (!"layout/shops_raking_view_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for shops_raking_view is invalid. Received: " + tag);
      } else {
        // Third case using the one-element root-view array. The tag spelling "shops_raking_view"
        // must stay exactly as written, because matching is character for character.
        return new RankingStoreInfoBinding(bindingComponent, new View[]{view});
      }
    }
    // Reached for any id outside 651 to 700, with the tag never examined. A caller therefore
    // cannot tell an unknown id from a skipped check by the return value alone; only a known id
    // with a wrong tag produces an exception.
    return null;
  }
}
