package com.dordedor.zigzag;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.TextOnlyBinding;
import com.dordedor.zigzag.databinding.ToolbarFragmentContainerBinding;
import com.dordedor.zigzag.databinding.AppBarScrollTopBinding;
import com.dordedor.zigzag.databinding.RangeBarFilterBinding;
import com.dordedor.zigzag.databinding.GlobalNavigationBinding;
import com.dordedor.zigzag.databinding.DecodedMemoryStatsBinding;
import com.dordedor.zigzag.databinding.ExpandableCategoryLandingBinding;
import com.dordedor.zigzag.databinding.IntegratedSearchInputBinding;
import com.dordedor.zigzag.databinding.ReviewListItemBinding;
import com.dordedor.zigzag.databinding.LoginInactiveBinding;
import com.dordedor.zigzag.databinding.CategoryDropDownBinding;
import com.dordedor.zigzag.databinding.SelectableShopItemBinding;
import com.dordedor.zigzag.databinding.ReviewEditPhotoBinding;
import com.dordedor.zigzag.databinding.SearchMainBinding;
import com.dordedor.zigzag.databinding.LoaderErrorBinding;
import com.dordedor.zigzag.databinding.SearchFilterItemBinding;
import com.dordedor.zigzag.databinding.FragmentContainerBinding;
import com.dordedor.zigzag.databinding.ProductInfoBinding;
import com.dordedor.zigzag.databinding.HeaderCornerBinding;
import com.dordedor.zigzag.databinding.SignupBinding;
import com.dordedor.zigzag.databinding.MainTabBinding;
import com.dordedor.zigzag.databinding.ImageTextElementBinding;
import com.dordedor.zigzag.databinding.SearchFilterItemBinding2;
import com.dordedor.zigzag.databinding.SignupMobileAuthBinding;
import com.dordedor.zigzag.databinding.BlurFragmentContainerBinding;
import com.dordedor.zigzag.databinding.ProductThumbnailBinding;
import com.dordedor.zigzag.databinding.ClickableTextItemBinding;
import com.dordedor.zigzag.databinding.TierBannerBinding;
import com.dordedor.zigzag.databinding.UxListBinding;
import com.dordedor.zigzag.databinding.FoundationItemBinding;
import com.dordedor.zigzag.databinding.SearchFilterItemBindingImpl;
import com.dordedor.zigzag.databinding.LoginSignupBindingImpl;
import com.dordedor.zigzag.databinding.CategoryListBinding;
import com.dordedor.zigzag.databinding.LabSettingBindingImpl;
import com.dordedor.zigzag.databinding.FilterItemChipItemBinding;
import com.dordedor.zigzag.databinding.EmptyFragmentContainerBinding;
import com.dordedor.zigzag.databinding.HorizontalCardGroupItemBinding;
import com.dordedor.zigzag.databinding.LabInfoBinding;
import com.dordedor.zigzag.databinding.SearchFilterItemBinding3;
import com.dordedor.zigzag.databinding.UserBodyInputBottomSheetBinding;
import com.dordedor.zigzag.databinding.StatisticsBinding;
import com.dordedor.zigzag.databinding.GoodsAspectRatioBinding;
import com.dordedor.zigzag.databinding.CheckableItemBinding;
import com.dordedor.zigzag.databinding.FragmentSaleBinding;
import com.dordedor.zigzag.databinding.ImageHistoryBinding;
import com.dordedor.zigzag.databinding.GoodsColumnBinding;
import com.dordedor.zigzag.databinding.SearchFilterItemListBinding;
import com.dordedor.zigzag.databinding.RecyclerViewBinding4;
import com.dordedor.zigzag.databinding.ImageStatusItemBinding;
import com.dordedor.zigzag.databinding.GoodsImageStopBinding;

/**
 * Maps layout ids in this group to their binding classes. Each id accepts exactly one root tag
 * string, and each accepted tag produces a binding over the given view and component.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Matches the 24 in the name createBindingGroup24, so renumbering the group means changing both
   * together.
   */
  private static final int BINDING_GROUP_INDEX = 24;

  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createBindingGroup24(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns or throws, so no case falls into the next and no break is needed.
    // Ids outside 301 to 350 skip every case and reach the final return.
    switch(layoutId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and reaches the throw below as "Received: null". The match is
        // exact, including the "layout/" prefix and the "_0" suffix, so a tag with any other
        // suffix is rejected.
        if ("layout/expandable_clp_activity_0".equals(tag)) {
          // Each call builds a new binding object; nothing is cached or reused between calls.
          return new ExpandableCategoryLandingBinding(component, view);
        }
        // A known id with the wrong tag is treated as an error and throws. An unknown id returns
        // null instead. The received tag is in the message so that a view inflated from another
        // layout can be identified.
        throw new IllegalArgumentException("The tag for expandable_clp_activity is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/expandable_clp_category_tab_layout_0".equals(tag)) {
          return new CategoryDropDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_clp_category_tab_layout is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/expandable_clp_fragment_0".equals(tag)) {
          // The binding class need not share the layout's name: expandable_clp_fragment yields
          // LoaderErrorBinding. The pairing exists only in this case, so renaming either the
          // layout or the class means keeping this case in step.
          return new LoaderErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_clp_fragment is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/external_lens_search_bridge_activity_0".equals(tag)) {
          return new HeaderCornerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for external_lens_search_bridge_activity is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/filter_component_list_item_0".equals(tag)) {
          // Layouts 305, 307, 309 and 316 each return a different SearchFilterItem class:
          // SearchFilterItemBinding2, SearchFilterItemBindingImpl, SearchFilterItemBinding3 and
          // SearchFilterItemBinding. These are distinct types, so moving one class to another case
          // changes the type the caller receives for that layout.
          return new SearchFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_component_list_item is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/filter_item_breadcrumb_item_list_item_0".equals(tag)) {
          return new ClickableTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_breadcrumb_item_list_item is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/filter_item_breadcrumb_list_item_0".equals(tag)) {
          return new SearchFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_breadcrumb_list_item is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/filter_item_chip_item_0".equals(tag)) {
          return new FilterItemChipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_chip_item is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/filter_item_chip_list_item_0".equals(tag)) {
          return new SearchFilterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_chip_list_item is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/filter_item_grid_item_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_grid_item is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/filter_item_grid_list_item_0".equals(tag)) {
          return new SearchFilterItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_grid_list_item is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/filter_item_message_list_item_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_message_list_item is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/filter_item_range_bar_list_item_0".equals(tag)) {
          return new RangeBarFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_range_bar_list_item is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/filter_item_search_box_list_item_0".equals(tag)) {
          return new IntegratedSearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_search_box_list_item is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/filter_item_store_item_0".equals(tag)) {
          return new SelectableShopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_store_item is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/filter_item_store_list_item_0".equals(tag)) {
          return new SearchFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_store_list_item is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/find_account_empty_fragment_0".equals(tag)) {
          // find_account_empty_fragment yields SignupBinding and find_email_fragment yields
          // SignupMobileAuthBinding. The tag string, not the class name, decides which layout is
          // accepted.
          return new SignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_account_empty_fragment is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/find_email_fragment_0".equals(tag)) {
          return new SignupMobileAuthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_email_fragment is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/floating_banner_coupon_layout_0".equals(tag)) {
          return new TierBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_banner_coupon_layout is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/found_account_fragment_0".equals(tag)) {
          return new LoginSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for found_account_fragment is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/fragment_placeholder_0".equals(tag)) {
          // The two placeholder layouts get different classes: 321 gives
          // EmptyFragmentContainerBinding and 331 gives BlurFragmentContainerBinding. Their tags
          // differ only by the "home_" prefix, so each must be checked in full.
          return new EmptyFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_placeholder is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/fragment_popup_dialog_0".equals(tag)) {
          return new UserBodyInputBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_dialog is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/fragment_sale_0".equals(tag)) {
          return new FragmentSaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/fragment_search_auto_completes_0".equals(tag)) {
          // fragment_search_auto_completes yields RecyclerViewBinding4. Only this tag is accepted
          // for id 324.
          return new RecyclerViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_auto_completes is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/global_navigation_activity_0".equals(tag)) {
          return new ToolbarFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for global_navigation_activity is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/global_navigation_fragment_0".equals(tag)) {
          return new GlobalNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for global_navigation_fragment is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/holder_photo_review_0".equals(tag)) {
          return new ReviewListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_photo_review is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/holder_review_photo_edit_0".equals(tag)) {
          return new ReviewEditPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_review_photo_edit is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/home_cnv_fragment_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cnv_fragment is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/home_fragment_placeholder_0".equals(tag)) {
          return new BlurFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_placeholder is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/home_main_fragment_0".equals(tag)) {
          return new UxListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_fragment is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/home_ranking_fragment_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_ranking_fragment is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/horizontal_card_group_horizontal_product_card_item_0".equals(tag)) {
          return new HorizontalCardGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_card_group_horizontal_product_card_item is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/image_statistics_debug_overlay_0".equals(tag)) {
          return new StatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_statistics_debug_overlay is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/image_statistics_detail_activity_0".equals(tag)) {
          return new ImageHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_statistics_detail_activity is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/image_statistics_detail_history_item_0".equals(tag)) {
          return new ImageStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_statistics_detail_history_item is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/image_statistics_list_activity_0".equals(tag)) {
          return new AppBarScrollTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_statistics_list_activity is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/image_statistics_list_item_0".equals(tag)) {
          // An image_statistics_list_item root produces DecodedMemoryStatsBinding. The
          // neighbouring image_statistics layouts 335 to 338 each map to a different class.
          return new DecodedMemoryStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_statistics_list_item is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/inactive_account_activity_0".equals(tag)) {
          return new LoginInactiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inactive_account_activity is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/integrated_search_activity_0".equals(tag)) {
          return new SearchMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for integrated_search_activity is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_my_review_ranking_achievement_content_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_review_ranking_achievement_content is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_ranking_achievement_content_0".equals(tag)) {
          return new ImageTextElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_achievement_content is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_short_form_detail_product_0".equals(tag)) {
          return new ProductThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_detail_product is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_tier_badge_0".equals(tag)) {
          return new FoundationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tier_badge is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/lab_activity_0".equals(tag)) {
          // The three lab layouts 346 to 350 take their classes from this case alone. The tag
          // check still applies, so a lab root inflated with a mismatched layout throws here.
          return new LabSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_activity is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/lab_info_header_item_0".equals(tag)) {
          return new LabInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_info_header_item is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/lab_setting_aspect_ratio_item_0".equals(tag)) {
          return new GoodsAspectRatioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_setting_aspect_ratio_item is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/lab_setting_column_count_item_0".equals(tag)) {
          return new GoodsColumnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_setting_column_count_item is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/lab_setting_gif_on_off_item_0".equals(tag)) {
          return new GoodsImageStopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_setting_gif_on_off_item is invalid. Received: " + tag);
      }
    }
    // Null here only means the id is not one of 301 to 350. A tag mismatch never reaches this
    // line, because it throws inside its case. A caller must therefore read null as "not handled
    // by this group" rather than as a failed binding.
    return null;
  }
}
