package com.dordedor.zigzag;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.DdpComponentAlignedPromotionBannerItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentBookmarkProductCardGroupEmptyBinding;
import com.dordedor.zigzag.databinding.DdpComponentBookmarkProductCardGroupFilterItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentBookmarkShopCarouselBinding;
import com.dordedor.zigzag.databinding.DdpComponentBrandChipProductGroupBinding;
import com.dordedor.zigzag.databinding.DdpComponentBrandChipProductGroupSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentBrandTimeDealDdpBinding;
import com.dordedor.zigzag.databinding.DdpComponentBrandTimeDealSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentBusinessInformationBinding;
import com.dordedor.zigzag.databinding.DdpComponentCalendarCatalogListBinding;
import com.dordedor.zigzag.databinding.DdpComponentCalendarCatalogListItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentCalendarCatalogListSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselAutoBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselBTypeBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselBTypeAutoBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselBTypeItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselBTypeSkeletonCardsBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselBTypeSkeletonTitleBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselCTypeBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselDailyDealSkeletonCardsBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselErrorViewBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselIconBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselIconItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselIconSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselSkeletonCardsBinding;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselSkeletonTitleBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategoryBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategoryEmptyItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategoryGroupBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategoryGroupExpandItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategoryGroupItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategoryGroupSkeletonItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategoryItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategoryMoreItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategorySkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentComposeContainerBinding;
import com.dordedor.zigzag.databinding.DdpComponentDepartmentEntryMenuBinding;
import com.dordedor.zigzag.databinding.DdpComponentDepartmentEntryMenuItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentDepartmentEntryMenuSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentGridQuickMenuBinding;
import com.dordedor.zigzag.databinding.DdpComponentGridQuickMenuItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentGridQuickMenuSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentHomeChipQuickMenuBinding;
import com.dordedor.zigzag.databinding.DdpComponentHomeChipQuickMenuSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentHomeQuickMenuBinding;
import com.dordedor.zigzag.databinding.DdpComponentHomeQuickMenuSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentImageBannerBinding;

/**
 * Maps a layout id and the tag on that layout's root view to the matching ViewDataBinding
 * subclass. Each id from 101 to 150 is tied to exactly one layout name and one binding class, and
 * the three must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_470 = 470;

  private static final int LAYOUT_ID_476 = 476;

  private static final int LAYOUT_ID_582 = 582;

  private static final int LAYOUT_GROUP_ID_18 = 18;

  private static final int LAYOUT_ID_540 = 540;

  private static final int LAYOUT_ID_492 = 492;

  // Creates the binding for layouts 101 to 150 after checking that the view's tag matches the layout.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The braces keep each case's scope separate. Case labels must be distinct constants, so
    // giving a new layout an id that is already in use will not compile.
    switch(layoutId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of raising a NullPointerException. The message then reads "Received:
        // null". The match is exact: the tag is "layout/" plus the layout name plus "_0", and a
        // tag carrying any other suffix is rejected.
        if ("layout/ddp_component_aligned_promotion_banner_item_0".equals(tag)) {
          return new DdpComponentAlignedPromotionBannerItemBinding(component, view);
        }
        // The id is known but the view's tag does not belong to it. No binding is created, and the
        // received tag is put in the message so the mismatch can be traced. A tag is checked only
        // against its own case, so a tag that is valid for another id still fails here.
        throw new IllegalArgumentException("The tag for ddp_component_aligned_promotion_banner_item is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/ddp_component_bookmark_product_card_group_empty_0".equals(tag)) {
          return new DdpComponentBookmarkProductCardGroupEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_bookmark_product_card_group_empty is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/ddp_component_bookmark_product_card_group_filter_item_0".equals(tag)) {
          return new DdpComponentBookmarkProductCardGroupFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_bookmark_product_card_group_filter_item is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/ddp_component_bookmark_shop_carousel_0".equals(tag)) {
          return new DdpComponentBookmarkShopCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_bookmark_shop_carousel is invalid. Received: " + tag);
      }
      case 105: {
        // Each case checks the tag before building anything, so a view inflated from another
        // layout never gets a binding whose fields assume this layout's views.
        if ("layout/ddp_component_brand_chip_product_group_0".equals(tag)) {
          return new DdpComponentBrandChipProductGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_brand_chip_product_group is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/ddp_component_brand_chip_product_group_skeleton_0".equals(tag)) {
          return new DdpComponentBrandChipProductGroupSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_brand_chip_product_group_skeleton is invalid. Received: " + tag);
      }
      case 107: {
        // For example, layout id 113 with tag "layout/ddp_component_catalog_carousel_0" returns a
        // DdpComponentCatalogCarouselBinding. The same id with
        // "layout/ddp_component_catalog_carousel_auto_0" throws, even though that tag is the one
        // case 114 expects.
        if ("layout/ddp_component_brand_time_deal_ddp_0".equals(tag)) {
          return new DdpComponentBrandTimeDealDdpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_brand_time_deal_ddp is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/ddp_component_brand_time_deal_skeleton_0".equals(tag)) {
          return new DdpComponentBrandTimeDealSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_brand_time_deal_skeleton is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/ddp_component_business_information_0".equals(tag)) {
          return new DdpComponentBusinessInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_business_information is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/ddp_component_calendar_catalog_list_0".equals(tag)) {
          return new DdpComponentCalendarCatalogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_calendar_catalog_list is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/ddp_component_calendar_catalog_list_item_0".equals(tag)) {
          return new DdpComponentCalendarCatalogListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_calendar_catalog_list_item is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/ddp_component_calendar_catalog_list_skeleton_0".equals(tag)) {
          return new DdpComponentCalendarCatalogListSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_calendar_catalog_list_skeleton is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/ddp_component_catalog_carousel_0".equals(tag)) {
          return new DdpComponentCatalogCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/ddp_component_catalog_carousel_auto_0".equals(tag)) {
          return new DdpComponentCatalogCarouselAutoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_auto is invalid. Received: " + tag);
      }
      case 115: {
        // "b_type_0" and "b_type_auto_0" share a prefix, but equals compares whole strings, so
        // neither tag is ever accepted by the other's case.
        if ("layout/ddp_component_catalog_carousel_b_type_0".equals(tag)) {
          return new DdpComponentCatalogCarouselBTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_b_type is invalid. Received: " + tag);
      }
      case 116: {
        // This tag is rejected by case 115 and accepted only here, because the whole string must
        // match.
        if ("layout/ddp_component_catalog_carousel_b_type_auto_0".equals(tag)) {
          return new DdpComponentCatalogCarouselBTypeAutoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_b_type_auto is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/ddp_component_catalog_carousel_b_type_item_0".equals(tag)) {
          return new DdpComponentCatalogCarouselBTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_b_type_item is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/ddp_component_catalog_carousel_b_type_skeleton_cards_0".equals(tag)) {
          return new DdpComponentCatalogCarouselBTypeSkeletonCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_b_type_skeleton_cards is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/ddp_component_catalog_carousel_b_type_skeleton_title_0".equals(tag)) {
          return new DdpComponentCatalogCarouselBTypeSkeletonTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_b_type_skeleton_title is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/ddp_component_catalog_carousel_c_type_0".equals(tag)) {
          return new DdpComponentCatalogCarouselCTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_c_type is invalid. Received: " + tag);
      }
      case 121: {
        // The daily deal skeleton tags differ from the plain skeleton tags in cases 128 and 129
        // only in the middle of the name. Each is accepted solely by its own id.
        if ("layout/ddp_component_catalog_carousel_daily_deal_skeleton_cards_0".equals(tag)) {
          return new DdpComponentCatalogCarouselDailyDealSkeletonCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_daily_deal_skeleton_cards is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/ddp_component_catalog_carousel_daily_deal_skeleton_title_0".equals(tag)) {
          return new DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_daily_deal_skeleton_title is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/ddp_component_catalog_carousel_error_view_0".equals(tag)) {
          return new DdpComponentCatalogCarouselErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_error_view is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/ddp_component_catalog_carousel_icon_0".equals(tag)) {
          return new DdpComponentCatalogCarouselIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_icon is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/ddp_component_catalog_carousel_icon_item_0".equals(tag)) {
          return new DdpComponentCatalogCarouselIconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_icon_item is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/ddp_component_catalog_carousel_icon_skeleton_0".equals(tag)) {
          return new DdpComponentCatalogCarouselIconSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_icon_skeleton is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/ddp_component_catalog_carousel_image_vertical_group_skeleton_0".equals(tag)) {
          return new DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_image_vertical_group_skeleton is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/ddp_component_catalog_carousel_skeleton_cards_0".equals(tag)) {
          return new DdpComponentCatalogCarouselSkeletonCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_skeleton_cards is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/ddp_component_catalog_carousel_skeleton_title_0".equals(tag)) {
          return new DdpComponentCatalogCarouselSkeletonTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_skeleton_title is invalid. Received: " + tag);
      }
      case 130: {
        // "ddp_component_category_0" is a prefix-sharing sibling of several tags that follow, such
        // as category_item_0 and category_group_0. Exact matching keeps each one bound to a single
        // id.
        if ("layout/ddp_component_category_0".equals(tag)) {
          return new DdpComponentCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/ddp_component_category_empty_item_0".equals(tag)) {
          return new DdpComponentCategoryEmptyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_empty_item is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/ddp_component_category_group_0".equals(tag)) {
          return new DdpComponentCategoryGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_group is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/ddp_component_category_group_expand_item_0".equals(tag)) {
          return new DdpComponentCategoryGroupExpandItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_group_expand_item is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/ddp_component_category_group_item_0".equals(tag)) {
          return new DdpComponentCategoryGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_group_item is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/ddp_component_category_group_skeleton_item_0".equals(tag)) {
          return new DdpComponentCategoryGroupSkeletonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_group_skeleton_item is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/ddp_component_category_item_0".equals(tag)) {
          return new DdpComponentCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_item is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/ddp_component_category_more_item_0".equals(tag)) {
          return new DdpComponentCategoryMoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_more_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/ddp_component_category_skeleton_0".equals(tag)) {
          return new DdpComponentCategorySkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_skeleton is invalid. Received: " + tag);
      }
      case 139: {
        // This layout gets a binding like every other case. Whatever the container holds is not
        // looked at here, and only the root tag is checked.
        if ("layout/ddp_component_compose_container_0".equals(tag)) {
          return new DdpComponentComposeContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_compose_container is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/ddp_component_department_entry_menu_0".equals(tag)) {
          return new DdpComponentDepartmentEntryMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_department_entry_menu is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/ddp_component_department_entry_menu_item_0".equals(tag)) {
          return new DdpComponentDepartmentEntryMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_department_entry_menu_item is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/ddp_component_department_entry_menu_skeleton_0".equals(tag)) {
          return new DdpComponentDepartmentEntryMenuSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_department_entry_menu_skeleton is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/ddp_component_grid_quick_menu_0".equals(tag)) {
          return new DdpComponentGridQuickMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_grid_quick_menu is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/ddp_component_grid_quick_menu_item_0".equals(tag)) {
          return new DdpComponentGridQuickMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_grid_quick_menu_item is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/ddp_component_grid_quick_menu_skeleton_0".equals(tag)) {
          return new DdpComponentGridQuickMenuSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_grid_quick_menu_skeleton is invalid. Received: " + tag);
      }
      case 146: {
        // The chip quick menu, its skeleton and the plain quick menu at 148 and 149 each need
        // their own tag string. Swapping two literals would make both ids throw on correctly
        // tagged views.
        if ("layout/ddp_component_home_chip_quick_menu_0".equals(tag)) {
          return new DdpComponentHomeChipQuickMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_home_chip_quick_menu is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/ddp_component_home_chip_quick_menu_skeleton_0".equals(tag)) {
          return new DdpComponentHomeChipQuickMenuSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_home_chip_quick_menu_skeleton is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/ddp_component_home_quick_menu_0".equals(tag)) {
          return new DdpComponentHomeQuickMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_home_quick_menu is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/ddp_component_home_quick_menu_skeleton_0".equals(tag)) {
          return new DdpComponentHomeQuickMenuSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_home_quick_menu_skeleton is invalid. Received: " + tag);
      }
      // When appending a layout, the tag literal, the class constructed and the name in the
      // message must all describe the same layout. Otherwise a correctly tagged view throws, or
      // the error message names the wrong layout.
      case 150: {
        // The highest id in this method. A layout given id 151 would not be matched here and would
        // make this method return null.
        if ("layout/ddp_component_image_banner_0".equals(tag)) {
          return new DdpComponentImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_image_banner is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 return null rather than throwing, so callers must be ready for null.
    // Only an id inside the range paired with a wrong or null tag raises an exception.
    return null;
  }
}
