package com.dordedor.zigzag;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.BottomSheetDialogBinding;
import com.dordedor.zigzag.databinding.ToolbarCvContainerBinding;
import com.dordedor.zigzag.databinding.TalkLoungeUploadBinding;
import com.dordedor.zigzag.databinding.UserBodyInputOptionListBinding;
import com.dordedor.zigzag.databinding.ShopStoryDateBindingImpl;
import com.dordedor.zigzag.databinding.UserOptionBinding;
import com.dordedor.zigzag.databinding.ReviewChipFilterBinding2;
import com.dordedor.zigzag.databinding.TextViewBindingImpl;
import com.dordedor.zigzag.databinding.TabBrowserBindingImpl;
import com.dordedor.zigzag.databinding.ReviewImageItemBinding;
import com.dordedor.zigzag.databinding.UserBodySelectionItemBinding;
import com.dordedor.zigzag.databinding.BottomSheetDialogBindingImpl;
import com.dordedor.zigzag.databinding.ItemListBinding;
import com.dordedor.zigzag.databinding.TalkLoungeModuleBinding;
import com.dordedor.zigzag.databinding.BodySelectionItemBinding;
import com.dordedor.zigzag.databinding.StoryEditorBinding;
import com.dordedor.zigzag.databinding.TalkLoungeCategoryBinding;
import com.dordedor.zigzag.databinding.LoginConsentBinding;
import com.dordedor.zigzag.databinding.StoryTagEditBinding;
import com.dordedor.zigzag.databinding.PointUploadBinding;
import com.dordedor.zigzag.databinding.TermsPolicyBinding;
import com.dordedor.zigzag.databinding.ItemFilterCheckBinding;
import com.dordedor.zigzag.databinding.StoryContainerBinding;
import com.dordedor.zigzag.databinding.ChipBinding4;
import com.dordedor.zigzag.databinding.SeeButtonLayoutBinding;
import com.dordedor.zigzag.databinding.FilterChipBinding2;
import com.dordedor.zigzag.databinding.StoryProductTagEditBottomSheetBinding;
import com.dordedor.zigzag.databinding.CheckableRowBinding;
import com.dordedor.zigzag.databinding.RecyclerViewContainerBinding;
import com.dordedor.zigzag.databinding.FilterItemBinding;
import com.dordedor.zigzag.databinding.StoryProductCardBinding;
import com.dordedor.zigzag.databinding.TalkLoungePollOptionItemBinding2;
import com.dordedor.zigzag.databinding.ProfileEditFormBinding;
import com.dordedor.zigzag.databinding.FilterChipBindingImpl;
import com.dordedor.zigzag.databinding.ProductCardBindingImpl3;
import com.dordedor.zigzag.databinding.ProductCardHorizontalBinding4;
import com.dordedor.zigzag.databinding.AppBarContainerBinding;
import com.dordedor.zigzag.databinding.ConstraintLayoutDataBinding;
import com.dordedor.zigzag.databinding.MandatoryProductListBinding;
import com.dordedor.zigzag.databinding.DialogHandleContainerBinding;
import com.dordedor.zigzag.databinding.StoryViewerBinding;
import com.dordedor.zigzag.databinding.TalkLoungeInfoBinding;
import com.dordedor.zigzag.databinding.ItemListWithCloseBinding;
import com.dordedor.zigzag.databinding.StoryReportDialogBinding;
import com.dordedor.zigzag.databinding.ComposeSnackbarBinding;
import com.dordedor.zigzag.databinding.TalkLoungeUploadPointBinding;
import com.dordedor.zigzag.databinding.AgreementHeaderBinding;
import com.dordedor.zigzag.databinding.StoryListBinding;
import com.dordedor.zigzag.databinding.TaggedProductListEditDialogBinding;
import com.dordedor.zigzag.databinding.BestProductCarouselCategoryItemBinding;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can turn a layout id and view
 * into a ViewDataBinding. Each entry pairs one layout with the generated binding class that knows
 * its views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BINDER_INDEX2 = 13;

  /**
   * Builds the binding for one inflated view, chosen by the view's layout id and confirmed by its
   * tag. The binding class is fixed per case and is not derived from the layout name. For example,
   * story_add_coupon_activity yields BottomSheetDialogBinding, and terms_agreement_fragment yields
   * LoginConsentBinding. When adding or moving a layout, keep the id, the tag string and the class
   * in the same case together. Otherwise a view gets bound by a class built for a different
   * hierarchy.
   */
  private final ViewDataBinding createBindingForLayout3(DataBindingComponent component, View view,
        int layoutId, Object tag) {
    // The tag is checked only after the id has picked a case. A view whose tag belongs to another
    // layout in this range is still rejected, because each case compares against its own string
    // alone.
    switch (layoutId) {
      // Ids run without gaps from 751 to 800, one case per layout, giving fifty cases. Each case
      // sits in its own block and ends in return or throw. That is why no break statements are
      // needed, and why reordering the cases changes nothing.
      case 751 :{
        // Calling equals on the literal rather than on tag means a null tag simply fails the
        // comparison. It then reaches the throw below with "null" in the message, instead of
        // raising a NullPointerException here. The match is exact: the "layout/" prefix, the
        // layout name and the "_0" suffix must all be present. Any other suffix or casing is
        // rejected.
        if ("layout/story_add_coupon_activity_0".equals(tag)) {
          return new BottomSheetDialogBinding(component, view);
        }
        // Every handled id either returns a binding or throws, so no case can fall through to the
        // next. The message names the layout and echoes the received tag. For example, a
        // story_add_coupon_activity view tagged "layout/story_add_coupon_activity_1" fails here
        // with that tag in the text.
        throw new IllegalArgumentException("The tag for story_add_coupon_activity is invalid. Received: " + tag);
      }
      case 752 :{
        if ("layout/story_added_coupon_edit_dialog_0".equals(tag)) {
          return new ComposeSnackbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_added_coupon_edit_dialog is invalid. Received: " + tag);
      }
      case 753 :{
        if ("layout/story_archive_activity_0".equals(tag)) {
          return new StoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_archive_activity is invalid. Received: " + tag);
      }
      case 754 :{
        if ("layout/story_archive_item_0".equals(tag)) {
          return new ShopStoryDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_archive_item is invalid. Received: " + tag);
      }
      case 755 :{
        if ("layout/story_archive_item_footer_text_0".equals(tag)) {
          return new TextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_archive_item_footer_text is invalid. Received: " + tag);
      }
      case 756 :{
        if ("layout/story_attributes_tab_bottom_sheert_dialog_0".equals(tag)) {
          return new BottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_attributes_tab_bottom_sheert_dialog is invalid. Received: " + tag);
      }
      case 757 :{
        if ("layout/story_editor_activity_0".equals(tag)) {
          return new StoryEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_editor_activity is invalid. Received: " + tag);
      }
      case 758 :{
        if ("layout/story_management_dialog_0".equals(tag)) {
          return new StoryTagEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_management_dialog is invalid. Received: " + tag);
      }
      case 759 :{
        if ("layout/story_page_view_activity_0".equals(tag)) {
          return new StoryContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_page_view_activity is invalid. Received: " + tag);
      }
      case 760 :{
        if ("layout/story_product_tag_activity_0".equals(tag)) {
          return new StoryProductTagEditBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_product_tag_activity is invalid. Received: " + tag);
      }
      case 761 :{
        if ("layout/story_product_tag_item_0".equals(tag)) {
          return new StoryProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_product_tag_item is invalid. Received: " + tag);
      }
      case 762 :{
        if ("layout/story_product_tag_selected_product_bottom_item_0".equals(tag)) {
          return new ProductCardBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for story_product_tag_selected_product_bottom_item is invalid. Received: " + tag);
      }
      case 763 :{
        if ("layout/story_progress_fake_fragment_0".equals(tag)) {
          return new ConstraintLayoutDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_progress_fake_fragment is invalid. Received: " + tag);
      }
      case 764 :{
        if ("layout/story_progress_fragment_0".equals(tag)) {
          return new StoryViewerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_progress_fragment is invalid. Received: " + tag);
      }
      case 765 :{
        if ("layout/story_report_dialog_0".equals(tag)) {
          return new StoryReportDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_report_dialog is invalid. Received: " + tag);
      }
      case 766 :{
        if ("layout/story_report_select_activity_0".equals(tag)) {
          return new ToolbarCvContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_report_select_activity is invalid. Received: " + tag);
      }
      case 767 :{
        if ("layout/story_tagged_product_list_edit_dialog_0".equals(tag)) {
          return new TaggedProductListEditDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_tagged_product_list_edit_dialog is invalid. Received: " + tag);
      }
      case 768 :{
        if ("layout/tab_browser_activity_0".equals(tag)) {
          return new TabBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_browser_activity is invalid. Received: " + tag);
      }
      case 769 :{
        if ("layout/talk_lounge_category_list_dialog_fragment_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_category_list_dialog_fragment is invalid. Received: " + tag);
      }
      case 770 :{
        if ("layout/talk_lounge_category_list_item_0".equals(tag)) {
          return new TalkLoungeCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_category_list_item is invalid. Received: " + tag);
      }
      case 771 :{
        if ("layout/talk_lounge_point_dialog_fragment_0".equals(tag)) {
          return new PointUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_point_dialog_fragment is invalid. Received: " + tag);
      }
      case 772 :{
        if ("layout/talk_lounge_point_suggestion_list_item_0".equals(tag)) {
          return new ChipBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_point_suggestion_list_item is invalid. Received: " + tag);
      }
      case 773 :{
        if ("layout/talk_lounge_poll_layout_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than one view, so the
          // single inflated view is wrapped in a one-element array. Every other case in this
          // switch passes the view directly. If this layout is moved to the single-view form,
          // change this call to match that constructor.
          return new CheckableRowBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for talk_lounge_poll_layout is invalid. Received: " + tag);
      }
      case 774 :{
        if ("layout/talk_lounge_poll_option_item_0".equals(tag)) {
          return new TalkLoungePollOptionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_poll_option_item is invalid. Received: " + tag);
      }
      case 775 :{
        if ("layout/talk_lounge_product_item_0".equals(tag)) {
          return new ProductCardHorizontalBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_product_item is invalid. Received: " + tag);
      }
      case 776 :{
        if ("layout/talk_lounge_product_layout_0".equals(tag)) {
          return new MandatoryProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_product_layout is invalid. Received: " + tag);
      }
      case 777 :{
        if ("layout/talk_lounge_reward_guide_layout_0".equals(tag)) {
          return new TalkLoungeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_reward_guide_layout is invalid. Received: " + tag);
      }
      case 778 :{
        if ("layout/talk_lounge_reward_select_dialog_fragment_0".equals(tag)) {
          return new TalkLoungeUploadPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_reward_select_dialog_fragment is invalid. Received: " + tag);
      }
      case 779 :{
        if ("layout/talk_lounge_upload_activity_0".equals(tag)) {
          return new TalkLoungeUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_upload_activity is invalid. Received: " + tag);
      }
      case 780 :{
        if ("layout/talk_lounge_upload_image_carousel_add_item_0".equals(tag)) {
          return new UserOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_upload_image_carousel_add_item is invalid. Received: " + tag);
      }
      case 781 :{
        if ("layout/talk_lounge_upload_image_carousel_item_0".equals(tag)) {
          return new ReviewImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_upload_image_carousel_item is invalid. Received: " + tag);
      }
      case 782 :{
        if ("layout/talk_lounge_upload_module_layout_0".equals(tag)) {
          return new TalkLoungeModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_lounge_upload_module_layout is invalid. Received: " + tag);
      }
      case 783 :{
        if ("layout/terms_agreement_fragment_0".equals(tag)) {
          return new LoginConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_agreement_fragment is invalid. Received: " + tag);
      }
      case 784 :{
        if ("layout/terms_and_policy_0".equals(tag)) {
          return new TermsPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_and_policy is invalid. Received: " + tag);
      }
      case 785 :{
        if ("layout/third_provide_agree_dialog_terms_view_0".equals(tag)) {
          return new SeeButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for third_provide_agree_dialog_terms_view is invalid. Received: " + tag);
      }
      case 786 :{
        if ("layout/tier_badges_container_0".equals(tag)) {
          return new RecyclerViewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tier_badges_container is invalid. Received: " + tag);
      }
      case 787 :{
        if ("layout/user_account_form_0".equals(tag)) {
          return new ProfileEditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_form is invalid. Received: " + tag);
      }
      case 788 :{
        if ("layout/user_body_input_activity_0".equals(tag)) {
          return new AppBarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_body_input_activity is invalid. Received: " + tag);
      }
      case 789 :{
        if ("layout/user_body_input_bottom_sheet_fragment_0".equals(tag)) {
          return new DialogHandleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_body_input_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case 790 :{
        if ("layout/user_body_input_content_fragment_0".equals(tag)) {
          return new ItemListWithCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_body_input_content_fragment is invalid. Received: " + tag);
      }
      case 791 :{
        if ("layout/user_body_input_header_0".equals(tag)) {
          return new AgreementHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_body_input_header is invalid. Received: " + tag);
      }
      case 792 :{
        if ("layout/user_body_input_option_list_0".equals(tag)) {
          return new UserBodyInputOptionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_body_input_option_list is invalid. Received: " + tag);
      }
      case 793 :{
        if ("layout/user_body_input_option_list_item_0".equals(tag)) {
          return new ReviewChipFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_body_input_option_list_item is invalid. Received: " + tag);
      }
      case 794 :{
        if ("layout/user_body_input_selection_0".equals(tag)) {
          return new UserBodySelectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_body_input_selection is invalid. Received: " + tag);
      }
      case 795 :{
        if ("layout/user_body_input_selection_item_0".equals(tag)) {
          return new BodySelectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_body_input_selection_item is invalid. Received: " + tag);
      }
      case 796 :{
        if ("layout/ux_best_product_carousel_category_item_0".equals(tag)) {
          return new BestProductCarouselCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_best_product_carousel_category_item is invalid. Received: " + tag);
      }
      case 797 :{
        if ("layout/ux_check_button_item_0".equals(tag)) {
          return new ItemFilterCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_check_button_item is invalid. Received: " + tag);
      }
      case 798 :{
        if ("layout/ux_filter_category_tab_0".equals(tag)) {
          return new FilterChipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_filter_category_tab is invalid. Received: " + tag);
      }
      case 799 :{
        if ("layout/ux_filter_category_tab_rounded_0".equals(tag)) {
          return new FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_filter_category_tab_rounded is invalid. Received: " + tag);
      }
      case 800 :{
        if ("layout/ux_filter_ranking_segment_tab_rounded_0".equals(tag)) {
          return new FilterChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_filter_ranking_segment_tab_rounded is invalid. Received: " + tag);
      }
    }
    // Ids that no case in 751 to 800 handles fall out of the switch and return null rather than
    // throwing. Callers must treat null as "not handled here". In contrast, a handled id with a
    // wrong tag always throws.
    return null;
  }

}
