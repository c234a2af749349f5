package com.dordedor.zigzag;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.CatalogCarouselIconBinding2;
import com.dordedor.zigzag.databinding.DDPCatalogCarouselImageVerticalGroupBinding;
import com.dordedor.zigzag.databinding.DdpCategoryChildBinding;
import com.dordedor.zigzag.databinding.DDPCategoryListChildBinding;
import com.dordedor.zigzag.databinding.DdpCategoryTabItemBinding;
import com.dordedor.zigzag.databinding.DdpCategoryTabItemRoundedRadius6Binding;
import com.dordedor.zigzag.databinding.DdpCategoryTabItemRoundedRadius8Binding;
import com.dordedor.zigzag.databinding.DdpCategoryItemBindingImpl;
import com.dordedor.zigzag.databinding.DDPCategoryTitleBinding;
import com.dordedor.zigzag.databinding.DdpCategoryTabItemSelectedDefaultBinding;
import com.dordedor.zigzag.databinding.DdpCategoryTitleBindingImpl;
import com.dordedor.zigzag.databinding.TertiaryButtonBinding;
import com.dordedor.zigzag.databinding.DdpChildActionButtonSkeletonBinding;
import com.dordedor.zigzag.databinding.TertiaryGrayButtonBinding;
import com.dordedor.zigzag.databinding.DdpChildCheckboxFilterItemBinding;
import com.dordedor.zigzag.databinding.CirclePaginationBinding;
import com.dordedor.zigzag.databinding.CircleThumbnailListBinding;
import com.dordedor.zigzag.databinding.LinearLayoutBinding;
import com.dordedor.zigzag.databinding.ItemTitleBinding;
import com.dordedor.zigzag.databinding.ChildDimensionBinding;
import com.dordedor.zigzag.databinding.DDPDummyFooterChildBinding;
import com.dordedor.zigzag.databinding.TitleActionBindingImpl;
import com.dordedor.zigzag.databinding.DdpImageBannerVerticalBinding;
import com.dordedor.zigzag.databinding.BannerBindingImpl;
import com.dordedor.zigzag.databinding.LiveAlarmBannerBinding2;
import com.dordedor.zigzag.databinding.RoundedViewsBinding;
import com.dordedor.zigzag.databinding.DDPLiveBenefitChildViewBinding;
import com.dordedor.zigzag.databinding.DdpChildProductCard3SkeletonBinding;
import com.dordedor.zigzag.databinding.CardInfoBinding;
import com.dordedor.zigzag.databinding.SkeletonBinding;
import com.dordedor.zigzag.databinding.ProductRecommendGroupBinding;
import com.dordedor.zigzag.databinding.ProductPagingGridBinding;
import com.dordedor.zigzag.databinding.RecyclerViewBinding3;
import com.dordedor.zigzag.databinding.RefreshButtonBinding;
import com.dordedor.zigzag.databinding.DdpChildButtonBindingImpl;
import com.dordedor.zigzag.databinding.SelectedCardGridPagingBinding;
import com.dordedor.zigzag.databinding.SelectedCardGridPagingBindingImpl;
import com.dordedor.zigzag.databinding.DDPSelectedCarouselViewBinding;
import com.dordedor.zigzag.databinding.HeaderTextBinding2;
import com.dordedor.zigzag.databinding.SelectedHeaderBinding;
import com.dordedor.zigzag.databinding.ImageBannerVerticalBinding;
import com.dordedor.zigzag.databinding.DdpSelectedTitleBinding;
import com.dordedor.zigzag.databinding.DDPSelectedTitleFilterBinding;
import com.dordedor.zigzag.databinding.SelectedWideProductCardBinding;
import com.dordedor.zigzag.databinding.SpaceBinding;
import com.dordedor.zigzag.databinding.StoryComponentBinding;
import com.dordedor.zigzag.databinding.StoryShopInfoBinding;
import com.dordedor.zigzag.databinding.ProductCardBindingImpl2;
import com.dordedor.zigzag.databinding.DdpCommonTitleChildBinding;
import com.dordedor.zigzag.databinding.AlignedPromotionBannerBinding;

/**
 * Maps a numeric id and the view's tag to one concrete ViewDataBinding. For each id, the tag it
 * accepts and the class it builds must stay paired, and the switch below is the only link between
 * them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_7 = 7;
  private static final int LAYOUT_326 = 326;
  private static final int LAYOUT_328 = 328;
  private static final int LAYOUT_330 = 330;
  private static final int LAYOUT_332 = 332;
  private static final int LAYOUT_334 = 334;
  private static final int LAYOUT_336 = 336;

  // Creates the binding for internal layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next. A
    // new case has to keep that shape.
    switch(internalId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising a
        // NullPointerException, and ends in the IllegalArgumentException below. Only the exact
        // string matches: a tag ending in "_1" or lacking the "layout/" prefix is rejected.
        if ("layout/ddp_catalog_carousel_icon_item_category_tab_0".equals(tag)) {
          return new CatalogCarouselIconBinding2(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and then
        // appends whatever tag arrived, so a null tag reads "Received: null".
        throw new IllegalArgumentException("The tag for ddp_catalog_carousel_icon_item_category_tab is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/ddp_catalog_carousel_image_vertical_group_0".equals(tag)) {
          return new DDPCatalogCarouselImageVerticalGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_catalog_carousel_image_vertical_group is invalid. Received: " + tag);
      }
      // Example: id 53 with tag "layout/ddp_category_child_0" yields a DdpCategoryChildBinding. Id
      // 53 with "layout/ddp_category_list_child_0" throws, even though that tag is the one id 54
      // accepts.
      case  53: {
        if ("layout/ddp_category_child_0".equals(tag)) {
          return new DdpCategoryChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_child is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/ddp_category_list_child_0".equals(tag)) {
          return new DDPCategoryListChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_list_child is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/ddp_category_tab_item_0".equals(tag)) {
          return new DdpCategoryTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_tab_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/ddp_category_tab_item_rounded_radius_6_0".equals(tag)) {
          return new DdpCategoryTabItemRoundedRadius6Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_tab_item_rounded_radius_6 is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/ddp_category_tab_item_rounded_radius_8_0".equals(tag)) {
          return new DdpCategoryTabItemRoundedRadius8Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_tab_item_rounded_radius_8 is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/ddp_category_tab_item_selected_0".equals(tag)) {
          // The class built here is named differently from the layout in the tag. The pairing is
          // decided by this case alone, not by matching names, so the tag and class must be
          // changed together.
          return new DdpCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_tab_item_selected is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/ddp_category_tab_item_selected_2nd_0".equals(tag)) {
          return new DDPCategoryTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_tab_item_selected_2nd is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/ddp_category_tab_item_selected_default_0".equals(tag)) {
          return new DdpCategoryTabItemSelectedDefaultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_tab_item_selected_default is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/ddp_category_tab_item_selected_rounded_0".equals(tag)) {
          return new DdpCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_tab_item_selected_rounded is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/ddp_child_action_button_0".equals(tag)) {
          return new TertiaryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_action_button is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/ddp_child_action_button_skeleton_0".equals(tag)) {
          return new DdpChildActionButtonSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_action_button_skeleton is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/ddp_child_action_icon_button_0".equals(tag)) {
          return new TertiaryGrayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_action_icon_button is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/ddp_child_checkbox_filter_item_0".equals(tag)) {
          return new DdpChildCheckboxFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_checkbox_filter_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/ddp_child_circle_pagination_0".equals(tag)) {
          return new CirclePaginationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_circle_pagination is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/ddp_child_circle_thumbnail_list_0".equals(tag)) {
          return new CircleThumbnailListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_circle_thumbnail_list is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/ddp_child_circle_thumbnail_list_default_skeleton_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_circle_thumbnail_list_default_skeleton is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/ddp_child_content_header_skeleton_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_content_header_skeleton is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/ddp_child_divider_0".equals(tag)) {
          return new ChildDimensionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_divider is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/ddp_child_dummy_footer_0".equals(tag)) {
          return new DDPDummyFooterChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_dummy_footer is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/ddp_child_header_skeleton_0".equals(tag)) {
          return new TitleActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_header_skeleton is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/ddp_child_image_banner_0".equals(tag)) {
          return new DdpImageBannerVerticalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_image_banner is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/ddp_child_image_banner_skeleton_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_image_banner_skeleton is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/ddp_child_live_alarm_banner_0".equals(tag)) {
          return new LiveAlarmBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_live_alarm_banner is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/ddp_child_live_alarm_banner_skeleton_0".equals(tag)) {
          return new RoundedViewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_live_alarm_banner_skeleton is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/ddp_child_live_benefit_0".equals(tag)) {
          return new DDPLiveBenefitChildViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_live_benefit is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/ddp_child_product_card_3_skeleton_0".equals(tag)) {
          return new DdpChildProductCard3SkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_product_card_3_skeleton is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/ddp_child_product_card_horizontal_skeleton_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_product_card_horizontal_skeleton is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/ddp_child_product_card_wide_skeleton_0".equals(tag)) {
          return new SkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_product_card_wide_skeleton is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/ddp_child_product_grid_0".equals(tag)) {
          return new ProductRecommendGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_product_grid is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/ddp_child_product_grid_paging_0".equals(tag)) {
          return new ProductPagingGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_product_grid_paging is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/ddp_child_product_grid_paging_page_0".equals(tag)) {
          return new RecyclerViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_product_grid_paging_page is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/ddp_child_refresh_button_0".equals(tag)) {
          return new RefreshButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_refresh_button is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/ddp_child_selected_action_button_0".equals(tag)) {
          return new DdpChildButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_selected_action_button is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/ddp_child_selected_card_grid_0".equals(tag)) {
          // Cases 86 and 87 build two different classes for the grid and grid paging layouts.
          // Swapping them would still compile, since both are returned as ViewDataBinding, but the
          // caller would get the wrong binding type.
          return new SelectedCardGridPagingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_selected_card_grid is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/ddp_child_selected_card_grid_paging_0".equals(tag)) {
          return new SelectedCardGridPagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_selected_card_grid_paging is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/ddp_child_selected_carousel_0".equals(tag)) {
          return new DDPSelectedCarouselViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_selected_carousel is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/ddp_child_selected_header_0".equals(tag)) {
          return new HeaderTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_selected_header is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/ddp_child_selected_header_item_0".equals(tag)) {
          return new SelectedHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_selected_header_item is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/ddp_child_selected_image_banner_0".equals(tag)) {
          return new ImageBannerVerticalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_selected_image_banner is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/ddp_child_selected_sub_filter_item_0".equals(tag)) {
          return new DdpSelectedTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_selected_sub_filter_item is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/ddp_child_selected_title_filter_item_0".equals(tag)) {
          return new DDPSelectedTitleFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_selected_title_filter_item is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/ddp_child_selected_wide_product_card_0".equals(tag)) {
          return new SelectedWideProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_selected_wide_product_card is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/ddp_child_spacing_0".equals(tag)) {
          return new SpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_spacing is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/ddp_child_story_icon_button_0".equals(tag)) {
          return new StoryComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_story_icon_button is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/ddp_child_story_shop_info_0".equals(tag)) {
          return new StoryShopInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_story_shop_info is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/ddp_child_wide_product_card_0".equals(tag)) {
          return new ProductCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_wide_product_card is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/ddp_common_title_child_0".equals(tag)) {
          return new DdpCommonTitleChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_common_title_child is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/ddp_component_aligned_promotion_banner_0".equals(tag)) {
          return new AlignedPromotionBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_aligned_promotion_banner is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 fall through the switch and return null rather than throwing, so a
    // caller must check for null. A wrong tag for an id inside the range throws instead.
    return null;
  }
}
