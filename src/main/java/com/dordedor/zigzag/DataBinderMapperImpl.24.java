package com.dordedor.zigzag;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.SavedFolderManageBinding;
import com.dordedor.zigzag.databinding.DividerHorizontal1Binding;
import com.dordedor.zigzag.databinding.ProductItemBinding;
import com.dordedor.zigzag.databinding.FragmentStoreReviewBinding;
import com.dordedor.zigzag.databinding.LimitedItemBinding;
import com.dordedor.zigzag.databinding.RecyclerViewBinding2;
import com.dordedor.zigzag.databinding.TitleSubtitleBinding;
import com.dordedor.zigzag.databinding.ReviewWritingBinding;
import com.dordedor.zigzag.databinding.GoodBadGuideBinding;
import com.dordedor.zigzag.databinding.BusinessInformationBinding;
import com.dordedor.zigzag.databinding.InquiryReplyBinding;
import com.dordedor.zigzag.databinding.ElementFoundationBinding;
import com.dordedor.zigzag.databinding.LensResultFragmentBinding;
import com.dordedor.zigzag.databinding.KakaoLoginBinding;
import com.dordedor.zigzag.databinding.SingleTextBinding;
import com.dordedor.zigzag.databinding.RankingBenefitGroupBinding;
import com.dordedor.zigzag.databinding.ProductRecommendGroupBinding2;
import com.dordedor.zigzag.databinding.MyPageMenuBinding;
import com.dordedor.zigzag.databinding.ProductBadgeBinding;
import com.dordedor.zigzag.databinding.MyReviewCompleteFragmentBinding;
import com.dordedor.zigzag.databinding.LensConsentBinding;
import com.dordedor.zigzag.databinding.TextValueBinding;
import com.dordedor.zigzag.databinding.ReviewProductSectionBinding;
import com.dordedor.zigzag.databinding.OrderDetailBinding;
import com.dordedor.zigzag.databinding.MyPickCouponSetBinding;
import com.dordedor.zigzag.databinding.MyPageUserInfoItemBinding;
import com.dordedor.zigzag.databinding.MyReviewProfileBinding;
import com.dordedor.zigzag.databinding.DescriptionItemBinding;
import com.dordedor.zigzag.databinding.MyReviewSpeechBubbleItemBinding;
import com.dordedor.zigzag.databinding.MainActivityBindingImpl;
import com.dordedor.zigzag.databinding.AccountIntegrationBinding;
import com.dordedor.zigzag.databinding.ArrowTitleBinding;
import com.dordedor.zigzag.databinding.ReviewRankingGuideBottomSheetBinding;
import com.dordedor.zigzag.databinding.MyPageMenuAccountBodyItemBinding;
import com.dordedor.zigzag.databinding.EmptyViewListBinding;
import com.dordedor.zigzag.databinding.ItemTextBinding;
import com.dordedor.zigzag.databinding.TitleItemBinding2;
import com.dordedor.zigzag.databinding.MyReviewReplyListFragmentBinding;
import com.dordedor.zigzag.databinding.LoginMobileTelBinding;
import com.dordedor.zigzag.databinding.SectionDividerBinding;
import com.dordedor.zigzag.databinding.MyReviewBinding;
import com.dordedor.zigzag.databinding.ReviewReplyCountItemBinding;
import com.dordedor.zigzag.databinding.BottomSheetOptionBinding;
import com.dordedor.zigzag.databinding.BottomSheetActionBinding;
import com.dordedor.zigzag.databinding.EmptyViewBinding4;
import com.dordedor.zigzag.databinding.ProductItemBinding6;
import com.dordedor.zigzag.databinding.ActionButtonBinding4;
import com.dordedor.zigzag.databinding.UxBackgroundTextBinding;
import com.dordedor.zigzag.databinding.SegmentBannerItemBinding;
import com.dordedor.zigzag.databinding.NameItemBinding;

/**
 * Generated binder mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COUNT_PER_BLOCK = 25;

  /**
   * Maps layout ids 351 to 400 to their binding classes, checking each layout tag and
   * returning null for unknown ids.
   */
  private final ViewDataBinding createBinding8(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case pairs one id with exactly one tag string and one binding class. Changing any of
    // the three without the others makes inflation of that layout throw. Ids that have no case
    // here (anything outside 351 to 400) skip the switch and reach the null return below.
    switch (internalId) {
      case  351:{
        // Calling equals on the literal, not on the tag, means a null tag fails the check quietly
        // instead of raising NullPointerException. It then falls through to the
        // IllegalArgumentException, whose message reads "Received: null". Only the exact
        // "layout/<name>_0" string is accepted, so a tag naming any other layout or suffix throws
        // as well. The same holds for every case below.
        if ("layout/lab_setting_saved_product_folder_manage_0".equals(tag)) {
          return new SavedFolderManageBinding(component, view);
        }
        // Reaching this line means the id matched but the view carries a different tag. That is an
        // error rather than "not mine", so it throws instead of returning null. The received tag
        // is put in the message so the mismatching layout can be identified.
        throw new IllegalArgumentException("The tag for lab_setting_saved_product_folder_manage is invalid. Received: " + tag);
      }
      case  352:{
        if ("layout/layout_review_display_limited_attachment_logo_0".equals(tag)) {
          return new LimitedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_display_limited_attachment_logo is invalid. Received: " + tag);
      }
      case  353:{
        if ("layout/lens_guide_activity_0".equals(tag)) {
          return new GoodBadGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lens_guide_activity is invalid. Received: " + tag);
      }
      case  354:{
        if ("layout/lens_result_activity_0".equals(tag)) {
          return new LensResultFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lens_result_activity is invalid. Received: " + tag);
      }
      case  355:{
        if ("layout/lens_result_bottom_sheet_0".equals(tag)) {
          return new ProductRecommendGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lens_result_bottom_sheet is invalid. Received: " + tag);
      }
      case  356:{
        if ("layout/lens_share_link_guide_bottom_sheet_dialog_0".equals(tag)) {
          return new LensConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lens_share_link_guide_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  357:{
        if ("layout/link_unsupported_shop_activity_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for link_unsupported_shop_activity is invalid. Received: " + tag);
      }
      case  358:{
        if ("layout/live_alarm_agree_bottom_sheet_content_layout_0".equals(tag)) {
          return new DescriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_alarm_agree_bottom_sheet_content_layout is invalid. Received: " + tag);
      }
      case  359:{
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  360:{
        if ("layout/meta_order_list_fragment_0".equals(tag)) {
          return new EmptyViewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meta_order_list_fragment is invalid. Received: " + tag);
      }
      case  361:{
        if ("layout/mobile_authorization_fragment_0".equals(tag)) {
          return new LoginMobileTelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_authorization_fragment is invalid. Received: " + tag);
      }
      case  362:{
        if ("layout/multi_select_bottom_sheet_item_0".equals(tag)) {
          return new BottomSheetOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_select_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  363:{
        if ("layout/my_goods_add_tag_layout_0".equals(tag)) {
          // Unlike the other cases, this constructor takes an array of root views. The single
          // inflated view is wrapped in a one-element array, so the binding sees exactly one root.
          return new ProductItemBinding6(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for my_goods_add_tag_layout is invalid. Received: " + tag);
      }
      case  364:{
        if ("layout/my_page_divider_1_0".equals(tag)) {
          return new DividerHorizontal1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_divider_1 is invalid. Received: " + tag);
      }
      case  365:{
        if ("layout/my_page_fragment_0".equals(tag)) {
          return new RecyclerViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_fragment is invalid. Received: " + tag);
      }
      case  366:{
        if ("layout/my_page_item_business_information_footer_0".equals(tag)) {
          return new BusinessInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_item_business_information_footer is invalid. Received: " + tag);
      }
      case  367:{
        if ("layout/my_page_kakao_sync_banner_item_0".equals(tag)) {
          return new KakaoLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_kakao_sync_banner_item is invalid. Received: " + tag);
      }
      case  368:{
        if ("layout/my_page_main_menus_item_0".equals(tag)) {
          return new MyPageMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_main_menus_item is invalid. Received: " + tag);
      }
      case  369:{
        if ("layout/my_page_main_menus_rolling_banner_item_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_main_menus_rolling_banner_item is invalid. Received: " + tag);
      }
      case  370:{
        if ("layout/my_page_membership_item_new_0".equals(tag)) {
          return new MyPickCouponSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_membership_item_new is invalid. Received: " + tag);
      }
      case  371:{
        if ("layout/my_page_menu_account_body_item_0".equals(tag)) {
          return new MyPageMenuAccountBodyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_menu_account_body_item is invalid. Received: " + tag);
      }
      case  372:{
        if ("layout/my_page_menu_social_intergration_0".equals(tag)) {
          return new AccountIntegrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_menu_social_intergration is invalid. Received: " + tag);
      }
      case  373:{
        if ("layout/my_page_menu_sub_item_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_menu_sub_item is invalid. Received: " + tag);
      }
      case  374:{
        if ("layout/my_page_my_page_list_item_0".equals(tag)) {
          return new SectionDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_my_page_list_item is invalid. Received: " + tag);
      }
      case  375:{
        if ("layout/my_page_my_page_list_new_badge_item_0".equals(tag)) {
          return new BottomSheetActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_my_page_list_new_badge_item is invalid. Received: " + tag);
      }
      case  376:{
        if ("layout/my_page_my_page_list_version_item_0".equals(tag)) {
          return new ActionButtonBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_my_page_list_version_item is invalid. Received: " + tag);
      }
      case  377:{
        if ("layout/my_page_my_page_list_zigzag_logged_in_item_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_my_page_list_zigzag_logged_in_item is invalid. Received: " + tag);
      }
      case  378:{
        if ("layout/my_page_my_page_list_zigzag_login_item_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_my_page_list_zigzag_login_item is invalid. Received: " + tag);
      }
      case  379:{
        if ("layout/my_page_notify_inquiry_response_item_0".equals(tag)) {
          return new InquiryReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_notify_inquiry_response_item is invalid. Received: " + tag);
      }
      case  380:{
        if ("layout/my_page_segment_banner_item_0".equals(tag)) {
          return new SegmentBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_segment_banner_item is invalid. Received: " + tag);
      }
      case  381:{
        if ("layout/my_page_segment_menu_item_0".equals(tag)) {
          return new ProductBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_segment_menu_item is invalid. Received: " + tag);
      }
      case  382:{
        if ("layout/my_page_title_item_0".equals(tag)) {
          return new TextValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_title_item is invalid. Received: " + tag);
      }
      case  383:{
        if ("layout/my_page_user_info_item_0".equals(tag)) {
          return new MyPageUserInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_user_info_item is invalid. Received: " + tag);
      }
      case  384:{
        if ("layout/my_page_user_info_item_could_email_reset_0".equals(tag)) {
          return new NameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_user_info_item_could_email_reset is invalid. Received: " + tag);
      }
      case  385:{
        if ("layout/my_page_z_lounge_editor_profile_item_0".equals(tag)) {
          return new ArrowTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_z_lounge_editor_profile_item is invalid. Received: " + tag);
      }
      case  386:{
        if ("layout/my_page_z_lounge_profile_item_0".equals(tag)) {
          return new TitleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_z_lounge_profile_item is invalid. Received: " + tag);
      }
      case  387:{
        if ("layout/my_review_activity_0".equals(tag)) {
          return new MyReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_activity is invalid. Received: " + tag);
      }
      case  388:{
        if ("layout/my_review_available_empty_state_item_0".equals(tag)) {
          return new EmptyViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_available_empty_state_item is invalid. Received: " + tag);
      }
      case  389:{
        if ("layout/my_review_available_expected_reward_item_0".equals(tag)) {
          return new UxBackgroundTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_available_expected_reward_item is invalid. Received: " + tag);
      }
      case  390:{
        if ("layout/my_review_available_fragment_0".equals(tag)) {
          return new FragmentStoreReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_available_fragment is invalid. Received: " + tag);
      }
      case  391:{
        if ("layout/my_review_available_order_item_0".equals(tag)) {
          return new ReviewWritingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_available_order_item is invalid. Received: " + tag);
      }
      case  392:{
        if ("layout/my_review_available_ranking_benefit_card_item_0".equals(tag)) {
          return new ElementFoundationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_available_ranking_benefit_card_item is invalid. Received: " + tag);
      }
      case  393:{
        if ("layout/my_review_available_ranking_benefit_group_item_0".equals(tag)) {
          return new RankingBenefitGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_available_ranking_benefit_group_item is invalid. Received: " + tag);
      }
      case  394:{
        if ("layout/my_review_complete_fragment_0".equals(tag)) {
          return new MyReviewCompleteFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_complete_fragment is invalid. Received: " + tag);
      }
      case  395:{
        if ("layout/my_review_complete_item_0".equals(tag)) {
          return new ReviewProductSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_complete_item is invalid. Received: " + tag);
      }
      case  396:{
        if ("layout/my_review_header_0".equals(tag)) {
          return new MyReviewProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_header is invalid. Received: " + tag);
      }
      case  397:{
        if ("layout/my_review_ranking_0".equals(tag)) {
          return new MyReviewSpeechBubbleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_ranking is invalid. Received: " + tag);
      }
      case  398:{
        if ("layout/my_review_ranking_guide_bottom_sheet_dialog_0".equals(tag)) {
          return new ReviewRankingGuideBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_ranking_guide_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  399:{
        if ("layout/my_review_reply_list_fragment_0".equals(tag)) {
          return new MyReviewReplyListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_reply_list_fragment is invalid. Received: " + tag);
      }
      case  400:{
        if ("layout/my_review_reply_list_item_0".equals(tag)) {
          return new ReviewReplyCountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_reply_list_item is invalid. Received: " + tag);
      }
    }
    // Null is returned only for an id with no case in this method. It is not returned for a known
    // id with a bad tag, which throws above. This lets an id outside 351 to 400 be told apart from
    // a matched id whose view is wrong.
    return null;
  }

}
