package com.dordedor.zigzag;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.ImageBannerBinding;
import com.dordedor.zigzag.databinding.SearchedShopCarouselBinding;
import com.dordedor.zigzag.databinding.FilterTabBinding;
import com.dordedor.zigzag.databinding.UxVideoBannerBinding;
import com.dordedor.zigzag.databinding.ProductCardGroupBinding;
import com.dordedor.zigzag.databinding.UxSegmentTabBinding;
import com.dordedor.zigzag.databinding.ReviewFilterItemBinding;
import com.dordedor.zigzag.databinding.LineWithMarginBinding;
import com.dordedor.zigzag.databinding.SelectionAndSortingBinding;
import com.dordedor.zigzag.databinding.SearchTriggerBinding;
import com.dordedor.zigzag.databinding.ImageBannerBinding3;
import com.dordedor.zigzag.databinding.LookBookBinding;
import com.dordedor.zigzag.databinding.SelectionSortingButtonBinding;
import com.dordedor.zigzag.databinding.ReviewStyleHeaderBinding;
import com.dordedor.zigzag.databinding.GoodsCardVerticalBinding2;
import com.dordedor.zigzag.databinding.EmptyViewMediumBinding2;
import com.dordedor.zigzag.databinding.SortingBinding;
import com.dordedor.zigzag.databinding.TextTabFilterBinding;
import com.dordedor.zigzag.databinding.ViewUxItemGoodsCarouselBinding2;
import com.dordedor.zigzag.databinding.SearchedShopsItemBinding;
import com.dordedor.zigzag.databinding.ShopsGroupBinding;
import com.dordedor.zigzag.databinding.TextAndMoreButtonBinding;
import com.dordedor.zigzag.databinding.UxGoodsCardBinding;
import com.dordedor.zigzag.databinding.EmptyViewMediumBinding3;
import com.dordedor.zigzag.databinding.SimilarShopItemBinding;
import com.dordedor.zigzag.databinding.FilterItemBindingImpl;
import com.dordedor.zigzag.databinding.ProductItemBinding5;
import com.dordedor.zigzag.databinding.GoodsPagerBinding;
import com.dordedor.zigzag.databinding.ViewUxShopsGroupBinding;
import com.dordedor.zigzag.databinding.ContentHeaderBinding2;
import com.dordedor.zigzag.databinding.GoodsGridGroupBinding;
import com.dordedor.zigzag.databinding.ReviewRecyclerItemBinding;
import com.dordedor.zigzag.databinding.ButtonTertiaryGrayLargeBinding;
import com.dordedor.zigzag.databinding.TimeDealCardBindingImpl;
import com.dordedor.zigzag.databinding.UxGoodsGridGroupBinding2;
import com.dordedor.zigzag.databinding.PromotionTCBinding;
import com.dordedor.zigzag.databinding.GoodsCardHorizontalBinding;
import com.dordedor.zigzag.databinding.ImageUrlBinding;
import com.dordedor.zigzag.databinding.LegacyProductCarouselGroupBinding;
import com.dordedor.zigzag.databinding.UxQuickMenuBinding;
import com.dordedor.zigzag.databinding.EmptyViewSmallBinding2;
import com.dordedor.zigzag.databinding.ProductThumbnailBinding2;
import com.dordedor.zigzag.databinding.ImageBannerAndListBinding;
import com.dordedor.zigzag.databinding.QuickFilterGroupBinding;
import com.dordedor.zigzag.databinding.CategoryFilterBinding;
import com.dordedor.zigzag.databinding.SortToolbarBinding;
import com.dordedor.zigzag.databinding.ImageBannerBinding4;
import com.dordedor.zigzag.databinding.SwitchItemBinding3;
import com.dordedor.zigzag.databinding.UxSegmentTabBinding2;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding9;

/**
 * Each case ties one layout id to one tag string and one binding class. Changing any of the three
 * without the other two makes binding fail for that layout with the exception below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COUNT4 = 17;

  // Creates the binding for layout ids 951 to 1000, after checking that the view's tag matches the layout.
  private final ViewDataBinding createViewBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case ends in either a return or a throw, so control never falls through into the next
    // case's check. A new case has to end the same way, or a matching tag would be tested against
    // the following layout's tag and throw.
    switch(layoutId) {


      // Ids run contiguously from 951 to 1000, one case each, fifty in all, with no gaps for the
      // null return to catch inside the range.
      case 951:
        // equals is called on the literal, so a null tag gives false and ends in the throw with
        // "Received: null" rather than a NullPointerException. The whole string must match,
        // including the "layout/" prefix and the "_0" suffix. A tag that differs only in that
        // suffix is rejected like any other mismatch.
        if("layout/view_ux_item_full_width_image_banner_pager_old_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is kept here. Calling
          // twice for the same view yields two separate bindings, each built from the given
          // component and view.
          return new ImageBannerBinding3(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix. "Received"
        // shows the tag actually found on the view, which identifies the layout the view really
        // came from.
        throw new IllegalArgumentException("The tag for view_ux_item_full_width_image_banner_pager_old is invalid. Received: " + tag);
      case 952:
        if("layout/view_ux_item_goods_card_0".equals(tag)) {
          return new GoodsCardVerticalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_goods_card is invalid. Received: " + tag);
      case 953:
        if("layout/view_ux_item_goods_carousel_0".equals(tag)) {
          return new ViewUxItemGoodsCarouselBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_goods_carousel is invalid. Received: " + tag);
      case 954:
        if("layout/view_ux_item_goods_carousel_goods_card_0".equals(tag)) {
          return new UxGoodsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_goods_carousel_goods_card is invalid. Received: " + tag);
      case 955:
        if("layout/view_ux_item_goods_carousel_more_0".equals(tag)) {
          return new ProductItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_goods_carousel_more is invalid. Received: " + tag);
      case 956:
        if("layout/view_ux_item_goods_grid_group_0".equals(tag)) {
          return new GoodsGridGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_goods_grid_group is invalid. Received: " + tag);
      case 957:
        if("layout/view_ux_item_goods_grid_group_state_0".equals(tag)) {
          return new UxGoodsGridGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_goods_grid_group_state is invalid. Received: " + tag);
      case 958:
        if("layout/view_ux_item_goods_group_0".equals(tag)) {
          return new LegacyProductCarouselGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_goods_group is invalid. Received: " + tag);
      case 959:
        if("layout/view_ux_item_image_banner_and_list_0".equals(tag)) {
          return new ImageBannerAndListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_image_banner_and_list is invalid. Received: " + tag);
      case 960:
        if("layout/view_ux_item_image_banner_pager_0".equals(tag)) {
          return new ImageBannerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_image_banner_pager is invalid. Received: " + tag);
      // Tags here are near neighbours of case 960's, "..._pager_state_0" against "..._pager_0".
      // The check is exact equality rather than a prefix test, so a view tagged for 961 passed
      // with id 960 throws instead of getting the wrong binding. Cases 986/975 and 987/991 pair up
      // the same way.
      case 961:
        if("layout/view_ux_item_image_banner_pager_state_0".equals(tag)) {
          return new ImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_image_banner_pager_state is invalid. Received: " + tag);
      case 962:
        if("layout/view_ux_item_image_card_0".equals(tag)) {
          return new ProductCardGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_image_card is invalid. Received: " + tag);
      case 963:
        if("layout/view_ux_item_line_with_margin_0".equals(tag)) {
          return new LineWithMarginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_line_with_margin is invalid. Received: " + tag);
      case 964:
        if("layout/view_ux_item_look_book_0".equals(tag)) {
          return new LookBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_look_book is invalid. Received: " + tag);
      case 965:
        if("layout/view_ux_item_medium_error_0".equals(tag)) {
          return new EmptyViewMediumBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_medium_error is invalid. Received: " + tag);
      case 966:
        // Binding class names do not follow the layout names in these cases, for example
        // view_ux_item_no_result with SearchedShopsItemBinding. The tag string is the reliable key
        // when looking for the case of a given layout.
        if("layout/view_ux_item_no_result_0".equals(tag)) {
          return new SearchedShopsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_no_result is invalid. Received: " + tag);
      case 967:
        if("layout/view_ux_item_personalized_recommend_error_view_0".equals(tag)) {
          return new EmptyViewMediumBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_personalized_recommend_error_view is invalid. Received: " + tag);
      case 968:
        if("layout/view_ux_item_product_list_grid_group_0".equals(tag)) {
          return new GoodsPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_product_list_grid_group is invalid. Received: " + tag);
      case 969:
        if("layout/view_ux_item_product_list_grid_group_item_0".equals(tag)) {
          return new ReviewRecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_product_list_grid_group_item is invalid. Received: " + tag);
      case 970:
        if("layout/view_ux_item_promotion_tc_0".equals(tag)) {
          return new PromotionTCBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_promotion_tc is invalid. Received: " + tag);
      case 971:
        if("layout/view_ux_item_quick_menu_0".equals(tag)) {
          return new UxQuickMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_quick_menu is invalid. Received: " + tag);
      case 972:
        if("layout/view_ux_item_search_quick_filter_group_0".equals(tag)) {
          return new QuickFilterGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_search_quick_filter_group is invalid. Received: " + tag);
      case 973:
        if("layout/view_ux_item_search_result_toggle_filter_0".equals(tag)) {
          return new SwitchItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_search_result_toggle_filter is invalid. Received: " + tag);
      case 974:
        if("layout/view_ux_item_searched_shop_carousel_0".equals(tag)) {
          return new SearchedShopCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_searched_shop_carousel is invalid. Received: " + tag);
      case 975:
        if("layout/view_ux_item_segment_tab_0".equals(tag)) {
          return new UxSegmentTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_segment_tab is invalid. Received: " + tag);
      case 976:
        if("layout/view_ux_item_selection_and_sorting_0".equals(tag)) {
          return new SelectionAndSortingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_selection_and_sorting is invalid. Received: " + tag);
      case 977:
        if("layout/view_ux_item_selection_and_sorting_toggle_0".equals(tag)) {
          return new SelectionSortingButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_selection_and_sorting_toggle is invalid. Received: " + tag);
      case 978:
        if("layout/view_ux_item_selection_and_sorting_toggle_checkbox_0".equals(tag)) {
          return new SortingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_selection_and_sorting_toggle_checkbox is invalid. Received: " + tag);
      case 979:
        if("layout/view_ux_item_shop_group_0".equals(tag)) {
          return new ShopsGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_shop_group is invalid. Received: " + tag);
      case 980:
        if("layout/view_ux_item_shop_group_card_item_0".equals(tag)) {
          return new SimilarShopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_shop_group_card_item is invalid. Received: " + tag);
      case 981:
        if("layout/view_ux_item_shop_group_expandable_0".equals(tag)) {
          return new ViewUxShopsGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_shop_group_expandable is invalid. Received: " + tag);
      case 982:
        if("layout/view_ux_item_single_button_0".equals(tag)) {
          return new ButtonTertiaryGrayLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_single_button is invalid. Received: " + tag);
      case 983:
        if("layout/view_ux_item_single_horizontal_card_group_0".equals(tag)) {
          return new GoodsCardHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_single_horizontal_card_group is invalid. Received: " + tag);
      case 984:
        if("layout/view_ux_item_small_error_0".equals(tag)) {
          return new EmptyViewSmallBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_small_error is invalid. Received: " + tag);
      case 985:
        if("layout/view_ux_item_sticky_holder_category_0".equals(tag)) {
          return new CategoryFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_sticky_holder_category is invalid. Received: " + tag);
      case 986:
        if("layout/view_ux_item_sticky_holder_segment_tab_0".equals(tag)) {
          return new UxSegmentTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_sticky_holder_segment_tab is invalid. Received: " + tag);
      case 987:
        if("layout/view_ux_item_sticky_holder_tab_scrollable_medium_0".equals(tag)) {
          return new FilterTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_sticky_holder_tab_scrollable_medium is invalid. Received: " + tag);
      case 988:
        if("layout/view_ux_item_store_home_category_list_type_0".equals(tag)) {
          return new ReviewFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_store_home_category_list_type is invalid. Received: " + tag);
      case 989:
        if("layout/view_ux_item_store_search_trigger_0".equals(tag)) {
          return new SearchTriggerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_store_search_trigger is invalid. Received: " + tag);
      case 990:
        if("layout/view_ux_item_style_0".equals(tag)) {
          return new ReviewStyleHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_style is invalid. Received: " + tag);
      case 991:
        if("layout/view_ux_item_tab_scrollable_medium_0".equals(tag)) {
          return new TextTabFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_tab_scrollable_medium is invalid. Received: " + tag);
      case 992:
        if("layout/view_ux_item_text_and_more_button_0".equals(tag)) {
          return new TextAndMoreButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_text_and_more_button is invalid. Received: " + tag);
      case 993:
        if("layout/view_ux_item_text_and_sorting_0".equals(tag)) {
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_text_and_sorting is invalid. Received: " + tag);
      case 994:
        if("layout/view_ux_item_text_title_0".equals(tag)) {
          return new ContentHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_text_title is invalid. Received: " + tag);
      case 995:
        if("layout/view_ux_item_time_deal_card_0".equals(tag)) {
          return new TimeDealCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_time_deal_card is invalid. Received: " + tag);
      case 996:
        if("layout/view_ux_item_time_deal_card_image_0".equals(tag)) {
          return new ImageUrlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_time_deal_card_image is invalid. Received: " + tag);
      case 997:
        if("layout/view_ux_item_title_0".equals(tag)) {
          return new ProductThumbnailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_title is invalid. Received: " + tag);
      case 998:
        if("layout/view_ux_item_toolbar_0".equals(tag)) {
          return new SortToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_toolbar is invalid. Received: " + tag);
      case 999:
        if("layout/view_ux_item_vertical_goods_card_0".equals(tag)) {
          return new ProductCardVerticalBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_vertical_goods_card is invalid. Received: " + tag);
      // 1000 is the highest id handled here; 1001 and above fall through to the null return.
      case 1000:
        if("layout/view_ux_item_video_banner_pager_item_0".equals(tag)) {
          return new UxVideoBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_video_banner_pager_item is invalid. Received: " + tag);
    }
    // Only ids outside 951 to 1000 reach this line, and they get null rather than an exception. A
    // null result means the id is not covered by this switch. A known id with the wrong tag always
    // throws instead, so the two failures can be told apart.
    return null;
  }

}
