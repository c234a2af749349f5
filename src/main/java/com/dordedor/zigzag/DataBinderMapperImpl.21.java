package com.dordedor.zigzag;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.DdpComponentSelectedCalendarListUpcomingVerticalHeaderBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentSelectedCalendarListUpcomingVerticalItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentSelectedCatalogCarouselBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentSelectedCatalogCarouselSkeletonBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentSelectedMdsPickProductCardItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentSelectedProductCardGroupEmptyBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentSelectedProductCardItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentSelectedRecommendCatalogGroupEmptyBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentSelectedRollingImageBannerBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentSelectedRollingImageBannerItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentShortFormCarouselBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentShortFormCarouselImageItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentShortFormCarouselSkeletonBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentShortFormCarouselVideoItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentQuanetecBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentStoryShopInfoCarouselBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentTextBandBannerBindingImpl;
import com.dordedor.zigzag.databinding.DdpContentHeaderChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpDebugErrorBindingImpl;
import com.dordedor.zigzag.databinding.DdpErrorChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpFakeCategoryListChildBindingImpl;
import com.dordedor.zigzag.databinding.SelroVanSkeletonChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpFragmentBindingImpl;
import com.dordedor.zigzag.databinding.DdpHeaderChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemCategoryTabBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemGoodsCardBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemGoodsCardsMoreBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemLiveAlarmBannerBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemLiveAlarmBannerContentItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemLiveBenefitBannerItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemLiveBenefitBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemLiveBenefitHorizontalProductCardItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemLiveCalendarItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemLiveCalendarTabBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemLiveCalendarTabFakeBindingImpl;
import com.dordedor.zigzag.databinding.DdpItemLiveCalendarTabItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpPagesFragmentBindingImpl;
import com.dordedor.zigzag.databinding.DdpProductCardGroupFilterAndSortingChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpProductCardGroupLoadingChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpProductCardGroupShopFilterChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpProductCardGroupSubFilterBindingImpl;
import com.dordedor.zigzag.databinding.DdpProductCardListSkeletonChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpProductGridItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpProductGridSkeletonBindingImpl;
import com.dordedor.zigzag.databinding.DdpRollingImageBannerListActivityBindingImpl;
import com.dordedor.zigzag.databinding.DdpRollingImageBannerListItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpRollingImageBannerListItemLegacyBindingImpl;
import com.dordedor.zigzag.databinding.DdpSelectedActivityBindingImpl;
import com.dordedor.zigzag.databinding.DdpSelectedButtonSkeletonChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpSelectedCardHorizontalCarouselSkeletonChildBindingImpl;

/**
 * Maps a layout index and the view's root tag to the matching generated binding class. The index
 * picks the case, and the tag only confirms it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BASE_LAYOUT_ID = 896;

  private static final int LAYOUT_GROUP_ID_22 = 22;

  // Creates the binding for layout indexes 201 to 250 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Only an index with no case reaches the null return at the end.
    switch(layoutId) {
      // Index 201 is the lowest handled here. Each index from 201 to 250 has exactly one case, and
      // each case accepts exactly one tag string.
      case 201:
        // The literal sits on the left of equals, so a null tag yields false and ends in the
        // IllegalArgumentException below rather than a NullPointerException. The match is exact:
        // only the "layout/<name>_0" form passes, and any other suffix for the same layout is
        // rejected.
        if ("layout/ddp_component_selected_calendar_list_upcoming_vertical_header_0".equals(tag)) {
          // Each call constructs a fresh binding and nothing is cached, so two calls for the same
          // view produce two distinct binding objects.
          return new DdpComponentSelectedCalendarListUpcomingVerticalHeaderBindingImpl(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix, then appends
        // the tag as received. A missing tag reads "Received: null" because string concatenation
        // turns null into that text.
        throw new IllegalArgumentException("The tag for ddp_component_selected_calendar_list_upcoming_vertical_header is invalid. Received: " + tag);
      case 202:
        if ("layout/ddp_component_selected_calendar_list_upcoming_vertical_item_0".equals(tag)) {
          return new DdpComponentSelectedCalendarListUpcomingVerticalItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_calendar_list_upcoming_vertical_item is invalid. Received: " + tag);
      case 203:
        if ("layout/ddp_component_selected_catalog_carousel_0".equals(tag)) {
          return new DdpComponentSelectedCatalogCarouselBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_catalog_carousel is invalid. Received: " + tag);
      case 204:
        if ("layout/ddp_component_selected_catalog_carousel_skeleton_0".equals(tag)) {
          return new DdpComponentSelectedCatalogCarouselSkeletonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_catalog_carousel_skeleton is invalid. Received: " + tag);
      case 205:
        if ("layout/ddp_component_selected_mds_pick_product_card_item_0".equals(tag)) {
          return new DdpComponentSelectedMdsPickProductCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_mds_pick_product_card_item is invalid. Received: " + tag);
      case 206:
        if ("layout/ddp_component_selected_product_card_group_empty_0".equals(tag)) {
          return new DdpComponentSelectedProductCardGroupEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_product_card_group_empty is invalid. Received: " + tag);
      case 207:
        if ("layout/ddp_component_selected_product_card_item_0".equals(tag)) {
          return new DdpComponentSelectedProductCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_product_card_item is invalid. Received: " + tag);
      case 208:
        if ("layout/ddp_component_selected_recommend_catalog_group_empty_0".equals(tag)) {
          return new DdpComponentSelectedRecommendCatalogGroupEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_recommend_catalog_group_empty is invalid. Received: " + tag);
      case 209:
        if ("layout/ddp_component_selected_rolling_image_banner_0".equals(tag)) {
          return new DdpComponentSelectedRollingImageBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_rolling_image_banner is invalid. Received: " + tag);
      case 210:
        if ("layout/ddp_component_selected_rolling_image_banner_item_0".equals(tag)) {
          return new DdpComponentSelectedRollingImageBannerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_rolling_image_banner_item is invalid. Received: " + tag);
      case 211:
        if ("layout/ddp_component_short_form_carousel_0".equals(tag)) {
          return new DdpComponentShortFormCarouselBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_short_form_carousel is invalid. Received: " + tag);
      case 212:
        if ("layout/ddp_component_short_form_carousel_image_item_0".equals(tag)) {
          return new DdpComponentShortFormCarouselImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_short_form_carousel_image_item is invalid. Received: " + tag);
      case 213:
        if ("layout/ddp_component_short_form_carousel_skeleton_0".equals(tag)) {
          return new DdpComponentShortFormCarouselSkeletonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_short_form_carousel_skeleton is invalid. Received: " + tag);
      case 214:
        if ("layout/ddp_component_short_form_carousel_video_item_0".equals(tag)) {
          return new DdpComponentShortFormCarouselVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_short_form_carousel_video_item is invalid. Received: " + tag);
      case 215:
        if ("layout/ddp_component_quanetec_0".equals(tag)) {
          return new DdpComponentQuanetecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_quanetec is invalid. Received: " + tag);
      case 216:
        if ("layout/ddp_component_story_shop_info_carousel_0".equals(tag)) {
          return new DdpComponentStoryShopInfoCarouselBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_story_shop_info_carousel is invalid. Received: " + tag);
      case 217:
        if ("layout/ddp_component_text_band_banner_0".equals(tag)) {
          return new DdpComponentTextBandBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_text_band_banner is invalid. Received: " + tag);
      case 218:
        if ("layout/ddp_content_header_child_0".equals(tag)) {
          return new DdpContentHeaderChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_content_header_child is invalid. Received: " + tag);
      case 219:
        if ("layout/ddp_debug_error_0".equals(tag)) {
          return new DdpDebugErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_debug_error is invalid. Received: " + tag);
      case 220:
        if ("layout/ddp_error_child_0".equals(tag)) {
          return new DdpErrorChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_error_child is invalid. Received: " + tag);
      case 221:
        if ("layout/ddp_fake_category_list_child_0".equals(tag)) {
          return new DdpFakeCategoryListChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_fake_category_list_child is invalid. Received: " + tag);
      case 222:
        if ("layout/ddp_filter_skeleton_child_0".equals(tag)) {
          return new SelroVanSkeletonChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_filter_skeleton_child is invalid. Received: " + tag);
      // The tag must match this index's own layout. A view tagged "layout/ddp_pages_fragment_0"
      // but passed with index 223 still throws here, even though that tag is valid for index 237.
      case 223:
        if ("layout/ddp_fragment_0".equals(tag)) {
          return new DdpFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_fragment is invalid. Received: " + tag);
      case 224:
        if ("layout/ddp_header_child_0".equals(tag)) {
          return new DdpHeaderChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_header_child is invalid. Received: " + tag);
      case 225:
        if ("layout/ddp_item_category_tab_0".equals(tag)) {
          return new DdpItemCategoryTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_category_tab is invalid. Received: " + tag);
      case 226:
        if ("layout/ddp_item_goods_card_0".equals(tag)) {
          return new DdpItemGoodsCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_goods_card is invalid. Received: " + tag);
      case 227:
        if ("layout/ddp_item_goods_cards_more_0".equals(tag)) {
          return new DdpItemGoodsCardsMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_goods_cards_more is invalid. Received: " + tag);
      case 228:
        if ("layout/ddp_item_live_alarm_banner_0".equals(tag)) {
          return new DdpItemLiveAlarmBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_alarm_banner is invalid. Received: " + tag);
      case 229:
        if ("layout/ddp_item_live_alarm_banner_content_item_0".equals(tag)) {
          return new DdpItemLiveAlarmBannerContentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_alarm_banner_content_item is invalid. Received: " + tag);
      case 230:
        if ("layout/ddp_item_live_benefit_0".equals(tag)) {
          return new DdpItemLiveBenefitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_benefit is invalid. Received: " + tag);
      case 231:
        if ("layout/ddp_item_live_benefit_banner_item_0".equals(tag)) {
          return new DdpItemLiveBenefitBannerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_benefit_banner_item is invalid. Received: " + tag);
      case 232:
        if ("layout/ddp_item_live_benefit_horizontal_product_card_item_0".equals(tag)) {
          return new DdpItemLiveBenefitHorizontalProductCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_benefit_horizontal_product_card_item is invalid. Received: " + tag);
      case 233:
        if ("layout/ddp_item_live_calendar_item_0".equals(tag)) {
          return new DdpItemLiveCalendarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_calendar_item is invalid. Received: " + tag);
      case 234:
        if ("layout/ddp_item_live_calendar_tab_0".equals(tag)) {
          return new DdpItemLiveCalendarTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_calendar_tab is invalid. Received: " + tag);
      case 235:
        if ("layout/ddp_item_live_calendar_tab_fake_0".equals(tag)) {
          return new DdpItemLiveCalendarTabFakeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_calendar_tab_fake is invalid. Received: " + tag);
      // Indexes 245 to 247 belong to three distinct layouts with overlapping names. Because the
      // comparison is exact, a view tagged for one of them cannot be bound through another's
      // index.
      case 236:
        if ("layout/ddp_item_live_calendar_tab_item_0".equals(tag)) {
          // The legacy list item has its own index and tag. A view inflated from the non-legacy
          // item layout is rejected here rather than bound with the legacy class.
          return new DdpItemLiveCalendarTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_calendar_tab_item is invalid. Received: " + tag);
      case 237:
        if ("layout/ddp_pages_fragment_0".equals(tag)) {
          return new DdpPagesFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_pages_fragment is invalid. Received: " + tag);
      case 238:
        if ("layout/ddp_product_card_group_filter_and_sorting_child_0".equals(tag)) {
          return new DdpProductCardGroupFilterAndSortingChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_card_group_filter_and_sorting_child is invalid. Received: " + tag);
      case 239:
        if ("layout/ddp_product_card_group_loading_child_0".equals(tag)) {
          return new DdpProductCardGroupLoadingChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_card_group_loading_child is invalid. Received: " + tag);
      case 240:
        if ("layout/ddp_product_card_group_shop_filter_child_0".equals(tag)) {
          return new DdpProductCardGroupShopFilterChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_card_group_shop_filter_child is invalid. Received: " + tag);
      case 241:
        if ("layout/ddp_product_card_group_sub_filter_0".equals(tag)) {
          return new DdpProductCardGroupSubFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_card_group_sub_filter is invalid. Received: " + tag);
      case 242:
        if ("layout/ddp_product_card_list_skeleton_child_0".equals(tag)) {
          return new DdpProductCardListSkeletonChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_card_list_skeleton_child is invalid. Received: " + tag);
      case 243:
        if ("layout/ddp_product_grid_item_0".equals(tag)) {
          return new DdpProductGridItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_grid_item is invalid. Received: " + tag);
      case 244:
        if ("layout/ddp_product_grid_skeleton_0".equals(tag)) {
          return new DdpProductGridSkeletonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_grid_skeleton is invalid. Received: " + tag);
      case 245:
        if ("layout/ddp_rolling_image_banner_list_activity_0".equals(tag)) {
          return new DdpRollingImageBannerListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_rolling_image_banner_list_activity is invalid. Received: " + tag);
      case 246:
        if ("layout/ddp_rolling_image_banner_list_item_0".equals(tag)) {
          return new DdpRollingImageBannerListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_rolling_image_banner_list_item is invalid. Received: " + tag);
      case 247:
        if ("layout/ddp_rolling_image_banner_list_item_legacy_0".equals(tag)) {
          return new DdpRollingImageBannerListItemLegacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_rolling_image_banner_list_item_legacy is invalid. Received: " + tag);
      case 248:
        if ("layout/ddp_selected_activity_0".equals(tag)) {
          return new DdpSelectedActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_activity is invalid. Received: " + tag);
      case 249:
        if ("layout/ddp_selected_button_skeleton_child_0".equals(tag)) {
          return new DdpSelectedButtonSkeletonChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_button_skeleton_child is invalid. Received: " + tag);
      // This is the highest index handled here. Anything above it, like anything below 201, skips
      // every case and returns null.
      case 250:
        if ("layout/ddp_selected_card_horizontal_carousel_skeleton_child_0".equals(tag)) {
          return new DdpSelectedCardHorizontalCarouselSkeletonChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_card_horizontal_carousel_skeleton_child is invalid. Received: " + tag);
    }
    // Reached only for indexes outside 201 to 250. Callers get null rather than an exception for
    // those, so they have to check the result before using it.
    return null;
  }

}
