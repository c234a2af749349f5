package com.dordedor.zigzag;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.ItemCardGridBinding;
import com.dordedor.zigzag.databinding.DdpProductCardGroupBinding;
import com.dordedor.zigzag.databinding.DdpQuickMenuSmallGridBinding;
import com.dordedor.zigzag.databinding.FrameBinding;
import com.dordedor.zigzag.databinding.ProductCardCornerBinding;
import com.dordedor.zigzag.databinding.FilterCheckItemBinding;
import com.dordedor.zigzag.databinding.QuickMenuSmallItemBinding;
import com.dordedor.zigzag.databinding.SelectedBrandBinding2;
import com.dordedor.zigzag.databinding.CalendarGroupCardsBinding;
import com.dordedor.zigzag.databinding.ProductCardGroupItemBinding;
import com.dordedor.zigzag.databinding.SkeletonMenuBinding;
import com.dordedor.zigzag.databinding.SelectedBrandItemBinding;
import com.dordedor.zigzag.databinding.DDPLiveTeasingGroupBinding;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding2;
import com.dordedor.zigzag.databinding.CircleImageGroupBinding;
import com.dordedor.zigzag.databinding.DDPCalendarUpcomingBinding;
import com.dordedor.zigzag.databinding.LiveTeasingItemsBinding;
import com.dordedor.zigzag.databinding.DDPProductRecommendGroupBinding;
import com.dordedor.zigzag.databinding.RollingBandBannerBinding2;
import com.dordedor.zigzag.databinding.CalendarUpcomingItemBinding;
import com.dordedor.zigzag.databinding.LiveTeasingBenefitBinding;
import com.dordedor.zigzag.databinding.DDPProductCardSkeletonBinding;
import com.dordedor.zigzag.databinding.RollingBandBannerBinding3;
import com.dordedor.zigzag.databinding.DdpLiveTeasingItemBinding;
import com.dordedor.zigzag.databinding.ProductCardSkeletonBinding4;
import com.dordedor.zigzag.databinding.RollingImageBannerBinding2;
import com.dordedor.zigzag.databinding.ProductCardSkeletonBinding5;
import com.dordedor.zigzag.databinding.MainHomeStoreGroupBinding;
import com.dordedor.zigzag.databinding.PromotionFloatingBannerBinding2;
import com.dordedor.zigzag.databinding.RollingImageBannerItemBinding2;
import com.dordedor.zigzag.databinding.DdpImageCarouselBinding;
import com.dordedor.zigzag.databinding.ProductImagesBinding;
import com.dordedor.zigzag.databinding.QuickMenuLargeBinding;
import com.dordedor.zigzag.databinding.RollingImageBannerBinding3;
import com.dordedor.zigzag.databinding.ImageCarouselBinding;
import com.dordedor.zigzag.databinding.MultilineRankingCarouselBinding;
import com.dordedor.zigzag.databinding.QuickMenuLargeItemBinding;
import com.dordedor.zigzag.databinding.DdpRollingImageBannerBinding;
import com.dordedor.zigzag.databinding.DdpImageTextCarouselBinding;
import com.dordedor.zigzag.databinding.CardListBinding;
import com.dordedor.zigzag.databinding.CornerRadiusBinding2;
import com.dordedor.zigzag.databinding.SkeletonLoadingBinding;
import com.dordedor.zigzag.databinding.ImageTextCarouselBinding2;
import com.dordedor.zigzag.databinding.ComposeViewBinding2;
import com.dordedor.zigzag.databinding.DdpSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpComponentBinding;
import com.dordedor.zigzag.databinding.DdpTitleSkeletonBinding;
import com.dordedor.zigzag.databinding.DDPQuickMenuSmallBinding;
import com.dordedor.zigzag.databinding.DdpQuickMenuSmallItemBinding;
import com.dordedor.zigzag.databinding.DdpSearchBinding;

/**
 * Maps the layouts numbered 151 to 200 to their binding classes. Each number accepts exactly one
 * tag string and yields exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layouts 151..200 once the view's tag matches the expected layout tag.
    private final ViewDataBinding createBindingForTag(androidx.databinding.DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Every case ends in a return or a throw, so no case falls through into the next. A new
        // case must keep that shape, or it would run the following case's tag check as well. There
        // is no default branch, so ids outside 151..200 leave the switch untouched.
        switch (localizedLayoutId) {
            case 151: {
                // The literal is the receiver of equals, so a null tag causes no
                // NullPointerException; it simply fails the match and reaches the throw below. The
                // tag must equal the whole string, including the "layout/" prefix and the "_0"
                // suffix. A tag with any other suffix is rejected even if it names the same
                // layout.
                if ("layout/ddp_component_image_banner_skeleton_0".equals(tag)) {
                    // The binding class is chosen by the case number, not by its name. Several
                    // classes in this table have names unlike their layout, as this one does for
                    // the image banner skeleton, so this pairing is the only place the mapping is
                    // recorded.
                    return new ProductCardSkeletonBinding5(bindingComponent, view);
                }
                // A mismatched tag throws instead of returning null, so the caller never gets a
                // binding built over a view from a different layout. The message holds the bare
                // layout name and the received tag, and a null tag prints as "Received: null".
                // Renaming a layout means changing both the tag literal and this message.
                throw new IllegalArgumentException("The tag for ddp_component_image_banner_skeleton is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/ddp_component_image_carousel_0".equals(tag)) {
                    return new DdpImageCarouselBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_image_carousel is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/ddp_component_image_carousel_item_0".equals(tag)) {
                    return new ImageCarouselBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_image_carousel_item is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/ddp_component_image_text_carousel_0".equals(tag)) {
                    return new DdpImageTextCarouselBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_image_text_carousel is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/ddp_component_image_text_carousel_item_0".equals(tag)) {
                    return new ImageTextCarouselBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_image_text_carousel_item is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/ddp_component_image_text_carousel_skeleton_0".equals(tag)) {
                    return new DdpTitleSkeletonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_image_text_carousel_skeleton is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/ddp_component_live_benefit_group_skeleton_0".equals(tag)) {
                    return new ItemCardGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_live_benefit_group_skeleton is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/ddp_component_live_calendar_group_card_skeleton_0".equals(tag)) {
                    return new ProductCardCornerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_live_calendar_group_card_skeleton is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/ddp_component_live_calendar_group_skeleton_0".equals(tag)) {
                    return new CalendarGroupCardsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_live_calendar_group_skeleton is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/ddp_component_live_teasing_group_0".equals(tag)) {
                    return new DDPLiveTeasingGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_live_teasing_group is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/ddp_component_live_teasing_group_skeleton_0".equals(tag)) {
                    return new LiveTeasingItemsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_live_teasing_group_skeleton is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/ddp_component_live_teasing_item_0".equals(tag)) {
                    return new DdpLiveTeasingItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_live_teasing_item is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/ddp_component_live_teasing_item_benefit_item_0".equals(tag)) {
                    return new LiveTeasingBenefitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_live_teasing_item_benefit_item is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/ddp_component_main_home_recommend_store_group_0".equals(tag)) {
                    return new MainHomeStoreGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_main_home_recommend_store_group is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/ddp_component_main_home_recommend_store_group_skeleton_item_0".equals(tag)) {
                    return new ProductImagesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_main_home_recommend_store_group_skeleton_item is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/ddp_component_multiline_ranking_carousel_0".equals(tag)) {
                    return new MultilineRankingCarouselBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_multiline_ranking_carousel is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/ddp_component_multiline_ranking_carousel_skeleton_0".equals(tag)) {
                    return new CardListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_multiline_ranking_carousel_skeleton is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/ddp_component_new_items_entry_0".equals(tag)) {
                    return new ComposeViewBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_new_items_entry is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/ddp_component_not_implemented_0".equals(tag)) {
                    // The layout's name makes it no exception: it still needs its exact tag and
                    // still gets its own binding class.
                    return new DdpComponentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_not_implemented is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/ddp_component_product_card_group_empty_0".equals(tag)) {
                    return new DdpProductCardGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_product_card_group_empty is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/ddp_component_product_card_group_filter_item_0".equals(tag)) {
                    return new FilterCheckItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_product_card_group_filter_item is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/ddp_component_product_card_group_shop_filter_item_0".equals(tag)) {
                    return new ProductCardGroupItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_product_card_group_shop_filter_item is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/ddp_component_product_card_item_0".equals(tag)) {
                    return new ProductCardVerticalBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_product_card_item is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/ddp_component_product_recommend_group_empty_0".equals(tag)) {
                    return new DDPProductRecommendGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_product_recommend_group_empty is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/ddp_component_product_recommend_group_product_grid_skeleton_0".equals(tag)) {
                    return new DDPProductCardSkeletonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_product_recommend_group_product_grid_skeleton is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/ddp_component_product_recommend_group_skelton_0".equals(tag)) {
                    return new ProductCardSkeletonBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_product_recommend_group_skelton is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/ddp_component_promotion_floating_banner_0".equals(tag)) {
                    return new PromotionFloatingBannerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_promotion_floating_banner is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/ddp_component_quickmenu_large_0".equals(tag)) {
                    return new QuickMenuLargeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_quickmenu_large is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/ddp_component_quickmenu_large_item_0".equals(tag)) {
                    return new QuickMenuLargeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_quickmenu_large_item is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/ddp_component_quickmenu_large_skeleton_0".equals(tag)) {
                    return new CornerRadiusBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_quickmenu_large_skeleton is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/ddp_component_quickmenu_small_0".equals(tag)) {
                    return new DDPQuickMenuSmallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_quickmenu_small is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/ddp_component_quickmenu_small_default_item_0".equals(tag)) {
                    return new DdpQuickMenuSmallItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_quickmenu_small_default_item is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/ddp_component_quickmenu_small_grid_0".equals(tag)) {
                    return new DdpQuickMenuSmallGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_quickmenu_small_grid is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/ddp_component_quickmenu_small_grid_item_0".equals(tag)) {
                    return new QuickMenuSmallItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_quickmenu_small_grid_item is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/ddp_component_quickmenu_small_grid_skeleton_0".equals(tag)) {
                    return new SkeletonMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_quickmenu_small_grid_skeleton is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/ddp_component_quickmenu_small_skeleton_0".equals(tag)) {
                    return new CircleImageGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_quickmenu_small_skeleton is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/ddp_component_rolling_band_banner_0".equals(tag)) {
                    return new RollingBandBannerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_rolling_band_banner is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/ddp_component_rolling_band_banner_item_0".equals(tag)) {
                    return new RollingBandBannerBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_rolling_band_banner_item is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/ddp_component_rolling_image_banner_0".equals(tag)) {
                    return new RollingImageBannerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_rolling_image_banner is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/ddp_component_rolling_image_banner_item_0".equals(tag)) {
                    return new RollingImageBannerItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_rolling_image_banner_item is invalid. Received: " + tag);
            }
            case 191: {
                // The "_old" layouts have their own numbers (191, 192, 194), separate from 189,
                // 190 and 193. Because their tags differ, a view of one can never be bound through
                // the other's case.
                if ("layout/ddp_component_rolling_image_banner_item_old_0".equals(tag)) {
                    return new RollingImageBannerBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_rolling_image_banner_item_old is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/ddp_component_rolling_image_banner_old_0".equals(tag)) {
                    return new DdpRollingImageBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_rolling_image_banner_old is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/ddp_component_rolling_image_banner_skeleton_0".equals(tag)) {
                    return new SkeletonLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_rolling_image_banner_skeleton is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/ddp_component_rolling_image_banner_skeleton_old_0".equals(tag)) {
                    return new DdpSkeletonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_rolling_image_banner_skeleton_old is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/ddp_component_search_0".equals(tag)) {
                    return new DdpSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_search is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/ddp_component_search_skeleton_0".equals(tag)) {
                    return new FrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_search_skeleton is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/ddp_component_selected_brand_0".equals(tag)) {
                    return new SelectedBrandBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_selected_brand is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/ddp_component_selected_brand_item_0".equals(tag)) {
                    return new SelectedBrandItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_selected_brand_item is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/ddp_component_selected_calendar_list_upcoming_0".equals(tag)) {
                    return new DDPCalendarUpcomingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_selected_calendar_list_upcoming is invalid. Received: " + tag);
            }
            case 200: {
                if ("layout/ddp_component_selected_calendar_list_upcoming_item_0".equals(tag)) {
                    return new CalendarUpcomingItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ddp_component_selected_calendar_list_upcoming_item is invalid. Received: " + tag);
            }
        }
        // Reached only when localizedLayoutId lies outside 151..200, for example 150 or 201. A
        // null result here means the id is not handled by this block, while an id inside the range
        // with a wrong tag throws instead. Callers must tell these two outcomes apart and check
        // for null.
        return null;
    }

    private static final int LAYOUT_GROUP_ID_21 = 21;

    private static final int layoutId692 = 692;

    private static final int layoutId694 = 694;

    private static final int layoutId696 = 696;

    private static final int layoutId698 = 698;

    private static final int layoutId754 = 754;
}
