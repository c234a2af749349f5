package com.dordedor.zigzag;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.ConfirmDialogBinding;
import com.dordedor.zigzag.databinding.EPickUploadHashtagBinding;
import com.dordedor.zigzag.databinding.SkipNextWeekGuideBinding;
import com.dordedor.zigzag.databinding.WornSelectBinding;
import com.dordedor.zigzag.databinding.DuplicationAccountWithLoginBinding;
import com.dordedor.zigzag.databinding.ClickableButtonBinding;
import com.dordedor.zigzag.databinding.SelectedProductItemBinding;
import com.dordedor.zigzag.databinding.ProductItemBinding2;
import com.dordedor.zigzag.databinding.LoginAuthenticationBinding;
import com.dordedor.zigzag.databinding.RecyclerListBinding;
import com.dordedor.zigzag.databinding.InfoTextItemBinding;
import com.dordedor.zigzag.databinding.NavHostBinding;
import com.dordedor.zigzag.databinding.SearchItemIconBinding;
import com.dordedor.zigzag.databinding.InfoTextBinding;
import com.dordedor.zigzag.databinding.SkeletonProductItemBinding;
import com.dordedor.zigzag.databinding.EmailLoginBinding;
import com.dordedor.zigzag.databinding.ChipBinding2;
import com.dordedor.zigzag.databinding.SelectedProductItemBinding2;
import com.dordedor.zigzag.databinding.SingleLinearLayoutBinding;
import com.dordedor.zigzag.databinding.EmailSignupFragmentBinding;
import com.dordedor.zigzag.databinding.ChipBinding3;
import com.dordedor.zigzag.databinding.SkipNextWeekDialogBinding;
import com.dordedor.zigzag.databinding.ImageBannerVerticalSelectedBinding;
import com.dordedor.zigzag.databinding.ProductItemBinding4;
import com.dordedor.zigzag.databinding.EPickUploadHashtagBinding2;
import com.dordedor.zigzag.databinding.EpickSelectedProductItemBinding;
import com.dordedor.zigzag.databinding.SimilarSearchSkeletonBinding;
import com.dordedor.zigzag.databinding.EpickUploadBinding;
import com.dordedor.zigzag.databinding.StoreChipBinding;
import com.dordedor.zigzag.databinding.EpickSelectedProductItemBinding2;
import com.dordedor.zigzag.databinding.DdpProductCardSkeletonBinding;
import com.dordedor.zigzag.databinding.EPickUploadBinding;
import com.dordedor.zigzag.databinding.ZChipBindingImpl;
import com.dordedor.zigzag.databinding.TooltipLayoutBindingImpl;
import com.dordedor.zigzag.databinding.SingleFrameBinding3;
import com.dordedor.zigzag.databinding.EpickUploadAddProductFragmentBinding2;
import com.dordedor.zigzag.databinding.EpickUploadImageCarouselIndicatorItemBinding2;
import com.dordedor.zigzag.databinding.EpickUploadSelectingProductActivityBinding2;
import com.dordedor.zigzag.databinding.HeaderTextBinding;
import com.dordedor.zigzag.databinding.TextItemBinding;
import com.dordedor.zigzag.databinding.EpickUploadImageItemBinding;
import com.dordedor.zigzag.databinding.EpickStyleListBinding;
import com.dordedor.zigzag.databinding.TitleFrameBinding;
import com.dordedor.zigzag.databinding.SelectAddBinding;
import com.dordedor.zigzag.databinding.EPickUploadBinding2;
import com.dordedor.zigzag.databinding.EPickStyleCategoryBinding;
import com.dordedor.zigzag.databinding.ToolbarFragmentContainerBinding3;
import com.dordedor.zigzag.databinding.EPickUploadActionBinding;
import com.dordedor.zigzag.databinding.InfoTextItemBinding2;
import com.dordedor.zigzag.databinding.EPickStyleTagChipBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COUNT = 23;

  // Creates the binding for internal layout ids 251..300 after checking the root view's tag.
  private final ViewDataBinding createBinding_7(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    // The ids run densely from 251 to 300 with one case each, fifty in all. Adding or moving a
    // layout in this range means changing the id case and its exact tag string together. A case
    // whose tag does not match its own layout fails on every inflation.
    switch(internalId) {
      case 251: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the
        // exception below instead of a NullPointerException. The expected tag is "layout/" plus
        // the layout name plus "_0". A tag that differs anywhere, even only in that suffix, is
        // rejected.
        if ("layout/ddp_selected_card_horizontal_skeleton_child_0".equals(tag)) {
          return new SkeletonProductItemBinding(bindingComponent, view);
        }
        // The message names the layout the id stands for and echoes the tag that was actually
        // received, printed as "null" when there is none. This lets a mismatch between the id and
        // the inflated view be traced. Every case has this shape: match exactly one tag or throw.
        throw new IllegalArgumentException("The tag for ddp_selected_card_horizontal_skeleton_child is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/ddp_selected_category_skeleton_child_0".equals(tag)) {
          return new SingleLinearLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_category_skeleton_child is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/ddp_selected_image_banner_vertical_component_0".equals(tag)) {
          return new ImageBannerVerticalSelectedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_image_banner_vertical_component is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/ddp_selected_image_banner_vertical_skeleton_child_0".equals(tag)) {
          return new SimilarSearchSkeletonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_image_banner_vertical_skeleton_child is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/ddp_selected_mds_pick_card_group_skeleton_child_0".equals(tag)) {
          // Several ddp skeleton layouts map to differently named classes: 251 to
          // SkeletonProductItemBinding, 254 to SimilarSearchSkeletonBinding, 255 to
          // DdpProductCardSkeletonBinding and 256 to SingleFrameBinding3. The id decides which
          // class is built.
          return new DdpProductCardSkeletonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_mds_pick_card_group_skeleton_child is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/ddp_selected_title_skeleton_child_0".equals(tag)) {
          return new SingleFrameBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_title_skeleton_child is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/ddp_title_child_0".equals(tag)) {
          return new HeaderTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_title_child is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/ddp_title_skeleton_child_0".equals(tag)) {
          return new TitleFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_title_skeleton_child is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/debug_menu_activity_0".equals(tag)) {
          // The class built is fixed by the id alone and is not derived from the layout name. Here
          // debug_menu_activity yields ToolbarFragmentContainerBinding3, so renaming the layout
          // file changes the tag string but not the class.
          return new ToolbarFragmentContainerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for debug_menu_activity is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/dialog_affiliate_stopped_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_affiliate_stopped is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/duplication_account_with_login_0".equals(tag)) {
          return new DuplicationAccountWithLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for duplication_account_with_login is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/email_authentication_fragment_0".equals(tag)) {
          return new LoginAuthenticationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for email_authentication_fragment is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/email_login_activity_0".equals(tag)) {
          return new NavHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for email_login_activity is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/email_login_fragment_0".equals(tag)) {
          return new EmailLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for email_login_fragment is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/email_signup_form_fragment_0".equals(tag)) {
          return new EmailSignupFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for email_signup_form_fragment is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/epick_folder_item_0".equals(tag)) {
          return new ProductItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_folder_item is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/epick_upload_activity_0".equals(tag)) {
          // This class and the one built in case 268 differ only in letter case
          // (EpickUploadBinding and EPickUploadBinding). They are separate imports, so each must
          // stay with its own id when cases are edited or reordered.
          return new EpickUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_activity is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/epick_upload_add_photo_fragment_0".equals(tag)) {
          return new EPickUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_add_photo_fragment is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/epick_upload_add_product_fragment_0".equals(tag)) {
          return new EpickUploadAddProductFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_add_product_fragment is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/epick_upload_add_product_tab_item_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_add_product_tab_item is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/epick_upload_base_product_fragment_0".equals(tag)) {
          return new SelectAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_base_product_fragment is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/epick_upload_completion_fragment_0".equals(tag)) {
          return new EPickUploadActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_completion_fragment is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/epick_upload_hashtag_activity_0".equals(tag)) {
          // The hashtag activity and the hashtag summary fragment in case 279 use
          // EPickUploadHashtagBinding and EPickUploadHashtagBinding2. The numeric suffix, not the
          // layout name, tells the two apart.
          return new EPickUploadHashtagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_hashtag_activity is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/epick_upload_hashtag_add_item_0".equals(tag)) {
          return new ClickableButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_hashtag_add_item is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/epick_upload_hashtag_auto_complete_fragment_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_hashtag_auto_complete_fragment is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/epick_upload_hashtag_auto_complete_item_0".equals(tag)) {
          return new SearchItemIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_hashtag_auto_complete_item is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/epick_upload_hashtag_item_0".equals(tag)) {
          // Case 277 builds ChipBinding2 and case 278 builds ChipBinding3 for the plain and the
          // selected hashtag item. These are distinct classes, so the two layouts cannot share one
          // binding without changing both cases.
          return new ChipBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_hashtag_item is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/epick_upload_hashtag_selected_item_0".equals(tag)) {
          return new ChipBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_hashtag_selected_item is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/epick_upload_hashtag_summary_fragment_0".equals(tag)) {
          // Names with a trailing digit, such as EPickUploadBinding2 in case 284, are distinct
          // imports and not variants chosen at run time. Each id always builds the single class
          // written in its case.
          return new EPickUploadHashtagBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_hashtag_summary_fragment is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/epick_upload_hashtag_summary_recent_item_0".equals(tag)) {
          return new StoreChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_hashtag_summary_recent_item is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/epick_upload_hashtag_summary_recommended_item_0".equals(tag)) {
          // Only this case builds a class whose name ends in Impl, next to
          // TooltipLayoutBindingImpl in case 294. Construction is still by the same two arguments
          // as the plain bindings around it.
          return new ZChipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_hashtag_summary_recommended_item is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/epick_upload_image_carousel_indicator_item_0".equals(tag)) {
          return new EpickUploadImageCarouselIndicatorItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_image_carousel_indicator_item is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/epick_upload_image_carousel_item_0".equals(tag)) {
          return new EpickUploadImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_image_carousel_item is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/epick_upload_input_content_fragment_0".equals(tag)) {
          return new EPickUploadBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_input_content_fragment is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/epick_upload_notice_info_item_0".equals(tag)) {
          return new InfoTextItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_notice_info_item is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/epick_upload_photo_guide_dialog_fragment_0".equals(tag)) {
          return new SkipNextWeekGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_photo_guide_dialog_fragment is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/epick_upload_pin_popup_item_0".equals(tag)) {
          return new SelectedProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_pin_popup_item is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/epick_upload_point_info_basic_item_0".equals(tag)) {
          // The basic and highlight point-info items, ids 288 and 289, use InfoTextItemBinding and
          // InfoTextBinding. The notice item in case 285 uses InfoTextItemBinding2, so the three
          // info layouts build three different classes.
          return new InfoTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_point_info_basic_item is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/epick_upload_point_info_highlight_item_0".equals(tag)) {
          return new InfoTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_point_info_highlight_item is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/epick_upload_product_carousel_item_0".equals(tag)) {
          return new SelectedProductItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_product_carousel_item is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/epick_upload_product_guide_dialog_fragment_0".equals(tag)) {
          return new SkipNextWeekDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_product_guide_dialog_fragment is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/epick_upload_product_list_item_0".equals(tag)) {
          // The product list item (292) and the selected-product bottom item (293) build
          // EpickSelectedProductItemBinding and EpickSelectedProductItemBinding2. The bottom view
          // itself (294) is the array-constructed case.
          return new EpickSelectedProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_product_list_item is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/epick_upload_selected_product_bottom_item_0".equals(tag)) {
          return new EpickSelectedProductItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_selected_product_bottom_item is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/epick_upload_selected_product_bottom_view_0".equals(tag)) {
          // Only this case passes the root view inside a one-element View array instead of the
          // bare view. Keep that shape when editing it, because every other constructor called
          // here takes a single View.
          return new TooltipLayoutBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for epick_upload_selected_product_bottom_view is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/epick_upload_selecting_product_activity_0".equals(tag)) {
          return new EpickUploadSelectingProductActivityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_selecting_product_activity is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/epick_upload_selecting_style_fragment_0".equals(tag)) {
          return new EpickStyleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_selecting_style_fragment is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/epick_upload_style_category_item_0".equals(tag)) {
          return new EPickStyleCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_style_category_item is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/epick_upload_style_tag_item_0".equals(tag)) {
          return new EPickStyleTagChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_style_tag_item is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/epick_upload_worn_selecting_product_fragment_0".equals(tag)) {
          return new WornSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_worn_selecting_product_fragment is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/epick_upload_worn_selecting_product_item_0".equals(tag)) {
          // This is the last id handled here. An id of 301 or above, like any below 251, skips the
          // switch and returns null.
          return new ProductItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epick_upload_worn_selecting_product_item is invalid. Received: " + tag);
      }
    }
    // Every case in 251..300 either returns or throws, so only an id outside that range reaches
    // this line. The caller gets null rather than an exception for such an id and has to check for
    // it.
    return null;
  }
}
