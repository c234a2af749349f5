package com.dordedor.zigzag;

import androidx.databinding.DataBinderMapper;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.databinding.CatalogCarouselIconBinding2;
import com.dordedor.zigzag.databinding.DDPCatalogCarouselImageVerticalGroupBinding;
import com.dordedor.zigzag.databinding.DdpCategoryChildBinding;
import com.dordedor.zigzag.databinding.DdpCategoryItemBindingImpl;
import com.dordedor.zigzag.databinding.DDPCategoryTitleBinding;
import com.dordedor.zigzag.databinding.DdpCategoryTitleBindingImpl;
import com.dordedor.zigzag.databinding.TertiaryGrayButtonBinding;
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
import com.dordedor.zigzag.databinding.SpaceBinding;
import com.dordedor.zigzag.databinding.StoryComponentBinding;
import com.dordedor.zigzag.databinding.StoryShopInfoBinding;
import com.dordedor.zigzag.databinding.ProductCardBindingImpl2;
import com.dordedor.zigzag.databinding.AlignedPromotionBannerBinding;
import com.dordedor.zigzag.databinding.BannerMessageBinding;
import com.dordedor.zigzag.databinding.BottomSheetBinding;
import com.dordedor.zigzag.databinding.ButtonTertiaryGrayBinding;
import com.dordedor.zigzag.databinding.ContentHeaderBinding;
import com.dordedor.zigzag.databinding.ContentHeaderBinding4;
import com.dordedor.zigzag.databinding.DividerBinding;
import com.dordedor.zigzag.databinding.DividerHorizontal8Binding2;
import com.dordedor.zigzag.databinding.DividerHorizontalBinding;
import com.dordedor.zigzag.databinding.DividerHorizontalBinding2;
import com.dordedor.zigzag.databinding.ElementTextBinding;
import com.dordedor.zigzag.databinding.EmptyViewBinding2;
import com.dordedor.zigzag.databinding.FilterButtonBinding;
import com.dordedor.zigzag.databinding.ItemHeaderBinding;
import com.dordedor.zigzag.databinding.ItemListBinding2;
import com.dordedor.zigzag.databinding.MoreTitleBinding;
import com.dordedor.zigzag.databinding.OptionCheckBoxBinding;
import com.dordedor.zigzag.databinding.PlaceholderViewBinding2;
import com.dordedor.zigzag.databinding.PredictionSummaryHeaderBinding;
import com.dordedor.zigzag.databinding.ProductGroupListBinding;
import com.dordedor.zigzag.databinding.ReviewBinding;
import com.dordedor.zigzag.databinding.ReviewBodyInfoOptionListBinding;
import com.dordedor.zigzag.databinding.ReviewBodyInfoSelectionDropdownBinding;
import com.dordedor.zigzag.databinding.ReviewBestListBinding;
import com.dordedor.zigzag.databinding.ReviewChipFilterBinding;
import com.dordedor.zigzag.databinding.ReviewExpectedRewardBinding;
import com.dordedor.zigzag.databinding.ReviewLikeBinding;
import com.dordedor.zigzag.databinding.ReviewListFilterBinding;
import com.dordedor.zigzag.databinding.ReviewListSortInfoBinding;
import com.dordedor.zigzag.databinding.ReviewMoreOptionBindingImpl;
import com.dordedor.zigzag.databinding.ReviewOptionBinding;
import com.dordedor.zigzag.databinding.ReviewPhotoCardBinding;
import com.dordedor.zigzag.databinding.ReviewPhotoCardBinding2;
import com.dordedor.zigzag.databinding.ReviewPhotoGridBinding2;
import com.dordedor.zigzag.databinding.ReviewPredictionSummaryBinding;
import com.dordedor.zigzag.databinding.ReviewProfileBinding3;
import com.dordedor.zigzag.databinding.ReviewSellerEventBannerBinding2;
import com.dordedor.zigzag.databinding.ReviewSellerEventSimpleBannerBinding2;
import com.dordedor.zigzag.databinding.ReviewSummaryBinding2;
import com.dordedor.zigzag.databinding.ReviewSummaryBindingImpl;
import com.dordedor.zigzag.databinding.ReviewSummaryHeaderBinding;
import com.dordedor.zigzag.databinding.ReviewTertiaryButtonBinding;
import com.dordedor.zigzag.databinding.SpacerViewBinding;
import com.dordedor.zigzag.databinding.TextElementBinding;
import com.dordedor.zigzag.databinding.WarningItemBinding;
import com.dordedor.zigzag.databinding.ViewVisibilityBinding;
import com.dordedor.zigzag.databinding.AttachmentDialogBindingImpl;
import com.dordedor.zigzag.databinding.AttachmentItemBinding;
import com.dordedor.zigzag.databinding.AiKeywordWriteBinding;
import com.dordedor.zigzag.databinding.ButtonHeaderBinding;
import com.dordedor.zigzag.databinding.ButtonItemBindingImpl;
import com.dordedor.zigzag.databinding.ChipTabBinding;
import com.dordedor.zigzag.databinding.CompleteActionsBinding;
import com.dordedor.zigzag.databinding.DividerHorizontalBinding3;
import com.dordedor.zigzag.databinding.EmptyViewBinding3;
import com.dordedor.zigzag.databinding.EmptyViewSmallBinding;
import com.dordedor.zigzag.databinding.EventBannerBinding;
import com.dordedor.zigzag.databinding.EventBannerBinding2;
import com.dordedor.zigzag.databinding.FrameViewBinding;
import com.dordedor.zigzag.databinding.LineWithMarginBinding2;
import com.dordedor.zigzag.databinding.PlainViewBinding;
import com.dordedor.zigzag.databinding.RankingSpeechBubbleBinding;
import com.dordedor.zigzag.databinding.ReportAbuseBinding;
import com.dordedor.zigzag.databinding.ReportReplyDataBindingImpl;
import com.dordedor.zigzag.databinding.ReviewButtonBinding;
import com.dordedor.zigzag.databinding.ReviewCompleteBindingImpl;
import com.dordedor.zigzag.databinding.ReviewProductTagSummaryBinding;
import com.dordedor.zigzag.databinding.ReviewProfileBinding;
import com.dordedor.zigzag.databinding.ReviewProfileBinding2;
import com.dordedor.zigzag.databinding.ReviewRatingBinding;
import com.dordedor.zigzag.databinding.ReviewRatingItemBinding;
import com.dordedor.zigzag.databinding.ReviewWritingAttachmentHeaderBinding2;
import com.dordedor.zigzag.databinding.ReviewWritingBinding2;
import com.dordedor.zigzag.databinding.ReviewWritingBodyProfileBinding;
import com.dordedor.zigzag.databinding.ReviewWritingCompleteBinding;
import com.dordedor.zigzag.databinding.ReviewWritingCompleteBinding3;
import com.dordedor.zigzag.databinding.ReviewWritingCompleteRankingBinding2;
import com.dordedor.zigzag.databinding.ReviewWritingCompleteReviewableListBinding2;
import com.dordedor.zigzag.databinding.ReviewWritingRecyclerBinding;
import com.dordedor.zigzag.databinding.RewardInfoBinding;
import com.dordedor.zigzag.databinding.SaleComponentBinding;
import com.dordedor.zigzag.databinding.SaleFilterChipBinding;
import com.dordedor.zigzag.databinding.SalePageRecyclerBinding;
import com.dordedor.zigzag.databinding.SaleRecommendCarouselBinding2;
import com.dordedor.zigzag.databinding.SaleTimeDealBinding;
import com.dordedor.zigzag.databinding.SimpleFrameBinding;
import com.dordedor.zigzag.databinding.SingleViewDataBindingImpl;
import com.dordedor.zigzag.databinding.ToolbarContainerBinding2;
import com.dordedor.zigzag.databinding.UxReviewRewardDescriptionBinding;
import com.dordedor.zigzag.databinding.AtfImageBinding;
import com.dordedor.zigzag.databinding.VideoIconBinding;
import com.dordedor.zigzag.databinding.SaleProductCardBinding;
import com.dordedor.zigzag.databinding.SaleProductCardBinding2;
import com.dordedor.zigzag.databinding.FilterCheckBinding;
import com.dordedor.zigzag.databinding.SaleFilterItemBinding;
import com.dordedor.zigzag.databinding.SalePageBindingImpl;
import com.dordedor.zigzag.databinding.SaleRaffleCarouselProductBinding;
import com.dordedor.zigzag.databinding.SaleRaffleCarouselProductBinding2;
import com.dordedor.zigzag.databinding.SaleItemInfoBinding;
import com.dordedor.zigzag.databinding.SaleRaffleCarouselBinding;
import com.dordedor.zigzag.databinding.EmptyViewMediumBinding;
import com.dordedor.zigzag.databinding.SavedProductOnShopsBinding;
import com.dordedor.zigzag.databinding.SavedShopListBinding;
import com.dordedor.zigzag.databinding.TabSegmentBinding;
import com.dordedor.zigzag.databinding.ProductDescriptionBinding;
import com.dordedor.zigzag.databinding.GoodsCardVerticalBinding;
import com.dordedor.zigzag.databinding.SavedShopListBinding2;
import com.dordedor.zigzag.databinding.SegmentFilterBinding;
import com.dordedor.zigzag.databinding.TertiaryButtonTitleBinding;
import com.dordedor.zigzag.databinding.TextStatusBinding;
import com.dordedor.zigzag.databinding.SalePageListBinding;
import com.dordedor.zigzag.databinding.EmptyViewBinding;
import com.dordedor.zigzag.databinding.StoreInfoBinding;
import com.dordedor.zigzag.databinding.ProductShopItemBinding;
import com.dordedor.zigzag.databinding.ShopLabelBinding;
import com.dordedor.zigzag.databinding.SavedShopsBinding;
import com.dordedor.zigzag.databinding.SavedProductFolderBinding;
import com.dordedor.zigzag.databinding.ShopItemBinding;
import com.dordedor.zigzag.databinding.SavedContainerBinding;
import com.dordedor.zigzag.databinding.SavedProductFolderItemBinding2;
import com.dordedor.zigzag.databinding.SavedShopItemBinding;
import com.dordedor.zigzag.databinding.DrawerSheetBinding;
import com.dordedor.zigzag.databinding.CornerRadiusBinding;
import com.dordedor.zigzag.databinding.DialogItemListBinding;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding6;
import com.dordedor.zigzag.databinding.SavedProductFolderBinding2;
import com.dordedor.zigzag.databinding.ContentItemBinding;
import com.dordedor.zigzag.databinding.ChipTabBinding2;
import com.dordedor.zigzag.databinding.FolderEditBinding;
import com.dordedor.zigzag.databinding.ButtonGroupBinding;
import com.dordedor.zigzag.databinding.ConfirmButtonBinding;
import com.dordedor.zigzag.databinding.SavedProductFolderItemBinding3;
import com.dordedor.zigzag.databinding.WarningBannerItemBinding;
import com.dordedor.zigzag.databinding.SavedProductDroppedPriceBinding;
import com.dordedor.zigzag.databinding.SavedFolderManageBinding2;
import com.dordedor.zigzag.databinding.SavedShopListDetailBinding;
import com.dordedor.zigzag.databinding.IconTitleDividerBinding;
import com.dordedor.zigzag.databinding.SavedProductFragmentBinding2;
import com.dordedor.zigzag.databinding.SavedShopItemBinding3;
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
import com.dordedor.zigzag.databinding.SearchedShopAddRequestBinding;
import com.dordedor.zigzag.databinding.ShopHeaderBinding;
import com.dordedor.zigzag.databinding.ShopSectionRootBinding;
import com.dordedor.zigzag.databinding.SearchFilterBinding;
import com.dordedor.zigzag.databinding.SearchedShopsAddRequestBinding;
import com.dordedor.zigzag.databinding.ServerSettingBinding;
import com.dordedor.zigzag.databinding.LottieIconBinding;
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
import com.dordedor.zigzag.databinding.SelectedProductListBinding;
import com.dordedor.zigzag.databinding.ShopRankingBinding;
import com.dordedor.zigzag.databinding.RankingStoreInfoBinding;
import com.dordedor.zigzag.databinding.BottomSheetDialogBinding;
import com.dordedor.zigzag.databinding.ToolbarCvContainerBinding;
import com.dordedor.zigzag.databinding.TalkLoungeUploadBinding;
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
import com.dordedor.zigzag.databinding.StoryContainerBinding;
import com.dordedor.zigzag.databinding.ChipBinding4;
import com.dordedor.zigzag.databinding.SeeButtonLayoutBinding;
import com.dordedor.zigzag.databinding.FilterChipBinding2;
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
import com.dordedor.zigzag.databinding.ComposeSnackbarBinding;
import com.dordedor.zigzag.databinding.TalkLoungeUploadPointBinding;
import com.dordedor.zigzag.databinding.AgreementHeaderBinding;
import com.dordedor.zigzag.databinding.StoryListBinding;
import com.dordedor.zigzag.databinding.ActionBarBinding;
import com.dordedor.zigzag.databinding.AdDisplayXmidBannerBinding;
import com.dordedor.zigzag.databinding.AppearDisappearImageBinding;
import com.dordedor.zigzag.databinding.AutoCompleteFieldBinding;
import com.dordedor.zigzag.databinding.CircleThumbnailItemBinding;
import com.dordedor.zigzag.databinding.ColorChipListBinding;
import com.dordedor.zigzag.databinding.ColorSwatchCarouselBinding;
import com.dordedor.zigzag.databinding.DateTextBinding;
import com.dordedor.zigzag.databinding.EmptyConstraintBinding;
import com.dordedor.zigzag.databinding.EpickGroupBinding;
import com.dordedor.zigzag.databinding.ErrorButtonBinding;
import com.dordedor.zigzag.databinding.ExpandableExplanationBinding;
import com.dordedor.zigzag.databinding.FilterChipItemBinding;
import com.dordedor.zigzag.databinding.FooterErrorBinding;
import com.dordedor.zigzag.databinding.FrameContainerBinding2;
import com.dordedor.zigzag.databinding.IngredientListBinding;
import com.dordedor.zigzag.databinding.InfiniteLottieBorderBinding;
import com.dordedor.zigzag.databinding.LazyCarouselCardBinding;
import com.dordedor.zigzag.databinding.LowestPriceBinding;
import com.dordedor.zigzag.databinding.OneDayDeliveryBannerBinding;
import com.dordedor.zigzag.databinding.PDPBenefitContentBinding;
import com.dordedor.zigzag.databinding.PDPBeautyProductSummaryBinding;
import com.dordedor.zigzag.databinding.PaginationBarBinding;
import com.dordedor.zigzag.databinding.PaginationBinding;
import com.dordedor.zigzag.databinding.PercentProgressBinding;
import com.dordedor.zigzag.databinding.PdpBannerBinding;
import com.dordedor.zigzag.databinding.PdpShopBindingImpl;
import com.dordedor.zigzag.databinding.PrimaryButtonTextBinding;
import com.dordedor.zigzag.databinding.PriceCouponBinding;
import com.dordedor.zigzag.databinding.ProductBannerBinding;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding3;
import com.dordedor.zigzag.databinding.SelectableListBinding;
import com.dordedor.zigzag.databinding.SimpleConstraintBinding;
import com.dordedor.zigzag.databinding.SlideUpInAppMessageBinding;
import com.dordedor.zigzag.databinding.SpacedViewBinding;
import com.dordedor.zigzag.databinding.TextPairBinding;
import com.dordedor.zigzag.databinding.TitleFrameBinding2;
import com.dordedor.zigzag.databinding.WebViewRetryBinding;
import com.dordedor.zigzag.databinding.BannerItemBinding;
import com.dordedor.zigzag.databinding.CornerRadiusLayoutBindingImpl;
import com.dordedor.zigzag.databinding.CouponBinding;
import com.dordedor.zigzag.databinding.ContentHeaderStarBinding;
import com.dordedor.zigzag.databinding.DividerItemBinding;
import com.dordedor.zigzag.databinding.FittingModelBinding;
import com.dordedor.zigzag.databinding.FittingModelHeaderBinding;
import com.dordedor.zigzag.databinding.ImageTextItemBinding;
import com.dordedor.zigzag.databinding.LiveBannerBinding;
import com.dordedor.zigzag.databinding.LowestPriceContentBinding;
import com.dordedor.zigzag.databinding.MaxRewardBenefitInfoBinding;
import com.dordedor.zigzag.databinding.PDPImageBannerGroupBinding;
import com.dordedor.zigzag.databinding.PDPPriceGroupBinding;
import com.dordedor.zigzag.databinding.PdpFooterBinding;
import com.dordedor.zigzag.databinding.PdpGoodsCardSkeletonListBinding;
import com.dordedor.zigzag.databinding.PdpGoodsGroupBinding;
import com.dordedor.zigzag.databinding.PdpPriceBenefitSummaryBinding;
import com.dordedor.zigzag.databinding.PdpPriceGroupBinding;
import com.dordedor.zigzag.databinding.PdpProductSummaryBinding;
import com.dordedor.zigzag.databinding.PdpRecommendNoResultBinding;
import com.dordedor.zigzag.databinding.PdpReviewItemBinding;
import com.dordedor.zigzag.databinding.PdpShippingBannerBinding;
import com.dordedor.zigzag.databinding.PdpShippingGroupBindingImpl;
import com.dordedor.zigzag.databinding.PdpSimpleTextBannerBindingImpl;
import com.dordedor.zigzag.databinding.PdpSingleHorizontalCardGroupBinding;
import com.dordedor.zigzag.databinding.PdpSkeletonBinding;
import com.dordedor.zigzag.databinding.PdpVerticalGroupCardBinding;
import com.dordedor.zigzag.databinding.PdpWebDescriptionBinding;
import com.dordedor.zigzag.databinding.RewardContentBinding;
import com.dordedor.zigzag.databinding.RewardSubContentBindingImpl;
import com.dordedor.zigzag.databinding.ReviewGroupBinding;
import com.dordedor.zigzag.databinding.ShippingComponentBinding;
import com.dordedor.zigzag.databinding.ShippingComponentBinding2;
import com.dordedor.zigzag.databinding.ShippingDetailBinding;
import com.dordedor.zigzag.databinding.ShippingTextBinding;
import com.dordedor.zigzag.databinding.SkeletonLayoutBindingImpl;
import com.dordedor.zigzag.databinding.StyleReviewGroupViewBindingImpl;
import com.dordedor.zigzag.databinding.WebContentBinding2;
import com.dordedor.zigzag.databinding.AdBannerCardBinding2;
import com.dordedor.zigzag.databinding.BannerBinding;
import com.dordedor.zigzag.databinding.BenefitsCardBinding2;
import com.dordedor.zigzag.databinding.BestProductCarouselBinding2;
import com.dordedor.zigzag.databinding.CategoryDetailItemBinding;
import com.dordedor.zigzag.databinding.CategoryFilterBinding2;
import com.dordedor.zigzag.databinding.CategoryTabBinding;
import com.dordedor.zigzag.databinding.ChipButtonCarouselBindingImpl;
import com.dordedor.zigzag.databinding.ChipCarouselBinding;
import com.dordedor.zigzag.databinding.ChipContainerBinding;
import com.dordedor.zigzag.databinding.ChipProductGroupBinding;
import com.dordedor.zigzag.databinding.ChipSubmitBinding;
import com.dordedor.zigzag.databinding.ChipSuggestionBinding;
import com.dordedor.zigzag.databinding.ConstraintItemBinding;
import com.dordedor.zigzag.databinding.ContentHeaderListBindingImpl;
import com.dordedor.zigzag.databinding.DRProductCarouselGroupBinding;
import com.dordedor.zigzag.databinding.FilterChipBinding;
import com.dordedor.zigzag.databinding.HeaderListBinding;
import com.dordedor.zigzag.databinding.ImageGridItemBindingImpl;
import com.dordedor.zigzag.databinding.ImageTextItemBinding2;
import com.dordedor.zigzag.databinding.KeywordListBinding;
import com.dordedor.zigzag.databinding.LazyProductCarouselGroupBinding;
import com.dordedor.zigzag.databinding.ListSectionBinding;
import com.dordedor.zigzag.databinding.PredictionChallengeBinding;
import com.dordedor.zigzag.databinding.ProductCarouselHeaderBinding;
import com.dordedor.zigzag.databinding.ProductDetailGoodsCardBinding;
import com.dordedor.zigzag.databinding.ProductImageBinding;
import com.dordedor.zigzag.databinding.RelatedFooterButtonBinding;
import com.dordedor.zigzag.databinding.ReviewActionButtonsBinding;
import com.dordedor.zigzag.databinding.ReviewChipListBindingImpl;
import com.dordedor.zigzag.databinding.ReviewVideoBinding;
import com.dordedor.zigzag.databinding.SearchStoreInfoListBinding;
import com.dordedor.zigzag.databinding.SearchedGoodsFilterBinding;
import com.dordedor.zigzag.databinding.SelectableItemBinding;
import com.dordedor.zigzag.databinding.QuaneTecBindingImpl;
import com.dordedor.zigzag.databinding.SkeletonTitleViewBinding;
import com.dordedor.zigzag.databinding.SortAndColumnBinding;
import com.dordedor.zigzag.databinding.UxCommonItemBinding;
import com.dordedor.zigzag.databinding.UxImageBannerBinding;
import com.dordedor.zigzag.databinding.UxLazyBannerBinding;
import com.dordedor.zigzag.databinding.VideoThumbnailBinding;
import com.dordedor.zigzag.databinding.ViewUxImageBannerBinding;
import com.dordedor.zigzag.databinding.ViewsMergeBindingImpl;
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
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselErrorViewBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategoryGroupSkeletonItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentCategoryItemBinding;
import com.dordedor.zigzag.databinding.ChipBinding;
import com.dordedor.zigzag.databinding.ItemSelectableTextBinding;
import com.dordedor.zigzag.databinding.ToolbarContentBinding;
import com.dordedor.zigzag.databinding.RecyclerViewBinding;
import com.dordedor.zigzag.databinding.DotLoaderBinding;
import com.dordedor.zigzag.databinding.LoginBinding;
import com.dordedor.zigzag.databinding.NestedWebViewBinding;
import com.dordedor.zigzag.databinding.HighlightBannerViewBinding;
import com.dordedor.zigzag.databinding.ImageTitleBinding;
import com.dordedor.zigzag.databinding.FilterListLayoutBinding;
import com.dordedor.zigzag.databinding.LiveEndedBannerItemBinding;
import com.dordedor.zigzag.databinding.PriceDiscountBinding;
import com.dordedor.zigzag.databinding.SearchFormQuickMenuItemBinding;
import com.dordedor.zigzag.databinding.ButtonCardBinding;
import com.dordedor.zigzag.databinding.BrowserActivityBinding;
import com.dordedor.zigzag.databinding.LiveBenefitGroupBinding;
import com.dordedor.zigzag.databinding.RankingListBinding;
import com.dordedor.zigzag.databinding.SuggestedKeywordsBinding;
import com.dordedor.zigzag.databinding.ImageTextCardBinding;
import com.dordedor.zigzag.databinding.LiveBenefitGroupBindingImpl;
import com.dordedor.zigzag.databinding.SegmentItemsBindingImpl;
import com.dordedor.zigzag.databinding.HtmlTextBindingImpl;
import com.dordedor.zigzag.databinding.ZpayCartBindingImpl;
import com.dordedor.zigzag.databinding.ProductItemInfoBinding;
import com.dordedor.zigzag.databinding.LiveBenefitHeaderBinding2;
import com.dordedor.zigzag.databinding.SearchResultCategoryTabBinding;
import com.dordedor.zigzag.databinding.IntegratedSearchListBinding;
import com.dordedor.zigzag.databinding.AlertDrawerBinding;
import com.dordedor.zigzag.databinding.LiveBenefitGoodsCardBindingImpl;
import com.dordedor.zigzag.databinding.DrawerInfoBinding;
import com.dordedor.zigzag.databinding.SearchFormGoodsCarouselBinding;
import com.dordedor.zigzag.databinding.QuaneTecBinding3;
import com.dordedor.zigzag.databinding.PopupDialogBinding;
import com.dordedor.zigzag.databinding.CarouselBannerBinding;
import com.dordedor.zigzag.databinding.SearchFormPopularKeywordBinding2;
import com.dordedor.zigzag.databinding.SegmentItemListBinding;
import com.dordedor.zigzag.databinding.PredictionChallengeViewBinding2;
import com.dordedor.zigzag.databinding.SearchFormHeaderDataBindingImpl;
import com.dordedor.zigzag.databinding.RecyclerViewDataBindingImpl;
import com.dordedor.zigzag.databinding.FilterTabItemBindingImpl;
import com.dordedor.zigzag.databinding.ThumbnailCheckBinding;
import com.dordedor.zigzag.databinding.QuickMenuItemBinding;
import com.dordedor.zigzag.databinding.CornerCardItemBinding;
import com.dordedor.zigzag.databinding.ZpayOptionViewBinding;
import com.dordedor.zigzag.databinding.ZigzinCollapsingBinding;
import com.dordedor.zigzag.databinding.ReviewSummaryBinding;
import com.dordedor.zigzag.databinding.PromotionGaugeBarBinding;
import com.dordedor.zigzag.databinding.SearchFormChipBinding;
import com.dordedor.zigzag.databinding.SearchFormContentBinding;
import com.dordedor.zigzag.databinding.WebDialogBinding;
import com.dordedor.zigzag.databinding.LiveBenefitContentBannerBinding;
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
import com.dordedor.zigzag.databinding.DdpFragmentBindingImpl;
import com.dordedor.zigzag.databinding.ConfirmDialogBinding;
import com.dordedor.zigzag.databinding.EPickUploadHashtagBinding;
import com.dordedor.zigzag.databinding.SkipNextWeekGuideBinding;
import com.dordedor.zigzag.databinding.WornSelectBinding;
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
import com.dordedor.zigzag.databinding.SearchFilterItemBinding2;
import com.dordedor.zigzag.databinding.SignupMobileAuthBinding;
import com.dordedor.zigzag.databinding.BlurFragmentContainerBinding;
import com.dordedor.zigzag.databinding.ProductThumbnailBinding;
import com.dordedor.zigzag.databinding.ClickableTextItemBinding;
import com.dordedor.zigzag.databinding.TierBannerBinding;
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
import com.dordedor.zigzag.databinding.RankingBenefitGroupBinding;
import com.dordedor.zigzag.databinding.ProductRecommendGroupBinding2;
import com.dordedor.zigzag.databinding.MyPageMenuBinding;
import com.dordedor.zigzag.databinding.ProductBadgeBinding;
import com.dordedor.zigzag.databinding.ReviewProductSectionBinding;
import com.dordedor.zigzag.databinding.OrderDetailBinding;
import com.dordedor.zigzag.databinding.MyPickCouponSetBinding;
import com.dordedor.zigzag.databinding.MyReviewProfileBinding;
import com.dordedor.zigzag.databinding.MyReviewSpeechBubbleItemBinding;
import com.dordedor.zigzag.databinding.MainActivityBindingImpl;
import com.dordedor.zigzag.databinding.AccountIntegrationBinding;
import com.dordedor.zigzag.databinding.ArrowTitleBinding;
import com.dordedor.zigzag.databinding.MyPageMenuAccountBodyItemBinding;
import com.dordedor.zigzag.databinding.EmptyViewListBinding;
import com.dordedor.zigzag.databinding.ItemTextBinding;
import com.dordedor.zigzag.databinding.TitleItemBinding2;
import com.dordedor.zigzag.databinding.LoginMobileTelBinding;
import com.dordedor.zigzag.databinding.SectionDividerBinding;
import com.dordedor.zigzag.databinding.MyReviewBinding;
import com.dordedor.zigzag.databinding.ReviewReplyCountItemBinding;
import com.dordedor.zigzag.databinding.ProductItemBinding6;
import com.dordedor.zigzag.databinding.ActionButtonBinding4;
import com.dordedor.zigzag.databinding.UxBackgroundTextBinding;
import com.dordedor.zigzag.databinding.FilterNameBinding;
import com.dordedor.zigzag.databinding.CoordinatorToolbarBinding;
import com.dordedor.zigzag.databinding.PhotoReviewGalleryBinding;
import com.dordedor.zigzag.databinding.ReviewItemTitlePromotionBinding;
import com.dordedor.zigzag.databinding.StoreHomeBinding;
import com.dordedor.zigzag.databinding.PdpMainBinding;
import com.dordedor.zigzag.databinding.PdpWarningMessageBinding;
import com.dordedor.zigzag.databinding.HybridPromotionBinding;
import com.dordedor.zigzag.databinding.ImageDescriptionBinding;
import com.dordedor.zigzag.databinding.PdpFloatingGroupBinding;
import com.dordedor.zigzag.databinding.PdpCardItemBinding;
import com.dordedor.zigzag.databinding.ReviewWritingQuickBinding;
import com.dordedor.zigzag.databinding.ActionButtonLayoutBinding;
import com.dordedor.zigzag.databinding.PdpBottomCtaBinding;
import com.dordedor.zigzag.databinding.PhotoReviewBinding;
import com.dordedor.zigzag.databinding.SliderBinding;
import com.dordedor.zigzag.databinding.TitleBarBinding;
import com.dordedor.zigzag.databinding.LoaderContentBinding;
import com.dordedor.zigzag.databinding.ComposeContainerBinding;
import com.dordedor.zigzag.databinding.ProductImageBindingImpl;
import com.dordedor.zigzag.databinding.SingleViewBinding2;
import com.dordedor.zigzag.databinding.PdpEmptyViewBinding;
import com.dordedor.zigzag.databinding.ViewQuadBinding;
import com.dordedor.zigzag.databinding.ComposeContainerBinding2;
import com.dordedor.zigzag.databinding.OrderGoodsInfoBinding;
import com.dordedor.zigzag.databinding.ImageButtonTextBinding;
import com.dordedor.zigzag.databinding.CloseDialogBinding;
import com.dordedor.zigzag.databinding.ReAuthBinding;
import com.dordedor.zigzag.databinding.ShippingDividerBinding;
import com.dordedor.zigzag.databinding.ShopTraitBinding;
import com.dordedor.zigzag.databinding.WebBrowserBinding;
import com.dordedor.zigzag.databinding.RecentBrowsedGoodsBinding;
import com.dordedor.zigzag.databinding.OrderTabsBinding;
import com.dordedor.zigzag.databinding.ProductCardBinding2;
import com.dordedor.zigzag.databinding.ColorChipBottomSheetBinding;
import com.dordedor.zigzag.databinding.TextOnlyBinding2;
import com.dordedor.zigzag.databinding.TextItemWithClickBinding;
import com.dordedor.zigzag.databinding.SubtabBindingImpl;
import com.dordedor.zigzag.databinding.ColorChipBindingImpl;
import com.dordedor.zigzag.databinding.RelatedFooterButtonBindingImpl;
import com.dordedor.zigzag.databinding.OrderGoodsBindingImpl;
import com.dordedor.zigzag.databinding.DialogMediaPickerBindingImpl;
import com.dordedor.zigzag.databinding.ProductPriceBindingImpl;
import com.dordedor.zigzag.databinding.PasswordChangeBinding;
import com.dordedor.zigzag.databinding.GuideDialogBinding;
import com.dordedor.zigzag.databinding.ProfileErrorBinding;
import com.dordedor.zigzag.databinding.ReplyNotificationItemBinding;
import com.dordedor.zigzag.databinding.PasswordInputBinding;
import com.dordedor.zigzag.databinding.ReviewReportBinding;
import com.dordedor.zigzag.databinding.PromotionBannerBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import android.util.SparseArray;
import com.dordedor.zigzag.databinding.ActionButtonBinding;
import com.dordedor.zigzag.databinding.ActionButtonBinding2;
import com.dordedor.zigzag.databinding.AdBannerCardBinding3;
import com.dordedor.zigzag.databinding.AlignedPromotionBannerBinding2;
import com.dordedor.zigzag.databinding.AttachmentDetailBinding;
import com.dordedor.zigzag.databinding.BandBannerViewBindingImpl;
import com.dordedor.zigzag.databinding.BannerListBinding;
import com.dordedor.zigzag.databinding.BestItemBinding;
import com.dordedor.zigzag.databinding.BestReviewCarouselBinding;
import com.dordedor.zigzag.databinding.BrandChipProductGroupBindingImpl;
import com.dordedor.zigzag.databinding.BrandTimeDealBinding;
import com.dordedor.zigzag.databinding.BrandTimeDealCardsBinding;
import com.dordedor.zigzag.databinding.BusinessInfoFooterBindingImpl;
import com.dordedor.zigzag.databinding.BusinessInformationBinding2;
import com.dordedor.zigzag.databinding.ButtonsTextBinding;
import com.dordedor.zigzag.databinding.CalendarCatalogBinding;
import com.dordedor.zigzag.databinding.CalendarUpcomingItemBinding2;
import com.dordedor.zigzag.databinding.CardGridBindingImpl;
import com.dordedor.zigzag.databinding.CatalogCarouselBBinding;
import com.dordedor.zigzag.databinding.CatalogCarouselBTypeBinding2;
import com.dordedor.zigzag.databinding.CatalogCarouselBinding2;
import com.dordedor.zigzag.databinding.CatalogCarouselBindingImpl;
import com.dordedor.zigzag.databinding.CatalogCarouselIconBinding;
import com.dordedor.zigzag.databinding.CategoryGridBinding;
import com.dordedor.zigzag.databinding.CategoryGroupBinding2;
import com.dordedor.zigzag.databinding.CategoryGroupBinding3;
import com.dordedor.zigzag.databinding.CategoryGroupItemBinding;
import com.dordedor.zigzag.databinding.CategoryItemBinding;
import com.dordedor.zigzag.databinding.ChipListBinding;
import com.dordedor.zigzag.databinding.CirclePaginationBinding2;
import com.dordedor.zigzag.databinding.ClickableInfoBinding;
import com.dordedor.zigzag.databinding.ComposeViewBinding;
import com.dordedor.zigzag.databinding.ComposeViewBinding3;
import com.dordedor.zigzag.databinding.ConstraintRootBinding;
import com.dordedor.zigzag.databinding.ContentHeaderBinding3;
import com.dordedor.zigzag.databinding.CountBadgeBinding;
import com.dordedor.zigzag.databinding.DDPBrandChipProductGroupBinding;
import com.dordedor.zigzag.databinding.DDPCatalogCarouselBinding;
import com.dordedor.zigzag.databinding.DDPHomeQuickMenuBinding;
import com.dordedor.zigzag.databinding.DDPLiveAlarmBannerItemBinding;
import com.dordedor.zigzag.databinding.DDPProductCardSkeletonListBinding;
import com.dordedor.zigzag.databinding.DDPQuaneTecBinding;
import com.dordedor.zigzag.databinding.DDPSelectedCatalogBinding;
import com.dordedor.zigzag.databinding.DdpCalendarItemBinding;
import com.dordedor.zigzag.databinding.DdpCatalogCarouselBTypeBinding;
import com.dordedor.zigzag.databinding.DdpCategoryListBinding;
import com.dordedor.zigzag.databinding.DdpCategoryListChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpCategoryTitleBinding;
import com.dordedor.zigzag.databinding.DdpCategoryViewBinding;
import com.dordedor.zigzag.databinding.DdpChildBindingImpl;
import com.dordedor.zigzag.databinding.DdpChildComponentBinding;
import com.dordedor.zigzag.databinding.DdpChildTextBinding;
import com.dordedor.zigzag.databinding.DdpComponentInfoBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentItemBinding;
import com.dordedor.zigzag.databinding.DdpComponentRollingImageBannerBinding;
import com.dordedor.zigzag.databinding.DdpComponentShortFormCarouselBinding2;
import com.dordedor.zigzag.databinding.DdpGridQuickMenuBinding2;
import com.dordedor.zigzag.databinding.DdpLiveCalendarTabBinding;
import com.dordedor.zigzag.databinding.DdpProductCardGroupBinding2;
import com.dordedor.zigzag.databinding.DdpProductCardListSkeletonBinding;
import com.dordedor.zigzag.databinding.DdpProductCardSkeletonBinding2;
import com.dordedor.zigzag.databinding.DdpShortFormCarouselItemBinding;
import com.dordedor.zigzag.databinding.DdpStoryShopInfoCarouselBinding;
import com.dordedor.zigzag.databinding.DdpTitleBinding;
import com.dordedor.zigzag.databinding.DdpTitleBinding2;
import com.dordedor.zigzag.databinding.DepartmentEntryMenuBinding;
import com.dordedor.zigzag.databinding.DepartmentEntryMenuBindingImpl;
import com.dordedor.zigzag.databinding.ElementCardBinding;
import com.dordedor.zigzag.databinding.ErrorViewItemBindingImpl;
import com.dordedor.zigzag.databinding.EventBannerRollingBinding;
import com.dordedor.zigzag.databinding.ExternalReviewListBinding;
import com.dordedor.zigzag.databinding.FilterBarBinding;
import com.dordedor.zigzag.databinding.FilterDrawerSheetBinding;
import com.dordedor.zigzag.databinding.FilterItemDataBindingImpl;
import com.dordedor.zigzag.databinding.FilterTabItemBinding;
import com.dordedor.zigzag.databinding.FilterTitleItemBinding;
import com.dordedor.zigzag.databinding.FourTextBinding;
import com.dordedor.zigzag.databinding.FrameContainerBinding;
import com.dordedor.zigzag.databinding.FrameLayoutBinding;
import com.dordedor.zigzag.databinding.FrameLayoutVisibilityBinding;
import com.dordedor.zigzag.databinding.GridQuickMenuItemBinding2;
import com.dordedor.zigzag.databinding.HeaderDividerBinding;
import com.dordedor.zigzag.databinding.HomeQuickMenuBinding;
import com.dordedor.zigzag.databinding.ImageBannerSectionBinding;
import com.dordedor.zigzag.databinding.ImageBannerVerticalItemBinding;
import com.dordedor.zigzag.databinding.ImageDialogBinding;
import com.dordedor.zigzag.databinding.LinearContainerBinding;
import com.dordedor.zigzag.databinding.ListBindingImpl;
import com.dordedor.zigzag.databinding.LiveAlarmBannerItemBinding2;
import com.dordedor.zigzag.databinding.LiveBenefitItemBinding;
import com.dordedor.zigzag.databinding.LiveBenefitItemBinding3;
import com.dordedor.zigzag.databinding.LiveBenefitProductCardBindingImpl;
import com.dordedor.zigzag.databinding.LiveCalendarItemBinding2;
import com.dordedor.zigzag.databinding.LiveCalendarTabItemBindingImpl;
import com.dordedor.zigzag.databinding.LoaderCardBinding;
import com.dordedor.zigzag.databinding.LoadingButtonBinding;
import com.dordedor.zigzag.databinding.LoginLayoutBinding;
import com.dordedor.zigzag.databinding.MenuItemsBinding;
import com.dordedor.zigzag.databinding.MyReviewCompleteBinding;
import com.dordedor.zigzag.databinding.NameTextBinding;
import com.dordedor.zigzag.databinding.PageIndicatorBindingImpl;
import com.dordedor.zigzag.databinding.ReviewBottomLayoutBindingImpl;
import com.dordedor.zigzag.databinding.PinkLoaderButtonBinding;
import com.dordedor.zigzag.databinding.PlaceholderViewBinding;
import com.dordedor.zigzag.databinding.PlayerComposeBinding;
import com.dordedor.zigzag.databinding.PrimarySmallButtonBinding;
import com.dordedor.zigzag.databinding.ProductCardGroupFilterAndSortingBinding;
import com.dordedor.zigzag.databinding.ProductCardGroupLoadingBinding;
import com.dordedor.zigzag.databinding.ProductCardGroupShopFilterChildBinding2;
import com.dordedor.zigzag.databinding.ProductCardHorizontalBinding3;
import com.dordedor.zigzag.databinding.ProductCardSkeletonBinding;
import com.dordedor.zigzag.databinding.ProductCardSkeletonBinding2;
import com.dordedor.zigzag.databinding.ProductCardSkeletonBinding6;
import com.dordedor.zigzag.databinding.ProductCardSkeletonsBinding;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding4;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding5;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding7;
import com.dordedor.zigzag.databinding.ProductCardVerticalBinding8;
import com.dordedor.zigzag.databinding.ProductRecommendCardBinding;
import com.dordedor.zigzag.databinding.ProductReviewInputItemBinding;
import com.dordedor.zigzag.databinding.RankingFilterSortBinding;
import com.dordedor.zigzag.databinding.RecyclerViewBindingImpl;
import com.dordedor.zigzag.databinding.RelatedItemListSheetBindingImpl;
import com.dordedor.zigzag.databinding.ReplyListBindingImpl;
import com.dordedor.zigzag.databinding.ReportHeaderBinding;
import com.dordedor.zigzag.databinding.ReviewAttachmentCarouselBinding;
import com.dordedor.zigzag.databinding.ReviewAttachmentPhotoBinding;
import com.dordedor.zigzag.databinding.ReviewChipFilterBinding4;
import com.dordedor.zigzag.databinding.ReviewChipFilterBinding5;
import com.dordedor.zigzag.databinding.ReviewChipFilterBinding6;
import com.dordedor.zigzag.databinding.ReviewDetailBindingImpl;
import com.dordedor.zigzag.databinding.ReviewDetailBindingImpl2;
import com.dordedor.zigzag.databinding.ReviewDetailReplyBinding;
import com.dordedor.zigzag.databinding.ReviewDisplayLimitedAttachmentBinding;
import com.dordedor.zigzag.databinding.ReviewFilterBinding;
import com.dordedor.zigzag.databinding.ReviewFilterItemBinding2;
import com.dordedor.zigzag.databinding.ReviewFilterOptionListBinding2;
import com.dordedor.zigzag.databinding.ReviewFilterSliderBinding;
import com.dordedor.zigzag.databinding.ReviewItemBinding;
import com.dordedor.zigzag.databinding.ReviewItemBinding2;
import com.dordedor.zigzag.databinding.ReviewItemBinding3;
import com.dordedor.zigzag.databinding.ReviewLimitedBinding;
import com.dordedor.zigzag.databinding.ReviewListAbuseParentBinding;
import com.dordedor.zigzag.databinding.ReviewListFragmentBinding2;
import com.dordedor.zigzag.databinding.ReviewLoaderBinding;
import com.dordedor.zigzag.databinding.ReviewProductGroupFilterItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewProductItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewReplyItemBinding;
import com.dordedor.zigzag.databinding.ReviewShopPinBinding;
import com.dordedor.zigzag.databinding.ReviewUserReplyBinding;
import com.dordedor.zigzag.databinding.ReviewVideoBindingImpl;
import com.dordedor.zigzag.databinding.ReviewWritingBindingImpl;
import com.dordedor.zigzag.databinding.ReviewWritingSubmitBinding;
import com.dordedor.zigzag.databinding.RewardContentItemBinding;
import com.dordedor.zigzag.databinding.RollingImageBannerBinding;
import com.dordedor.zigzag.databinding.RollingImageBannerBindingImpl;
import com.dordedor.zigzag.databinding.RollingImageBannerItemBinding3;
import com.dordedor.zigzag.databinding.SelectedCatalogCarouselBinding2;
import com.dordedor.zigzag.databinding.SelroVanItemBinding;
import com.dordedor.zigzag.databinding.ShopTraitViewBindingImpl;
import com.dordedor.zigzag.databinding.ShortFormCardsBindingImpl;
import com.dordedor.zigzag.databinding.ShortFormCarouselItemBindingImpl;
import com.dordedor.zigzag.databinding.ShortFormFragmentBindingImpl;
import com.dordedor.zigzag.databinding.SingleFrameLayoutBinding;
import com.dordedor.zigzag.databinding.SingleTextBinding2;
import com.dordedor.zigzag.databinding.SingleViewBinding;
import com.dordedor.zigzag.databinding.SingleViewBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentCalendarCatalogListSkeletonBindingImpl;
import com.dordedor.zigzag.databinding.SkeletonBinding2;
import com.dordedor.zigzag.databinding.SkeletonCardGridBinding;
import com.dordedor.zigzag.databinding.SocialLoginBinding;
import com.dordedor.zigzag.databinding.StyleReviewGroupBinding;
import com.dordedor.zigzag.databinding.SurfaceSpacingItemBinding;
import com.dordedor.zigzag.databinding.TextBandBannerBindingImpl;
import com.dordedor.zigzag.databinding.TextItemBinding2;
import com.dordedor.zigzag.databinding.TextLabelBinding;
import com.dordedor.zigzag.databinding.TextPairItemBinding;
import com.dordedor.zigzag.databinding.TextTabItemBinding;
import com.dordedor.zigzag.databinding.TextTabItemBinding2;
import com.dordedor.zigzag.databinding.TitleDescriptionBinding;
import com.dordedor.zigzag.databinding.TitleImageBinding;
import com.dordedor.zigzag.databinding.TitleTextBinding;
import com.dordedor.zigzag.databinding.TitleViewBindingImpl;
import com.dordedor.zigzag.databinding.ToolbarContainerBinding;
import com.dordedor.zigzag.databinding.TopBannerBinding;
import com.dordedor.zigzag.databinding.UpcomingCalendarBinding;
import com.dordedor.zigzag.databinding.UploadItemBindingImpl;
import com.dordedor.zigzag.databinding.UserBodyInputBinding;
import com.dordedor.zigzag.databinding.UxImageBannerBinding2;
import com.dordedor.zigzag.databinding.UxReviewBannerBottomItemBinding;
import com.dordedor.zigzag.databinding.VideoBannerPagerItemOldBindingImpl;
import com.dordedor.zigzag.databinding.ViewPdpPriceBinding;
import com.dordedor.zigzag.databinding.ViewPdpPriceGroupBinding;
import com.dordedor.zigzag.databinding.ViewUxReviewCustomFilterBinding;
import com.dordedor.zigzag.databinding.WidgetPairFloatingButtonSwipeRefreshBinding;
import com.dordedor.zigzag.databinding.AppExitPopupDialogBindingImpl;
import com.dordedor.zigzag.databinding.BodyInfoAgreeExtraContentsBindingImpl;
import com.dordedor.zigzag.databinding.BusinessInformationFooterBinding2Impl;
import com.dordedor.zigzag.databinding.DdpChildActionButtonBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselErrorViewBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentCategoryGroupSkeletonItemBindingImpl;
import com.dordedor.zigzag.databinding.DdpComponentCategoryItemBindingImpl;
import com.dordedor.zigzag.databinding.HomeMainFragmentBindingImpl;
import com.dordedor.zigzag.databinding.HomeQuickMenuSkeletonBindingImpl;
import com.dordedor.zigzag.databinding.HorizontalCardSkeletonBindingImpl;
import com.dordedor.zigzag.databinding.ItemTierBadgeBindingImpl;
import com.dordedor.zigzag.databinding.LabSettingSavedProductFolderManageBindingImpl;
import com.dordedor.zigzag.databinding.LensShareLinkGuideBottomSheetDialogBindingImpl;
import com.dordedor.zigzag.databinding.LiveAlarmAgreeBottomSheetContentBindingImpl;
import com.dordedor.zigzag.databinding.LiveAlarmBannerBinding2Impl;
import com.dordedor.zigzag.databinding.LottieBannerWithLandingButtonBindingImpl;
import com.dordedor.zigzag.databinding.MultiSelectBottomSheetItemBindingImpl;
import com.dordedor.zigzag.databinding.MyPageDivider1BindingImpl;
import com.dordedor.zigzag.databinding.MyPageListZigzagLoggedInItemBindingImpl;
import com.dordedor.zigzag.databinding.MyPageMainMenusRollingBannerItemBindingImpl;
import com.dordedor.zigzag.databinding.MyPageMenuAccountBodyItemBindingImpl;
import com.dordedor.zigzag.databinding.MyPageNewBadgeItemBindingImpl;
import com.dordedor.zigzag.databinding.MyPageTitleItemBindingImpl;
import com.dordedor.zigzag.databinding.MyPageUserInfoEmailResetItemBindingImpl;
import com.dordedor.zigzag.databinding.MyPageWebBannerItemBindingImpl;
import com.dordedor.zigzag.databinding.MyReviewAvailableEmptyStateItemBindingImpl;
import com.dordedor.zigzag.databinding.NewStoreHomeSkeletonBindingImpl;
import com.dordedor.zigzag.databinding.NormalShippingGroupBindingImpl;
import com.dordedor.zigzag.databinding.PdpComponentBenefitContentItemBindingImpl;
import com.dordedor.zigzag.databinding.PdpComponentFittingModelItemBindingImpl;
import com.dordedor.zigzag.databinding.PdpEpickGroupBindingImpl;
import com.dordedor.zigzag.databinding.PdpRecommendProductHeaderBindingImpl;
import com.dordedor.zigzag.databinding.RankingAchievementContentBindingImpl;
import com.dordedor.zigzag.databinding.ReviewAttributeItemBindingImpl;
import com.dordedor.zigzag.databinding.ReviewListItemProductGroupFilterBindingImpl;
import com.dordedor.zigzag.databinding.ReviewPhotoEditActivityBindingImpl;
import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemPromotionBannerBindingImpl;
import com.dordedor.zigzag.databinding.SaleHorizontalProductCardViewBindingImpl;
import com.dordedor.zigzag.databinding.SaleTimeDealViewBindingImpl;
import com.dordedor.zigzag.databinding.SavedProductCategoryTextTabItemBindingImpl;
import com.dordedor.zigzag.databinding.StoryProductTagActivityBindingImpl;
import com.dordedor.zigzag.databinding.TalkLoungePollLayoutBindingImpl;
import com.dordedor.zigzag.databinding.TextLinkComponentBindingImpl;
import com.dordedor.zigzag.databinding.TierBadgesContainerBindingImpl;
import com.dordedor.zigzag.databinding.UxCheckButtonItemBindingImpl;
import com.dordedor.zigzag.databinding.UxFilterCategoryTabRoundedBindingImpl;
import com.dordedor.zigzag.databinding.ViewItemBlankBindingImpl;
import com.dordedor.zigzag.databinding.ViewItemMypageBlankBindingImpl;
import com.dordedor.zigzag.databinding.ViewPdpColorSwatchCardBindingImpl;
import com.dordedor.zigzag.databinding.ViewPdpComponentBeautyProductSummaryReviewItemBindingImpl;
import com.dordedor.zigzag.databinding.ViewPdpComponentEstimatedLowestPriceInfoBindingImpl;
import com.dordedor.zigzag.databinding.ViewPdpComponentFittingModelDividerBindingImpl;
import com.dordedor.zigzag.databinding.ViewPdpComponentFullWidthNoticeBannerBindingImpl;
import com.dordedor.zigzag.databinding.ViewPdpComponentPriceBenefitSummaryRewardSubContentBindingImpl;
import com.dordedor.zigzag.databinding.ViewUxItemTimeDealCardImageBindingImpl;
import com.dordedor.zigzag.databinding.ZpayOptionViewBindingImpl;
import com.dordedor.zigzag.databinding.ProductListBinding;
import com.dordedor.zigzag.databinding.QuickButtonBinding;
import com.dordedor.zigzag.databinding.UxItemListBinding;
import com.dordedor.zigzag.databinding.DDPProductCardGroupFilterBinding;
import com.dordedor.zigzag.databinding.SelectedTitleSkeletonBinding;
import com.dordedor.zigzag.databinding.SwipeRefreshLoadingBinding;

/**
 * Connects data binding to the app's layouts by mapping view tags to layout resource ids and
 * binding variable ids to their names. All lookup state is static, so every instance of this
 * mapper shares the same tables.
 */
/**
 * Layout lookups live in the static nested LayoutIdLookup, so every instance of this mapper reads
 * the same single map, which lasts as long as the class stays loaded.
 */
/**
 * DataBinderMapper subclass that resolves data-binding layout tags to layout resource ids through
 * the static table in LayoutIdLookup.
 */
/**
 * Resolves a binding class from a layout resource id and the root views' tag, and maps tag strings
 * back to layout ids. Each index handled here pairs with exactly one tag string and one binding
 * class.
 */
/**
 * Generated binder mapper.
 */
/**
 * Maps layout ids in this group to their binding classes. Each id accepts exactly one root tag
 * string, and each accepted tag produces a binding over the given view and component.
 */
/**
 * Maps a layout index and the view's root tag to the matching generated binding class. The index
 * picks the case, and the tag only confirms it.
 */
/**
 * Maps the layouts numbered 151 to 200 to their binding classes. Each number accepts exactly one
 * tag string and yields exactly one binding class.
 */
/**
 * Maps an internal layout id plus the root view's tag to a new binding instance. Each id is served
 * by exactly one of the two range methods. A matching id with a wrong tag throws. An id that no
 * case lists yields null.
 */
/**
 * Maps a layout id and the tag on that layout's root view to the matching ViewDataBinding
 * subclass. Each id from 101 to 150 is tied to exactly one layout name and one binding class, and
 * the three must stay in step.
 */
/**
 * Each case ties one layout id to one tag string and one binding class. Changing any of the three
 * without the other two makes binding fail for that layout with the exception below.
 */
/**
 * Maps a layout id and the tag on that layout's root view to the binding class that wraps the
 * view. A binding is created only when both the id and the tag agree.
 */
/**
 * Maps a layout id and the tag on that layout's root view to the generated binding for that
 * layout. Each case checks both values, so a view inflated from one layout cannot be bound with
 * another layout's binding class.
 */
/**
 * Maps layout ids to generated binding classes. This group holds 50 layouts, ids 801 through 850.
 * Each id is paired with exactly one expected root tag and one binding class in createBinding5.
 */
/**
 * Extends the androidx DataBinderMapper so the data binding runtime can turn a layout id and view
 * into a ViewDataBinding. Each entry pairs one layout with the generated binding class that knows
 * its views.
 */
/**
 * Maps internal layout ids to their binding classes, accepting a view only when its layout tag
 * matches the one expected for that id.
 */
/**
 * Maps a layout id plus the tag found on an inflated root view to the binding class for that
 * layout. Each id in the shown range 651 to 700 maps to exactly one binding constructor. Binding
 * class names often differ from layout names, so the pairing must be read from the switch and not
 * inferred from either name.
 */
/**
 * The shown method handles one contiguous block of layout ids, 601 to 650. Each id yields a new
 * binding object built on the given view and component, or an exception if the view's tag does not
 * fit.
 */
/**
 * Maps layout ids to their generated binding classes. This file holds the branch for ids 551 to
 * 600, where each id stands for one layout resource and each accepts exactly one tag string.
 */
// Turns an internal layout id and its tag into the matching generated binding for the review layouts.
/**
 * Maps a numeric id and the view's tag to one concrete ViewDataBinding. For each id, the tag it
 * accepts and the class it builds must stay paired, and the switch below is the only link between
 * them.
 */
/**
 * Maps layouts to binding objects in two steps. First a layout resource id is turned into an
 * internal id through layoutIdMap. Then createBinding turns that internal id and the
 * root view's tag into a ViewDataBinding, or throws when the tag does not match the layout.
 */
/**
 * Maps each layout resource id to a small int in layoutIdMap. The map's key is the R.layout id and
 * its value is a dense position number, not a resource id. A lookup therefore costs one binary
 * search in a SparseIntArray, with no boxing and no HashMap entry objects.
 */
/**
 * Resolves a layout resource ID to a small integer code through layoutIdMap. The resource IDs come
 * from the build, are large and are not consecutive. The codes run 1 to 500 in this table, so
 * anything that keys on a code sees a dense range instead.
 */
/**
 * Maps a layoutId and tag pair to one of the binding classes imported above. Each supported id is
 * tied to exactly one tag string and one class.
 */
/**
 * Lookup table class for layout ids. It holds only private compile-time constants and one static
 * map filled once when the class is initialized.
 */
// Internal indices of the layouts that have generated bindings.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These fields are private, static and final with literal values, so they are compile-time
   * constants. The compiler copies each value straight into the code of this class that reads it.
   * A change here takes effect only when this class is rebuilt, and no other class can depend on
   * these names.
   */
  private static final int LAYOUT_GROUP_ID_27 = 27;

  /**
   * Declaration order carries no meaning here, and the values are not listed in ascending order.
   * Read one after another, they form runs of twenty that start at 27 and mostly step by 52. The
   * first run is 27, 79, 131, 183 and so on up to 807, then 858, 910, 962 and 1014. The next run
   * starts one higher at 28, and the pattern repeats.
   */
  private static final int LAYOUT_ID_79 = 79;

  private static final int LAYOUT_ID_131 = 131;

  private static final int LAYOUT_ID_183 = 183;

  private static final int LAYOUT_ID_235 = 235;

  private static final int LAYOUT_ID_287 = 287;

  private static final int LAYOUT_ID_339 = 339;

  private static final int LAYOUT_ID_391 = 391;

  private static final int LAYOUT_ID_443 = 443;

  private static final int LAYOUT_ID_495 = 495;

  private static final int LAYOUT_ID_547 = 547;

  private static final int LAYOUT_ID_599 = 599;

  private static final int LAYOUT_ID_651 = 651;

  private static final int LAYOUT_ID_703 = 703;

  private static final int LAYOUT_ID_755 = 755;

  private static final int LAYOUT_ID_807 = 807;

  /**
   * In every run the step into this slot is 51 instead of 52: here 807 + 51 = 858, and in the next
   * run 808 + 51 = 859. The later members are start + 831 + 52·j, for example 27 + 831 + 52 = 910.
   * Since 831 = 16·52 − 1, they equal (start − 1) + 52·(16 + j). No run takes sixteen full steps
   * before its short one, so no later member can equal a member of the run one below. Across all
   * runs and the low block near CODE_ONE, each value in this class appears once. A new value
   * placed by hand should keep that property.
   */
  private static final int LAYOUT_ID_858 = 858;

  private static final int LAYOUT_ID_910 = 910;

  private static final int LAYOUT_ID_962 = 962;

  private static final int LAYOUT_ID_1014 = 1014;

  /**
   * This constant uses a different naming style from its neighbours but belongs to the same
   * sequence. Its value 28 starts the second run (28, 80, 132, ... 808, 859, 911, 963, 1015), just
   * as 27 starts the first. Changing the value would take that run's first member away and could
   * make it equal another constant.
   */
  private static final int categorizedProductListLayoutId = 28;

  private static final int LAYOUT_ID_80 = 80;

  private static final int LAYOUT_ID_132 = 132;

  private static final int LAYOUT_ID_184 = 184;

  private static final int LAYOUT_ID_236 = 236;

  private static final int LAYOUT_ID_288 = 288;

  private static final int LAYOUT_ID_340 = 340;

  private static final int LAYOUT_ID_392 = 392;

  private static final int LAYOUT_ID_444 = 444;

  private static final int LAYOUT_ID_496 = 496;

  private static final int LAYOUT_ID_548 = 548;

  private static final int LAYOUT_ID_600 = 600;

  private static final int LAYOUT_ID_652 = 652;

  private static final int LAYOUT_ID_704 = 704;

  private static final int LAYOUT_ID_756 = 756;

  private static final int LAYOUT_ID_808 = 808;

  private static final int LAYOUT_ID_859 = 859;

  private static final int LAYOUT_ID_911 = 911;

  private static final int LAYOUT_ID_963 = 963;

  private static final int LAYOUT_ID_1015 = 1015;

  /**
   * Whatever its name, the value 29 starts the third run of the sequence (29, 81, 133, ... 809,
   * 860, 912, 964, 1016). Editing it affects that run the same way as editing any other run start.
   */
  private static final int MAJOR_VERSION = 29;

  private static final int LAYOUT_ID_81 = 81;

  private static final int LAYOUT_ID_133 = 133;

  private static final int LAYOUT_ID_185 = 185;

  private static final int LAYOUT_ID_237 = 237;

  private static final int LAYOUT_ID_289 = 289;

  private static final int LAYOUT_ID_341 = 341;

  private static final int LAYOUT_ID_393 = 393;

  private static final int LAYOUT_ID_445 = 445;

  private static final int LAYOUT_ID_497 = 497;

  private static final int LAYOUT_ID_549 = 549;

  private static final int LAYOUT_ID_601 = 601;

  private static final int LAYOUT_ID_653 = 653;

  private static final int LAYOUT_ID_705 = 705;

  private static final int LAYOUT_ID_757 = 757;

  private static final int LAYOUT_ID_809 = 809;

  private static final int LAYOUT_ID_860 = 860;

  private static final int LAYOUT_ID_912 = 912;

  private static final int LAYOUT_ID_964 = 964;

  private static final int LAYOUT_ID_1016 = 1016;

  /**
   * The value 30 starts the fourth run (30, 82, 134, ... 810, 861, 913, 965, 1017). This name also
   * departs from the LAYOUT_ID_ pattern but sits in the same sequence.
   */
  private static final int layoutId30 = 30;

  private static final int LAYOUT_ID_82 = 82;

  private static final int LAYOUT_ID_134 = 134;

  private static final int LAYOUT_ID_186 = 186;

  private static final int LAYOUT_ID_238 = 238;

  private static final int LAYOUT_ID_290 = 290;

  private static final int LAYOUT_ID_342 = 342;

  private static final int LAYOUT_ID_394 = 394;

  private static final int LAYOUT_ID_446 = 446;

  private static final int LAYOUT_ID_498 = 498;

  private static final int LAYOUT_ID_550 = 550;

  private static final int LAYOUT_ID_602 = 602;

  private static final int LAYOUT_ID_654 = 654;

  private static final int LAYOUT_ID_706 = 706;

  private static final int LAYOUT_ID_758 = 758;

  private static final int LAYOUT_ID_810 = 810;

  private static final int LAYOUT_ID_861 = 861;

  private static final int LAYOUT_ID_913 = 913;

  private static final int LAYOUT_ID_965 = 965;

  private static final int LAYOUT_ID_1017 = 1017;

  /**
   * From here on, each run start rises by one and keeps the LAYOUT_ID_ naming. Starts go 31, 32,
   * 33 and so on, so the start of a run is also the number in the name of its first constant.
   */
  private static final int LAYOUT_ID_31 = 31;

  private static final int LAYOUT_ID_83 = 83;

  private static final int LAYOUT_ID_135 = 135;

  private static final int LAYOUT_ID_187 = 187;

  private static final int LAYOUT_ID_239 = 239;

  private static final int LAYOUT_ID_291 = 291;

  private static final int LAYOUT_ID_343 = 343;

  private static final int LAYOUT_ID_395 = 395;

  private static final int LAYOUT_ID_447 = 447;

  private static final int LAYOUT_ID_499 = 499;

  private static final int LAYOUT_ID_551 = 551;

  private static final int LAYOUT_ID_603 = 603;

  private static final int LAYOUT_ID_655 = 655;

  private static final int LAYOUT_ID_707 = 707;

  private static final int LAYOUT_ID_759 = 759;

  private static final int LAYOUT_ID_811 = 811;

  private static final int LAYOUT_ID_862 = 862;

  private static final int LAYOUT_ID_914 = 914;

  private static final int LAYOUT_ID_966 = 966;

  private static final int LAYOUT_ID_1018 = 1018;

  private static final int LAYOUT_ID_32 = 32;

  private static final int LAYOUT_ID_84 = 84;

  private static final int LAYOUT_ID_136 = 136;

  private static final int LAYOUT_ID_188 = 188;

  private static final int LAYOUT_ID_240 = 240;

  private static final int LAYOUT_ID_292 = 292;

  private static final int LAYOUT_ID_344 = 344;

  private static final int LAYOUT_ID_396 = 396;

  private static final int LAYOUT_ID_448 = 448;

  private static final int LAYOUT_ID_500 = 500;

  private static final int LAYOUT_ID_552 = 552;

  private static final int LAYOUT_ID_604 = 604;

  private static final int LAYOUT_ID_656 = 656;

  private static final int LAYOUT_ID_708 = 708;

  private static final int LAYOUT_ID_760 = 760;

  private static final int LAYOUT_ID_812 = 812;

  private static final int LAYOUT_ID_863 = 863;

  private static final int LAYOUT_ID_915 = 915;

  private static final int LAYOUT_ID_967 = 967;

  private static final int LAYOUT_ID_1019 = 1019;

  private static final int LAYOUT_ID_33 = 33;

  private static final int LAYOUT_ID_85 = 85;

  private static final int LAYOUT_ID_137 = 137;

  private static final int LAYOUT_ID_189 = 189;

  private static final int LAYOUT_ID_241 = 241;

  private static final int LAYOUT_ID_293 = 293;

  private static final int LAYOUT_ID_345 = 345;

  private static final int LAYOUT_ID_397 = 397;

  private static final int LAYOUT_ID_449 = 449;

  private static final int LAYOUT_ID_501 = 501;

  private static final int LAYOUT_ID_553 = 553;

  private static final int LAYOUT_ID_605 = 605;

  private static final int LAYOUT_ID_657 = 657;

  private static final int LAYOUT_ID_709 = 709;

  private static final int LAYOUT_ID_761 = 761;

  private static final int LAYOUT_ID_813 = 813;

  private static final int LAYOUT_ID_864 = 864;

  private static final int LAYOUT_ID_916 = 916;

  private static final int LAYOUT_ID_968 = 968;

  private static final int LAYOUT_ID_1020 = 1020;

  private static final int LAYOUT_ID_34 = 34;

  private static final int LAYOUT_ID_86 = 86;

  private static final int LAYOUT_ID_138 = 138;

  private static final int LAYOUT_ID_190 = 190;

  private static final int LAYOUT_ID_242 = 242;

  private static final int LAYOUT_ID_294 = 294;

  private static final int LAYOUT_ID_346 = 346;

  private static final int LAYOUT_ID_398 = 398;

  private static final int LAYOUT_ID_450 = 450;

  private static final int LAYOUT_ID_502 = 502;

  private static final int LAYOUT_ID_554 = 554;

  private static final int LAYOUT_ID_606 = 606;

  private static final int LAYOUT_ID_658 = 658;

  private static final int LAYOUT_ID_710 = 710;

  private static final int LAYOUT_ID_762 = 762;

  private static final int LAYOUT_ID_814 = 814;

  private static final int LAYOUT_ID_865 = 865;

  private static final int LAYOUT_ID_917 = 917;

  private static final int LAYOUT_ID_969 = 969;

  private static final int LAYOUT_ID_1021 = 1021;

  private static final int LAYOUT_ID_35 = 35;

  private static final int LAYOUT_ID_87 = 87;

  private static final int LAYOUT_ID_139 = 139;

  private static final int LAYOUT_ID_191 = 191;

  private static final int LAYOUT_ID_243 = 243;

  private static final int LAYOUT_ID_295 = 295;

  private static final int LAYOUT_ID_347 = 347;

  private static final int LAYOUT_ID_399 = 399;

  private static final int LAYOUT_ID_451 = 451;

  private static final int LAYOUT_ID_503 = 503;

  private static final int LAYOUT_ID_555 = 555;

  private static final int LAYOUT_ID_607 = 607;

  private static final int LAYOUT_ID_659 = 659;

  private static final int LAYOUT_ID_711 = 711;

  private static final int LAYOUT_ID_763 = 763;

  private static final int LAYOUT_ID_815 = 815;

  private static final int LAYOUT_ID_866 = 866;

  private static final int LAYOUT_ID_918 = 918;

  private static final int LAYOUT_ID_970 = 970;

  private static final int LAYOUT_ID_1022 = 1022;

  private static final int LAYOUT_ID_36 = 36;

  private static final int LAYOUT_ID_88 = 88;

  private static final int LAYOUT_ID_140 = 140;

  private static final int LAYOUT_ID_192 = 192;

  private static final int LAYOUT_ID_244 = 244;

  private static final int LAYOUT_ID_296 = 296;

  private static final int LAYOUT_ID_348 = 348;

  private static final int LAYOUT_ID_400 = 400;

  private static final int LAYOUT_ID_452 = 452;

  private static final int LAYOUT_ID_504 = 504;

  private static final int LAYOUT_ID_556 = 556;

  private static final int LAYOUT_ID_608 = 608;

  private static final int LAYOUT_ID_660 = 660;

  private static final int LAYOUT_ID_712 = 712;

  private static final int LAYOUT_ID_764 = 764;

  private static final int LAYOUT_ID_816 = 816;

  private static final int LAYOUT_ID_867 = 867;

  private static final int LAYOUT_ID_919 = 919;

  private static final int LAYOUT_ID_971 = 971;

  private static final int LAYOUT_ID_1023 = 1023;

  private static final int LAYOUT_ID_37 = 37;

  private static final int LAYOUT_ID_89 = 89;

  private static final int LAYOUT_ID_141 = 141;

  private static final int LAYOUT_ID_193 = 193;

  private static final int LAYOUT_ID_245 = 245;

  private static final int LAYOUT_ID_297 = 297;

  private static final int LAYOUT_ID_349 = 349;

  private static final int LAYOUT_ID_401 = 401;

  private static final int LAYOUT_ID_453 = 453;

  private static final int LAYOUT_ID_505 = 505;

  private static final int LAYOUT_ID_557 = 557;

  private static final int LAYOUT_ID_609 = 609;

  private static final int LAYOUT_ID_661 = 661;

  private static final int LAYOUT_ID_713 = 713;

  private static final int LAYOUT_ID_765 = 765;

  private static final int LAYOUT_ID_817 = 817;

  private static final int LAYOUT_ID_868 = 868;

  private static final int LAYOUT_ID_920 = 920;

  private static final int LAYOUT_ID_972 = 972;

  private static final int LAYOUT_ID_1024 = 1024;

  private static final int LAYOUT_ID_38 = 38;

  private static final int LAYOUT_ID_90 = 90;

  private static final int LAYOUT_ID_142 = 142;

  private static final int LAYOUT_ID_194 = 194;

  private static final int LAYOUT_ID_246 = 246;

  private static final int LAYOUT_ID_298 = 298;

  private static final int LAYOUT_ID_350 = 350;

  private static final int LAYOUT_ID_402 = 402;

  private static final int LAYOUT_ID_454 = 454;

  private static final int LAYOUT_ID_506 = 506;

  private static final int LAYOUT_ID_558 = 558;

  private static final int LAYOUT_ID_610 = 610;

  private static final int LAYOUT_ID_662 = 662;

  private static final int LAYOUT_ID_714 = 714;

  private static final int LAYOUT_ID_766 = 766;

  private static final int LAYOUT_ID_818 = 818;

  private static final int LAYOUT_ID_869 = 869;

  private static final int LAYOUT_ID_921 = 921;

  private static final int LAYOUT_ID_973 = 973;

  private static final int LAYOUT_ID_1025 = 1025;

  private static final int LAYOUT_ID_39 = 39;

  private static final int LAYOUT_ID_91 = 91;

  private static final int LAYOUT_ID_143 = 143;

  private static final int LAYOUT_ID_195 = 195;

  private static final int LAYOUT_ID_247 = 247;

  private static final int LAYOUT_ID_299 = 299;

  private static final int LAYOUT_ID_351 = 351;

  private static final int LAYOUT_ID_403 = 403;

  private static final int LAYOUT_ID_455 = 455;

  private static final int LAYOUT_ID_507 = 507;

  private static final int LAYOUT_ID_559 = 559;

  private static final int LAYOUT_ID_611 = 611;

  private static final int LAYOUT_ID_663 = 663;

  private static final int LAYOUT_ID_715 = 715;

  private static final int LAYOUT_ID_767 = 767;

  private static final int LAYOUT_ID_819 = 819;

  private static final int LAYOUT_ID_870 = 870;

  private static final int LAYOUT_ID_922 = 922;

  private static final int LAYOUT_ID_974 = 974;

  private static final int LAYOUT_ID_1026 = 1026;

  private static final int LAYOUT_ID_40 = 40;

  private static final int LAYOUT_ID_92 = 92;

  private static final int LAYOUT_ID_144 = 144;

  private static final int LAYOUT_ID_196 = 196;

  private static final int LAYOUT_ID_248 = 248;

  private static final int LAYOUT_ID_300 = 300;

  private static final int LAYOUT_ID_352 = 352;

  private static final int LAYOUT_ID_404 = 404;

  private static final int LAYOUT_ID_456 = 456;

  private static final int LAYOUT_ID_508 = 508;

  private static final int LAYOUT_ID_560 = 560;

  private static final int LAYOUT_ID_612 = 612;

  private static final int LAYOUT_ID_664 = 664;

  private static final int LAYOUT_ID_716 = 716;

  private static final int LAYOUT_ID_768 = 768;

  private static final int LAYOUT_ID_820 = 820;

  private static final int LAYOUT_ID_871 = 871;

  private static final int LAYOUT_ID_923 = 923;

  private static final int LAYOUT_ID_975 = 975;

  private static final int LAYOUT_ID_1027 = 1027;

  private static final int LAYOUT_ID_41 = 41;

  private static final int LAYOUT_ID_93 = 93;

  private static final int LAYOUT_ID_145 = 145;

  private static final int LAYOUT_ID_197 = 197;

  private static final int LAYOUT_ID_249 = 249;

  private static final int LAYOUT_ID_301 = 301;

  private static final int LAYOUT_ID_353 = 353;

  private static final int LAYOUT_ID_405 = 405;

  private static final int LAYOUT_ID_457 = 457;

  private static final int LAYOUT_ID_509 = 509;

  private static final int LAYOUT_ID_561 = 561;

  private static final int LAYOUT_ID_613 = 613;

  private static final int LAYOUT_ID_665 = 665;

  private static final int LAYOUT_ID_717 = 717;

  private static final int LAYOUT_ID_769 = 769;

  private static final int LAYOUT_ID_821 = 821;

  private static final int LAYOUT_ID_872 = 872;

  private static final int LAYOUT_ID_924 = 924;

  private static final int LAYOUT_ID_976 = 976;

  private static final int LAYOUT_ID_1028 = 1028;

  private static final int LAYOUT_ID_42 = 42;

  private static final int LAYOUT_ID_94 = 94;

  private static final int LAYOUT_ID_146 = 146;

  private static final int LAYOUT_ID_198 = 198;

  private static final int LAYOUT_ID_250 = 250;

  private static final int LAYOUT_ID_302 = 302;

  private static final int LAYOUT_ID_354 = 354;

  private static final int LAYOUT_ID_406 = 406;

  private static final int LAYOUT_ID_458 = 458;

  private static final int LAYOUT_ID_510 = 510;

  private static final int LAYOUT_ID_562 = 562;

  private static final int LAYOUT_ID_614 = 614;

  private static final int LAYOUT_ID_666 = 666;

  private static final int LAYOUT_ID_718 = 718;

  private static final int LAYOUT_ID_770 = 770;

  private static final int LAYOUT_ID_822 = 822;

  private static final int LAYOUT_ID_873 = 873;

  private static final int LAYOUT_ID_925 = 925;

  private static final int LAYOUT_ID_977 = 977;

  private static final int LAYOUT_ID_1029 = 1029;

  private static final int LAYOUT_ID_43 = 43;

  private static final int LAYOUT_ID_95 = 95;

  private static final int LAYOUT_ID_147 = 147;

  private static final int LAYOUT_ID_199 = 199;

  private static final int LAYOUT_ID_251 = 251;

  private static final int LAYOUT_ID_303 = 303;

  private static final int LAYOUT_ID_355 = 355;

  private static final int LAYOUT_ID_407 = 407;

  private static final int LAYOUT_ID_459 = 459;

  private static final int LAYOUT_ID_511 = 511;

  private static final int LAYOUT_ID_563 = 563;

  private static final int LAYOUT_ID_615 = 615;

  private static final int LAYOUT_ID_667 = 667;

  private static final int LAYOUT_ID_719 = 719;

  private static final int LAYOUT_ID_771 = 771;

  private static final int LAYOUT_ID_823 = 823;

  private static final int LAYOUT_ID_874 = 874;

  private static final int LAYOUT_ID_926 = 926;

  private static final int LAYOUT_ID_978 = 978;

  private static final int LAYOUT_ID_1030 = 1030;

  private static final int LAYOUT_ID_44 = 44;

  private static final int LAYOUT_ID_96 = 96;

  private static final int LAYOUT_ID_148 = 148;

  private static final int LAYOUT_ID_200 = 200;

  private static final int LAYOUT_ID_252 = 252;

  private static final int LAYOUT_ID_304 = 304;

  private static final int LAYOUT_ID_356 = 356;

  private static final int LAYOUT_ID_408 = 408;

  private static final int LAYOUT_ID_460 = 460;

  private static final int LAYOUT_ID_512 = 512;

  private static final int LAYOUT_ID_564 = 564;

  private static final int LAYOUT_ID_616 = 616;

  private static final int LAYOUT_ID_668 = 668;

  private static final int LAYOUT_ID_720 = 720;

  private static final int LAYOUT_ID_772 = 772;

  private static final int LAYOUT_ID_824 = 824;

  private static final int LAYOUT_ID_875 = 875;

  private static final int LAYOUT_ID_927 = 927;

  private static final int LAYOUT_ID_979 = 979;

  private static final int LAYOUT_ID_1031 = 1031;

  private static final int LAYOUT_ID_45 = 45;

  private static final int LAYOUT_ID_97 = 97;

  private static final int LAYOUT_ID_149 = 149;

  private static final int LAYOUT_ID_201 = 201;

  private static final int LAYOUT_ID_253 = 253;

  private static final int LAYOUT_ID_305 = 305;

  private static final int LAYOUT_ID_357 = 357;

  private static final int LAYOUT_ID_409 = 409;

  private static final int LAYOUT_ID_461 = 461;

  private static final int LAYOUT_ID_513 = 513;

  private static final int LAYOUT_ID_565 = 565;

  private static final int LAYOUT_ID_617 = 617;

  private static final int LAYOUT_ID_669 = 669;

  private static final int LAYOUT_ID_721 = 721;

  private static final int LAYOUT_ID_773 = 773;

  private static final int LAYOUT_ID_825 = 825;

  private static final int LAYOUT_ID_876 = 876;

  private static final int LAYOUT_ID_928 = 928;

  private static final int LAYOUT_ID_980 = 980;

  private static final int LAYOUT_ID_1032 = 1032;

  private static final int LAYOUT_ID_46 = 46;

  private static final int LAYOUT_ID_98 = 98;

  private static final int LAYOUT_ID_150 = 150;

  private static final int LAYOUT_ID_202 = 202;

  private static final int LAYOUT_ID_254 = 254;

  private static final int LAYOUT_ID_306 = 306;

  private static final int LAYOUT_ID_358 = 358;

  private static final int LAYOUT_ID_410 = 410;

  private static final int LAYOUT_ID_462 = 462;

  private static final int LAYOUT_ID_514 = 514;

  private static final int LAYOUT_ID_566 = 566;

  private static final int LAYOUT_ID_618 = 618;

  private static final int LAYOUT_ID_670 = 670;

  private static final int LAYOUT_ID_722 = 722;

  private static final int LAYOUT_ID_774 = 774;

  private static final int LAYOUT_ID_826 = 826;

  private static final int LAYOUT_ID_877 = 877;

  private static final int LAYOUT_ID_929 = 929;

  private static final int LAYOUT_ID_981 = 981;

  private static final int LAYOUT_ID_1033 = 1033;

  private static final int LAYOUT_ID_47 = 47;

  private static final int LAYOUT_ID_99 = 99;

  private static final int LAYOUT_ID_151 = 151;

  private static final int LAYOUT_ID_203 = 203;

  private static final int LAYOUT_ID_255 = 255;

  private static final int LAYOUT_ID_307 = 307;

  private static final int LAYOUT_ID_359 = 359;

  private static final int LAYOUT_ID_411 = 411;

  private static final int LAYOUT_ID_463 = 463;

  private static final int LAYOUT_ID_515 = 515;

  private static final int LAYOUT_ID_567 = 567;

  private static final int LAYOUT_ID_619 = 619;

  private static final int LAYOUT_ID_671 = 671;

  private static final int LAYOUT_ID_723 = 723;

  private static final int LAYOUT_ID_775 = 775;

  private static final int LAYOUT_ID_827 = 827;

  private static final int LAYOUT_ID_878 = 878;

  private static final int LAYOUT_ID_930 = 930;

  private static final int LAYOUT_ID_982 = 982;

  private static final int LAYOUT_ID_1034 = 1034;

  private static final int LAYOUT_ID_48 = 48;

  private static final int LAYOUT_ID_100 = 100;

  private static final int LAYOUT_ID_152 = 152;

  private static final int LAYOUT_ID_204 = 204;

  private static final int LAYOUT_ID_256 = 256;

  private static final int LAYOUT_ID_308 = 308;

  private static final int LAYOUT_ID_360 = 360;

  private static final int LAYOUT_ID_412 = 412;

  private static final int LAYOUT_ID_464 = 464;

  private static final int LAYOUT_ID_516 = 516;

  private static final int LAYOUT_ID_568 = 568;

  private static final int LAYOUT_ID_620 = 620;

  private static final int LAYOUT_ID_672 = 672;

  private static final int LAYOUT_ID_724 = 724;

  private static final int LAYOUT_ID_776 = 776;

  private static final int LAYOUT_ID_828 = 828;

  private static final int LAYOUT_ID_879 = 879;

  private static final int LAYOUT_ID_931 = 931;

  private static final int LAYOUT_ID_983 = 983;

  private static final int LAYOUT_ID_1035 = 1035;

  private static final int LAYOUT_ID_49 = 49;

  private static final int LAYOUT_ID_101 = 101;

  private static final int LAYOUT_ID_153 = 153;

  private static final int LAYOUT_ID_205 = 205;

  private static final int LAYOUT_ID_257 = 257;

  private static final int LAYOUT_ID_309 = 309;

  private static final int LAYOUT_ID_361 = 361;

  private static final int LAYOUT_ID_413 = 413;

  private static final int LAYOUT_ID_465 = 465;

  private static final int LAYOUT_ID_517 = 517;

  private static final int LAYOUT_ID_569 = 569;

  private static final int LAYOUT_ID_621 = 621;

  private static final int LAYOUT_ID_673 = 673;

  private static final int LAYOUT_ID_725 = 725;

  private static final int LAYOUT_ID_777 = 777;

  private static final int LAYOUT_ID_829 = 829;

  private static final int LAYOUT_ID_880 = 880;

  private static final int LAYOUT_ID_932 = 932;

  private static final int LAYOUT_ID_984 = 984;

  private static final int LAYOUT_ID_1036 = 1036;

  private static final int LAYOUT_ID_50 = 50;

  private static final int LAYOUT_ID_102 = 102;

  private static final int LAYOUT_ID_154 = 154;

  private static final int LAYOUT_ID_206 = 206;

  private static final int LAYOUT_ID_258 = 258;

  private static final int LAYOUT_ID_310 = 310;

  private static final int LAYOUT_ID_362 = 362;

  private static final int LAYOUT_ID_414 = 414;

  private static final int LAYOUT_ID_466 = 466;

  private static final int LAYOUT_ID_518 = 518;

  private static final int LAYOUT_ID_570 = 570;

  private static final int LAYOUT_ID_622 = 622;

  private static final int LAYOUT_ID_674 = 674;

  private static final int LAYOUT_ID_726 = 726;

  private static final int LAYOUT_ID_778 = 778;

  private static final int LAYOUT_ID_830 = 830;

  private static final int LAYOUT_ID_881 = 881;

  private static final int LAYOUT_ID_933 = 933;

  private static final int LAYOUT_ID_985 = 985;

  private static final int LAYOUT_ID_1037 = 1037;

  private static final int LAYOUT_ID_51 = 51;

  private static final int LAYOUT_ID_103 = 103;

  private static final int LAYOUT_ID_155 = 155;

  private static final int LAYOUT_ID_207 = 207;

  private static final int LAYOUT_ID_259 = 259;

  private static final int LAYOUT_ID_311 = 311;

  private static final int LAYOUT_ID_363 = 363;

  private static final int LAYOUT_ID_415 = 415;

  private static final int LAYOUT_ID_467 = 467;

  private static final int LAYOUT_ID_519 = 519;

  private static final int LAYOUT_ID_571 = 571;

  private static final int LAYOUT_ID_623 = 623;

  private static final int LAYOUT_ID_675 = 675;

  private static final int LAYOUT_ID_727 = 727;

  private static final int LAYOUT_ID_779 = 779;

  private static final int LAYOUT_ID_831 = 831;

  private static final int LAYOUT_ID_882 = 882;

  private static final int LAYOUT_ID_934 = 934;

  private static final int LAYOUT_ID_986 = 986;

  private static final int LAYOUT_ID_1038 = 1038;

  private static final int LAYOUT_ID_52 = 52;

  private static final int LAYOUT_ID_104 = 104;

  private static final int LAYOUT_ID_156 = 156;

  private static final int LAYOUT_ID_208 = 208;

  private static final int LAYOUT_ID_260 = 260;

  private static final int LAYOUT_ID_312 = 312;

  private static final int LAYOUT_ID_364 = 364;

  private static final int LAYOUT_ID_416 = 416;

  private static final int LAYOUT_ID_468 = 468;

  private static final int LAYOUT_ID_520 = 520;

  private static final int LAYOUT_ID_572 = 572;

  private static final int LAYOUT_ID_624 = 624;

  private static final int LAYOUT_ID_676 = 676;

  private static final int LAYOUT_ID_728 = 728;

  private static final int LAYOUT_ID_780 = 780;

  private static final int LAYOUT_ID_832 = 832;

  private static final int LAYOUT_ID_883 = 883;

  private static final int LAYOUT_ID_935 = 935;

  private static final int LAYOUT_ID_987 = 987;

  private static final int LAYOUT_ID_1039 = 1039;

  /**
   * This constant sits outside the runs. CODE_ONE through CODE_FIVE (1 to 5), together with
   * LAYOUT_GROUP_ID_6 and LAYOUT_GROUP_ID_7 (6 and 7), form a separate low block. No constant here
   * takes a value from 8 to 26, so the low block and the runs cannot meet.
   */
  private static final int CODE_ONE = 1;

  private static final int LAYOUT_ID_53 = 53;

  private static final int LAYOUT_ID_105 = 105;

  private static final int LAYOUT_ID_157 = 157;

  private static final int LAYOUT_ID_209 = 209;

  private static final int LAYOUT_ID_261 = 261;

  private static final int LAYOUT_ID_313 = 313;

  private static final int LAYOUT_ID_365 = 365;

  private static final int LAYOUT_ID_417 = 417;

  private static final int LAYOUT_ID_469 = 469;

  private static final int LAYOUT_ID_521 = 521;

  private static final int LAYOUT_ID_573 = 573;

  private static final int LAYOUT_ID_625 = 625;

  private static final int LAYOUT_ID_677 = 677;

  private static final int LAYOUT_ID_729 = 729;

  private static final int LAYOUT_ID_781 = 781;

  private static final int LAYOUT_ID_833 = 833;

  private static final int LAYOUT_ID_884 = 884;

  private static final int LAYOUT_ID_936 = 936;

  private static final int LAYOUT_ID_988 = 988;

  private static final int LAYOUT_ID_1040 = 1040;

  private static final int CODE_TWO = 2;

  private static final int LAYOUT_ID_54 = 54;

  private static final int LAYOUT_ID_106 = 106;

  private static final int LAYOUT_ID_158 = 158;

  private static final int LAYOUT_ID_210 = 210;

  private static final int LAYOUT_ID_262 = 262;

  private static final int LAYOUT_ID_314 = 314;

  private static final int LAYOUT_ID_366 = 366;

  private static final int LAYOUT_ID_418 = 418;

  private static final int LAYOUT_ID_470 = 470;

  private static final int LAYOUT_ID_522 = 522;

  private static final int LAYOUT_ID_574 = 574;

  private static final int LAYOUT_ID_626 = 626;

  private static final int LAYOUT_ID_678 = 678;

  private static final int LAYOUT_ID_730 = 730;

  private static final int LAYOUT_ID_782 = 782;

  private static final int LAYOUT_ID_834 = 834;

  private static final int LAYOUT_ID_885 = 885;

  private static final int LAYOUT_ID_937 = 937;

  private static final int LAYOUT_ID_989 = 989;

  private static final int LAYOUT_ID_1041 = 1041;

  private static final int CODE_THREE = 3;

  private static final int LAYOUT_ID_55 = 55;

  private static final int LAYOUT_ID_107 = 107;

  private static final int LAYOUT_ID_159 = 159;

  private static final int LAYOUT_ID_211 = 211;

  private static final int LAYOUT_ID_263 = 263;

  private static final int LAYOUT_ID_315 = 315;

  private static final int LAYOUT_ID_367 = 367;

  private static final int LAYOUT_ID_419 = 419;

  private static final int LAYOUT_ID_471 = 471;

  private static final int LAYOUT_ID_523 = 523;

  private static final int LAYOUT_ID_575 = 575;

  private static final int LAYOUT_ID_627 = 627;

  private static final int LAYOUT_ID_679 = 679;

  private static final int LAYOUT_ID_731 = 731;

  private static final int LAYOUT_ID_783 = 783;

  private static final int LAYOUT_ID_835 = 835;

  private static final int LAYOUT_ID_886 = 886;

  private static final int LAYOUT_ID_938 = 938;

  private static final int LAYOUT_ID_990 = 990;

  private static final int LAYOUT_ID_1042 = 1042;

  private static final int CODE_FOUR = 4;

  private static final int LAYOUT_ID_56 = 56;

  private static final int LAYOUT_ID_108 = 108;

  private static final int LAYOUT_ID_160 = 160;

  private static final int LAYOUT_ID_212 = 212;

  private static final int LAYOUT_ID_264 = 264;

  private static final int LAYOUT_ID_316 = 316;

  private static final int LAYOUT_ID_368 = 368;

  private static final int LAYOUT_ID_420 = 420;

  private static final int LAYOUT_ID_472 = 472;

  private static final int LAYOUT_ID_524 = 524;

  private static final int LAYOUT_ID_576 = 576;

  private static final int LAYOUT_ID_628 = 628;

  private static final int LAYOUT_ID_680 = 680;

  private static final int LAYOUT_ID_732 = 732;

  private static final int LAYOUT_ID_784 = 784;

  private static final int LAYOUT_ID_836 = 836;

  private static final int LAYOUT_ID_887 = 887;

  private static final int LAYOUT_ID_939 = 939;

  private static final int LAYOUT_ID_991 = 991;

  private static final int LAYOUT_ID_1043 = 1043;

  private static final int CODE_FIVE = 5;

  private static final int LAYOUT_ID_57 = 57;

  private static final int LAYOUT_ID_109 = 109;

  private static final int LAYOUT_ID_161 = 161;

  private static final int LAYOUT_ID_213 = 213;

  private static final int LAYOUT_ID_265 = 265;

  private static final int LAYOUT_ID_317 = 317;

  private static final int LAYOUT_ID_369 = 369;

  private static final int LAYOUT_ID_421 = 421;

  private static final int LAYOUT_ID_473 = 473;

  private static final int LAYOUT_ID_525 = 525;

  private static final int LAYOUT_ID_577 = 577;

  private static final int LAYOUT_ID_629 = 629;

  private static final int LAYOUT_ID_681 = 681;

  private static final int LAYOUT_ID_733 = 733;

  private static final int LAYOUT_ID_785 = 785;

  private static final int LAYOUT_ID_837 = 837;

  private static final int LAYOUT_ID_888 = 888;

  private static final int LAYOUT_ID_940 = 940;

  private static final int LAYOUT_ID_992 = 992;

  private static final int LAYOUT_ID_1044 = 1044;

  /**
   * This constant continues the low block after CODE_FIVE, with value 6. Its name follows the
   * LAYOUT_GROUP_ID_ form of the first field in the class, but its value lies far below that
   * field's 27.
   */
  private static final int LAYOUT_GROUP_ID_6 = 6;

  private static final int LAYOUT_ID_58 = 58;

  private static final int LAYOUT_ID_110 = 110;

  private static final int LAYOUT_ID_162 = 162;

  private static final int LAYOUT_ID_214 = 214;

  private static final int LAYOUT_ID_266 = 266;

  private static final int LAYOUT_ID_318 = 318;

  private static final int LAYOUT_ID_370 = 370;

  private static final int LAYOUT_ID_422 = 422;

  private static final int LAYOUT_ID_474 = 474;

  private static final int LAYOUT_ID_526 = 526;

  private static final int LAYOUT_ID_578 = 578;

  private static final int LAYOUT_ID_630 = 630;

  private static final int LAYOUT_ID_682 = 682;

  private static final int LAYOUT_ID_734 = 734;

  private static final int LAYOUT_ID_786 = 786;

  private static final int LAYOUT_ID_838 = 838;

  private static final int LAYOUT_ID_889 = 889;

  private static final int LAYOUT_ID_941 = 941;

  private static final int LAYOUT_ID_993 = 993;

  /**
   * At 1045 this is the largest value in the class: 58 + 831 + 3·52 = 1045. It is the last member
   * of the run that starts at 58, so every value here fits in the range 1 to 1045.
   */
  private static final int LAYOUT_ID_1045 = 1045;

  private static final int LAYOUT_GROUP_ID_7 = 7;

  /**
   * The run that starts at 59 follows the same stride as the others: 59, 111, 163, 215 and on by
   * 52. That keeps its values one above the matching members of the run starting at 58.
   */
  private static final int LAYOUT_ID_59 = 59;

  private static final int LAYOUT_ID_111 = 111;

  private static final int LAYOUT_ID_163 = 163;

  private static final int LAYOUT_ID_215 = 215;

  private static final int LAYOUT_ID_267 = 267;

  private static final int LAYOUT_ID_319 = 319;

  private static final int LAYOUT_ID_371 = 371;

  private static final int LAYOUT_ID_423 = 423;

  private static final int LAYOUT_ID_475 = 475;

  private static final int LAYOUT_ID_527 = 527;

  /**
   * Each constant's name ends in its own value, so layoutId28 is 28. Changing a value without
   * renaming the constant would break that match.
   */
  private static final int layoutId28 = 28;

  private static final int layoutId29 = 29;

  private static final int layoutId579 = 579;

  private static final int layoutId631 = 631;

  private static final int layoutId683 = 683;

  private static final int layoutId735 = 735;

  private static final int layoutId787 = 787;

  private static final int layoutId839 = 839;

  private static final int layoutId890 = 890;

  private static final int layoutId942 = 942;

  private static final int layoutId994 = 994;

  private static final int layoutId1046 = 1046;

  /**
   * Within each run the values mostly rise by 52, e.g. 8, 60, 112, 164. A few steps are 51, e.g.
   * 840 to 891 and 1007 to 1008 is absent. Runs are not in numeric order across the file.
   */
  private static final int layoutId8 = 8;

  private static final int layoutId60 = 60;

  private static final int layoutId112 = 112;

  private static final int layoutId164 = 164;

  private static final int layoutId216 = 216;

  private static final int layoutId268 = 268;

  private static final int layoutId320 = 320;

  private static final int layoutId372 = 372;

  private static final int layoutId424 = 424;

  private static final int layoutId476 = 476;

  private static final int layoutId528 = 528;

  private static final int layoutId580 = 580;

  private static final int layoutId632 = 632;

  private static final int layoutId684 = 684;

  private static final int layoutId736 = 736;

  private static final int layoutId788 = 788;

  private static final int layoutId840 = 840;

  private static final int layoutId891 = 891;

  private static final int layoutId943 = 943;

  private static final int layoutId995 = 995;

  private static final int layoutId1047 = 1047;

  private static final int layoutId9 = 9;

  private static final int layoutId61 = 61;

  private static final int layoutId113 = 113;

  private static final int layoutId165 = 165;

  private static final int layoutId217 = 217;

  private static final int layoutId269 = 269;

  private static final int layoutId321 = 321;

  private static final int layoutId373 = 373;

  private static final int layoutId425 = 425;

  private static final int layoutId477 = 477;

  private static final int layoutId529 = 529;

  private static final int layoutId581 = 581;

  private static final int layoutId633 = 633;

  private static final int layoutId685 = 685;

  private static final int layoutId737 = 737;

  private static final int layoutId789 = 789;

  private static final int layoutId892 = 892;

  private static final int layoutId944 = 944;

  private static final int layoutId996 = 996;

  private static final int layoutId1048 = 1048;

  private static final int layoutId10 = 10;

  private static final int layoutId62 = 62;

  private static final int layoutId114 = 114;

  private static final int layoutId166 = 166;

  private static final int layoutId218 = 218;

  private static final int layoutId270 = 270;

  private static final int layoutId322 = 322;

  private static final int layoutId374 = 374;

  private static final int layoutId426 = 426;

  private static final int layoutId478 = 478;

  private static final int layoutId530 = 530;

  private static final int layoutId582 = 582;

  private static final int layoutId634 = 634;

  private static final int layoutId686 = 686;

  private static final int layoutId738 = 738;

  private static final int layoutId790 = 790;

  private static final int layoutId841 = 841;

  private static final int layoutId893 = 893;

  private static final int layoutId945 = 945;

  private static final int layoutId997 = 997;

  private static final int layoutId1049 = 1049;

  private static final int layoutId11 = 11;

  private static final int layoutId63 = 63;

  private static final int layoutId115 = 115;

  private static final int layoutId167 = 167;

  private static final int layoutId219 = 219;

  private static final int layoutId271 = 271;

  private static final int layoutId323 = 323;

  private static final int layoutId375 = 375;

  private static final int layoutId427 = 427;

  private static final int layoutId479 = 479;

  private static final int layoutId531 = 531;

  private static final int layoutId583 = 583;

  private static final int layoutId635 = 635;

  private static final int layoutId687 = 687;

  private static final int layoutId739 = 739;

  private static final int layoutId791 = 791;

  private static final int layoutId842 = 842;

  private static final int layoutId894 = 894;

  private static final int layoutId946 = 946;

  private static final int layoutId998 = 998;

  private static final int layoutId1050 = 1050;

  private static final int layoutId12 = 12;

  private static final int layoutId64 = 64;

  private static final int layoutId116 = 116;

  private static final int layoutId168 = 168;

  private static final int layoutId220 = 220;

  private static final int layoutId272 = 272;

  private static final int layoutId324 = 324;

  private static final int layoutId376 = 376;

  private static final int layoutId428 = 428;

  private static final int layoutId480 = 480;

  private static final int layoutId532 = 532;

  private static final int layoutId584 = 584;

  private static final int layoutId636 = 636;

  private static final int layoutId688 = 688;

  private static final int layoutId740 = 740;

  private static final int layoutId792 = 792;

  private static final int layoutId843 = 843;

  private static final int layoutId895 = 895;

  private static final int layoutId947 = 947;

  private static final int layoutId999 = 999;

  private static final int layoutId1051 = 1051;

  private static final int layoutId13 = 13;

  private static final int layoutId65 = 65;

  private static final int layoutId117 = 117;

  private static final int layoutId169 = 169;

  private static final int layoutId221 = 221;

  private static final int layoutId273 = 273;

  private static final int layoutId325 = 325;

  private static final int layoutId377 = 377;

  private static final int layoutId429 = 429;

  private static final int layoutId481 = 481;

  private static final int layoutId533 = 533;

  private static final int layoutId585 = 585;

  private static final int layoutId637 = 637;

  private static final int layoutId689 = 689;

  private static final int layoutId741 = 741;

  private static final int layoutId793 = 793;

  private static final int layoutId844 = 844;

  private static final int layoutId896 = 896;

  private static final int layoutId948 = 948;

  private static final int layoutId1000 = 1000;

  private static final int layoutId1052 = 1052;

  private static final int layoutId14 = 14;

  private static final int layoutId66 = 66;

  private static final int layoutId118 = 118;

  private static final int layoutId170 = 170;

  private static final int layoutId222 = 222;

  private static final int layoutId274 = 274;

  private static final int layoutId326 = 326;

  private static final int layoutId378 = 378;

  private static final int layoutId430 = 430;

  private static final int layoutId482 = 482;

  private static final int layoutId534 = 534;

  private static final int layoutId586 = 586;

  private static final int layoutId638 = 638;

  private static final int layoutId690 = 690;

  private static final int layoutId742 = 742;

  private static final int layoutId794 = 794;

  private static final int layoutId845 = 845;

  private static final int layoutId897 = 897;

  private static final int layoutId949 = 949;

  private static final int layoutId1001 = 1001;

  private static final int layoutId1053 = 1053;

  private static final int layoutId15 = 15;

  private static final int layoutId67 = 67;

  private static final int layoutId119 = 119;

  private static final int layoutId171 = 171;

  private static final int layoutId223 = 223;

  private static final int layoutId275 = 275;

  private static final int layoutId327 = 327;

  private static final int layoutId379 = 379;

  private static final int layoutId431 = 431;

  private static final int layoutId483 = 483;

  private static final int layoutId535 = 535;

  private static final int layoutId587 = 587;

  private static final int layoutId639 = 639;

  private static final int layoutId691 = 691;

  private static final int layoutId743 = 743;

  private static final int layoutId795 = 795;

  private static final int layoutId846 = 846;

  private static final int layoutId898 = 898;

  private static final int layoutId950 = 950;

  private static final int layoutId1002 = 1002;

  private static final int layoutId1054 = 1054;

  private static final int layoutId16 = 16;

  private static final int layoutId68 = 68;

  private static final int layoutId120 = 120;

  private static final int layoutId172 = 172;

  private static final int layoutId224 = 224;

  private static final int layoutId276 = 276;

  private static final int layoutId328 = 328;

  private static final int layoutId380 = 380;

  private static final int layoutId432 = 432;

  private static final int layoutId484 = 484;

  private static final int layoutId536 = 536;

  private static final int layoutId588 = 588;

  private static final int layoutId640 = 640;

  private static final int layoutId692 = 692;

  private static final int layoutId744 = 744;

  private static final int layoutId796 = 796;

  private static final int layoutId847 = 847;

  private static final int layoutId899 = 899;

  private static final int layoutId951 = 951;

  private static final int layoutId1003 = 1003;

  private static final int layoutId1055 = 1055;

  private static final int layoutId17 = 17;

  private static final int layoutId69 = 69;

  private static final int layoutId121 = 121;

  private static final int layoutId173 = 173;

  private static final int layoutId225 = 225;

  private static final int layoutId277 = 277;

  private static final int layoutId329 = 329;

  private static final int layoutId381 = 381;

  private static final int layoutId433 = 433;

  private static final int layoutId485 = 485;

  private static final int layoutId537 = 537;

  private static final int layoutId589 = 589;

  private static final int layoutId641 = 641;

  private static final int layoutId693 = 693;

  private static final int layoutId745 = 745;

  private static final int layoutId797 = 797;

  private static final int layoutId848 = 848;

  private static final int layoutId900 = 900;

  private static final int layoutId952 = 952;

  private static final int layoutId1004 = 1004;

  private static final int layoutId1056 = 1056;

  private static final int layoutId18 = 18;

  private static final int layoutId70 = 70;

  private static final int layoutId122 = 122;

  private static final int layoutId174 = 174;

  private static final int layoutId226 = 226;

  private static final int layoutId278 = 278;

  private static final int layoutId330 = 330;

  private static final int layoutId382 = 382;

  private static final int layoutId434 = 434;

  private static final int layoutId486 = 486;

  private static final int layoutId538 = 538;

  private static final int layoutId590 = 590;

  private static final int layoutId642 = 642;

  private static final int layoutId694 = 694;

  private static final int layoutId746 = 746;

  private static final int layoutId798 = 798;

  private static final int layoutId849 = 849;

  private static final int layoutId901 = 901;

  private static final int layoutId953 = 953;

  private static final int layoutId1005 = 1005;

  private static final int layoutId1057 = 1057;

  private static final int layoutId19 = 19;

  private static final int layoutId71 = 71;

  private static final int layoutId123 = 123;

  private static final int layoutId175 = 175;

  private static final int layoutId227 = 227;

  private static final int layoutId279 = 279;

  private static final int layoutId331 = 331;

  private static final int layoutId383 = 383;

  private static final int layoutId435 = 435;

  private static final int layoutId487 = 487;

  private static final int layoutId539 = 539;

  private static final int layoutId591 = 591;

  private static final int layoutId643 = 643;

  private static final int layoutId695 = 695;

  private static final int layoutId747 = 747;

  private static final int layoutId799 = 799;

  private static final int layoutId850 = 850;

  private static final int layoutId902 = 902;

  private static final int layoutId954 = 954;

  private static final int layoutId1006 = 1006;

  private static final int layoutId1058 = 1058;

  private static final int layoutId20 = 20;

  private static final int layoutId72 = 72;

  private static final int layoutId124 = 124;

  private static final int layoutId176 = 176;

  private static final int layoutId228 = 228;

  private static final int layoutId280 = 280;

  private static final int layoutId332 = 332;

  private static final int layoutId384 = 384;

  private static final int layoutId436 = 436;

  private static final int layoutId488 = 488;

  private static final int layoutId540 = 540;

  private static final int layoutId592 = 592;

  private static final int layoutId644 = 644;

  private static final int layoutId696 = 696;

  private static final int layoutId748 = 748;

  private static final int layoutId800 = 800;

  private static final int layoutId851 = 851;

  private static final int layoutId903 = 903;

  private static final int layoutId955 = 955;

  private static final int layoutId1007 = 1007;

  private static final int layoutId21 = 21;

  private static final int layoutId73 = 73;

  private static final int layoutId125 = 125;

  private static final int layoutId177 = 177;

  private static final int layoutId229 = 229;

  private static final int layoutId281 = 281;

  private static final int layoutId333 = 333;

  private static final int layoutId385 = 385;

  private static final int layoutId437 = 437;

  private static final int layoutId489 = 489;

  private static final int layoutId541 = 541;

  private static final int layoutId593 = 593;

  private static final int layoutId645 = 645;

  private static final int layoutId697 = 697;

  private static final int layoutId749 = 749;

  private static final int layoutId801 = 801;

  private static final int layoutId852 = 852;

  private static final int layoutId904 = 904;

  private static final int layoutId956 = 956;

  private static final int layoutId1008 = 1008;

  private static final int layoutId22 = 22;

  private static final int layoutId74 = 74;

  private static final int layoutId126 = 126;

  private static final int layoutId178 = 178;

  private static final int layoutId230 = 230;

  private static final int layoutId282 = 282;

  private static final int layoutId334 = 334;

  private static final int layoutId386 = 386;

  private static final int layoutId438 = 438;

  private static final int layoutId490 = 490;

  private static final int layoutId542 = 542;

  private static final int layoutId594 = 594;

  private static final int layoutId646 = 646;

  private static final int layoutId698 = 698;

  private static final int layoutId750 = 750;

  private static final int layoutId802 = 802;

  private static final int layoutId853 = 853;

  private static final int layoutId905 = 905;

  private static final int layoutId957 = 957;

  private static final int layoutId1009 = 1009;

  private static final int layoutId23 = 23;

  private static final int layoutId75 = 75;

  private static final int layoutId127 = 127;

  private static final int layoutId179 = 179;

  private static final int layoutId231 = 231;

  private static final int layoutId283 = 283;

  private static final int layoutId335 = 335;

  private static final int layoutId387 = 387;

  private static final int layoutId439 = 439;

  private static final int layoutId491 = 491;

  private static final int layoutId543 = 543;

  private static final int layoutId595 = 595;

  private static final int layoutId647 = 647;

  private static final int layoutId699 = 699;

  private static final int layoutId751 = 751;

  private static final int layoutId803 = 803;

  private static final int layoutId854 = 854;

  private static final int layoutId906 = 906;

  private static final int layoutId958 = 958;

  private static final int layoutId1010 = 1010;

  private static final int layoutId24 = 24;

  private static final int layoutId76 = 76;

  private static final int layoutId128 = 128;

  private static final int layoutId180 = 180;

  private static final int layoutId232 = 232;

  private static final int layoutId284 = 284;

  private static final int layoutId336 = 336;

  private static final int layoutId388 = 388;

  private static final int layoutId440 = 440;

  private static final int layoutId492 = 492;

  private static final int layoutId544 = 544;

  private static final int layoutId596 = 596;

  private static final int layoutId648 = 648;

  private static final int layoutId700 = 700;

  private static final int layoutId752 = 752;

  private static final int layoutId804 = 804;

  private static final int layoutId855 = 855;

  private static final int layoutId907 = 907;

  private static final int layoutId959 = 959;

  private static final int layoutId1011 = 1011;

  private static final int layoutId25 = 25;

  private static final int layoutId77 = 77;

  private static final int layoutId129 = 129;

  private static final int layoutId181 = 181;

  private static final int layoutId233 = 233;

  private static final int layoutId285 = 285;

  private static final int layoutId337 = 337;

  private static final int layoutId389 = 389;

  private static final int layoutId441 = 441;

  private static final int layoutId493 = 493;

  private static final int layoutId545 = 545;

  private static final int layoutId597 = 597;

  private static final int layoutId649 = 649;

  private static final int layoutId701 = 701;

  private static final int layoutId753 = 753;

  private static final int layoutId805 = 805;

  private static final int layoutId856 = 856;

  private static final int layoutId908 = 908;

  private static final int layoutId960 = 960;

  private static final int layoutId1012 = 1012;

  private static final int layoutId26 = 26;

  private static final int layoutId78 = 78;

  private static final int layoutId130 = 130;

  private static final int layoutId182 = 182;

  private static final int layoutId234 = 234;

  private static final int layoutId286 = 286;

  private static final int layoutId338 = 338;

  private static final int layoutId390 = 390;

  private static final int layoutId442 = 442;

  private static final int layoutId494 = 494;

  private static final int layoutId546 = 546;

  private static final int layoutId598 = 598;

  private static final int layoutId650 = 650;

  private static final int layoutId702 = 702;

  private static final int layoutId754 = 754;

  private static final int layoutId806 = 806;

  private static final int layoutId857 = 857;

  private static final int layoutId909 = 909;

  private static final int layoutId961 = 961;

  private static final int layoutId1013 = 1013;

  // Maps layout resource ids to the internal index used by getDataBinder.
  /**
   * The initial capacity 1058 equals the largest constant here, layoutId1058. It is only a sizing
   * hint: SparseIntArray keeps its keys sorted and grows past this size if more entries are
   * stored. A key that was never stored reads back as 0 from get(key).
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1058);

  // Fills the layout lookup table.
  static {
    // These calls run in this order, once, when the class is first initialized. The JVM's
    // class-init lock makes other threads wait until the block finishes. layoutIdMap is declared
    // above this block, so its initializer has already run and the map exists here. If the block
    // were moved above that declaration, these calls would see a null map, and the later field
    // initializer would then replace anything they stored.
    initLayoutIdMap();
    initLayoutIdMap2();
    putLayoutIds1001To1058();
    // The TPO styling screen's two layouts, after the last internal id above.
    layoutIdMap.put(R.layout.tpo_style_tab_item, 1059);
    layoutIdMap.put(R.layout.tpo_styling_activity, 1060);
    // The home brand ranking and free shipping zone screens' layouts, in block 27 (1351..1400).
    layoutIdMap.put(R.layout.home_brand_ranking_activity, 1351);
    layoutIdMap.put(R.layout.free_shipping_zone_activity, 1352);
    // The shop tag and styling detail screens' layouts, in block 25 (1251..1300) of their own.
    layoutIdMap.put(R.layout.shop_tag_list_activity, 1251);
    layoutIdMap.put(R.layout.tagged_shop_list_activity, 1252);
    layoutIdMap.put(R.layout.shop_tag_edit_activity, 1253);
    layoutIdMap.put(R.layout.styling_detail_activity, 1254);
    layoutIdMap.put(R.layout.styling_detail_card_item, 1255);
    // The review and photo picker screens' layouts, in block 22 (1101..1150) of their own.
    layoutIdMap.put(R.layout.photo_picker_activity, 1101);
    layoutIdMap.put(R.layout.review_profile_edit_activity, 1102);
    layoutIdMap.put(R.layout.review_profile_image_edit_dialog, 1103);
    layoutIdMap.put(R.layout.review_profile_image_item, 1104);
    layoutIdMap.put(R.layout.my_body_info_activity, 1105);
    layoutIdMap.put(R.layout.review_writing_activity, 1106);
    // The full-screen DDP and DDP filtered list screens' layouts, in block 23 (1151..1200).
    layoutIdMap.put(R.layout.full_screen_ddp_activity, 1151);
    layoutIdMap.put(R.layout.ddp_filtered_list_activity, 1152);
    layoutIdMap.put(R.layout.ddp_item_styling_card, 1153);
    // The account and settings screens' layouts (customer center, language setting), in block 26
    // (1301..1350).
    layoutIdMap.put(R.layout.contact_activity, 1301);
    layoutIdMap.put(R.layout.language_setting_activity, 1302);
    // The category screens' layouts (lowest-price landing, filtered and plain categorized goods,
    // categorized brand ranking), in block 28 (1401..1450).
    layoutIdMap.put(R.layout.lowest_price_clp_activity, 1401);
    layoutIdMap.put(R.layout.filtered_categorized_goods_activity, 1402);
    layoutIdMap.put(R.layout.categorized_goods_activity, 1403);
    layoutIdMap.put(R.layout.categorized_brand_ranking_activity, 1404);
    // The account and locale settings screens' layouts (duplicated social account, find password,
    // country, language and currency), in block 29 (1451..1500).
    layoutIdMap.put(R.layout.duplicated_social_account, 1451);
    layoutIdMap.put(R.layout.find_password, 1452);
    layoutIdMap.put(R.layout.country_setting_activity, 1453);
    layoutIdMap.put(R.layout.language_currency_setting_activity, 1454);
    // The order login, similar goods and shop category goods screens' layouts, in block 30
    // (1501..1550).
    layoutIdMap.put(R.layout.order_login_activity, 1501);
    layoutIdMap.put(R.layout.similar_goods, 1502);
    layoutIdMap.put(R.layout.shop_category_goods_list_activity, 1503);
  }

  /**
   * Builds the binding for one view given its layoutId and the tag read from it. The tag must
   * equal that case's "layout/<name>_0" string exactly, and the comparison is case-sensitive. A
   * matching pair gives a new binding instance on every call, and nothing is cached. A known id
   * with any other tag throws IllegalArgumentException. An unknown id returns null.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Cases run from 451 to 500 with no gaps. The ids ascend in the alphabetical order of the
    // layout names, not the class names, which is why 479 sits among the review_e layouts. Java
    // rejects duplicate case labels, so two layouts cannot share an id here.
    switch(layoutId) {
      case 451: {
        // Calling equals on the literal means a null tag never raises NullPointerException. It
        // simply fails the match and reaches the IllegalArgumentException below. The tag is typed
        // Object, and String.equals returns false for anything that is not a String, so a
        // non-String tag also fails.
        if ("layout/related_item_list_dialog_0".equals(tag)) {
          return new RelatedItemListSheetBindingImpl(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix. String
        // concatenation appends the received tag, so a null tag prints as "null" and any other
        // object prints through its toString.
        throw new IllegalArgumentException("The tag for related_item_list_dialog is invalid. Received: " + tag);
      }
      // For example, layoutId 452 with tag "layout/related_search_keyword_item_0" returns a
      // RelatedSearchKeywordItemBindingImpl. The same id with "layout/related_item_list_dialog_0"
      // throws, even though that tag is valid for 451. Both parts of the pair must agree.
      case 452: {
        if ("layout/related_search_keyword_item_0".equals(tag)) {
          return new ActionButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for related_search_keyword_item is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/review_ai_keyword_bottom_sheet_fragment_0".equals(tag)) {
          return new FilterDrawerSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_ai_keyword_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/review_attachment_detail_activity_0".equals(tag)) {
          return new AttachmentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_attachment_detail_activity is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/review_attachment_detail_pager_item_0".equals(tag)) {
          return new ReviewAttachmentPhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_attachment_detail_pager_item is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/review_attachment_detail_thumbnail_item_0".equals(tag)) {
          return new LoaderCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_attachment_detail_thumbnail_item is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/review_attribute_item_0".equals(tag)) {
          return new ReviewAttributeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_attribute_item is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/review_attribute_item_tag_0".equals(tag)) {
          return new ProductReviewInputItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_attribute_item_tag is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/review_best_list_view_0".equals(tag)) {
          // This binding class gets the root wrapped in a one-element View array instead of the
          // bare view. Cases 473, 479, 491, 498 and 500 do the same. Keep the wrapper when editing
          // any of them.
          return new BestReviewCarouselBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_best_list_view is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/review_bottom_layout_0".equals(tag)) {
          return new ReviewBottomLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_bottom_layout is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/review_detail_activity_0".equals(tag)) {
          return new ReviewDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_activity is invalid. Received: " + tag);
      }
      case 462: {
        // The layout name ends in "_layout" but the class name leaves that out. Cases 463, 473 and
        // 478 follow the same pattern, and 476 drops "_activity" in the same way. When a layout
        // file is renamed, the tag string is what must change. The class name does not take part
        // in the match.
        if ("layout/review_detail_content_layout_0".equals(tag)) {
          return new ReviewDetailBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_content_layout is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/review_detail_option_info_layout_0".equals(tag)) {
          return new ReviewItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_option_info_layout is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/review_detail_reply_child_deleted_item_0".equals(tag)) {
          return new TextItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_child_deleted_item is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/review_detail_reply_child_item_0".equals(tag)) {
          return new ReviewDetailReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_child_item is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/review_detail_reply_child_load_previous_item_0".equals(tag)) {
          return new PinkLoaderButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_child_load_previous_item is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/review_detail_reply_deleted_item_0".equals(tag)) {
          return new FilterTitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_deleted_item is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/review_detail_reply_footer_item_0".equals(tag)) {
          return new CountBadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_footer_item is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/review_detail_reply_header_item_0".equals(tag)) {
          return new TitleDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_header_item is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/review_detail_reply_item_0".equals(tag)) {
          return new ReviewUserReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_item is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/review_detail_reply_load_previous_item_0".equals(tag)) {
          return new LoadingButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_load_previous_item is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/review_detail_reply_no_data_item_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_no_data_item is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/review_detail_reply_profile_layout_0".equals(tag)) {
          // The profile layout binding is built from a View array. The reply item cases around it
          // all pass the bare view, so this case cannot serve as a template for them.
          return new ReviewReplyItemBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_profile_layout is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/review_detail_reply_seller_item_0".equals(tag)) {
          return new ReviewShopPinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_detail_reply_seller_item is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/review_display_limited_item_0".equals(tag)) {
          return new ReviewProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_display_limited_item is invalid. Received: " + tag);
      }
      case 476: {
        // The tag carries "_list_activity" while the class is ReviewDisplayLimitedListBindingImpl.
        // Look the case up by tag, not by class name.
        if ("layout/review_display_limited_list_activity_0".equals(tag)) {
          return new ReviewLimitedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_display_limited_list_activity is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/review_event_banner_rolling_item_0".equals(tag)) {
          return new UxReviewBannerBottomItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_event_banner_rolling_item is invalid. Received: " + tag);
      }
      case 478: {
        // The tag reads "event_rolling_banner_layout" while the class is
        // ReviewEventRollingBannerBindingImpl. Note that the layout at 477 uses the word order
        // "banner_rolling", so the two names are easy to confuse when matching tags.
        if ("layout/review_event_rolling_banner_layout_0".equals(tag)) {
          return new EventBannerRollingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_event_rolling_banner_layout is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/review_expected_reward_view_0".equals(tag)) {
          // The class name drops the "Review" prefix that the layout name and tag keep, so this
          // case is easy to miss when searching by class. Matching goes only by the tag string, so
          // the tag must stay in step with the layout name whatever the class is called.
          return new PrimarySmallButtonBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_expected_reward_view is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/review_filter_bottom_sheet_fragment_0".equals(tag)) {
          return new ReviewFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/review_filter_custom_info_fragment_0".equals(tag)) {
          return new ViewUxReviewCustomFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_custom_info_fragment is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/review_filter_option_list_0".equals(tag)) {
          return new ReviewFilterOptionListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_option_list is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/review_filter_option_list_item_0".equals(tag)) {
          return new ReviewChipFilterBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_option_list_item is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/review_filter_product_option_fragment_0".equals(tag)) {
          return new RecyclerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_product_option_fragment is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/review_filter_range_0".equals(tag)) {
          return new ReviewFilterItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_range is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/review_filter_range_segment_item_0".equals(tag)) {
          return new ReviewChipFilterBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_range_segment_item is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/review_filter_zslider_0".equals(tag)) {
          return new ReviewFilterSliderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_zslider is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/review_horizontal_product_card_0".equals(tag)) {
          return new ProductCardHorizontalBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_horizontal_product_card is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/review_like_result_item_0".equals(tag)) {
          return new TitleImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_like_result_item is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/review_list_abuse_item_0".equals(tag)) {
          return new ReviewListAbuseParentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_abuse_item is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/review_list_abuse_layout_0".equals(tag)) {
          // The abuse layout wraps the view in an array, while the abuse item case just above
          // passes it directly. The two neighbouring cases differ in argument shape despite their
          // similar names.
          return new TextLabelBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_list_abuse_layout is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/review_list_activity_0".equals(tag)) {
          return new ReviewListFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_activity is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/review_list_external_fragment_0".equals(tag)) {
          return new ExternalReviewListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_external_fragment is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/review_list_external_item_0".equals(tag)) {
          return new ReviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_external_item is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/review_list_external_source_item_0".equals(tag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_external_source_item is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/review_list_fragment_0".equals(tag)) {
          return new ReviewLoaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_fragment is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/review_list_item_0".equals(tag)) {
          return new ReviewItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/review_list_item_attachment_carousel_0".equals(tag)) {
          // The carousel binding takes a View array like the other wrapped cases. The neighbouring
          // attachment item at 499 takes the bare view, so copying one case to make the other
          // would pass the wrong argument shape.
          return new ReviewAttachmentCarouselBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_list_item_attachment_carousel is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/review_list_item_attachment_item_0".equals(tag)) {
          return new ReviewDisplayLimitedAttachmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_attachment_item is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/review_list_item_attachment_paging_layout_0".equals(tag)) {
          // The paging layout also receives a one-element View array. Within the
          // review_list_item_attachment group, only the item case at 499 passes the view directly.
          return new CirclePaginationBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_list_item_attachment_paging_layout is invalid. Received: " + tag);
      }
    }
    // Every case either returns or throws, so control reaches this line only when layoutId is none
    // of 451 through 500. An unknown id yields null rather than an exception, so callers must
    // check for null. A known id with a wrong tag is the only path that throws.
    return null;
  }

  /**
   * Must equal the code that initLayoutIdMap stores for
   * R.layout.categorized_product_list_activity, which is 28. Nothing in code ties the two
   * together. If one layout is inserted ahead of it alphabetically, the table entry becomes 29,
   * and this constant, still 28, then names a different layout.
   */
  private static final int LAYOUT_CATEGORIZED_PRODUCT_LIST_ACTIVITY = 28;

  /**
   * Must equal the code stored for R.layout.composable_bottom_sheet_layout, which is 44. Nothing
   * in code links the two. An insertion anywhere above that entry in initLayoutIdMap shifts the
   * table value to 45 or more while this constant stays 44, so both have to change together.
   */
  private static final int LAYOUT_COMPOSABLE_BOTTOM_SHEET_LAYOUT = 44;

  // Maps layout resource IDs to the internal layout codes used for binding lookup.
  private static void initLayoutIdMap() {
    // Codes start at 1 because SparseIntArray.get returns 0 for a key that was never put. Keeping
    // 0 unused lets it mean "this layout has no entry", so no entry may be given 0. Codes follow
    // the alphabetical order of the layout names and run 1, 2, 3, ... with no gaps and no repeats.
    // A new layout takes the code of its sorted position, and every later code moves up by one.
    // Putting the same layout twice keeps only the last code, silently. Running the whole method a
    // second time leaves the map unchanged, because each put overwrites its key with the same
    // value.
    layoutIdMap.put(R.layout.account_integration_fragment,1);
    layoutIdMap.put(R.layout.ad_banner_list_activity,2);
    layoutIdMap.put(R.layout.ad_banner_list_item,3);
    layoutIdMap.put(R.layout.ad_banner_list_item_legacy,4);
    layoutIdMap.put(R.layout.adpopcorn_activity,5);
    layoutIdMap.put(R.layout.app_exit_popup_dialog,6);
    layoutIdMap.put(R.layout.apple_account_login_activity,7);
    layoutIdMap.put(R.layout.base_ddp_fragment,8);
    layoutIdMap.put(R.layout.best_review_carousel_abuse_item,9);
    layoutIdMap.put(R.layout.best_review_carousel_item,10);
    layoutIdMap.put(R.layout.best_review_carousel_more_item,11);
    layoutIdMap.put(R.layout.best_review_list_item_photo_item,12);
    layoutIdMap.put(R.layout.best_review_list_option_info_layout,13);
    layoutIdMap.put(R.layout.bookmark_fragment,14);
    layoutIdMap.put(R.layout.brand_chip_item,15);
    layoutIdMap.put(R.layout.browser_actions_layout,16);
    layoutIdMap.put(R.layout.browser_browser,17);
    layoutIdMap.put(R.layout.browser_browser_bottom_bar,18);
    layoutIdMap.put(R.layout.browser_browser_notice,19);
    layoutIdMap.put(R.layout.browser_browser_toolbar,20);
    layoutIdMap.put(R.layout.browser_fragment,21);
    layoutIdMap.put(R.layout.browser_recent_browsed_goods_dialog_fragment,22);
    layoutIdMap.put(R.layout.browser_share_goods_info_item,23);
    layoutIdMap.put(R.layout.browser_share_layout,24);
    layoutIdMap.put(R.layout.browser_share_menu_item,25);
    layoutIdMap.put(R.layout.browser_share_reward_item,26);
    layoutIdMap.put(R.layout.browser_share_title_item,27);
    // LAYOUT_CATEGORIZED_PRODUCT_LIST_ACTIVITY refers to this code, 28. Adding or removing any
    // entry above this line changes the number here, and the constant must be updated to match.
    layoutIdMap.put(R.layout.categorized_product_list_activity,28);
    layoutIdMap.put(R.layout.category_bottom_sheet_dialog,29);
    layoutIdMap.put(R.layout.category_bottom_sheet_divider_item,30);
    layoutIdMap.put(R.layout.category_bottom_sheet_grid_category_container,31);
    layoutIdMap.put(R.layout.category_bottom_sheet_top_category_container,32);
    layoutIdMap.put(R.layout.category_bottom_sheet_top_category_item,33);
    layoutIdMap.put(R.layout.category_detail_item,34);
    // Codes carry no grouping by screen. Alphabetical order puts clp_ at 35 to 38 but
    // expandable_clp_ at 301 to 303. Code ranges therefore cannot be used to test whether a layout
    // belongs to a feature.
    layoutIdMap.put(R.layout.clp_activity,35);
    layoutIdMap.put(R.layout.clp_category_tab,36);
    layoutIdMap.put(R.layout.clp_category_tab_layout,37);
    layoutIdMap.put(R.layout.clp_result_fragment,38);
    layoutIdMap.put(R.layout.cnv_activity,39);
    layoutIdMap.put(R.layout.cnv_fragment,40);
    layoutIdMap.put(R.layout.code_copy_bar,41);
    layoutIdMap.put(R.layout.color_chip_list_item,42);
    layoutIdMap.put(R.layout.color_chip_more_list_item,43);
    // LAYOUT_COMPOSABLE_BOTTOM_SHEET_LAYOUT refers to this code, 44. Any change to the entries
    // above this line moves it, and the constant must be updated to match.
    layoutIdMap.put(R.layout.composable_bottom_sheet_layout,44);
    layoutIdMap.put(R.layout.daily_mission_card_item,45);
    layoutIdMap.put(R.layout.daily_mission_menu_item,46);
    // Entries with the ddp_ prefix run from 47 to 258, 212 codes in one unbroken block. A new ddp_
    // layout sorts into this block and pushes every later code up by one. That reaches all the way
    // to the last entry, so its effect is not limited to ddp_ layouts.
    layoutIdMap.put(R.layout.ddp_activity,47);
    layoutIdMap.put(R.layout.ddp_bookmark_product_card_group_filter_and_sorting_child,48);
    layoutIdMap.put(R.layout.ddp_bookmark_product_card_group_sub_filter,49);
    layoutIdMap.put(R.layout.ddp_catalog_carousel_daily_deal,50);
    layoutIdMap.put(R.layout.ddp_catalog_carousel_icon_item_category_tab,51);
    layoutIdMap.put(R.layout.ddp_catalog_carousel_image_vertical_group,52);
    layoutIdMap.put(R.layout.ddp_category_child,53);
    layoutIdMap.put(R.layout.ddp_category_list_child,54);
    layoutIdMap.put(R.layout.ddp_category_tab_item,55);
    layoutIdMap.put(R.layout.ddp_category_tab_item_rounded_radius_6,56);
    layoutIdMap.put(R.layout.ddp_category_tab_item_rounded_radius_8,57);
    layoutIdMap.put(R.layout.ddp_category_tab_item_selected,58);
    layoutIdMap.put(R.layout.ddp_category_tab_item_selected_2nd,59);
    layoutIdMap.put(R.layout.ddp_category_tab_item_selected_default,60);
    layoutIdMap.put(R.layout.ddp_category_tab_item_selected_rounded,61);
    layoutIdMap.put(R.layout.ddp_child_action_button,62);
    layoutIdMap.put(R.layout.ddp_child_action_button_skeleton,63);
    layoutIdMap.put(R.layout.ddp_child_action_icon_button,64);
    layoutIdMap.put(R.layout.ddp_child_checkbox_filter_item,65);
    layoutIdMap.put(R.layout.ddp_child_circle_pagination,66);
    layoutIdMap.put(R.layout.ddp_child_circle_thumbnail_list,67);
    layoutIdMap.put(R.layout.ddp_child_circle_thumbnail_list_default_skeleton,68);
    layoutIdMap.put(R.layout.ddp_child_content_header_skeleton,69);
    layoutIdMap.put(R.layout.ddp_child_divider,70);
    layoutIdMap.put(R.layout.ddp_child_dummy_footer,71);
    layoutIdMap.put(R.layout.ddp_child_header_skeleton,72);
    layoutIdMap.put(R.layout.ddp_child_image_banner,73);
    layoutIdMap.put(R.layout.ddp_child_image_banner_skeleton,74);
    layoutIdMap.put(R.layout.ddp_child_live_alarm_banner,75);
    layoutIdMap.put(R.layout.ddp_child_live_alarm_banner_skeleton,76);
    layoutIdMap.put(R.layout.ddp_child_live_benefit,77);
    layoutIdMap.put(R.layout.ddp_child_product_card_3_skeleton,78);
    layoutIdMap.put(R.layout.ddp_child_product_card_horizontal_skeleton,79);
    layoutIdMap.put(R.layout.ddp_child_product_card_wide_skeleton,80);
    layoutIdMap.put(R.layout.ddp_child_product_grid,81);
    layoutIdMap.put(R.layout.ddp_child_product_grid_paging,82);
    layoutIdMap.put(R.layout.ddp_child_product_grid_paging_page,83);
    layoutIdMap.put(R.layout.ddp_child_refresh_button,84);
    layoutIdMap.put(R.layout.ddp_child_selected_action_button,85);
    layoutIdMap.put(R.layout.ddp_child_selected_card_grid,86);
    layoutIdMap.put(R.layout.ddp_child_selected_card_grid_paging,87);
    layoutIdMap.put(R.layout.ddp_child_selected_carousel,88);
    layoutIdMap.put(R.layout.ddp_child_selected_header,89);
    layoutIdMap.put(R.layout.ddp_child_selected_header_item,90);
    layoutIdMap.put(R.layout.ddp_child_selected_image_banner,91);
    layoutIdMap.put(R.layout.ddp_child_selected_sub_filter_item,92);
    layoutIdMap.put(R.layout.ddp_child_selected_title_filter_item,93);
    layoutIdMap.put(R.layout.ddp_child_selected_wide_product_card,94);
    layoutIdMap.put(R.layout.ddp_child_spacing,95);
    layoutIdMap.put(R.layout.ddp_child_story_icon_button,96);
    layoutIdMap.put(R.layout.ddp_child_story_shop_info,97);
    layoutIdMap.put(R.layout.ddp_child_wide_product_card,98);
    layoutIdMap.put(R.layout.ddp_common_title_child,99);
    // The ddp_component_ entries hold codes 100 through 217, which is 118 in a row. Names
    // differing only in a suffix, such as _item, _skeleton or _auto, still get separate codes.
    // Each needs its own entry, or its lookup returns 0.
    layoutIdMap.put(R.layout.ddp_component_aligned_promotion_banner,100);
    layoutIdMap.put(R.layout.ddp_component_aligned_promotion_banner_item,101);
    layoutIdMap.put(R.layout.ddp_component_bookmark_product_card_group_empty,102);
    layoutIdMap.put(R.layout.ddp_component_bookmark_product_card_group_filter_item,103);
    layoutIdMap.put(R.layout.ddp_component_bookmark_shop_carousel,104);
    layoutIdMap.put(R.layout.ddp_component_brand_chip_product_group,105);
    layoutIdMap.put(R.layout.ddp_component_brand_chip_product_group_skeleton,106);
    layoutIdMap.put(R.layout.ddp_component_brand_time_deal_ddp,107);
    layoutIdMap.put(R.layout.ddp_component_brand_time_deal_skeleton,108);
    layoutIdMap.put(R.layout.ddp_component_business_information,109);
    layoutIdMap.put(R.layout.ddp_component_calendar_catalog_list,110);
    layoutIdMap.put(R.layout.ddp_component_calendar_catalog_list_item,111);
    layoutIdMap.put(R.layout.ddp_component_calendar_catalog_list_skeleton,112);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel,113);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_auto,114);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_b_type,115);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_b_type_auto,116);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_b_type_item,117);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_b_type_skeleton_cards,118);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_b_type_skeleton_title,119);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_c_type,120);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_cards,121);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_title,122);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_error_view,123);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_icon,124);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_icon_item,125);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_icon_skeleton,126);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_image_vertical_group_skeleton,127);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_skeleton_cards,128);
    layoutIdMap.put(R.layout.ddp_component_catalog_carousel_skeleton_title,129);
    layoutIdMap.put(R.layout.ddp_component_category,130);
    layoutIdMap.put(R.layout.ddp_component_category_empty_item,131);
    layoutIdMap.put(R.layout.ddp_component_category_group,132);
    layoutIdMap.put(R.layout.ddp_component_category_group_expand_item,133);
    layoutIdMap.put(R.layout.ddp_component_category_group_item,134);
    layoutIdMap.put(R.layout.ddp_component_category_group_skeleton_item,135);
    layoutIdMap.put(R.layout.ddp_component_category_item,136);
    layoutIdMap.put(R.layout.ddp_component_category_more_item,137);
    layoutIdMap.put(R.layout.ddp_component_category_skeleton,138);
    layoutIdMap.put(R.layout.ddp_component_compose_container,139);
    layoutIdMap.put(R.layout.ddp_component_department_entry_menu,140);
    layoutIdMap.put(R.layout.ddp_component_department_entry_menu_item,141);
    layoutIdMap.put(R.layout.ddp_component_department_entry_menu_skeleton,142);
    layoutIdMap.put(R.layout.ddp_component_grid_quick_menu,143);
    layoutIdMap.put(R.layout.ddp_component_grid_quick_menu_item,144);
    layoutIdMap.put(R.layout.ddp_component_grid_quick_menu_skeleton,145);
    layoutIdMap.put(R.layout.ddp_component_home_chip_quick_menu,146);
    layoutIdMap.put(R.layout.ddp_component_home_chip_quick_menu_skeleton,147);
    layoutIdMap.put(R.layout.ddp_component_home_quick_menu,148);
    layoutIdMap.put(R.layout.ddp_component_home_quick_menu_skeleton,149);
    layoutIdMap.put(R.layout.ddp_component_image_banner,150);
    layoutIdMap.put(R.layout.ddp_component_image_banner_skeleton,151);
    layoutIdMap.put(R.layout.ddp_component_image_carousel,152);
    layoutIdMap.put(R.layout.ddp_component_image_carousel_item,153);
    layoutIdMap.put(R.layout.ddp_component_image_text_carousel,154);
    layoutIdMap.put(R.layout.ddp_component_image_text_carousel_item,155);
    layoutIdMap.put(R.layout.ddp_component_image_text_carousel_skeleton,156);
    layoutIdMap.put(R.layout.ddp_component_live_benefit_group_skeleton,157);
    layoutIdMap.put(R.layout.ddp_component_live_calendar_group_card_skeleton,158);
    layoutIdMap.put(R.layout.ddp_component_live_calendar_group_skeleton,159);
    layoutIdMap.put(R.layout.ddp_component_live_teasing_group,160);
    layoutIdMap.put(R.layout.ddp_component_live_teasing_group_skeleton,161);
    layoutIdMap.put(R.layout.ddp_component_live_teasing_item,162);
    layoutIdMap.put(R.layout.ddp_component_live_teasing_item_benefit_item,163);
    layoutIdMap.put(R.layout.ddp_component_main_home_recommend_store_group,164);
    layoutIdMap.put(R.layout.ddp_component_main_home_recommend_store_group_skeleton_item,165);
    layoutIdMap.put(R.layout.ddp_component_multiline_ranking_carousel,166);
    layoutIdMap.put(R.layout.ddp_component_multiline_ranking_carousel_skeleton,167);
    layoutIdMap.put(R.layout.ddp_component_new_items_entry,168);
    layoutIdMap.put(R.layout.ddp_component_not_implemented,169);
    layoutIdMap.put(R.layout.ddp_component_product_card_group_empty,170);
    layoutIdMap.put(R.layout.ddp_component_product_card_group_filter_item,171);
    layoutIdMap.put(R.layout.ddp_component_product_card_group_shop_filter_item,172);
    layoutIdMap.put(R.layout.ddp_component_product_card_item,173);
    layoutIdMap.put(R.layout.ddp_component_product_recommend_group_empty,174);
    layoutIdMap.put(R.layout.ddp_component_product_recommend_group_product_grid_skeleton,175);
    layoutIdMap.put(R.layout.ddp_component_product_recommend_group_skelton,176);
    layoutIdMap.put(R.layout.ddp_component_promotion_floating_banner,177);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_large,178);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_large_item,179);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_large_skeleton,180);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small,181);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small_default_item,182);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small_grid,183);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small_grid_item,184);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small_grid_skeleton,185);
    layoutIdMap.put(R.layout.ddp_component_quickmenu_small_skeleton,186);
    layoutIdMap.put(R.layout.ddp_component_rolling_band_banner,187);
    layoutIdMap.put(R.layout.ddp_component_rolling_band_banner_item,188);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner,189);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner_item,190);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner_item_old,191);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner_old,192);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner_skeleton,193);
    layoutIdMap.put(R.layout.ddp_component_rolling_image_banner_skeleton_old,194);
    layoutIdMap.put(R.layout.ddp_component_search,195);
    layoutIdMap.put(R.layout.ddp_component_search_skeleton,196);
    layoutIdMap.put(R.layout.ddp_component_selected_brand,197);
    layoutIdMap.put(R.layout.ddp_component_selected_brand_item,198);
    layoutIdMap.put(R.layout.ddp_component_selected_calendar_list_upcoming,199);
    layoutIdMap.put(R.layout.ddp_component_selected_calendar_list_upcoming_item,200);
    layoutIdMap.put(R.layout.ddp_component_selected_calendar_list_upcoming_vertical_header,201);
    layoutIdMap.put(R.layout.ddp_component_selected_calendar_list_upcoming_vertical_item,202);
    layoutIdMap.put(R.layout.ddp_component_selected_catalog_carousel,203);
    layoutIdMap.put(R.layout.ddp_component_selected_catalog_carousel_skeleton,204);
    layoutIdMap.put(R.layout.ddp_component_selected_mds_pick_product_card_item,205);
    layoutIdMap.put(R.layout.ddp_component_selected_product_card_group_empty,206);
    layoutIdMap.put(R.layout.ddp_component_selected_product_card_item,207);
    layoutIdMap.put(R.layout.ddp_component_selected_recommend_catalog_group_empty,208);
    layoutIdMap.put(R.layout.ddp_component_selected_rolling_image_banner,209);
    layoutIdMap.put(R.layout.ddp_component_selected_rolling_image_banner_item,210);
    layoutIdMap.put(R.layout.ddp_component_short_form_carousel,211);
    layoutIdMap.put(R.layout.ddp_component_short_form_carousel_image_item,212);
    layoutIdMap.put(R.layout.ddp_component_short_form_carousel_skeleton,213);
    layoutIdMap.put(R.layout.ddp_component_short_form_carousel_video_item,214);
    layoutIdMap.put(R.layout.ddp_component_quanetec,215);
    layoutIdMap.put(R.layout.ddp_component_story_shop_info_carousel,216);
    layoutIdMap.put(R.layout.ddp_component_text_band_banner,217);
    layoutIdMap.put(R.layout.ddp_content_header_child,218);
    layoutIdMap.put(R.layout.ddp_debug_error,219);
    layoutIdMap.put(R.layout.ddp_error_child,220);
    layoutIdMap.put(R.layout.ddp_fake_category_list_child,221);
    layoutIdMap.put(R.layout.ddp_filter_skeleton_child,222);
    // ddp_fragment is code 223, and ddp_pages_fragment is 237. Names sharing a word are spread
    // apart by the sort, so neighbouring codes do not imply related layouts.
    layoutIdMap.put(R.layout.ddp_fragment,223);
    layoutIdMap.put(R.layout.ddp_header_child,224);
    layoutIdMap.put(R.layout.ddp_item_category_tab,225);
    layoutIdMap.put(R.layout.ddp_item_goods_card,226);
    layoutIdMap.put(R.layout.ddp_item_goods_cards_more,227);
    layoutIdMap.put(R.layout.ddp_item_live_alarm_banner,228);
    layoutIdMap.put(R.layout.ddp_item_live_alarm_banner_content_item,229);
    layoutIdMap.put(R.layout.ddp_item_live_benefit,230);
    layoutIdMap.put(R.layout.ddp_item_live_benefit_banner_item,231);
    layoutIdMap.put(R.layout.ddp_item_live_benefit_horizontal_product_card_item,232);
    layoutIdMap.put(R.layout.ddp_item_live_calendar_item,233);
    layoutIdMap.put(R.layout.ddp_item_live_calendar_tab,234);
    layoutIdMap.put(R.layout.ddp_item_live_calendar_tab_fake,235);
    layoutIdMap.put(R.layout.ddp_item_live_calendar_tab_item,236);
    layoutIdMap.put(R.layout.ddp_pages_fragment,237);
    layoutIdMap.put(R.layout.ddp_product_card_group_filter_and_sorting_child,238);
    layoutIdMap.put(R.layout.ddp_product_card_group_loading_child,239);
    layoutIdMap.put(R.layout.ddp_product_card_group_shop_filter_child,240);
    layoutIdMap.put(R.layout.ddp_product_card_group_sub_filter,241);
    layoutIdMap.put(R.layout.ddp_product_card_list_skeleton_child,242);
    layoutIdMap.put(R.layout.ddp_product_grid_item,243);
    layoutIdMap.put(R.layout.ddp_product_grid_skeleton,244);
    layoutIdMap.put(R.layout.ddp_rolling_image_banner_list_activity,245);
    layoutIdMap.put(R.layout.ddp_rolling_image_banner_list_item,246);
    layoutIdMap.put(R.layout.ddp_rolling_image_banner_list_item_legacy,247);
    layoutIdMap.put(R.layout.ddp_selected_activity,248);
    layoutIdMap.put(R.layout.ddp_selected_button_skeleton_child,249);
    layoutIdMap.put(R.layout.ddp_selected_card_horizontal_carousel_skeleton_child,250);
    layoutIdMap.put(R.layout.ddp_selected_card_horizontal_skeleton_child,251);
    layoutIdMap.put(R.layout.ddp_selected_category_skeleton_child,252);
    layoutIdMap.put(R.layout.ddp_selected_image_banner_vertical_component,253);
    layoutIdMap.put(R.layout.ddp_selected_image_banner_vertical_skeleton_child,254);
    layoutIdMap.put(R.layout.ddp_selected_mds_pick_card_group_skeleton_child,255);
    layoutIdMap.put(R.layout.ddp_selected_title_skeleton_child,256);
    layoutIdMap.put(R.layout.ddp_title_child,257);
    layoutIdMap.put(R.layout.ddp_title_skeleton_child,258);
    layoutIdMap.put(R.layout.debug_menu_activity,259);
    layoutIdMap.put(R.layout.dialog_affiliate_stopped,260);
    layoutIdMap.put(R.layout.duplication_account_with_login,261);
    layoutIdMap.put(R.layout.email_authentication_fragment,262);
    layoutIdMap.put(R.layout.email_login_activity,263);
    layoutIdMap.put(R.layout.email_login_fragment,264);
    layoutIdMap.put(R.layout.email_signup_form_fragment,265);
    // The epick_ entries span 266 to 300, which is 35 codes. Insertions anywhere before this
    // point, including every ddp_ case above, move the whole span upward together.
    layoutIdMap.put(R.layout.epick_folder_item,266);
    layoutIdMap.put(R.layout.epick_upload_activity,267);
    layoutIdMap.put(R.layout.epick_upload_add_photo_fragment,268);
    layoutIdMap.put(R.layout.epick_upload_add_product_fragment,269);
    layoutIdMap.put(R.layout.epick_upload_add_product_tab_item,270);
    layoutIdMap.put(R.layout.epick_upload_base_product_fragment,271);
    layoutIdMap.put(R.layout.epick_upload_completion_fragment,272);
    layoutIdMap.put(R.layout.epick_upload_hashtag_activity,273);
    layoutIdMap.put(R.layout.epick_upload_hashtag_add_item,274);
    layoutIdMap.put(R.layout.epick_upload_hashtag_auto_complete_fragment,275);
    layoutIdMap.put(R.layout.epick_upload_hashtag_auto_complete_item,276);
    layoutIdMap.put(R.layout.epick_upload_hashtag_item,277);
    layoutIdMap.put(R.layout.epick_upload_hashtag_selected_item,278);
    layoutIdMap.put(R.layout.epick_upload_hashtag_summary_fragment,279);
    layoutIdMap.put(R.layout.epick_upload_hashtag_summary_recent_item,280);
    layoutIdMap.put(R.layout.epick_upload_hashtag_summary_recommended_item,281);
    layoutIdMap.put(R.layout.epick_upload_image_carousel_indicator_item,282);
    layoutIdMap.put(R.layout.epick_upload_image_carousel_item,283);
    layoutIdMap.put(R.layout.epick_upload_input_content_fragment,284);
    layoutIdMap.put(R.layout.epick_upload_notice_info_item,285);
    layoutIdMap.put(R.layout.epick_upload_photo_guide_dialog_fragment,286);
    layoutIdMap.put(R.layout.epick_upload_pin_popup_item,287);
    layoutIdMap.put(R.layout.epick_upload_point_info_basic_item,288);
    layoutIdMap.put(R.layout.epick_upload_point_info_highlight_item,289);
    layoutIdMap.put(R.layout.epick_upload_product_carousel_item,290);
    layoutIdMap.put(R.layout.epick_upload_product_guide_dialog_fragment,291);
    layoutIdMap.put(R.layout.epick_upload_product_list_item,292);
    layoutIdMap.put(R.layout.epick_upload_selected_product_bottom_item,293);
    layoutIdMap.put(R.layout.epick_upload_selected_product_bottom_view,294);
    layoutIdMap.put(R.layout.epick_upload_selecting_product_activity,295);
    layoutIdMap.put(R.layout.epick_upload_selecting_style_fragment,296);
    layoutIdMap.put(R.layout.epick_upload_style_category_item,297);
    layoutIdMap.put(R.layout.epick_upload_style_tag_item,298);
    layoutIdMap.put(R.layout.epick_upload_worn_selecting_product_fragment,299);
    layoutIdMap.put(R.layout.epick_upload_worn_selecting_product_item,300);
    layoutIdMap.put(R.layout.expandable_clp_activity,301);
    layoutIdMap.put(R.layout.expandable_clp_category_tab_layout,302);
    layoutIdMap.put(R.layout.expandable_clp_fragment,303);
    layoutIdMap.put(R.layout.external_lens_search_bridge_activity,304);
    layoutIdMap.put(R.layout.filter_component_list_item,305);
    layoutIdMap.put(R.layout.filter_item_breadcrumb_item_list_item,306);
    layoutIdMap.put(R.layout.filter_item_breadcrumb_list_item,307);
    layoutIdMap.put(R.layout.filter_item_chip_item,308);
    layoutIdMap.put(R.layout.filter_item_chip_list_item,309);
    layoutIdMap.put(R.layout.filter_item_grid_item,310);
    layoutIdMap.put(R.layout.filter_item_grid_list_item,311);
    layoutIdMap.put(R.layout.filter_item_message_list_item,312);
    layoutIdMap.put(R.layout.filter_item_range_bar_list_item,313);
    layoutIdMap.put(R.layout.filter_item_search_box_list_item,314);
    layoutIdMap.put(R.layout.filter_item_store_item,315);
    layoutIdMap.put(R.layout.filter_item_store_list_item,316);
    layoutIdMap.put(R.layout.find_account_empty_fragment,317);
    layoutIdMap.put(R.layout.find_email_fragment,318);
    layoutIdMap.put(R.layout.floating_banner_coupon_layout,319);
    layoutIdMap.put(R.layout.found_account_fragment,320);
    // Similar card layouts under different prefixes get unrelated codes.
    // horizontal_card_group_horizontal_product_card_item is 334, while
    // pdp_single_horizontal_card_group_horizontal_product_card_item is 423. Neither code can stand
    // in for the other.
    layoutIdMap.put(R.layout.fragment_placeholder,321);
    layoutIdMap.put(R.layout.fragment_popup_dialog,322);
    layoutIdMap.put(R.layout.fragment_sale,323);
    layoutIdMap.put(R.layout.fragment_search_auto_completes,324);
    layoutIdMap.put(R.layout.global_navigation_activity,325);
    layoutIdMap.put(R.layout.global_navigation_fragment,326);
    layoutIdMap.put(R.layout.holder_photo_review,327);
    layoutIdMap.put(R.layout.holder_review_photo_edit,328);
    layoutIdMap.put(R.layout.home_cnv_fragment,329);
    layoutIdMap.put(R.layout.home_fragment,330);
    layoutIdMap.put(R.layout.home_fragment_placeholder,331);
    layoutIdMap.put(R.layout.home_main_fragment,332);
    layoutIdMap.put(R.layout.home_ranking_fragment,333);
    layoutIdMap.put(R.layout.horizontal_card_group_horizontal_product_card_item,334);
    layoutIdMap.put(R.layout.image_statistics_debug_overlay,335);
    layoutIdMap.put(R.layout.image_statistics_detail_activity,336);
    layoutIdMap.put(R.layout.image_statistics_detail_history_item,337);
    layoutIdMap.put(R.layout.image_statistics_list_activity,338);
    layoutIdMap.put(R.layout.image_statistics_list_item,339);
    layoutIdMap.put(R.layout.inactive_account_activity,340);
    layoutIdMap.put(R.layout.integrated_search_activity,341);
    layoutIdMap.put(R.layout.item_my_review_ranking_achievement_content,342);
    layoutIdMap.put(R.layout.item_ranking_achievement_content,343);
    layoutIdMap.put(R.layout.item_short_form_detail_product,344);
    layoutIdMap.put(R.layout.item_tier_badge,345);
    layoutIdMap.put(R.layout.lab_activity,346);
    layoutIdMap.put(R.layout.lab_info_header_item,347);
    layoutIdMap.put(R.layout.lab_setting_aspect_ratio_item,348);
    layoutIdMap.put(R.layout.lab_setting_column_count_item,349);
    layoutIdMap.put(R.layout.lab_setting_gif_on_off_item,350);
    layoutIdMap.put(R.layout.lab_setting_saved_product_folder_manage,351);
    layoutIdMap.put(R.layout.layout_review_display_limited_attachment_logo,352);
    layoutIdMap.put(R.layout.lens_guide_activity,353);
    layoutIdMap.put(R.layout.lens_result_activity,354);
    layoutIdMap.put(R.layout.lens_result_bottom_sheet,355);
    layoutIdMap.put(R.layout.lens_share_link_guide_bottom_sheet_dialog,356);
    layoutIdMap.put(R.layout.link_unsupported_shop_activity,357);
    layoutIdMap.put(R.layout.live_alarm_agree_bottom_sheet_content_layout,358);
    layoutIdMap.put(R.layout.main_activity,359);
    layoutIdMap.put(R.layout.meta_order_list_fragment,360);
    layoutIdMap.put(R.layout.mobile_authorization_fragment,361);
    layoutIdMap.put(R.layout.multi_select_bottom_sheet_item,362);
    layoutIdMap.put(R.layout.my_goods_add_tag_layout,363);
    // The my_page_ entries run from 364 to 386, and the my_review_ entries follow directly from
    // 387 to 401. Because the sort is by full name, the two prefixes meet without a gap. A new
    // my_page_ layout would move every my_review_ code.
    layoutIdMap.put(R.layout.my_page_divider_1,364);
    layoutIdMap.put(R.layout.my_page_fragment,365);
    layoutIdMap.put(R.layout.my_page_item_business_information_footer,366);
    layoutIdMap.put(R.layout.my_page_kakao_sync_banner_item,367);
    layoutIdMap.put(R.layout.my_page_main_menus_item,368);
    layoutIdMap.put(R.layout.my_page_main_menus_rolling_banner_item,369);
    layoutIdMap.put(R.layout.my_page_membership_item_new,370);
    layoutIdMap.put(R.layout.my_page_menu_account_body_item,371);
    layoutIdMap.put(R.layout.my_page_menu_social_intergration,372);
    layoutIdMap.put(R.layout.my_page_menu_sub_item,373);
    layoutIdMap.put(R.layout.my_page_my_page_list_item,374);
    layoutIdMap.put(R.layout.my_page_my_page_list_new_badge_item,375);
    layoutIdMap.put(R.layout.my_page_my_page_list_version_item,376);
    layoutIdMap.put(R.layout.my_page_my_page_list_zigzag_logged_in_item,377);
    layoutIdMap.put(R.layout.my_page_my_page_list_zigzag_login_item,378);
    layoutIdMap.put(R.layout.my_page_notify_inquiry_response_item,379);
    layoutIdMap.put(R.layout.my_page_segment_banner_item,380);
    layoutIdMap.put(R.layout.my_page_segment_menu_item,381);
    layoutIdMap.put(R.layout.my_page_title_item,382);
    layoutIdMap.put(R.layout.my_page_user_info_item,383);
    layoutIdMap.put(R.layout.my_page_user_info_item_could_email_reset,384);
    layoutIdMap.put(R.layout.my_page_z_lounge_editor_profile_item,385);
    layoutIdMap.put(R.layout.my_page_z_lounge_profile_item,386);
    layoutIdMap.put(R.layout.my_review_activity,387);
    layoutIdMap.put(R.layout.my_review_available_empty_state_item,388);
    layoutIdMap.put(R.layout.my_review_available_expected_reward_item,389);
    layoutIdMap.put(R.layout.my_review_available_fragment,390);
    layoutIdMap.put(R.layout.my_review_available_order_item,391);
    layoutIdMap.put(R.layout.my_review_available_ranking_benefit_card_item,392);
    layoutIdMap.put(R.layout.my_review_available_ranking_benefit_group_item,393);
    layoutIdMap.put(R.layout.my_review_complete_fragment,394);
    layoutIdMap.put(R.layout.my_review_complete_item,395);
    layoutIdMap.put(R.layout.my_review_header,396);
    layoutIdMap.put(R.layout.my_review_ranking,397);
    layoutIdMap.put(R.layout.my_review_ranking_guide_bottom_sheet_dialog,398);
    layoutIdMap.put(R.layout.my_review_reply_list_fragment,399);
    layoutIdMap.put(R.layout.my_review_reply_list_item,400);
    layoutIdMap.put(R.layout.my_review_reply_notification_setting,401);
    layoutIdMap.put(R.layout.new_store_home_category_item,402);
    layoutIdMap.put(R.layout.new_store_home_fragment,403);
    layoutIdMap.put(R.layout.notification_bottom_sheet_content_layout,404);
    layoutIdMap.put(R.layout.offerwall_agree_dialog_terms_view,405);
    layoutIdMap.put(R.layout.order_detail_toolbar,406);
    layoutIdMap.put(R.layout.order_group_divider,407);
    layoutIdMap.put(R.layout.order_info_view,408);
    layoutIdMap.put(R.layout.order_item_divider,409);
    layoutIdMap.put(R.layout.order_list_activity,410);
    layoutIdMap.put(R.layout.order_list_date_item,411);
    layoutIdMap.put(R.layout.order_list_meta_order_item,412);
    layoutIdMap.put(R.layout.password_change_fragment,413);
    layoutIdMap.put(R.layout.password_create_fragment,414);
    layoutIdMap.put(R.layout.password_setting_activity,415);
    layoutIdMap.put(R.layout.pdp_activity,416);
    layoutIdMap.put(R.layout.pdp_bottom_banner_group_layout,417);
    layoutIdMap.put(R.layout.pdp_bottom_layout,418);
    layoutIdMap.put(R.layout.pdp_components_fragment,419);
    layoutIdMap.put(R.layout.pdp_review_list_item_empty,420);
    layoutIdMap.put(R.layout.pdp_shop_bookmark_view,421);
    layoutIdMap.put(R.layout.pdp_shop_trait_view,422);
    layoutIdMap.put(R.layout.pdp_single_horizontal_card_group_horizontal_product_card_item,423);
    layoutIdMap.put(R.layout.pdp_sub_tap_item,424);
    layoutIdMap.put(R.layout.photo_picker_bottom_sheet_dialog,425);
    layoutIdMap.put(R.layout.photo_review_blur_guide_dialog,426);
    layoutIdMap.put(R.layout.photo_review_gallery_abuse_item,427);
    layoutIdMap.put(R.layout.photo_review_gallery_activity,428);
    layoutIdMap.put(R.layout.photo_review_gallery_empty_filter,429);
    layoutIdMap.put(R.layout.photo_review_gallery_item,430);
    layoutIdMap.put(R.layout.photo_review_list_activity,431);
    layoutIdMap.put(R.layout.popular_keyword_filter_bottom_sheet_dialog,432);
    layoutIdMap.put(R.layout.product_card_skeleton,433);
    layoutIdMap.put(R.layout.product_card_tooltip_view,434);
    layoutIdMap.put(R.layout.product_detail_activity,435);
    layoutIdMap.put(R.layout.product_detail_color_chip_bottom_sheet_dialog,436);
    layoutIdMap.put(R.layout.product_detail_color_chip_item,437);
    layoutIdMap.put(R.layout.product_simple_horizontal_card_layout,438);
    layoutIdMap.put(R.layout.profile_activity,439);
    // The review_ entries begin here at 453 and continue to the end of the table. Names are
    // compared character by character, so review_list_item comes before
    // review_list_item_attachment_carousel.
    layoutIdMap.put(R.layout.promotion_banner_layout,440);
    layoutIdMap.put(R.layout.promotion_gauge_view,441);
    layoutIdMap.put(R.layout.promotion_hybrid_fragment,442);
    layoutIdMap.put(R.layout.quick_review_write_activity,443);
    layoutIdMap.put(R.layout.rangebar_filter,444);
    layoutIdMap.put(R.layout.ranking_goods_list_item,445);
    layoutIdMap.put(R.layout.ranking_segment_filter_bottom_sheet_dialog,446);
    layoutIdMap.put(R.layout.re_authentication_activity,447);
    layoutIdMap.put(R.layout.recent_browsed_goods_activity,448);
    layoutIdMap.put(R.layout.related_footer_ad_badge_item,449);
    layoutIdMap.put(R.layout.related_footer_button_item,450);
    layoutIdMap.put(R.layout.related_item_list_dialog,451);
    layoutIdMap.put(R.layout.related_search_keyword_item,452);
    layoutIdMap.put(R.layout.review_ai_keyword_bottom_sheet_fragment,453);
    layoutIdMap.put(R.layout.review_attachment_detail_activity,454);
    layoutIdMap.put(R.layout.review_attachment_detail_pager_item,455);
    layoutIdMap.put(R.layout.review_attachment_detail_thumbnail_item,456);
    layoutIdMap.put(R.layout.review_attribute_item,457);
    layoutIdMap.put(R.layout.review_attribute_item_tag,458);
    layoutIdMap.put(R.layout.review_best_list_view,459);
    layoutIdMap.put(R.layout.review_bottom_layout,460);
    layoutIdMap.put(R.layout.review_detail_activity,461);
    layoutIdMap.put(R.layout.review_detail_content_layout,462);
    layoutIdMap.put(R.layout.review_detail_option_info_layout,463);
    layoutIdMap.put(R.layout.review_detail_reply_child_deleted_item,464);
    layoutIdMap.put(R.layout.review_detail_reply_child_item,465);
    layoutIdMap.put(R.layout.review_detail_reply_child_load_previous_item,466);
    layoutIdMap.put(R.layout.review_detail_reply_deleted_item,467);
    layoutIdMap.put(R.layout.review_detail_reply_footer_item,468);
    layoutIdMap.put(R.layout.review_detail_reply_header_item,469);
    layoutIdMap.put(R.layout.review_detail_reply_item,470);
    layoutIdMap.put(R.layout.review_detail_reply_load_previous_item,471);
    layoutIdMap.put(R.layout.review_detail_reply_no_data_item,472);
    layoutIdMap.put(R.layout.review_detail_reply_profile_layout,473);
    layoutIdMap.put(R.layout.review_detail_reply_seller_item,474);
    layoutIdMap.put(R.layout.review_display_limited_item,475);
    layoutIdMap.put(R.layout.review_display_limited_list_activity,476);
    layoutIdMap.put(R.layout.review_event_banner_rolling_item,477);
    layoutIdMap.put(R.layout.review_event_rolling_banner_layout,478);
    layoutIdMap.put(R.layout.review_expected_reward_view,479);
    layoutIdMap.put(R.layout.review_filter_bottom_sheet_fragment,480);
    layoutIdMap.put(R.layout.review_filter_custom_info_fragment,481);
    layoutIdMap.put(R.layout.review_filter_option_list,482);
    layoutIdMap.put(R.layout.review_filter_option_list_item,483);
    layoutIdMap.put(R.layout.review_filter_product_option_fragment,484);
    layoutIdMap.put(R.layout.review_filter_range,485);
    layoutIdMap.put(R.layout.review_filter_range_segment_item,486);
    // This is the highest code in the table, 500. A layout whose name sorts after this one would
    // take 501 and move nothing. Any other addition renumbers some entry already here, along with
    // any constant that copies its value.
    layoutIdMap.put(R.layout.review_filter_zslider,487);
    layoutIdMap.put(R.layout.review_horizontal_product_card,488);
    layoutIdMap.put(R.layout.review_like_result_item,489);
    layoutIdMap.put(R.layout.review_list_abuse_item,490);
    layoutIdMap.put(R.layout.review_list_abuse_layout,491);
    layoutIdMap.put(R.layout.review_list_activity,492);
    layoutIdMap.put(R.layout.review_list_external_fragment,493);
    layoutIdMap.put(R.layout.review_list_external_item,494);
    layoutIdMap.put(R.layout.review_list_external_source_item,495);
    layoutIdMap.put(R.layout.review_list_fragment,496);
    layoutIdMap.put(R.layout.review_list_item,497);
    layoutIdMap.put(R.layout.review_list_item_attachment_carousel,498);
    layoutIdMap.put(R.layout.review_list_item_attachment_item,499);
    layoutIdMap.put(R.layout.review_list_item_attachment_paging_layout,500);
  }

  private static final int LAYOUT_INDEX = 44;

  /**
   * Fills positions 501 through 1000, which is 1000 - 501 + 1 = 500 entries. The values run in the
   * alphabetical order of the layout names. Each value is one more than the one before it, with no
   * gap and no repeat. Adding a layout whose name sorts into the middle of this list shifts every
   * later value up by one. Because of that, these numbers are positions that can change between
   * builds; do not store or send them anywhere as lasting ids. Each R.layout constant names a
   * different resource, so no put here replaces an earlier entry. If the same key were put twice,
   * SparseIntArray would keep only the last value.
   */
  private static void initLayoutIdMap2() {
    // The first value in this method is 501. Keep the count continuous from here when adding or
    // removing lines below.
    layoutIdMap.put(R.layout.review_list_item_best, 501);
    layoutIdMap.put(R.layout.review_list_item_body_info_option_list, 502);
    layoutIdMap.put(R.layout.review_list_item_body_info_selection, 503);
    layoutIdMap.put(R.layout.review_list_item_body_type_banner, 504);
    layoutIdMap.put(R.layout.review_list_item_content_header, 505);
    layoutIdMap.put(R.layout.review_list_item_divider, 506);
    layoutIdMap.put(R.layout.review_list_item_divider_1, 507);
    layoutIdMap.put(R.layout.review_list_item_divider_2_surface, 508);
    layoutIdMap.put(R.layout.review_list_item_divider_36_surface, 509);
    layoutIdMap.put(R.layout.review_list_item_divider_surface, 510);
    layoutIdMap.put(R.layout.review_list_item_empty, 511);
    layoutIdMap.put(R.layout.review_list_item_empty_filter, 512);
    layoutIdMap.put(R.layout.review_list_item_event_banner, 513);
    layoutIdMap.put(R.layout.review_list_item_event_simple_banner, 514);
    layoutIdMap.put(R.layout.review_list_item_expected_reward, 515);
    layoutIdMap.put(R.layout.review_list_item_filter, 516);
    layoutIdMap.put(R.layout.review_list_item_filter_list_divider_item, 517);
    layoutIdMap.put(R.layout.review_list_item_filter_list_dropdown_item, 518);
    layoutIdMap.put(R.layout.review_list_item_filter_list_reset_item, 519);
    layoutIdMap.put(R.layout.review_list_item_filter_list_topic_item, 520);
    layoutIdMap.put(R.layout.review_list_item_footer, 521);
    layoutIdMap.put(R.layout.review_list_item_header, 522);
    layoutIdMap.put(R.layout.review_list_item_photo, 523);
    layoutIdMap.put(R.layout.review_list_item_photo_abuse_item, 524);
    layoutIdMap.put(R.layout.review_list_item_photo_item, 525);
    layoutIdMap.put(R.layout.review_list_item_photo_more_item, 526);
    layoutIdMap.put(R.layout.review_list_item_prediction_summary, 527);
    layoutIdMap.put(R.layout.review_list_item_product_group_filter, 528);
    layoutIdMap.put(R.layout.review_list_like_item, 529);
    layoutIdMap.put(R.layout.review_list_option_info_layout, 530);
    layoutIdMap.put(R.layout.review_list_profile_item, 531);
    layoutIdMap.put(R.layout.review_list_ranking_tooltip_view, 532);
    layoutIdMap.put(R.layout.review_list_section_title, 533);
    layoutIdMap.put(R.layout.review_list_see_all_item, 534);
    layoutIdMap.put(R.layout.review_list_see_more_item, 535);
    layoutIdMap.put(R.layout.review_list_sort_item, 536);
    layoutIdMap.put(R.layout.review_list_sort_layout, 537);
    layoutIdMap.put(R.layout.review_list_summary_item, 538);
    layoutIdMap.put(R.layout.review_more_list_dialog_fragment, 539);
    layoutIdMap.put(R.layout.review_more_list_item, 540);
    layoutIdMap.put(R.layout.review_photo_edit_activity, 541);
    layoutIdMap.put(R.layout.review_photo_guide_item, 542);
    layoutIdMap.put(R.layout.review_prediction_summary_list_item, 543);
    layoutIdMap.put(R.layout.review_prediction_summary_view, 544);
    layoutIdMap.put(R.layout.review_product_group_filter_bottom_sheet, 545);
    layoutIdMap.put(R.layout.review_product_group_filter_item, 546);
    layoutIdMap.put(R.layout.review_product_option_header_divider_item, 547);
    layoutIdMap.put(R.layout.review_product_option_header_item, 548);
    layoutIdMap.put(R.layout.review_product_option_sub_item, 549);
    layoutIdMap.put(R.layout.review_product_tag_summary_item, 550);
    layoutIdMap.put(R.layout.review_product_tag_summary_view, 551);
    layoutIdMap.put(R.layout.review_profile_activity, 552);
    layoutIdMap.put(R.layout.review_profile_description_layout, 553);
    layoutIdMap.put(R.layout.review_recommendation_view, 554);
    layoutIdMap.put(R.layout.review_report_abuse_activity, 555);
    layoutIdMap.put(R.layout.review_report_reply_activity, 556);
    layoutIdMap.put(R.layout.review_seller_event_banner_view, 557);
    layoutIdMap.put(R.layout.review_seller_event_simple_banner_view, 558);
    layoutIdMap.put(R.layout.review_summary_view, 559);
    layoutIdMap.put(R.layout.review_thumbnail_holder, 560);
    layoutIdMap.put(R.layout.review_topic_list_item, 561);
    layoutIdMap.put(R.layout.review_writing_attachment_header, 562);
    layoutIdMap.put(R.layout.review_writing_attachment_item, 563);
    layoutIdMap.put(R.layout.review_writing_attachment_method_layout, 564);
    layoutIdMap.put(R.layout.review_writing_complete_base_spacing_20_item, 565);
    layoutIdMap.put(R.layout.review_writing_complete_benefit_boost_item, 566);
    layoutIdMap.put(R.layout.review_writing_complete_bottom_radius_item, 567);
    layoutIdMap.put(R.layout.review_writing_complete_fragment, 568);
    layoutIdMap.put(R.layout.review_writing_complete_gradient_spacing_20_item, 569);
    layoutIdMap.put(R.layout.review_writing_complete_line_banner_item, 570);
    layoutIdMap.put(R.layout.review_writing_complete_ranking, 571);
    layoutIdMap.put(R.layout.review_writing_complete_ranking_item, 572);
    layoutIdMap.put(R.layout.review_writing_complete_reviewable_item, 573);
    layoutIdMap.put(R.layout.review_writing_complete_reviewable_list, 574);
    layoutIdMap.put(R.layout.review_writing_complete_reviewable_list_item, 575);
    layoutIdMap.put(R.layout.review_writing_complete_surface_spacing_20_item, 576);
    layoutIdMap.put(R.layout.review_writing_complete_title_item, 577);
    layoutIdMap.put(R.layout.review_writing_complete_top_radius_item, 578);
    layoutIdMap.put(R.layout.review_writing_point_info_basic_item, 579);
    layoutIdMap.put(R.layout.review_writing_point_info_exceptional_item, 580);
    layoutIdMap.put(R.layout.review_writing_point_info_separator_item, 581);
    layoutIdMap.put(R.layout.review_writing_renewal_activity, 582);
    layoutIdMap.put(R.layout.review_writing_renewal_content_fragment, 583);
    layoutIdMap.put(R.layout.review_writing_renewal_item_body_profile, 584);
    layoutIdMap.put(R.layout.review_writing_renewal_item_content, 585);
    layoutIdMap.put(R.layout.review_writing_renewal_item_guideline, 586);
    layoutIdMap.put(R.layout.review_writing_renewal_item_line_with_margin, 587);
    layoutIdMap.put(R.layout.review_writing_renewal_item_order_product, 588);
    layoutIdMap.put(R.layout.review_writing_renewal_item_promotion_banner, 589);
    // The review_ layouts end just above at 589, so they take 501 through 589, which is 89
    // entries. The sale_ layouts start here at 590.
    layoutIdMap.put(R.layout.sale_activity, 590);
    layoutIdMap.put(R.layout.sale_chip_filter_item_view_holder, 591);
    layoutIdMap.put(R.layout.sale_chip_filter_view_holder, 592);
    layoutIdMap.put(R.layout.sale_component_error_item, 593);
    layoutIdMap.put(R.layout.sale_component_notice, 594);
    layoutIdMap.put(R.layout.sale_component_notification, 595);
    layoutIdMap.put(R.layout.sale_component_recommend_carousel, 596);
    layoutIdMap.put(R.layout.sale_component_time_deal_deadline, 597);
    layoutIdMap.put(R.layout.sale_components_loading, 598);
    layoutIdMap.put(R.layout.sale_header_element_view_holder, 599);
    layoutIdMap.put(R.layout.sale_header_ui_item, 600);
    layoutIdMap.put(R.layout.sale_horizontal_product_card_ui, 601);
    layoutIdMap.put(R.layout.sale_horizontal_product_card_view, 602);
    layoutIdMap.put(R.layout.sale_item_goods_card_vertical, 603);
    layoutIdMap.put(R.layout.sale_list_header_check_box_item, 604);
    layoutIdMap.put(R.layout.sale_quick_menu_item_view_holder, 605);
    layoutIdMap.put(R.layout.sale_quick_menu_view_holder, 606);
    layoutIdMap.put(R.layout.sale_raffle_carousel_item_goods_card_horizontal, 607);
    layoutIdMap.put(R.layout.sale_raffle_carousel_item_goods_card_vertical, 608);
    layoutIdMap.put(R.layout.sale_raffle_carousel_time_view, 609);
    layoutIdMap.put(R.layout.sale_raffle_carousel_view_holder, 610);
    layoutIdMap.put(R.layout.sale_segment_tab_view, 611);
    layoutIdMap.put(R.layout.sale_segment_tab_view_holder, 612);
    layoutIdMap.put(R.layout.sale_tab_component, 613);
    layoutIdMap.put(R.layout.sale_tab_item, 614);
    layoutIdMap.put(R.layout.sale_time_deal_view, 615);
    // The sale_ layouts take 590 through 615, which is 26 entries. The saved_ layouts start at 616
    // and run to 651, which is 36 entries.
    layoutIdMap.put(R.layout.saved_container_fragment, 616);
    layoutIdMap.put(R.layout.saved_notification_agree_dialog, 617);
    layoutIdMap.put(R.layout.saved_product_card_item, 618);
    layoutIdMap.put(R.layout.saved_product_category_item, 619);
    layoutIdMap.put(R.layout.saved_product_clear_out_progress_activity, 620);
    layoutIdMap.put(R.layout.saved_product_dropped_price_card_item, 621);
    layoutIdMap.put(R.layout.saved_product_dropped_price_divider_item, 622);
    layoutIdMap.put(R.layout.saved_product_dropped_price_error_item, 623);
    layoutIdMap.put(R.layout.saved_product_dropped_price_info_item, 624);
    layoutIdMap.put(R.layout.saved_product_dropped_price_notification_item, 625);
    layoutIdMap.put(R.layout.saved_product_error_item, 626);
    layoutIdMap.put(R.layout.saved_product_folder_default_item, 627);
    layoutIdMap.put(R.layout.saved_product_folder_dialog, 628);
    layoutIdMap.put(R.layout.saved_product_folder_dialog_item, 629);
    layoutIdMap.put(R.layout.saved_product_folder_divider_item, 630);
    layoutIdMap.put(R.layout.saved_product_folder_dropped_price_item, 631);
    layoutIdMap.put(R.layout.saved_product_folder_edit_activity, 632);
    layoutIdMap.put(R.layout.saved_product_folder_edit_item, 633);
    layoutIdMap.put(R.layout.saved_product_folder_setting_view, 634);
    layoutIdMap.put(R.layout.saved_product_fragment, 635);
    layoutIdMap.put(R.layout.saved_product_on_shops_activity, 636);
    layoutIdMap.put(R.layout.saved_product_recommend_card_item, 637);
    layoutIdMap.put(R.layout.saved_product_recommend_title_item, 638);
    layoutIdMap.put(R.layout.saved_product_scroll_header_item, 639);
    layoutIdMap.put(R.layout.saved_product_shops_activity, 640);
    layoutIdMap.put(R.layout.saved_product_shops_header_item, 641);
    layoutIdMap.put(R.layout.saved_product_shops_item, 642);
    layoutIdMap.put(R.layout.saved_product_similar_recommend_dialog, 643);
    layoutIdMap.put(R.layout.saved_product_spacing_item, 644);
    layoutIdMap.put(R.layout.saved_product_sticky_header_item, 645);
    layoutIdMap.put(R.layout.saved_product_warning_banner_item, 646);
    layoutIdMap.put(R.layout.saved_shop_header_item, 647);
    layoutIdMap.put(R.layout.saved_shop_item, 648);
    layoutIdMap.put(R.layout.saved_shop_list_detail_activity, 649);
    layoutIdMap.put(R.layout.saved_shop_list_detail_fragment, 650);
    layoutIdMap.put(R.layout.saved_shop_list_view_item_footer_error, 651);
    // The search_ and searched_ layouts together take 652 through 670, which is 19 entries. The
    // underscore keeps "search_" sorted before "searched_".
    layoutIdMap.put(R.layout.search_auto_complete_default_item, 652);
    layoutIdMap.put(R.layout.search_auto_complete_search_history_item, 653);
    layoutIdMap.put(R.layout.search_auto_complete_shop_item, 654);
    layoutIdMap.put(R.layout.search_filter_activity, 655);
    layoutIdMap.put(R.layout.search_form_fragment, 656);
    layoutIdMap.put(R.layout.search_form_popular_keyword_item, 657);
    layoutIdMap.put(R.layout.search_form_popular_keyword_page, 658);
    layoutIdMap.put(R.layout.search_form_segment_keyword_item, 659);
    layoutIdMap.put(R.layout.search_form_suggestion_keyword_item, 660);
    layoutIdMap.put(R.layout.search_input_view, 661);
    layoutIdMap.put(R.layout.search_store_info_view, 662);
    layoutIdMap.put(R.layout.searched_goods_filter_clear_item, 663);
    layoutIdMap.put(R.layout.searched_goods_filter_item, 664);
    layoutIdMap.put(R.layout.searched_shop_list_item, 665);
    layoutIdMap.put(R.layout.searched_shop_more_list_item, 666);
    layoutIdMap.put(R.layout.searched_shops_shop_add_request_item, 667);
    layoutIdMap.put(R.layout.searched_shops_shop_add_request_view, 668);
    layoutIdMap.put(R.layout.searched_shops_shop_item, 669);
    layoutIdMap.put(R.layout.searched_store_list_activity, 670);
    layoutIdMap.put(R.layout.security_url_info_activity, 671);
    layoutIdMap.put(R.layout.selected_banner_item_view, 672);
    layoutIdMap.put(R.layout.selected_filter_list_item, 673);
    layoutIdMap.put(R.layout.selected_product_list_activity, 674);
    layoutIdMap.put(R.layout.selected_short_slide_activity, 675);
    layoutIdMap.put(R.layout.selected_short_slide_all_product_activity, 676);
    layoutIdMap.put(R.layout.selected_short_slide_all_product_card_item, 677);
    layoutIdMap.put(R.layout.selected_short_slide_horizontal_product_card_item, 678);
    layoutIdMap.put(R.layout.selected_short_slide_progress_fragment, 679);
    layoutIdMap.put(R.layout.selected_store_home_fragment, 680);
    layoutIdMap.put(R.layout.server_setting_activity, 681);
    layoutIdMap.put(R.layout.setting_activity, 682);
    layoutIdMap.put(R.layout.settings_switch_expand_item, 683);
    layoutIdMap.put(R.layout.settings_switch_item, 684);
    layoutIdMap.put(R.layout.share_instagram_layout, 685);
    layoutIdMap.put(R.layout.shop_filter_button, 686);
    layoutIdMap.put(R.layout.shop_filter_item, 687);
    layoutIdMap.put(R.layout.shop_filter_layout, 688);
    layoutIdMap.put(R.layout.shop_filter_list_item, 689);
    layoutIdMap.put(R.layout.shop_ranking_department_tab_item, 690);
    layoutIdMap.put(R.layout.shop_trait_view, 691);
    layoutIdMap.put(R.layout.shops_bookmark_collection_activity, 692);
    layoutIdMap.put(R.layout.shops_bookmark_collection_divider, 693);
    layoutIdMap.put(R.layout.shops_bookmark_collection_goods_all_read, 694);
    layoutIdMap.put(R.layout.shops_bookmark_collection_goods_item, 695);
    layoutIdMap.put(R.layout.shops_bookmark_collection_info_header, 696);
    layoutIdMap.put(R.layout.shops_bookmark_collection_shop_section, 697);
    layoutIdMap.put(R.layout.shops_fragment, 698);
    layoutIdMap.put(R.layout.shops_new_brand_list_dialog_fragment, 699);
    layoutIdMap.put(R.layout.shops_raking_view, 700);
    layoutIdMap.put(R.layout.shops_ranking_container_fragment, 701);
    layoutIdMap.put(R.layout.shops_ranking_filter_header, 702);
    layoutIdMap.put(R.layout.shops_ranking_guide_item, 703);
    layoutIdMap.put(R.layout.shops_ranking_item, 704);
    layoutIdMap.put(R.layout.shops_ranking_list_fragment, 705);
    layoutIdMap.put(R.layout.shops_ranking_list_header_item, 706);
    layoutIdMap.put(R.layout.shops_ranking_list_rolling_item, 707);
    layoutIdMap.put(R.layout.shops_ranking_update_info_header, 708);
    // The short_form_ layouts take 709 through 717, which is 9 entries. They sort after the shops_
    // layouts because "short" sorts after "shops" at the fourth letter, where 'r' comes after 'p'.
    layoutIdMap.put(R.layout.short_form_detail_activity, 709);
    layoutIdMap.put(R.layout.short_form_detail_image_fragment, 710);
    layoutIdMap.put(R.layout.short_form_detail_video_fragment, 711);
    layoutIdMap.put(R.layout.short_form_list_activity, 712);
    layoutIdMap.put(R.layout.short_form_list_tagged_product_list_dialog_fragment, 713);
    layoutIdMap.put(R.layout.short_form_list_tagged_product_list_item, 714);
    layoutIdMap.put(R.layout.short_form_list_video_fragment, 715);
    layoutIdMap.put(R.layout.short_form_tagged_product_list_dialog_fragment, 716);
    layoutIdMap.put(R.layout.short_form_tagged_product_list_item, 717);
    layoutIdMap.put(R.layout.signup_bottom_sheet_dialog, 718);
    layoutIdMap.put(R.layout.signup_completion_fragment, 719);
    layoutIdMap.put(R.layout.similar_review_list_activity, 720);
    layoutIdMap.put(R.layout.similar_search_activity, 721);
    layoutIdMap.put(R.layout.similar_search_fragment, 722);
    layoutIdMap.put(R.layout.similar_shop_list_bottom_sheet_dialog, 723);
    layoutIdMap.put(R.layout.simple_browser, 724);
    layoutIdMap.put(R.layout.simple_ddp_activity, 725);
    layoutIdMap.put(R.layout.simple_review_list_activity, 726);
    layoutIdMap.put(R.layout.simple_ux_page_activity, 727);
    layoutIdMap.put(R.layout.social_login_activity, 728);
    layoutIdMap.put(R.layout.social_mobile_tel_authorization_fragment, 729);
    layoutIdMap.put(R.layout.social_signup_form_fragment, 730);
    layoutIdMap.put(R.layout.srp_category_tab, 731);
    layoutIdMap.put(R.layout.srp_fragment, 732);
    layoutIdMap.put(R.layout.store_alarm_setting_bottom_sheet, 733);
    layoutIdMap.put(R.layout.store_alarm_setting_row_layout, 734);
    layoutIdMap.put(R.layout.store_bookmark_view, 735);
    layoutIdMap.put(R.layout.store_home_activity, 736);
    layoutIdMap.put(R.layout.store_home_category_detail_activity, 737);
    layoutIdMap.put(R.layout.store_home_coupon_layout, 738);
    layoutIdMap.put(R.layout.store_home_coupon_layout_content, 739);
    layoutIdMap.put(R.layout.store_home_image_banner_item, 740);
    layoutIdMap.put(R.layout.store_home_image_banner_item_content, 741);
    layoutIdMap.put(R.layout.store_home_image_banner_layout, 742);
    layoutIdMap.put(R.layout.store_home_image_banner_layout_content, 743);
    layoutIdMap.put(R.layout.store_home_navigation_page_activity, 744);
    layoutIdMap.put(R.layout.store_home_product_list_fragment, 745);
    layoutIdMap.put(R.layout.store_home_shop_info_layout, 746);
    layoutIdMap.put(R.layout.store_home_style_activity, 747);
    layoutIdMap.put(R.layout.store_home_style_fragment, 748);
    layoutIdMap.put(R.layout.store_home_style_list_item, 749);
    layoutIdMap.put(R.layout.store_info_view, 750);
    // The story_ layouts take 751 through 767, which is 17 entries. Names are used exactly as the
    // resources spell them, since each must match its R.layout field.
    layoutIdMap.put(R.layout.story_add_coupon_activity, 751);
    layoutIdMap.put(R.layout.story_added_coupon_edit_dialog, 752);
    layoutIdMap.put(R.layout.story_archive_activity, 753);
    layoutIdMap.put(R.layout.story_archive_item, 754);
    layoutIdMap.put(R.layout.story_archive_item_footer_text, 755);
    layoutIdMap.put(R.layout.story_attributes_tab_bottom_sheert_dialog, 756);
    layoutIdMap.put(R.layout.story_editor_activity, 757);
    layoutIdMap.put(R.layout.story_management_dialog, 758);
    layoutIdMap.put(R.layout.story_page_view_activity, 759);
    layoutIdMap.put(R.layout.story_product_tag_activity, 760);
    layoutIdMap.put(R.layout.story_product_tag_item, 761);
    layoutIdMap.put(R.layout.story_product_tag_selected_product_bottom_item, 762);
    layoutIdMap.put(R.layout.story_progress_fake_fragment, 763);
    layoutIdMap.put(R.layout.story_progress_fragment, 764);
    layoutIdMap.put(R.layout.story_report_dialog, 765);
    layoutIdMap.put(R.layout.story_report_select_activity, 766);
    layoutIdMap.put(R.layout.story_tagged_product_list_edit_dialog, 767);
    // tab_browser_activity sits alone between the story_ and talk_lounge_ groups at 768. The
    // talk_lounge_ layouts then take 769 through 782, which is 14 entries.
    layoutIdMap.put(R.layout.tab_browser_activity, 768);
    layoutIdMap.put(R.layout.talk_lounge_category_list_dialog_fragment, 769);
    layoutIdMap.put(R.layout.talk_lounge_category_list_item, 770);
    layoutIdMap.put(R.layout.talk_lounge_point_dialog_fragment, 771);
    layoutIdMap.put(R.layout.talk_lounge_point_suggestion_list_item, 772);
    layoutIdMap.put(R.layout.talk_lounge_poll_layout, 773);
    layoutIdMap.put(R.layout.talk_lounge_poll_option_item, 774);
    layoutIdMap.put(R.layout.talk_lounge_product_item, 775);
    layoutIdMap.put(R.layout.talk_lounge_product_layout, 776);
    layoutIdMap.put(R.layout.talk_lounge_reward_guide_layout, 777);
    layoutIdMap.put(R.layout.talk_lounge_reward_select_dialog_fragment, 778);
    layoutIdMap.put(R.layout.talk_lounge_upload_activity, 779);
    layoutIdMap.put(R.layout.talk_lounge_upload_image_carousel_add_item, 780);
    layoutIdMap.put(R.layout.talk_lounge_upload_image_carousel_item, 781);
    layoutIdMap.put(R.layout.talk_lounge_upload_module_layout, 782);
    layoutIdMap.put(R.layout.terms_agreement_fragment, 783);
    layoutIdMap.put(R.layout.terms_and_policy, 784);
    layoutIdMap.put(R.layout.third_provide_agree_dialog_terms_view, 785);
    layoutIdMap.put(R.layout.tier_badges_container, 786);
    // The user_ layouts take 787 through 795, which is 9 entries. The ux_ layouts follow at 796
    // through 807, before vertical_ and view_.
    layoutIdMap.put(R.layout.user_account_form, 787);
    layoutIdMap.put(R.layout.user_body_input_activity, 788);
    layoutIdMap.put(R.layout.user_body_input_bottom_sheet_fragment, 789);
    layoutIdMap.put(R.layout.user_body_input_content_fragment, 790);
    layoutIdMap.put(R.layout.user_body_input_header, 791);
    layoutIdMap.put(R.layout.user_body_input_option_list, 792);
    layoutIdMap.put(R.layout.user_body_input_option_list_item, 793);
    layoutIdMap.put(R.layout.user_body_input_selection, 794);
    layoutIdMap.put(R.layout.user_body_input_selection_item, 795);
    layoutIdMap.put(R.layout.ux_best_product_carousel_category_item, 796);
    layoutIdMap.put(R.layout.ux_check_button_item, 797);
    layoutIdMap.put(R.layout.ux_filter_category_tab, 798);
    layoutIdMap.put(R.layout.ux_filter_category_tab_rounded, 799);
    layoutIdMap.put(R.layout.ux_filter_ranking_segment_tab_rounded, 800);
    layoutIdMap.put(R.layout.ux_lazy_component_carousel_skeleton_banner, 801);
    layoutIdMap.put(R.layout.ux_lazy_component_carousel_skeleton_cards, 802);
    layoutIdMap.put(R.layout.ux_lazy_component_carousel_skeleton_title, 803);
    layoutIdMap.put(R.layout.ux_number_banner_pagination_view, 804);
    layoutIdMap.put(R.layout.ux_number_banner_pagination_view_old, 805);
    layoutIdMap.put(R.layout.ux_selectable_layout, 806);
    layoutIdMap.put(R.layout.ux_selection_item, 807);
    layoutIdMap.put(R.layout.vertical_product_card_item, 808);
    // The view_ layouts start here at 809 and run to the end of this method at 1000. That is 1000
    // - 809 + 1 = 192 entries, the largest group in this range.
    layoutIdMap.put(R.layout.view_app_push_guide_image, 809);
    layoutIdMap.put(R.layout.view_body_info_agree_extra_contents, 810);
    layoutIdMap.put(R.layout.view_braze_slide_up_in_app_message, 811);
    layoutIdMap.put(R.layout.view_business_information_footer, 812);
    layoutIdMap.put(R.layout.view_component_pdp_shop_summary_view, 813);
    layoutIdMap.put(R.layout.view_exposed_dropdown_field, 814);
    layoutIdMap.put(R.layout.view_footer_error, 815);
    layoutIdMap.put(R.layout.view_highlight_banner, 816);
    layoutIdMap.put(R.layout.view_image_banner_and_list, 817);
    layoutIdMap.put(R.layout.view_item_blank, 818);
    layoutIdMap.put(R.layout.view_item_common_footer_error, 819);
    layoutIdMap.put(R.layout.view_item_default_circle_thumbnail_list, 820);
    layoutIdMap.put(R.layout.view_item_footer_error, 821);
    layoutIdMap.put(R.layout.view_item_footer_loading, 822);
    layoutIdMap.put(R.layout.view_item_mypage_blank, 823);
    layoutIdMap.put(R.layout.view_item_mypage_debug_info, 824);
    layoutIdMap.put(R.layout.view_item_mypage_web_banner, 825);
    layoutIdMap.put(R.layout.view_item_mypage_web_banner_content, 826);
    layoutIdMap.put(R.layout.view_look_book, 827);
    layoutIdMap.put(R.layout.view_menu_image, 828);
    layoutIdMap.put(R.layout.view_new_store_home_skeleton, 829);
    layoutIdMap.put(R.layout.view_one_day_delivery_banner, 830);
    // The view_pdp_ layouts take 831 through 902, which is 72 entries. Within them,
    // view_pdp_component_ covers 832 through 894, which is 63 entries.
    layoutIdMap.put(R.layout.view_pdp_color_swatch_card, 831);
    layoutIdMap.put(R.layout.view_pdp_component_ad_display_x_mid_banner, 832);
    layoutIdMap.put(R.layout.view_pdp_component_beauty_product_summary, 833);
    layoutIdMap.put(R.layout.view_pdp_component_beauty_product_summary_ingredient_item, 834);
    layoutIdMap.put(R.layout.view_pdp_component_beauty_product_summary_review_contents, 835);
    layoutIdMap.put(R.layout.view_pdp_component_beauty_product_summary_review_item, 836);
    layoutIdMap.put(R.layout.view_pdp_component_benefit_content, 837);
    layoutIdMap.put(R.layout.view_pdp_component_benefit_content_item, 838);
    layoutIdMap.put(R.layout.view_pdp_component_center_aligned_text_banner, 839);
    layoutIdMap.put(R.layout.view_pdp_component_color_chip, 840);
    layoutIdMap.put(R.layout.view_pdp_component_color_swatch_carousel, 841);
    layoutIdMap.put(R.layout.view_pdp_component_epick_group, 842);
    layoutIdMap.put(R.layout.view_pdp_component_epick_group_item, 843);
    layoutIdMap.put(R.layout.view_pdp_component_estimated_lowest_price_info, 844);
    layoutIdMap.put(R.layout.view_pdp_component_estimated_lowest_price_info_content, 845);
    layoutIdMap.put(R.layout.view_pdp_component_estimated_price_info_sub_content, 846);
    layoutIdMap.put(R.layout.view_pdp_component_expanable_explanation, 847);
    layoutIdMap.put(R.layout.view_pdp_component_expandable_explanation_item, 848);
    layoutIdMap.put(R.layout.view_pdp_component_fitting_model_divider, 849);
    layoutIdMap.put(R.layout.view_pdp_component_fitting_model_empty, 850);
    layoutIdMap.put(R.layout.view_pdp_component_fitting_model_item, 851);
    layoutIdMap.put(R.layout.view_pdp_component_fitting_model_more_button, 852);
    layoutIdMap.put(R.layout.view_pdp_component_fitting_model_title_item, 853);
    layoutIdMap.put(R.layout.view_pdp_component_footer, 854);
    layoutIdMap.put(R.layout.view_pdp_component_full_width_notice_banner, 855);
    layoutIdMap.put(R.layout.view_pdp_component_goods_group, 856);
    layoutIdMap.put(R.layout.view_pdp_component_horizontal_card_group, 857);
    layoutIdMap.put(R.layout.view_pdp_component_image_banner_group, 858);
    layoutIdMap.put(R.layout.view_pdp_component_image_banner_item, 859);
    layoutIdMap.put(R.layout.view_pdp_component_live_banner, 860);
    layoutIdMap.put(R.layout.view_pdp_component_max_reward_benefit_info, 861);
    layoutIdMap.put(R.layout.view_pdp_component_max_reward_benefit_info_content, 862);
    layoutIdMap.put(R.layout.view_pdp_component_max_reward_benefit_info_sub_content, 863);
    layoutIdMap.put(R.layout.view_pdp_component_normal_shipping_group, 864);
    layoutIdMap.put(R.layout.view_pdp_component_price_benefit_summary, 865);
    layoutIdMap.put(R.layout.view_pdp_component_price_benefit_summary_lowest_price_content, 866);
    layoutIdMap.put(R.layout.view_pdp_component_price_benefit_summary_lowest_price_sub_content, 867);
    layoutIdMap.put(R.layout.view_pdp_component_price_benefit_summary_reward_sub_content, 868);
    layoutIdMap.put(R.layout.view_pdp_component_price_group, 869);
    layoutIdMap.put(R.layout.view_pdp_component_price_group_all, 870);
    layoutIdMap.put(R.layout.view_pdp_component_price_group_with_loss_avoidance, 871);
    layoutIdMap.put(R.layout.view_pdp_component_price_summary_reward_content, 872);
    layoutIdMap.put(R.layout.view_pdp_component_recommend_product_header, 873);
    layoutIdMap.put(R.layout.view_pdp_component_review_group, 874);
    layoutIdMap.put(R.layout.view_pdp_component_review_group_item, 875);
    layoutIdMap.put(R.layout.view_pdp_component_rolling_banner_group, 876);
    layoutIdMap.put(R.layout.view_pdp_component_shipping_content, 877);
    layoutIdMap.put(R.layout.view_pdp_component_shipping_description, 878);
    layoutIdMap.put(R.layout.view_pdp_component_shipping_detail, 879);
    layoutIdMap.put(R.layout.view_pdp_component_simple_notice, 880);
    layoutIdMap.put(R.layout.view_pdp_component_simple_text_banner, 881);
    layoutIdMap.put(R.layout.view_pdp_component_single_horizontal_card_group, 882);
    layoutIdMap.put(R.layout.view_pdp_component_style_review_group, 883);
    layoutIdMap.put(R.layout.view_pdp_component_style_review_group_content, 884);
    layoutIdMap.put(R.layout.view_pdp_component_style_review_group_item, 885);
    layoutIdMap.put(R.layout.view_pdp_component_text_link, 886);
    layoutIdMap.put(R.layout.view_pdp_component_text_with_image, 887);
    layoutIdMap.put(R.layout.view_pdp_component_title_with_product_summary, 888);
    layoutIdMap.put(R.layout.view_pdp_component_vertical_group_card_skeleton, 889);
    layoutIdMap.put(R.layout.view_pdp_component_vertical_group_skeleton, 890);
    layoutIdMap.put(R.layout.view_pdp_component_web_content, 891);
    layoutIdMap.put(R.layout.view_pdp_component_web_description, 892);
    layoutIdMap.put(R.layout.view_pdp_component_zigzin_shipping_banner, 893);
    layoutIdMap.put(R.layout.view_pdp_component_zigzin_shipping_group, 894);
    layoutIdMap.put(R.layout.view_pdp_empty_recommend, 895);
    layoutIdMap.put(R.layout.view_pdp_goods_card_item_skeleton, 896);
    layoutIdMap.put(R.layout.view_pdp_goods_group_skeleton, 897);
    layoutIdMap.put(R.layout.view_pdp_horizontal_card_group_skeleton, 898);
    layoutIdMap.put(R.layout.view_pdp_horizontal_card_item_skeleton, 899);
    layoutIdMap.put(R.layout.view_pdp_shipping_location, 900);
    layoutIdMap.put(R.layout.view_pdp_thumbnail_content_header_skeleton, 901);
    layoutIdMap.put(R.layout.view_pdp_tooltip, 902);
    layoutIdMap.put(R.layout.view_prediction_challenge, 903);
    layoutIdMap.put(R.layout.view_product_review, 904);
    layoutIdMap.put(R.layout.view_ranking_benefit_group, 905);
    layoutIdMap.put(R.layout.view_review_body_info_option_list, 906);
    layoutIdMap.put(R.layout.view_review_edit_video, 907);
    layoutIdMap.put(R.layout.view_review_list_filter_bar, 908);
    layoutIdMap.put(R.layout.view_review_photo_grid, 909);
    layoutIdMap.put(R.layout.view_review_video, 910);
    layoutIdMap.put(R.layout.view_review_writing_body_option_list, 911);
    layoutIdMap.put(R.layout.view_saved_product_category_text_tab_item, 912);
    layoutIdMap.put(R.layout.view_search_item_keyword_carousel, 913);
    layoutIdMap.put(R.layout.view_searched_shop_carousel, 914);
    layoutIdMap.put(R.layout.view_sort_and_column, 915);
    layoutIdMap.put(R.layout.view_style_carousel_more, 916);
    layoutIdMap.put(R.layout.view_toolbar_sort_and_column, 917);
    // The view_ux_ layouts take 918 through 1000, which is 83 entries. Note that "view_ux_" sorts
    // after "view_toolbar_" and "view_style_", so these come last among the view_ names here.
    layoutIdMap.put(R.layout.view_ux_best_product_carousel, 918);
    layoutIdMap.put(R.layout.view_ux_best_product_carousel_content, 919);
    layoutIdMap.put(R.layout.view_ux_brand_chip_product_group, 920);
    layoutIdMap.put(R.layout.view_ux_check_list_selection_item, 921);
    layoutIdMap.put(R.layout.view_ux_chip_button_carousel, 922);
    layoutIdMap.put(R.layout.view_ux_chip_button_carousel_content, 923);
    layoutIdMap.put(R.layout.view_ux_common_video, 924);
    layoutIdMap.put(R.layout.view_ux_filter_chip, 925);
    layoutIdMap.put(R.layout.view_ux_full_width_entry_banner, 926);
    layoutIdMap.put(R.layout.view_ux_item_ad_banner_card, 927);
    layoutIdMap.put(R.layout.view_ux_item_ad_banner_card_state, 928);
    layoutIdMap.put(R.layout.view_ux_item_ad_display_xmid_banner, 929);
    layoutIdMap.put(R.layout.view_ux_item_ad_display_xmid_banner_state, 930);
    layoutIdMap.put(R.layout.view_ux_item_background_entry_banner, 931);
    layoutIdMap.put(R.layout.view_ux_item_benefits_card, 932);
    layoutIdMap.put(R.layout.view_ux_item_business_information_footer, 933);
    layoutIdMap.put(R.layout.view_ux_item_category, 934);
    layoutIdMap.put(R.layout.view_ux_item_category_detail, 935);
    layoutIdMap.put(R.layout.view_ux_item_category_search_filter, 936);
    layoutIdMap.put(R.layout.view_ux_item_category_tab, 937);
    layoutIdMap.put(R.layout.view_ux_item_check_button_and_sorting, 938);
    layoutIdMap.put(R.layout.view_ux_item_chip_and_sorting, 939);
    layoutIdMap.put(R.layout.view_ux_item_chip_button, 940);
    layoutIdMap.put(R.layout.view_ux_item_chip_button_and_product_list_group, 941);
    layoutIdMap.put(R.layout.view_ux_item_chip_button_and_product_list_group_state, 942);
    layoutIdMap.put(R.layout.view_ux_item_chip_button_grid_group, 943);
    layoutIdMap.put(R.layout.view_ux_item_dr_product_carousel_group, 944);
    layoutIdMap.put(R.layout.view_ux_item_dr_product_carousel_group_state, 945);
    layoutIdMap.put(R.layout.view_ux_item_error_view, 946);
    layoutIdMap.put(R.layout.view_ux_item_full_lookbook, 947);
    layoutIdMap.put(R.layout.view_ux_item_full_width_image_banner_pager, 948);
    layoutIdMap.put(R.layout.view_ux_item_full_width_image_banner_pager_item, 949);
    // An "_old" variant sorts directly after its base name plus any longer suffixes that share the
    // prefix. Here 948 is the pager, 949 its item, 950 the old item and 951 the old pager.
    // Renaming either one moves its position relative to the other.
    layoutIdMap.put(R.layout.view_ux_item_full_width_image_banner_pager_item_old, 950);
    layoutIdMap.put(R.layout.view_ux_item_full_width_image_banner_pager_old, 951);
    layoutIdMap.put(R.layout.view_ux_item_goods_card, 952);
    layoutIdMap.put(R.layout.view_ux_item_goods_carousel, 953);
    layoutIdMap.put(R.layout.view_ux_item_goods_carousel_goods_card, 954);
    layoutIdMap.put(R.layout.view_ux_item_goods_carousel_more, 955);
    layoutIdMap.put(R.layout.view_ux_item_goods_grid_group, 956);
    layoutIdMap.put(R.layout.view_ux_item_goods_grid_group_state, 957);
    layoutIdMap.put(R.layout.view_ux_item_goods_group, 958);
    layoutIdMap.put(R.layout.view_ux_item_image_banner_and_list, 959);
    layoutIdMap.put(R.layout.view_ux_item_image_banner_pager, 960);
    layoutIdMap.put(R.layout.view_ux_item_image_banner_pager_state, 961);
    layoutIdMap.put(R.layout.view_ux_item_image_card, 962);
    layoutIdMap.put(R.layout.view_ux_item_line_with_margin, 963);
    layoutIdMap.put(R.layout.view_ux_item_look_book, 964);
    layoutIdMap.put(R.layout.view_ux_item_medium_error, 965);
    layoutIdMap.put(R.layout.view_ux_item_no_result, 966);
    layoutIdMap.put(R.layout.view_ux_item_personalized_recommend_error_view, 967);
    layoutIdMap.put(R.layout.view_ux_item_product_list_grid_group, 968);
    layoutIdMap.put(R.layout.view_ux_item_product_list_grid_group_item, 969);
    layoutIdMap.put(R.layout.view_ux_item_promotion_tc, 970);
    layoutIdMap.put(R.layout.view_ux_item_quick_menu, 971);
    layoutIdMap.put(R.layout.view_ux_item_search_quick_filter_group, 972);
    layoutIdMap.put(R.layout.view_ux_item_search_result_toggle_filter, 973);
    layoutIdMap.put(R.layout.view_ux_item_searched_shop_carousel, 974);
    layoutIdMap.put(R.layout.view_ux_item_segment_tab, 975);
    layoutIdMap.put(R.layout.view_ux_item_selection_and_sorting, 976);
    layoutIdMap.put(R.layout.view_ux_item_selection_and_sorting_toggle, 977);
    layoutIdMap.put(R.layout.view_ux_item_selection_and_sorting_toggle_checkbox, 978);
    layoutIdMap.put(R.layout.view_ux_item_shop_group, 979);
    layoutIdMap.put(R.layout.view_ux_item_shop_group_card_item, 980);
    layoutIdMap.put(R.layout.view_ux_item_shop_group_expandable, 981);
    layoutIdMap.put(R.layout.view_ux_item_single_button, 982);
    layoutIdMap.put(R.layout.view_ux_item_single_horizontal_card_group, 983);
    layoutIdMap.put(R.layout.view_ux_item_small_error, 984);
    layoutIdMap.put(R.layout.view_ux_item_sticky_holder_category, 985);
    layoutIdMap.put(R.layout.view_ux_item_sticky_holder_segment_tab, 986);
    layoutIdMap.put(R.layout.view_ux_item_sticky_holder_tab_scrollable_medium, 987);
    layoutIdMap.put(R.layout.view_ux_item_store_home_category_list_type, 988);
    layoutIdMap.put(R.layout.view_ux_item_store_search_trigger, 989);
    layoutIdMap.put(R.layout.view_ux_item_style, 990);
    layoutIdMap.put(R.layout.view_ux_item_tab_scrollable_medium, 991);
    layoutIdMap.put(R.layout.view_ux_item_text_and_more_button, 992);
    layoutIdMap.put(R.layout.view_ux_item_text_and_sorting, 993);
    layoutIdMap.put(R.layout.view_ux_item_text_title, 994);
    layoutIdMap.put(R.layout.view_ux_item_time_deal_card, 995);
    layoutIdMap.put(R.layout.view_ux_item_time_deal_card_image, 996);
    layoutIdMap.put(R.layout.view_ux_item_title, 997);
    layoutIdMap.put(R.layout.view_ux_item_toolbar, 998);
    layoutIdMap.put(R.layout.view_ux_item_vertical_goods_card, 999);
    // This is the last value in this method: 1000. A layout added after it in name order takes
    // 1001. Every position from 501 up is already used, so inserting earlier renumbers from the
    // insertion point onward.
    layoutIdMap.put(R.layout.view_ux_item_video_banner_pager_item, 1000);
  }

  /**
   * This constant is the internal id of the category_bottom_sheet_divider_item layout and is used
   * as a case label. It must keep the value 30, in step with the literal ids 29 and 31 around it.
   */
  private static final int LAYOUT_CATEGORYBOTTOMSHEETDIVIDERITEM = 30;

  /**
   * This constant is the internal id of composable_bottom_sheet_layout and serves as case 44. It
   * must not collide with any other id in the switch.
   */
  private static final int LAYOUT_COMPOSABLEBOTTOMSHEETLAYOUT = 44;

  /**
   * This constant is the internal id of app_exit_popup_dialog and serves as case 6, between the
   * literal cases 5 and 7.
   */
  private static final int LAYOUT_APPEXITPOPUPDIALOG = 6;

  // Maps layout resource ids to the internal layout ids 1001..1058.
  private static void putLayoutIds1001To1058() {
    // The key is the R.layout resource id and the value is the internal id that createBinding
    // switches on. For example, R.layout.z_modal is stored as 1048. Order of the puts does not
    // affect lookups, but a repeated key would overwrite the earlier value. Each internal id must
    // stay unique and must match the id the binding code uses for the same layout.
    layoutIdMap.put(R.layout.view_ux_item_video_banner_pager_item_old, 1001);
    layoutIdMap.put(R.layout.view_ux_item_web, 1002);
    layoutIdMap.put(R.layout.view_ux_live_benefit_banner_content_item, 1003);
    layoutIdMap.put(R.layout.view_ux_live_benefit_banner_ended_item, 1004);
    layoutIdMap.put(R.layout.view_ux_live_benefit_group, 1005);
    layoutIdMap.put(R.layout.view_ux_live_benefit_header, 1006);
    layoutIdMap.put(R.layout.view_ux_live_benefit_header_ended, 1007);
    layoutIdMap.put(R.layout.view_ux_live_benefit_product_card_item, 1008);
    layoutIdMap.put(R.layout.view_ux_lottie_banner_with_landing_button, 1009);
    layoutIdMap.put(R.layout.view_ux_lottie_banner_with_landing_button_state, 1010);
    layoutIdMap.put(R.layout.view_ux_prediction_challenge, 1011);
    layoutIdMap.put(R.layout.view_ux_prediction_challenge_item, 1012);
    layoutIdMap.put(R.layout.view_ux_product_review_summary, 1013);
    layoutIdMap.put(R.layout.view_ux_product_review_summary_list_item, 1014);
    layoutIdMap.put(R.layout.view_ux_promotion_floating_banner, 1015);
    layoutIdMap.put(R.layout.view_ux_promotion_gauge_bar_detail, 1016);
    layoutIdMap.put(R.layout.view_ux_promotion_gauge_bar_step_item, 1017);
    layoutIdMap.put(R.layout.view_ux_ranking_product_list_grid_group, 1018);
    layoutIdMap.put(R.layout.view_ux_ranking_segment_tab, 1019);
    layoutIdMap.put(R.layout.view_ux_search_category_sub_category_item, 1020);
    layoutIdMap.put(R.layout.view_ux_search_form_banner, 1021);
    layoutIdMap.put(R.layout.view_ux_search_form_goods_group, 1022);
    layoutIdMap.put(R.layout.view_ux_search_form_popular_keyword, 1023);
    layoutIdMap.put(R.layout.view_ux_search_form_quick_menu, 1024);
    layoutIdMap.put(R.layout.view_ux_search_form_quick_menu_item, 1025);
    layoutIdMap.put(R.layout.view_ux_search_form_recent_keyword, 1026);
    layoutIdMap.put(R.layout.view_ux_search_form_recent_keyword_item, 1027);
    layoutIdMap.put(R.layout.view_ux_search_form_segment_keyword, 1028);
    layoutIdMap.put(R.layout.view_ux_search_form_store_quick_menu, 1029);
    layoutIdMap.put(R.layout.view_ux_search_form_store_quick_menu_item, 1030);
    layoutIdMap.put(R.layout.view_ux_search_form_suggested_keyword, 1031);
    layoutIdMap.put(R.layout.view_ux_search_keyword_guide, 1032);
    layoutIdMap.put(R.layout.view_ux_search_popular_keyword_page, 1033);
    layoutIdMap.put(R.layout.view_ux_search_result_extra_header, 1034);
    layoutIdMap.put(R.layout.view_ux_single_banner, 1035);
    layoutIdMap.put(R.layout.view_ux_sticky_holder_ranking_segment_tab, 1036);
    layoutIdMap.put(R.layout.view_ux_store_custom_category_list, 1037);
    layoutIdMap.put(R.layout.view_ux_store_home_custom_category, 1038);
    layoutIdMap.put(R.layout.view_ux_text_chip_rounded, 1039);
    layoutIdMap.put(R.layout.view_zigzag_ofw_indicator, 1040);
    layoutIdMap.put(R.layout.view_zigzin_tooltip, 1041);
    layoutIdMap.put(R.layout.webview_bottom_sheet_dialog, 1042);
    layoutIdMap.put(R.layout.widget_pair_floating_button, 1043);
    layoutIdMap.put(R.layout.widget_shop_open_floating_button, 1044);
    layoutIdMap.put(R.layout.widget_zpay_cart_button_wrapper, 1045);
    layoutIdMap.put(R.layout.z_bottom_sheet, 1046);
    layoutIdMap.put(R.layout.z_info_bottom_sheet, 1047);
    layoutIdMap.put(R.layout.z_modal, 1048);
    layoutIdMap.put(R.layout.z_text_tab_category_item, 1049);
    layoutIdMap.put(R.layout.z_text_tab_filter_item, 1050);
    layoutIdMap.put(R.layout.z_text_tab_filter_item_with_line, 1051);
    layoutIdMap.put(R.layout.zigzag_account_login_activity, 1052);
    layoutIdMap.put(R.layout.zigzag_account_login_fragment, 1053);
    layoutIdMap.put(R.layout.zigzin_categorized_items_activity, 1054);
    layoutIdMap.put(R.layout.zigzin_saved_shop_items_activity, 1055);
    layoutIdMap.put(R.layout.zpay_browser_activity, 1056);
    layoutIdMap.put(R.layout.zpay_option_view, 1057);
    layoutIdMap.put(R.layout.zpay_product_bar, 1058);
  }

  // Creates the binding for internal layout ids 1..50 after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case checks the tag and then constructs exactly one binding type. The binding class
    // names differ from the layout names in the tags, so the pairing in each case is the only link
    // between them. Moving a constructor to another case would bind the wrong class to a layout.
    switch(localizedLayoutId) {
      case  1: {
        // The root view's tag must equal "layout/" + layout name + "_0" exactly. A null tag fails
        // equals on the literal without a null error and reaches the throw. A tag for the same
        // layout with any suffix other than _0 also throws, because only the _0 form is accepted.
        if ("layout/account_integration_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SignupFragmentBinding(bindingComponent, view);
        }
        // The message names the layout and the tag actually found. For case 3 with a null tag it
        // reads "The tag for ad_banner_list_item is invalid. Received: null", since concatenating
        // null yields "null".
        throw new IllegalArgumentException("The tag for account_integration_fragment is invalid. Received: " + tag);
      }
      case  2: {
        // This case shows the tag layout used by every case: "layout/" + name + "_0". The name in
        // the tag and the name in the exception message are the same text.
        if ("layout/ad_banner_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CoordinatorToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_banner_list_activity is invalid. Received: " + tag);
      }
      case  3: {
        // Case 3 is the example above. A tag of "layout/ad_banner_list_item_1" throws here,
        // because the suffix is 1 and not 0.
        if ("layout/ad_banner_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ImageBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_banner_list_item is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/ad_banner_list_item_legacy_0".equals(tag)) {
          return new UxImageBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_banner_list_item_legacy is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/adpopcorn_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DotLoaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adpopcorn_activity is invalid. Received: " + tag);
      }
      // A named constant works as a case label only because it is a static final int with a
      // constant initializer. Its value 6 must stay equal to this layout's internal id. If it
      // matched any literal label in this switch, the switch would not compile.
      case  LAYOUT_APPEXITPOPUPDIALOG: {
        if ("layout/app_exit_popup_dialog_0".equals(tag)) {
          return new AppExitPopupDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_exit_popup_dialog is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/apple_account_login_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.LoginWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apple_account_login_activity is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/base_ddp_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SingleFrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_ddp_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/best_review_carousel_abuse_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ReportedStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for best_review_carousel_abuse_item is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/best_review_carousel_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ReviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for best_review_carousel_item is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/best_review_carousel_more_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.MoreMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for best_review_carousel_more_item is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/best_review_list_item_photo_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for best_review_list_item_photo_item is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/best_review_list_option_info_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.UxProductOptionBadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for best_review_list_option_info_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/bookmark_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.BookmarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bookmark_fragment is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/brand_chip_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ViewUxFilterChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for brand_chip_item is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/browser_actions_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DialogActionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_actions_layout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/browser_browser_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.BrowserLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_browser is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/browser_browser_bottom_bar_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.RecentGoodsToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_browser_bottom_bar is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/browser_browser_notice_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.NoticeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_browser_notice is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/browser_browser_toolbar_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_browser_toolbar is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/browser_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.WebContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_fragment is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/browser_recent_browsed_goods_dialog_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.RecentBrowsedGoodsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_recent_browsed_goods_dialog_fragment is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/browser_share_goods_info_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_share_goods_info_item is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/browser_share_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.BottomSheetActionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_share_layout is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/browser_share_menu_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.IconTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_share_menu_item is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/browser_share_reward_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.TextButtonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_share_reward_item is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/browser_share_title_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SimpleTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browser_share_title_item is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/categorized_product_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategorizedProductListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for categorized_product_list_activity is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/category_bottom_sheet_dialog_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // This label is the constant 30. Renumbering the constant moves this layout to a different
      // id without any compile error, unless the new value duplicates an existing label.
      case  LAYOUT_CATEGORYBOTTOMSHEETDIVIDERITEM: {
        if ("layout/category_bottom_sheet_divider_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DividerHorizontal1Binding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_sheet_divider_item is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/category_bottom_sheet_grid_category_container_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryBottomSheetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_sheet_grid_category_container is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/category_bottom_sheet_top_category_container_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryBottomSheetBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_sheet_top_category_container is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/category_bottom_sheet_top_category_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryBottomSheetItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_sheet_top_category_item is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/category_detail_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.FilterChipBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_detail_item is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/clp_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryLandingPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for clp_activity is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/clp_category_tab_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for clp_category_tab is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/clp_category_tab_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryLandingPageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for clp_category_tab_layout is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/clp_result_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategoryLandingPageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for clp_result_fragment is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/cnv_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.AppBarFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cnv_activity is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/cnv_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ModuleListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cnv_fragment is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/code_copy_bar_0".equals(tag)) {
          // This constructor is given the root as a one-element View array rather than as a single
          // View. The binding type's constructor takes an array of root views, and here that array
          // is just {view}.
          return new com.dordedor.zigzag.databinding.ButtonsTextBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for code_copy_bar is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/color_chip_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ColorChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for color_chip_list_item is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/color_chip_more_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ColorChipRemainCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for color_chip_more_list_item is invalid. Received: " + tag);
      }
      // This label is the constant 44. Its tag check works the same way as in the literal cases:
      // "layout/composable_bottom_sheet_layout_0" exactly, or the method throws.
      case  LAYOUT_COMPOSABLEBOTTOMSHEETLAYOUT: {
        if ("layout/composable_bottom_sheet_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DisclosureComposeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for composable_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/daily_mission_card_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DailyMissionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for daily_mission_card_item is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/daily_mission_menu_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DailyMissionCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for daily_mission_menu_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/ddp_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ToolbarContainerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_activity is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/ddp_bookmark_product_card_group_filter_and_sorting_child_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductCardGroupBookmarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_bookmark_product_card_group_filter_and_sorting_child is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/ddp_bookmark_product_card_group_sub_filter_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductCardGroupBookmarkFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_bookmark_product_card_group_sub_filter is invalid. Received: " + tag);
      }
      // This is the highest literal case in the switch. Id 51 and above, as well as 0 and negative
      // ids, go to the final return null.
      case  50: {
        if ("layout/ddp_catalog_carousel_daily_deal_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DdpCatalogCarouselDailyDealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_catalog_carousel_daily_deal is invalid. Received: " + tag);
      }
    }
    // Any id outside 1..50 falls out of the switch and returns null instead of a binding. Callers
    // must treat null as "not handled here" and not dereference it.
    return null;
  }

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
          return new DdpCategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_child is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/ddp_category_list_child_0".equals(tag)) {
          return new DdpCategoryListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_list_child is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/ddp_category_tab_item_0".equals(tag)) {
          return new TextTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_tab_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/ddp_category_tab_item_rounded_radius_6_0".equals(tag)) {
          return new DdpCategoryTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_category_tab_item_rounded_radius_6 is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/ddp_category_tab_item_rounded_radius_8_0".equals(tag)) {
          return new DdpTitleBinding(component, view);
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
          return new DdpTitleBinding2(component, view);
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
          return new DdpChildActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_child_action_button is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/ddp_child_action_button_skeleton_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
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
          return new SelroVanItemBinding(component, view);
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
          return new LiveAlarmBannerBinding2Impl(component, view);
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
          return new SkeletonCardGridBinding(component, view);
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
          return new ImageBannerVerticalItemBinding(component, view);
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
          return new DdpChildTextBinding(component, view);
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

  private static final int LAYOUT_GROUP_ID_8 = 8;

  /**
   * Returns a new binding for the view when layoutId is one of 501 through 550 and tag is the
   * exact string paired with that id. A known id with any other tag throws, and an unknown id
   * returns null. For example, 529 with "layout/review_list_like_item_0" gives a
   * ReviewLikeBinding. 529 with "layout/review_list_item_best_0" throws, even though that tag is
   * valid for 501.
   */
  private final ViewDataBinding bindingForLayoutId(
      DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case ties one layout id to one tag and one binding class. The class names often differ
    // from the layout names, so the id, the tag and the class must be kept in step whenever one of
    // them changes.
    switch(layoutId) {
      // The ids run without gaps from 501 to 550, one case each. Java rejects duplicate case
      // labels, so an id can never map to two layouts here.
      case 501: {
        // The literal is on the left of equals, so a null tag yields false instead of a
        // NullPointerException and reaches the throw below. The match is exact and case-sensitive.
        // A tag with another trailing number, such as "layout/review_list_item_best_1", or one
        // without the "layout/" prefix is rejected.
        if ("layout/review_list_item_best_0".equals(tag)) {
            return new ReviewBestListBinding(component, view);
        }
        // A known id with a wrong tag is an error, not a null result, so a view inflated from one
        // layout is never silently bound with another layout's binding. The message names the
        // layout without the prefix or trailing "_0" and appends the received tag, which prints as
        // "null" when the view has none.
        throw new IllegalArgumentException("The tag for review_list_item_best is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/review_list_item_body_info_option_list_0".equals(tag)) {
            return new ReviewBodyInfoOptionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_body_info_option_list is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/review_list_item_body_info_selection_0".equals(tag)) {
            return new ReviewBodyInfoSelectionDropdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_body_info_selection is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/review_list_item_body_type_banner_0".equals(tag)) {
            return new TextElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_body_type_banner is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/review_list_item_content_header_0".equals(tag)) {
            return new ContentHeaderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_content_header is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/review_list_item_divider_0".equals(tag)) {
            return new DividerHorizontal8Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_divider is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/review_list_item_divider_1_0".equals(tag)) {
            // The five divider layouts (506 to 510) each map to a different binding class. Their
            // similar names do not make them interchangeable.
            return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_divider_1 is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/review_list_item_divider_2_surface_0".equals(tag)) {
            return new DividerHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_divider_2_surface is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/review_list_item_divider_36_surface_0".equals(tag)) {
            return new PlaceholderViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_divider_36_surface is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/review_list_item_divider_surface_0".equals(tag)) {
            return new DividerHorizontalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_divider_surface is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/review_list_item_empty_0".equals(tag)) {
            return new EmptyViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_empty is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/review_list_item_empty_filter_0".equals(tag)) {
            return new WarningItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_empty_filter is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/review_list_item_event_banner_0".equals(tag)) {
            return new ReviewSellerEventBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_event_banner is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/review_list_item_event_simple_banner_0".equals(tag)) {
            return new ReviewSellerEventSimpleBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_event_simple_banner is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/review_list_item_expected_reward_0".equals(tag)) {
            return new ReviewExpectedRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_expected_reward is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/review_list_item_filter_0".equals(tag)) {
            return new ReviewListFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_filter is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/review_list_item_filter_list_divider_item_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_filter_list_divider_item is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/review_list_item_filter_list_dropdown_item_0".equals(tag)) {
            return new ReviewChipFilterBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_filter_list_dropdown_item is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/review_list_item_filter_list_reset_item_0".equals(tag)) {
            return new FilterButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_filter_list_reset_item is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/review_list_item_filter_list_topic_item_0".equals(tag)) {
            return new ReviewChipFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_filter_list_topic_item is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/review_list_item_footer_0".equals(tag)) {
            return new SpacerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_footer is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/review_list_item_header_0".equals(tag)) {
            return new ReviewSummaryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_header is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/review_list_item_photo_0".equals(tag)) {
            return new ReviewPhotoGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_photo is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/review_list_item_photo_abuse_item_0".equals(tag)) {
            return new ReviewPhotoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_photo_abuse_item is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/review_list_item_photo_item_0".equals(tag)) {
            return new ReviewPhotoCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_photo_item is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/review_list_item_photo_more_item_0".equals(tag)) {
            return new MoreTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_photo_more_item is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/review_list_item_prediction_summary_0".equals(tag)) {
            return new ReviewPredictionSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_prediction_summary is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/review_list_item_product_group_filter_0".equals(tag)) {
            return new ReviewListItemProductGroupFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_product_group_filter is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/review_list_like_item_0".equals(tag)) {
            return new ReviewLikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_like_item is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/review_list_option_info_layout_0".equals(tag)) {
            return new ReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_option_info_layout is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/review_list_profile_item_0".equals(tag)) {
            return new ReviewProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_profile_item is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/review_list_ranking_tooltip_view_0".equals(tag)) {
            return new BannerMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_ranking_tooltip_view is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/review_list_section_title_0".equals(tag)) {
            return new ContentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_section_title is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/review_list_see_all_item_0".equals(tag)) {
            return new ButtonTertiaryGrayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_see_all_item is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/review_list_see_more_item_0".equals(tag)) {
            return new ReviewTertiaryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_see_more_item is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/review_list_sort_item_0".equals(tag)) {
            return new ReviewListSortInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_sort_item is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/review_list_sort_layout_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_sort_layout is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/review_list_summary_item_0".equals(tag)) {
            // This summary layout and review_prediction_summary_view (544) use different binding
            // classes, and their constructors are called with different argument shapes. Moving a
            // class from one case to the other means changing the call as well.
            return new ReviewSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_summary_item is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/review_more_list_dialog_fragment_0".equals(tag)) {
            return new ItemListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_more_list_dialog_fragment is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/review_more_list_item_0".equals(tag)) {
            return new ReviewMoreOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_more_list_item is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/review_photo_edit_activity_0".equals(tag)) {
            return new ReviewPhotoEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_photo_edit_activity is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/review_photo_guide_item_0".equals(tag)) {
            return new ElementTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_photo_guide_item is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/review_prediction_summary_list_item_0".equals(tag)) {
            return new PredictionSummaryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_prediction_summary_list_item is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/review_prediction_summary_view_0".equals(tag)) {
            // This is the only case that passes the view inside an array: the incoming view
            // becomes element 0 of a new one-element array. Every other case hands the bare view
            // to its constructor.
            return new ReviewSummaryBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_prediction_summary_view is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/review_product_group_filter_bottom_sheet_0".equals(tag)) {
            return new ProductGroupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_group_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/review_product_group_filter_item_0".equals(tag)) {
            return new ReviewProductGroupFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_group_filter_item is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/review_product_option_header_divider_item_0".equals(tag)) {
            return new ViewVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_option_header_divider_item is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/review_product_option_header_item_0".equals(tag)) {
            return new ReviewOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_option_header_item is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/review_product_option_sub_item_0".equals(tag)) {
            return new OptionCheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_option_sub_item is invalid. Received: " + tag);
      }
      case 550: {
        if ("layout/review_product_tag_summary_item_0".equals(tag)) {
            return new ItemHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_product_tag_summary_item is invalid. Received: " + tag);
      }
    }
    // Ids outside 501 to 550 get here without any tag check and yield null. A caller that uses the
    // result without a null check fails for every id this mapper does not list.
    return null;
  }

  private static final int LAYOUT_BINDER_INDEX = 9;

  /**
   * Builds the binding for one inflated root view. There are three outcomes: a binding when
   * internalId is in 551..600 and tag matches; an IllegalArgumentException when the id is known
   * but the tag is not; and null when the id is outside this range. Callers must treat null as
   * "not handled here", not as a failed match.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Case labels run consecutively from 551 to 600 and follow the layout names in alphabetical
    // order, from review_product_tag_summary_view to sale_header_ui_item. A new layout inserted by
    // name would therefore sit between existing ids.
    switch(internalId) {
      // Every case has the same shape: compare the tag, construct on a match, otherwise throw. No
      // case falls through to the next one.
      case  551: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null". Only the "_0" variant of each layout is accepted. Any other suffix, or a tag from
        // a different layout, is rejected.
        if("layout/review_product_tag_summary_view_0".equals(tag)) {
          // Some bindings here take their root as a View[] rather than a single View. For those,
          // the one inflated view is wrapped in a one-element array. Passing the bare view to
          // these constructors would not compile.
          return new ListBindingImpl(component, new View[]{view});
        }
        // The exception is thrown instead of returning null. This keeps a tag that does not match
        // its layout id separate from an id this method does not own. The message names the layout
        // and echoes the received tag.
        throw new IllegalArgumentException("The tag for review_product_tag_summary_view is invalid. Received: " + tag);
      }
      case  552: {
        if("layout/review_profile_activity_0".equals(tag)) {
          // This constructor takes the single root view directly, with no array wrapping.
          return new ReviewProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_profile_activity is invalid. Received: " + tag);
      }
      case  553: {
        if("layout/review_profile_description_layout_0".equals(tag)) {
          return new ReviewProfileBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_profile_description_layout is invalid. Received: " + tag);
      }
      case  554: {
        // Binding class names do not follow the layout names. Here review_recommendation_view
        // yields ReviewWritingBinding2. Find a layout's binding by its case label, not by deriving
        // a class name from the layout.
        if("layout/review_recommendation_view_0".equals(tag)) {
          return new ReviewProductTagSummaryBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_recommendation_view is invalid. Received: " + tag);
      }
      case  555: {
        if("layout/review_report_abuse_activity_0".equals(tag)) {
          return new ReportAbuseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_report_abuse_activity is invalid. Received: " + tag);
      }
      case  556: {
        if("layout/review_report_reply_activity_0".equals(tag)) {
          return new ReportReplyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_report_reply_activity is invalid. Received: " + tag);
      }
      case  557: {
        if("layout/review_seller_event_banner_view_0".equals(tag)) {
          // Two neighbouring layouts map to similarly named classes. Case 557
          // (review_seller_event_banner_view) builds EventBannerBinding2, and case 558
          // (review_seller_event_simple_banner_view) builds EventBannerBinding. Swapping them
          // would bind each layout with the other's class.
          return new EventBannerBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_seller_event_banner_view is invalid. Received: " + tag);
      }
      case  558: {
        if("layout/review_seller_event_simple_banner_view_0".equals(tag)) {
          return new EventBannerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_seller_event_simple_banner_view is invalid. Received: " + tag);
      }
      case  559: {
        if("layout/review_summary_view_0".equals(tag)) {
          return new ReviewRatingBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_summary_view is invalid. Received: " + tag);
      }
      case  560: {
        if("layout/review_thumbnail_holder_0".equals(tag)) {
          return new VideoIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_thumbnail_holder is invalid. Received: " + tag);
      }
      case  561: {
        if("layout/review_topic_list_item_0".equals(tag)) {
          return new ChipTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_topic_list_item is invalid. Received: " + tag);
      }
      case  562: {
        if("layout/review_writing_attachment_header_0".equals(tag)) {
          return new ReviewWritingAttachmentHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_attachment_header is invalid. Received: " + tag);
      }
      case  563: {
        if("layout/review_writing_attachment_item_0".equals(tag)) {
          return new AttachmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_attachment_item is invalid. Received: " + tag);
      }
      case  564: {
        if("layout/review_writing_attachment_method_layout_0".equals(tag)) {
          return new AttachmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_attachment_method_layout is invalid. Received: " + tag);
      }
      case  565: {
        // The tag must match character for character, including the "_20" in the layout name. A
        // near match, such as the surface or gradient spacing variants in cases 569 and 576, is a
        // different id with its own class.
        if("layout/review_writing_complete_base_spacing_20_item_0".equals(tag)) {
          return new PlainViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_base_spacing_20_item is invalid. Received: " + tag);
      }
      case  566: {
        if("layout/review_writing_complete_benefit_boost_item_0".equals(tag)) {
          return new CompleteActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_benefit_boost_item is invalid. Received: " + tag);
      }
      case  567: {
        if("layout/review_writing_complete_bottom_radius_item_0".equals(tag)) {
          return new EmptyViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_bottom_radius_item is invalid. Received: " + tag);
      }
      case  568: {
        if("layout/review_writing_complete_fragment_0".equals(tag)) {
          return new ReviewWritingRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_fragment is invalid. Received: " + tag);
      }
      case  569: {
        if("layout/review_writing_complete_gradient_spacing_20_item_0".equals(tag)) {
          return new SingleViewDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_gradient_spacing_20_item is invalid. Received: " + tag);
      }
      case  570: {
        if("layout/review_writing_complete_line_banner_item_0".equals(tag)) {
          return new ReviewWritingCompleteBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_line_banner_item is invalid. Received: " + tag);
      }
      case  571: {
        if("layout/review_writing_complete_ranking_0".equals(tag)) {
          return new RankingSpeechBubbleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_ranking is invalid. Received: " + tag);
      }
      case  572: {
        if("layout/review_writing_complete_ranking_item_0".equals(tag)) {
          return new ReviewWritingCompleteRankingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_ranking_item is invalid. Received: " + tag);
      }
      case  573: {
        if("layout/review_writing_complete_reviewable_item_0".equals(tag)) {
          return new ReviewWritingCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_reviewable_item is invalid. Received: " + tag);
      }
      case  574: {
        if("layout/review_writing_complete_reviewable_list_0".equals(tag)) {
          // This is the only complete-screen list layout whose binding takes a View[] root. The
          // neighbouring reviewable item and list item cases, 573 and 575, take a single view.
          return new ReviewButtonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_reviewable_list is invalid. Received: " + tag);
      }
      case  575: {
        if("layout/review_writing_complete_reviewable_list_item_0".equals(tag)) {
          return new ReviewWritingCompleteReviewableListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_reviewable_list_item is invalid. Received: " + tag);
      }
      case  576: {
        if("layout/review_writing_complete_surface_spacing_20_item_0".equals(tag)) {
          return new SurfaceSpacingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_surface_spacing_20_item is invalid. Received: " + tag);
      }
      case  577: {
        if("layout/review_writing_complete_title_item_0".equals(tag)) {
          return new ReviewCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_title_item is invalid. Received: " + tag);
      }
      case  578: {
        if("layout/review_writing_complete_top_radius_item_0".equals(tag)) {
          return new FrameViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_complete_top_radius_item is invalid. Received: " + tag);
      }
      case  579: {
        if("layout/review_writing_point_info_basic_item_0".equals(tag)) {
          return new RewardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_point_info_basic_item is invalid. Received: " + tag);
      }
      case  580: {
        if("layout/review_writing_point_info_exceptional_item_0".equals(tag)) {
          return new UxReviewRewardDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_point_info_exceptional_item is invalid. Received: " + tag);
      }
      case  581: {
        if("layout/review_writing_point_info_separator_item_0".equals(tag)) {
          return new DividerHorizontalBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_point_info_separator_item is invalid. Received: " + tag);
      }
      case  582: {
        if("layout/review_writing_renewal_activity_0".equals(tag)) {
          return new ReviewWritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_activity is invalid. Received: " + tag);
      }
      case  583: {
        if("layout/review_writing_renewal_content_fragment_0".equals(tag)) {
          return new ReviewWritingSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_content_fragment is invalid. Received: " + tag);
      }
      case  584: {
        if("layout/review_writing_renewal_item_body_profile_0".equals(tag)) {
          return new ReviewWritingBodyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_body_profile is invalid. Received: " + tag);
      }
      case  585: {
        if("layout/review_writing_renewal_item_content_0".equals(tag)) {
          return new AiKeywordWriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_content is invalid. Received: " + tag);
      }
      case  586: {
        if("layout/review_writing_renewal_item_guideline_0".equals(tag)) {
          return new ReviewWritingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_guideline is invalid. Received: " + tag);
      }
      case  587: {
        if("layout/review_writing_renewal_item_line_with_margin_0".equals(tag)) {
          return new LineWithMarginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_line_with_margin is invalid. Received: " + tag);
      }
      case  588: {
        if("layout/review_writing_renewal_item_order_product_0".equals(tag)) {
          return new ReviewRatingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_order_product is invalid. Received: " + tag);
      }
      case  589: {
        if("layout/review_writing_renewal_item_promotion_banner_0".equals(tag)) {
          return new ReviewWritingRenewalItemPromotionBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_renewal_item_promotion_banner is invalid. Received: " + tag);
      }
      case  590: {
        if("layout/sale_activity_0".equals(tag)) {
          // The sale_* cases start here at 590 and run through 600. They use the same tag rule and
          // the same throw-on-mismatch behaviour as the review_* cases above.
          return new ToolbarContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_activity is invalid. Received: " + tag);
      }
      case  591: {
        if("layout/sale_chip_filter_item_view_holder_0".equals(tag)) {
          return new SaleFilterChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_chip_filter_item_view_holder is invalid. Received: " + tag);
      }
      case  592: {
        if("layout/sale_chip_filter_view_holder_0".equals(tag)) {
          return new SalePageRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_chip_filter_view_holder is invalid. Received: " + tag);
      }
      case  593: {
        if("layout/sale_component_error_item_0".equals(tag)) {
          return new EmptyViewSmallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_component_error_item is invalid. Received: " + tag);
      }
      case  594: {
        if("layout/sale_component_notice_0".equals(tag)) {
          return new AtfImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_component_notice is invalid. Received: " + tag);
      }
      case  595: {
        if("layout/sale_component_notification_0".equals(tag)) {
          return new ButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_component_notification is invalid. Received: " + tag);
      }
      case  596: {
        if("layout/sale_component_recommend_carousel_0".equals(tag)) {
          return new SaleRecommendCarouselBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_component_recommend_carousel is invalid. Received: " + tag);
      }
      case  597: {
        if("layout/sale_component_time_deal_deadline_0".equals(tag)) {
          return new SaleTimeDealBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_component_time_deal_deadline is invalid. Received: " + tag);
      }
      case  598: {
        if("layout/sale_components_loading_0".equals(tag)) {
          return new SimpleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_components_loading is invalid. Received: " + tag);
      }
      case  599: {
        if("layout/sale_header_element_view_holder_0".equals(tag)) {
          return new ButtonHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_header_element_view_holder is invalid. Received: " + tag);
      }
      // This is the highest id this method handles. An id above 600, or below 551, matches no case
      // and reaches the null return below.
      case  600: {
        if("layout/sale_header_ui_item_0".equals(tag)) {
          return new SaleComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_header_ui_item is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches no case label. It is never reached for a known
    // id with a bad tag, because those cases throw first.
    return null;
  }

  private static final int LAYOUT_GROUP_ID_10 = 10;

  // Creates the binding for layout ids 601 to 650 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case pairs one layout id with one exact tag string and one binding class. All three
    // must change together. If an id is moved to another case while the caller still passes the
    // old number, views get bound to the wrong class.
    switch (layoutId) {
      case 601: {
        // The tag is compared with the receiver on the string literal, so a null tag simply fails
        // the match and goes to the throw below. The "_0" suffix is part of the expected tag, so a
        // tag naming the same layout with any other suffix is rejected too.
        if ("layout/sale_horizontal_product_card_ui_0".equals(tag)) {
          // Binding class names here do not follow the layout names. For example,
          // sale_horizontal_product_card_ui maps to SaleProductCardBinding. Find the class for a
          // layout by its case, not by guessing from the name.
          return new SaleProductCardBinding(bindingComponent, view);
        }
        // Throwing instead of returning null keeps a view whose tag does not fit its layout id
        // from being bound with the wrong field layout. The message names the layout and prints
        // the received tag, which appears as "null" when the view carried none.
        throw new IllegalArgumentException("The tag for sale_horizontal_product_card_ui is invalid. Received: " + tag);
      }
      case 602: {
        if ("layout/sale_horizontal_product_card_view_0".equals(tag)) {
          // SaleProductCardBinding and ProductCardHorizontalBinding2 are distinct classes for
          // distinct layouts, although neighbouring cases have similar names. Swapping the
          // constructors between cases would still compile and only fail when the views are bound.
          return new SaleHorizontalProductCardViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_horizontal_product_card_view is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/sale_item_goods_card_vertical_0".equals(tag)) {
          return new SaleProductCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_item_goods_card_vertical is invalid. Received: " + tag);
      }
      case 604: {
        if ("layout/sale_list_header_check_box_item_0".equals(tag)) {
          return new FilterCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_list_header_check_box_item is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/sale_quick_menu_item_view_holder_0".equals(tag)) {
          return new SaleFilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_quick_menu_item_view_holder is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/sale_quick_menu_view_holder_0".equals(tag)) {
          return new SalePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_quick_menu_view_holder is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/sale_raffle_carousel_item_goods_card_horizontal_0".equals(tag)) {
          return new SaleRaffleCarouselProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_raffle_carousel_item_goods_card_horizontal is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/sale_raffle_carousel_item_goods_card_vertical_0".equals(tag)) {
          return new SaleRaffleCarouselProductBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_raffle_carousel_item_goods_card_vertical is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/sale_raffle_carousel_time_view_0".equals(tag)) {
          // Unlike the other cases, this binding's constructor takes an array of root views rather
          // than a single view. The lone view is wrapped in a one-element array to fit that
          // signature. Passing the bare view here would not match the constructor this case uses.
          return new SaleItemInfoBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for sale_raffle_carousel_time_view is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/sale_raffle_carousel_view_holder_0".equals(tag)) {
          return new SaleRaffleCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_raffle_carousel_view_holder is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/sale_segment_tab_view_0".equals(tag)) {
          return new TabSegmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_segment_tab_view is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/sale_segment_tab_view_holder_0".equals(tag)) {
          return new SegmentFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_segment_tab_view_holder is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/sale_tab_component_0".equals(tag)) {
          return new SalePageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_tab_component is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/sale_tab_item_0".equals(tag)) {
          return new ProductShopItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_tab_item is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/sale_time_deal_view_0".equals(tag)) {
          return new SaleTimeDealViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_time_deal_view is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/saved_container_fragment_0".equals(tag)) {
          return new SavedContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_container_fragment is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/saved_notification_agree_dialog_0".equals(tag)) {
          // The dialog layout saved_notification_agree_dialog is backed by DrawerSheetBinding. The
          // tag check is the only thing tying this view to that class, so the tag string and the
          // constructor must stay in the same case.
          return new DrawerSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_notification_agree_dialog is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/saved_product_card_item_0".equals(tag)) {
          return new ProductCardVerticalBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_card_item is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/saved_product_category_item_0".equals(tag)) {
          return new ChipTabBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_category_item is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/saved_product_clear_out_progress_activity_0".equals(tag)) {
          return new ConfirmButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_clear_out_progress_activity is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/saved_product_dropped_price_card_item_0".equals(tag)) {
          return new SavedProductDroppedPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_dropped_price_card_item is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/saved_product_dropped_price_divider_item_0".equals(tag)) {
          return new IconTitleDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_dropped_price_divider_item is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/saved_product_dropped_price_error_item_0".equals(tag)) {
          return new EmptyViewMediumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_dropped_price_error_item is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/saved_product_dropped_price_info_item_0".equals(tag)) {
          return new ProductDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_dropped_price_info_item is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/saved_product_dropped_price_notification_item_0".equals(tag)) {
          return new TertiaryButtonTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_dropped_price_notification_item is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/saved_product_error_item_0".equals(tag)) {
          return new EmptyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_error_item is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/saved_product_folder_default_item_0".equals(tag)) {
          return new ShopLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_default_item is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/saved_product_folder_dialog_0".equals(tag)) {
          return new SavedProductFolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_dialog is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/saved_product_folder_dialog_item_0".equals(tag)) {
          return new SavedProductFolderItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_dialog_item is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/saved_product_folder_divider_item_0".equals(tag)) {
          return new CornerRadiusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_divider_item is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/saved_product_folder_dropped_price_item_0".equals(tag)) {
          return new SavedProductFolderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_dropped_price_item is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/saved_product_folder_edit_activity_0".equals(tag)) {
          return new FolderEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_edit_activity is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/saved_product_folder_edit_item_0".equals(tag)) {
          return new SavedProductFolderItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_edit_item is invalid. Received: " + tag);
      }
      case 634: {
        if ("layout/saved_product_folder_setting_view_0".equals(tag)) {
          return new SavedFolderManageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_folder_setting_view is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/saved_product_fragment_0".equals(tag)) {
          return new SavedProductFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_fragment is invalid. Received: " + tag);
      }
      case 636: {
        if ("layout/saved_product_on_shops_activity_0".equals(tag)) {
          return new SavedProductOnShopsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_on_shops_activity is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/saved_product_recommend_card_item_0".equals(tag)) {
          return new GoodsCardVerticalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_recommend_card_item is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/saved_product_recommend_title_item_0".equals(tag)) {
          return new TextStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_recommend_title_item is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/saved_product_scroll_header_item_0".equals(tag)) {
          return new StoreInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_scroll_header_item is invalid. Received: " + tag);
      }
      case 640: {
        if ("layout/saved_product_shops_activity_0".equals(tag)) {
          return new SavedShopsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_shops_activity is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/saved_product_shops_header_item_0".equals(tag)) {
          return new ShopItemBinding(bindingComponent, view);
        }
        // Every failure message repeats the layout name without the "layout/" prefix and without
        // the "_0" suffix. When adding a case, keep the message name in step with the tag so the
        // error points at the right layout.
        throw new IllegalArgumentException("The tag for saved_product_shops_header_item is invalid. Received: " + tag);
      }
      case 642: {
        if ("layout/saved_product_shops_item_0".equals(tag)) {
          return new SavedShopItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_shops_item is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/saved_product_similar_recommend_dialog_0".equals(tag)) {
          return new DialogItemListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_similar_recommend_dialog is invalid. Received: " + tag);
      }
      case 644: {
        if ("layout/saved_product_spacing_item_0".equals(tag)) {
          return new ContentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_spacing_item is invalid. Received: " + tag);
      }
      case 645: {
        if ("layout/saved_product_sticky_header_item_0".equals(tag)) {
          return new ButtonGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_sticky_header_item is invalid. Received: " + tag);
      }
      case 646: {
        if ("layout/saved_product_warning_banner_item_0".equals(tag)) {
          return new WarningBannerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_product_warning_banner_item is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/saved_shop_header_item_0".equals(tag)) {
          return new SavedShopListDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_shop_header_item is invalid. Received: " + tag);
      }
      case 648: {
        if ("layout/saved_shop_item_0".equals(tag)) {
          // SavedShopItemBinding3 here and SavedShopItemBinding in case 642 are different classes
          // bound to different layouts, saved_shop_item and saved_product_shops_item. Cases with
          // similar names must not be merged.
          return new SavedShopItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_shop_item is invalid. Received: " + tag);
      }
      case 649: {
        if ("layout/saved_shop_list_detail_activity_0".equals(tag)) {
          return new SavedShopListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_shop_list_detail_activity is invalid. Received: " + tag);
      }
      case 650: {
        if ("layout/saved_shop_list_detail_fragment_0".equals(tag)) {
          return new SavedShopListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_shop_list_detail_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 601 to 650. Returning null rather than throwing lets
    // the caller treat the id as belonging to some other group. A matching id with a wrong tag
    // never gets here, because every case either returns or throws.
    return null;
  }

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
        return new UxItemListBinding(bindingComponent, view);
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
        return new FilterBarBinding(bindingComponent, new View[]{view});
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
        return new QuickButtonBinding(bindingComponent, view);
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

  private static final int INTERNAL_LAYOUT_ID_12 = 12;

  // Creates the binding for internal layout ids 701-750 after checking the view's layout tag.
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int internalId,
                                               Object tag) {
    // Each case checks the tag before constructing anything, so a binding is never built over a
    // view whose tag names a different layout than the id claims. Case numbers rise with the
    // layout names in alphabetical order. A case whose number drifts from its tag is caught only
    // at run time, by the throw in that case.
    switch(internalId) {
      case 701: {
        // The literal is the receiver of equals, so a null tag returns false and reaches the throw
        // below instead of raising a NullPointerException. The match is exact: only the tag ending
        // in "_0" is accepted, and any other tag for the same layout name is rejected.
        if ("layout/shops_ranking_container_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopRankingBindingImpl(component, view);
        }
        // The message embeds the received tag, which prints as "null" when the view carried no
        // tag. This makes a wrong-layout call distinguishable from an untagged view in the log.
        throw new IllegalArgumentException("The tag for shops_ranking_container_fragment is invalid. Received: " + tag);
      }
      case 702: {
        if ("layout/shops_ranking_filter_header_0".equals(tag)) {
          // The binding class name does not follow the layout name here or in many cases below,
          // and some classes differ only by a numeric suffix. The tag string ties each id to its
          // layout, so trace a case by its tag rather than by the class it constructs.
          return new com.dordedor.zigzag.databinding.ButtonRecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_filter_header is invalid. Received: " + tag);
      }
      case 703: {
        if ("layout/shops_ranking_guide_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StarLottieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_guide_item is invalid. Received: " + tag);
      }
      case 704: {
        if ("layout/shops_ranking_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopsRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_item is invalid. Received: " + tag);
      }
      case 705: {
        if ("layout/shops_ranking_list_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopsRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_list_fragment is invalid. Received: " + tag);
      }
      case 706: {
        if ("layout/shops_ranking_list_header_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.NewBrandRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_list_header_item is invalid. Received: " + tag);
      }
      case 707: {
        if ("layout/shops_ranking_list_rolling_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_list_rolling_item is invalid. Received: " + tag);
      }
      case 708: {
        if ("layout/shops_ranking_update_info_header_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductCardActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shops_ranking_update_info_header is invalid. Received: " + tag);
      }
      case 709: {
        if ("layout/short_form_detail_activity_0".equals(tag)) {
          return new ShortFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_detail_activity is invalid. Received: " + tag);
      }
      case 710: {
        if ("layout/short_form_detail_image_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShortFormProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_detail_image_fragment is invalid. Received: " + tag);
      }
      case 711: {
        if ("layout/short_form_detail_video_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShortFormVideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_detail_video_fragment is invalid. Received: " + tag);
      }
      case 712: {
        if ("layout/short_form_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShortFormContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_list_activity is invalid. Received: " + tag);
      }
      case 713: {
        if ("layout/short_form_list_tagged_product_list_dialog_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DialogProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_list_tagged_product_list_dialog_fragment is invalid. Received: " + tag);
      }
      case 714: {
        if ("layout/short_form_list_tagged_product_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.TaggedProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_list_tagged_product_list_item is invalid. Received: " + tag);
      }
      case 715: {
        if ("layout/short_form_list_video_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShortFormVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_list_video_fragment is invalid. Received: " + tag);
      }
      case 716: {
        if ("layout/short_form_tagged_product_list_dialog_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductListSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_tagged_product_list_dialog_fragment is invalid. Received: " + tag);
      }
      case 717: {
        if ("layout/short_form_tagged_product_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_form_tagged_product_list_item is invalid. Received: " + tag);
      }
      case 718: {
        if ("layout/signup_bottom_sheet_dialog_0".equals(tag)) {
          return new SocialLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 719: {
        if ("layout/signup_completion_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.LottieMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_completion_fragment is invalid. Received: " + tag);
      }
      case 720: {
        if ("layout/similar_review_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_review_list_activity is invalid. Received: " + tag);
      }
      case 721: {
        if ("layout/similar_search_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.AppBarFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_search_activity is invalid. Received: " + tag);
      }
      case 722: {
        if ("layout/similar_search_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SimilarSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_search_fragment is invalid. Received: " + tag);
      }
      case 723: {
        if ("layout/similar_shop_list_bottom_sheet_dialog_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SimilarShopsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_shop_list_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 724: {
        if ("layout/simple_browser_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.WebBrowserBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_browser is invalid. Received: " + tag);
      }
      case 725: {
        if ("layout/simple_ddp_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.FragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_ddp_activity is invalid. Received: " + tag);
      }
      case 726: {
        if ("layout/simple_review_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SimpleReviewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_review_list_activity is invalid. Received: " + tag);
      }
      case 727: {
        if ("layout/simple_ux_page_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ToolbarFragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_ux_page_activity is invalid. Received: " + tag);
      }
      case 728: {
        if ("layout/social_login_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.NavHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_login_activity is invalid. Received: " + tag);
      }
      case 729: {
        if ("layout/social_mobile_tel_authorization_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.MobileAuthenticationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_mobile_tel_authorization_fragment is invalid. Received: " + tag);
      }
      case 730: {
        if ("layout/social_signup_form_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.EmailLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_signup_form_fragment is invalid. Received: " + tag);
      }
      case 731: {
        if ("layout/srp_category_tab_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.TextTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for srp_category_tab is invalid. Received: " + tag);
      }
      case 732: {
        if ("layout/srp_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.PromotionGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for srp_fragment is invalid. Received: " + tag);
      }
      case 733: {
        if ("layout/store_alarm_setting_bottom_sheet_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreAlarmSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_alarm_setting_bottom_sheet is invalid. Received: " + tag);
      }
      case 734: {
        if ("layout/store_alarm_setting_row_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.IconTitleLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_alarm_setting_row_layout is invalid. Received: " + tag);
      }
      case 735: {
        if ("layout/store_bookmark_view_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SelectedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_bookmark_view is invalid. Received: " + tag);
      }
      case 736: {
        if ("layout/store_home_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.PromotionGaugeBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_activity is invalid. Received: " + tag);
      }
      case 737: {
        if ("layout/store_home_category_detail_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreCategoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_category_detail_activity is invalid. Received: " + tag);
      }
      case 738: {
        if ("layout/store_home_coupon_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_coupon_layout is invalid. Received: " + tag);
      }
      case 739: {
        if ("layout/store_home_coupon_layout_content_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single inflated view
          // is wrapped in a one-element array. Cases 741 and 743 do the same, while every other
          // case passes the view directly.
          return new FourTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_home_coupon_layout_content is invalid. Received: " + tag);
      }
      case 740: {
        if ("layout/store_home_image_banner_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeImageBannerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_image_banner_item is invalid. Received: " + tag);
      }
      case 741: {
        if ("layout/store_home_image_banner_item_content_0".equals(tag)) {
          // As with 739, this constructor receives the view inside a one-element array, not the
          // bare view.
          return new UploadItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_home_image_banner_item_content is invalid. Received: " + tag);
      }
      case 742: {
        if ("layout/store_home_image_banner_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeImageBannerItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_image_banner_layout is invalid. Received: " + tag);
      }
      case 743: {
        if ("layout/store_home_image_banner_layout_content_0".equals(tag)) {
          // As with 739, this constructor receives the view inside a one-element array, not the
          // bare view.
          return new PageIndicatorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_home_image_banner_layout_content is invalid. Received: " + tag);
      }
      case 744: {
        if ("layout/store_home_navigation_page_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_navigation_page_activity is invalid. Received: " + tag);
      }
      case 745: {
        if ("layout/store_home_product_list_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_product_list_fragment is invalid. Received: " + tag);
      }
      case 746: {
        if ("layout/store_home_shop_info_layout_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeShopInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_shop_info_layout is invalid. Received: " + tag);
      }
      case 747: {
        if ("layout/store_home_style_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ToolbarContainerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_style_activity is invalid. Received: " + tag);
      }
      case 748: {
        if ("layout/store_home_style_fragment_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreHomeStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_style_fragment is invalid. Received: " + tag);
      }
      case 749: {
        if ("layout/store_home_style_list_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.EpickUploadImageCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_home_style_list_item is invalid. Received: " + tag);
      }
      case 750: {
        if ("layout/store_info_view_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StoreShopInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_info_view is invalid. Received: " + tag);
      }
    }
    // Any id outside 701 to 750 ends here and yields null rather than an exception. A caller
    // therefore gets null for an unlisted id, while a listed id with a mismatched tag throws, and
    // the two failures reach it in different ways.
    return null;
  }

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
          return new StoryProductTagActivityBindingImpl(component, view);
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
          return new ReportHeaderBinding(component, view);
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
          return new ProductListBinding(component, view);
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
          return new TalkLoungePollLayoutBindingImpl(component, new View[]{view});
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
          return new TierBadgesContainerBindingImpl(component, view);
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
          return new UserBodyInputBinding(component, view);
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
          return new NameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_best_product_carousel_category_item is invalid. Received: " + tag);
      }
      case 797 :{
        if ("layout/ux_check_button_item_0".equals(tag)) {
          return new UxCheckButtonItemBindingImpl(component, view);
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
          return new UxFilterCategoryTabRoundedBindingImpl(component, view);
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

  private static final int GROUP_INDEX = 14;

  /**
   * The ids from here to 850 rise by one with no gaps, so 850 - 801 + 1 = 50 layouts. Each value
   * is also a switch label in createBinding5, so two constants with the same value would not
   * compile.
   */
  private static final int LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONBANNER = 801;

  private static final int LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONCARDS = 802;

  private static final int LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONTITLE = 803;

  private static final int LAYOUT_UXNUMBERBANNERPAGINATIONVIEW = 804;

  private static final int LAYOUT_UXNUMBERBANNERPAGINATIONVIEWOLD = 805;

  private static final int LAYOUT_UXSELECTABLELAYOUT = 806;

  private static final int LAYOUT_UXSELECTIONITEM = 807;

  private static final int LAYOUT_VERTICALPRODUCTCARDITEM = 808;

  private static final int LAYOUT_VIEWAPPPUSHGUIDEIMAGE = 809;

  private static final int LAYOUT_VIEWBODYINFOAGREEEXTRACONTENTS = 810;

  private static final int LAYOUT_VIEWBRAZESLIDEUPINAPPMESSAGE = 811;

  private static final int LAYOUT_VIEWBUSINESSINFORMATIONFOOTER = 812;

  private static final int LAYOUT_VIEWCOMPONENTPDPSHOPSUMMARYVIEW = 813;

  private static final int LAYOUT_VIEWEXPOSEDDROPDOWNFIELD = 814;

  private static final int LAYOUT_VIEWFOOTERERROR = 815;

  private static final int LAYOUT_VIEWHIGHLIGHTBANNER = 816;

  private static final int LAYOUT_VIEWIMAGEBANNERANDLIST = 817;

  private static final int LAYOUT_VIEWITEMBLANK = 818;

  private static final int LAYOUT_VIEWITEMCOMMONFOOTERERROR = 819;

  private static final int LAYOUT_VIEWITEMDEFAULTCIRCLETHUMBNAILLIST = 820;

  private static final int LAYOUT_VIEWITEMFOOTERERROR = 821;

  private static final int LAYOUT_VIEWITEMFOOTERLOADING = 822;

  private static final int LAYOUT_VIEWITEMMYPAGEBLANK = 823;

  private static final int LAYOUT_VIEWITEMMYPAGEDEBUGINFO = 824;

  private static final int LAYOUT_VIEWITEMMYPAGEWEBBANNER = 825;

  private static final int LAYOUT_VIEWITEMMYPAGEWEBBANNERCONTENT = 826;

  private static final int LAYOUT_VIEWLOOKBOOK = 827;

  private static final int LAYOUT_VIEWMENUIMAGE = 828;

  private static final int LAYOUT_VIEWNEWSTOREHOMESKELETON = 829;

  private static final int LAYOUT_VIEWONEDAYDELIVERYBANNER = 830;

  private static final int LAYOUT_VIEWPDPCOLORSWATCHCARD = 831;

  private static final int LAYOUT_VIEWPDPCOMPONENTADDISPLAYXMIDBANNER = 832;

  private static final int LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARY = 833;

  private static final int LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYINGREDIENTITEM = 834;

  private static final int LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYREVIEWCONTENTS = 835;

  private static final int LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYREVIEWITEM = 836;

  private static final int LAYOUT_VIEWPDPCOMPONENTBENEFITCONTENT = 837;

  private static final int LAYOUT_VIEWPDPCOMPONENTBENEFITCONTENTITEM = 838;

  private static final int LAYOUT_VIEWPDPCOMPONENTCENTERALIGNEDTEXTBANNER = 839;

  private static final int LAYOUT_VIEWPDPCOMPONENTCOLORCHIP = 840;

  private static final int LAYOUT_VIEWPDPCOMPONENTCOLORSWATCHCAROUSEL = 841;

  private static final int LAYOUT_VIEWPDPCOMPONENTEPICKGROUP = 842;

  private static final int LAYOUT_VIEWPDPCOMPONENTEPICKGROUPITEM = 843;

  private static final int LAYOUT_VIEWPDPCOMPONENTESTIMATEDLOWESTPRICEINFO = 844;

  private static final int LAYOUT_VIEWPDPCOMPONENTESTIMATEDLOWESTPRICEINFOCONTENT = 845;

  private static final int LAYOUT_VIEWPDPCOMPONENTESTIMATEDPRICEINFOSUBCONTENT = 846;

  private static final int LAYOUT_VIEWPDPCOMPONENTEXPANABLEEXPLANATION = 847;

  private static final int LAYOUT_VIEWPDPCOMPONENTEXPANDABLEEXPLANATIONITEM = 848;

  private static final int LAYOUT_VIEWPDPCOMPONENTFITTINGMODELDIVIDER = 849;

  /**
   * Highest id in this group. Adding a layout takes three matching parts: a new unique constant, a
   * case in createBinding5, and a tag literal for that layout.
   */
  private static final int LAYOUT_VIEWPDPCOMPONENTFITTINGMODELEMPTY = 850;

  // Creates the binding for a layout in this id range after checking the root view's tag.
  private final ViewDataBinding createBinding5(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Only the 50 ids above are matched. Any other value, such as 800 or 851, skips every case and
    // reaches the null return at the end, so callers must check for null before using the result.
    switch(layoutId) {
      // Every case follows the same rule. The tag must equal "layout/<layout name>_0" exactly,
      // suffix included. The literal is the receiver of equals, so a null tag compares false and
      // ends in the IllegalArgumentException rather than a NullPointerException. The message then
      // reads "Received: null".
      case  (LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONBANNER): {
        // A mismatched tag throws at once instead of falling through to another case. A view whose
        // tag belongs to a different layout is therefore never bound with this case's class.
        if ("layout/ux_lazy_component_carousel_skeleton_banner_0".equals(tag)) {
          return new SpacedViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_lazy_component_carousel_skeleton_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONCARDS): {
        if ("layout/ux_lazy_component_carousel_skeleton_cards_0".equals(tag)) {
          return new LazyCarouselCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_lazy_component_carousel_skeleton_cards is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXLAZYCOMPONENTCAROUSELSKELETONTITLE): {
        if ("layout/ux_lazy_component_carousel_skeleton_title_0".equals(tag)) {
          return new TitleFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_lazy_component_carousel_skeleton_title is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXNUMBERBANNERPAGINATIONVIEW): {
        if ("layout/ux_number_banner_pagination_view_0".equals(tag)) {
          return new PaginationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_number_banner_pagination_view is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXNUMBERBANNERPAGINATIONVIEWOLD): {
        if ("layout/ux_number_banner_pagination_view_old_0".equals(tag)) {
          return new PaginationBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_number_banner_pagination_view_old is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXSELECTABLELAYOUT): {
        if ("layout/ux_selectable_layout_0".equals(tag)) {
          return new SelectableListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_selectable_layout is invalid. Received: " + tag);
      }
      case  (LAYOUT_UXSELECTIONITEM): {
        if ("layout/ux_selection_item_0".equals(tag)) {
          return new FilterChipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ux_selection_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VERTICALPRODUCTCARDITEM): {
        if ("layout/vertical_product_card_item_0".equals(tag)) {
          return new ProductCardVerticalBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_product_card_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWAPPPUSHGUIDEIMAGE): {
        if ("layout/view_app_push_guide_image_0".equals(tag)) {
          return new EmptyConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_app_push_guide_image is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWBODYINFOAGREEEXTRACONTENTS): {
        if ("layout/view_body_info_agree_extra_contents_0".equals(tag)) {
          return new BodyInfoAgreeExtraContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_body_info_agree_extra_contents is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWBRAZESLIDEUPINAPPMESSAGE): {
        if ("layout/view_braze_slide_up_in_app_message_0".equals(tag)) {
          return new SlideUpInAppMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_braze_slide_up_in_app_message is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWBUSINESSINFORMATIONFOOTER): {
        if ("layout/view_business_information_footer_0".equals(tag)) {
          // This constructor takes an array of root views, so the single root is wrapped in a
          // one-element array. The same wrapping appears for the bindings at 247, 259, 265, 319
          // and 325. The other cases pass the view directly, so the two forms are not
          // interchangeable.
          return new BusinessInformationFooterBinding2Impl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_business_information_footer is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWCOMPONENTPDPSHOPSUMMARYVIEW): {
        if ("layout/view_component_pdp_shop_summary_view_0".equals(tag)) {
          return new PdpShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_pdp_shop_summary_view is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWEXPOSEDDROPDOWNFIELD): {
        if ("layout/view_exposed_dropdown_field_0".equals(tag)) {
          return new AutoCompleteFieldBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_exposed_dropdown_field is invalid. Received: " + tag);
      }
      // Three footer-error layouts have their own ids here (815, 819 and 821), and each creates a
      // different binding class. Similar layout names do not mean a shared binding; the case alone
      // decides the class.
      case  (LAYOUT_VIEWFOOTERERROR): {
        if ("layout/view_footer_error_0".equals(tag)) {
          return new ErrorButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_error is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWHIGHLIGHTBANNER): {
        if ("layout/view_highlight_banner_0".equals(tag)) {
          return new InfiniteLottieBorderBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_highlight_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWIMAGEBANNERANDLIST): {
        if ("layout/view_image_banner_and_list_0".equals(tag)) {
          return new ProductBannerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_image_banner_and_list is invalid. Received: " + tag);
      }
      // Two blank layouts (818 and 823) also map to different binding classes. Moving one layout's
      // tag check into another's case would build the wrong class for that view.
      case  (LAYOUT_VIEWITEMBLANK): {
        if ("layout/view_item_blank_0".equals(tag)) {
          return new ViewItemBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_blank is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMCOMMONFOOTERERROR): {
        if ("layout/view_item_common_footer_error_0".equals(tag)) {
          return new FooterErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_common_footer_error is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMDEFAULTCIRCLETHUMBNAILLIST): {
        if ("layout/view_item_default_circle_thumbnail_list_0".equals(tag)) {
          return new CircleThumbnailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_default_circle_thumbnail_list is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMFOOTERERROR): {
        if ("layout/view_item_footer_error_0".equals(tag)) {
          return new PrimaryButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_footer_error is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMFOOTERLOADING): {
        if ("layout/view_item_footer_loading_0".equals(tag)) {
          return new SimpleConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_footer_loading is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMMYPAGEBLANK): {
        if ("layout/view_item_mypage_blank_0".equals(tag)) {
          return new ViewItemMypageBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_mypage_blank is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMMYPAGEDEBUGINFO): {
        if ("layout/view_item_mypage_debug_info_0".equals(tag)) {
          return new DateTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_mypage_debug_info is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMMYPAGEWEBBANNER): {
        if ("layout/view_item_mypage_web_banner_0".equals(tag)) {
          return new MyPageWebBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_mypage_web_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWITEMMYPAGEWEBBANNERCONTENT): {
        if ("layout/view_item_mypage_web_banner_content_0".equals(tag)) {
          return new WebViewRetryBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_mypage_web_banner_content is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWLOOKBOOK): {
        if ("layout/view_look_book_0".equals(tag)) {
          return new ActionBarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_look_book is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWMENUIMAGE): {
        if ("layout/view_menu_image_0".equals(tag)) {
          return new AppearDisappearImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_image is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWNEWSTOREHOMESKELETON): {
        if ("layout/view_new_store_home_skeleton_0".equals(tag)) {
          return new NewStoreHomeSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_store_home_skeleton is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWONEDAYDELIVERYBANNER): {
        if ("layout/view_one_day_delivery_banner_0".equals(tag)) {
          return new OneDayDeliveryBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_one_day_delivery_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOLORSWATCHCARD): {
        if ("layout/view_pdp_color_swatch_card_0".equals(tag)) {
          return new ViewPdpColorSwatchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_color_swatch_card is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTADDISPLAYXMIDBANNER): {
        if ("layout/view_pdp_component_ad_display_x_mid_banner_0".equals(tag)) {
          return new AdDisplayXmidBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_ad_display_x_mid_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARY): {
        if ("layout/view_pdp_component_beauty_product_summary_0".equals(tag)) {
          return new PDPBeautyProductSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_beauty_product_summary is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYINGREDIENTITEM): {
        if ("layout/view_pdp_component_beauty_product_summary_ingredient_item_0".equals(tag)) {
          return new IngredientListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_beauty_product_summary_ingredient_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYREVIEWCONTENTS): {
        if ("layout/view_pdp_component_beauty_product_summary_review_contents_0".equals(tag)) {
          return new PercentProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_beauty_product_summary_review_contents is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBEAUTYPRODUCTSUMMARYREVIEWITEM): {
        if ("layout/view_pdp_component_beauty_product_summary_review_item_0".equals(tag)) {
          return new ViewPdpComponentBeautyProductSummaryReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_beauty_product_summary_review_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBENEFITCONTENT): {
        if ("layout/view_pdp_component_benefit_content_0".equals(tag)) {
          return new PDPBenefitContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_benefit_content is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTBENEFITCONTENTITEM): {
        if ("layout/view_pdp_component_benefit_content_item_0".equals(tag)) {
          return new PdpComponentBenefitContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_benefit_content_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTCENTERALIGNEDTEXTBANNER): {
        if ("layout/view_pdp_component_center_aligned_text_banner_0".equals(tag)) {
          return new PdpBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_center_aligned_text_banner is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTCOLORCHIP): {
        if ("layout/view_pdp_component_color_chip_0".equals(tag)) {
          return new ColorChipListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_color_chip is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTCOLORSWATCHCAROUSEL): {
        if ("layout/view_pdp_component_color_swatch_carousel_0".equals(tag)) {
          return new ColorSwatchCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_color_swatch_carousel is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTEPICKGROUP): {
        if ("layout/view_pdp_component_epick_group_0".equals(tag)) {
          return new PdpEpickGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_epick_group is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTEPICKGROUPITEM): {
        if ("layout/view_pdp_component_epick_group_item_0".equals(tag)) {
          return new EpickGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_epick_group_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTESTIMATEDLOWESTPRICEINFO): {
        if ("layout/view_pdp_component_estimated_lowest_price_info_0".equals(tag)) {
          return new ViewPdpComponentEstimatedLowestPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_estimated_lowest_price_info is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTESTIMATEDLOWESTPRICEINFOCONTENT): {
        if ("layout/view_pdp_component_estimated_lowest_price_info_content_0".equals(tag)) {
          return new LowestPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_estimated_lowest_price_info_content is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTESTIMATEDPRICEINFOSUBCONTENT): {
        if ("layout/view_pdp_component_estimated_price_info_sub_content_0".equals(tag)) {
          return new PriceCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_estimated_price_info_sub_content is invalid. Received: " + tag);
      }
      // The tag literal and the message are matched character for character as written. They must
      // be kept in step with the layout name exactly, separately from the item layout at 848.
      case  (LAYOUT_VIEWPDPCOMPONENTEXPANABLEEXPLANATION): {
        if ("layout/view_pdp_component_expanable_explanation_0".equals(tag)) {
          return new ExpandableExplanationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_expanable_explanation is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTEXPANDABLEEXPLANATIONITEM): {
        if ("layout/view_pdp_component_expandable_explanation_item_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_expandable_explanation_item is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTFITTINGMODELDIVIDER): {
        if ("layout/view_pdp_component_fitting_model_divider_0".equals(tag)) {
          return new ViewPdpComponentFittingModelDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_fitting_model_divider is invalid. Received: " + tag);
      }
      case  (LAYOUT_VIEWPDPCOMPONENTFITTINGMODELEMPTY): {
        if ("layout/view_pdp_component_fitting_model_empty_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_fitting_model_empty is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the cases. A known id with a bad tag never gets
    // here, because every case either returns a binding or throws.
    return null;
  }

  private static final int LAYOUT_GROUP_ID_15 = 15;

  /**
   * Covers layout ids 851 through 900 only. A known id with the wrong tag throws
   * IllegalArgumentException; an id outside this range returns null. Callers can therefore tell
   * "not handled here" apart from "handled here but the view does not match". The component is
   * passed unchanged to each binding constructor.
   */
  private final ViewDataBinding createBindingForLayout4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case follows the same rule: the tag must be exactly "layout/" plus the layout name plus
    // "_0". A tag with any other prefix or suffix is rejected, even if the layout name inside it
    // is right.
    switch (layoutId) {
      // The binding class is fixed per case and often does not follow the layout name. For
      // example, 880 (view_pdp_component_simple_notice) builds DividerItemBinding, and 867 builds
      // CouponBinding. When editing, match cases by id and tag string, not by how similar the
      // class name looks.
      case 851: {
        // The literal is the receiver of equals, so a null or non-String tag simply fails the
        // match. It then reaches the throw below instead of causing a NullPointerException.
        if ("layout/view_pdp_component_fitting_model_item_0".equals(tag)) {
          return new PdpComponentFittingModelItemBindingImpl(component, view);
        }
        // The message gives the layout name without the "layout/" prefix or "_0" suffix, and then
        // the tag actually received. A null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for view_pdp_component_fitting_model_item is invalid. Received: " + tag);
      }
      case 852: {
        if ("layout/view_pdp_component_fitting_model_more_button_0".equals(tag)) {
          return new FittingModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_fitting_model_more_button is invalid. Received: " + tag);
      }
      case 853: {
        if ("layout/view_pdp_component_fitting_model_title_item_0".equals(tag)) {
          return new FittingModelHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_fitting_model_title_item is invalid. Received: " + tag);
      }
      case 854: {
        if ("layout/view_pdp_component_footer_0".equals(tag)) {
          return new PdpFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_footer is invalid. Received: " + tag);
      }
      case 855: {
        if ("layout/view_pdp_component_full_width_notice_banner_0".equals(tag)) {
          return new ViewPdpComponentFullWidthNoticeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_full_width_notice_banner is invalid. Received: " + tag);
      }
      case 856: {
        if ("layout/view_pdp_component_goods_group_0".equals(tag)) {
          return new PdpGoodsGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_goods_group is invalid. Received: " + tag);
      }
      case 857: {
        if ("layout/view_pdp_component_horizontal_card_group_0".equals(tag)) {
          return new ViewPdpPriceGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_horizontal_card_group is invalid. Received: " + tag);
      }
      case 858: {
        if ("layout/view_pdp_component_image_banner_group_0".equals(tag)) {
          return new PDPImageBannerGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_image_banner_group is invalid. Received: " + tag);
      }
      case 859: {
        if ("layout/view_pdp_component_image_banner_item_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_image_banner_item is invalid. Received: " + tag);
      }
      case 860: {
        if ("layout/view_pdp_component_live_banner_0".equals(tag)) {
          return new LiveBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_live_banner is invalid. Received: " + tag);
      }
      case 861: {
        if ("layout/view_pdp_component_max_reward_benefit_info_0".equals(tag)) {
          return new MaxRewardBenefitInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_max_reward_benefit_info is invalid. Received: " + tag);
      }
      case 862: {
        if ("layout/view_pdp_component_max_reward_benefit_info_content_0".equals(tag)) {
          return new RewardContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_max_reward_benefit_info_content is invalid. Received: " + tag);
      }
      // 863 and 868 build two different classes, RewardSubContentBindingImpl and
      // RewardSubContentBinding, which are both imported here. Swapping one for the other changes
      // which binding a layout gets.
      case 863: {
        if ("layout/view_pdp_component_max_reward_benefit_info_sub_content_0".equals(tag)) {
          return new RewardSubContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_max_reward_benefit_info_sub_content is invalid. Received: " + tag);
      }
      case 864: {
        if ("layout/view_pdp_component_normal_shipping_group_0".equals(tag)) {
          return new NormalShippingGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_normal_shipping_group is invalid. Received: " + tag);
      }
      case 865: {
        if ("layout/view_pdp_component_price_benefit_summary_0".equals(tag)) {
          return new PdpPriceBenefitSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_benefit_summary is invalid. Received: " + tag);
      }
      case 866: {
        if ("layout/view_pdp_component_price_benefit_summary_lowest_price_content_0".equals(tag)) {
          return new LowestPriceContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_benefit_summary_lowest_price_content is invalid. Received: " + tag);
      }
      case 867: {
        if ("layout/view_pdp_component_price_benefit_summary_lowest_price_sub_content_0".equals(tag)) {
          return new CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_benefit_summary_lowest_price_sub_content is invalid. Received: " + tag);
      }
      // This case uses RewardSubContentBinding, not the Impl class used by 863. The two imports
      // must stay distinct.
      case 868: {
        if ("layout/view_pdp_component_price_benefit_summary_reward_sub_content_0".equals(tag)) {
          return new ViewPdpComponentPriceBenefitSummaryRewardSubContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_benefit_summary_reward_sub_content is invalid. Received: " + tag);
      }
      case 869: {
        if ("layout/view_pdp_component_price_group_0".equals(tag)) {
          return new ViewPdpPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_group is invalid. Received: " + tag);
      }
      // PdpPriceGroupBinding here and PDPPriceGroupBinding in 871 are separate types whose names
      // differ only in letter case. 864 and 894 follow the same pattern with
      // PDPShippingGroupBinding and PdpShippingGroupBindingImpl. Keep the exact spelling when
      // editing either case.
      case 870: {
        if ("layout/view_pdp_component_price_group_all_0".equals(tag)) {
          return new PdpPriceGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_group_all is invalid. Received: " + tag);
      }
      case 871: {
        if ("layout/view_pdp_component_price_group_with_loss_avoidance_0".equals(tag)) {
          return new PDPPriceGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_group_with_loss_avoidance is invalid. Received: " + tag);
      }
      case 872: {
        if ("layout/view_pdp_component_price_summary_reward_content_0".equals(tag)) {
          return new RewardContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_price_summary_reward_content is invalid. Received: " + tag);
      }
      case 873: {
        if ("layout/view_pdp_component_recommend_product_header_0".equals(tag)) {
          return new PdpRecommendProductHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_recommend_product_header is invalid. Received: " + tag);
      }
      case 874: {
        if ("layout/view_pdp_component_review_group_0".equals(tag)) {
          return new ReviewGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_review_group is invalid. Received: " + tag);
      }
      case 875: {
        if ("layout/view_pdp_component_review_group_item_0".equals(tag)) {
          return new PdpReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_review_group_item is invalid. Received: " + tag);
      }
      case 876: {
        if ("layout/view_pdp_component_rolling_banner_group_0".equals(tag)) {
          return new BandBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_rolling_banner_group is invalid. Received: " + tag);
      }
      case 877: {
        if ("layout/view_pdp_component_shipping_content_0".equals(tag)) {
          return new ShippingComponentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_shipping_content is invalid. Received: " + tag);
      }
      case 878: {
        if ("layout/view_pdp_component_shipping_description_0".equals(tag)) {
          return new ShippingTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_shipping_description is invalid. Received: " + tag);
      }
      case 879: {
        if ("layout/view_pdp_component_shipping_detail_0".equals(tag)) {
          return new ShippingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_shipping_detail is invalid. Received: " + tag);
      }
      case 880: {
        if ("layout/view_pdp_component_simple_notice_0".equals(tag)) {
          return new DividerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_simple_notice is invalid. Received: " + tag);
      }
      case 881: {
        if ("layout/view_pdp_component_simple_text_banner_0".equals(tag)) {
          return new PdpSimpleTextBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_simple_text_banner is invalid. Received: " + tag);
      }
      case 882: {
        if ("layout/view_pdp_component_single_horizontal_card_group_0".equals(tag)) {
          return new PdpSingleHorizontalCardGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_single_horizontal_card_group is invalid. Received: " + tag);
      }
      case 883: {
        if ("layout/view_pdp_component_style_review_group_0".equals(tag)) {
          return new StyleReviewGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_style_review_group is invalid. Received: " + tag);
      }
      // This is the only case whose constructor takes an array of root views; every other case
      // passes the single view. The view is wrapped in a one-element array to fit that signature,
      // so it must not be collapsed to the plain-view form.
      case 884: {
        if ("layout/view_pdp_component_style_review_group_content_0".equals(tag)) {
          return new ContentHeaderStarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_style_review_group_content is invalid. Received: " + tag);
      }
      case 885: {
        if ("layout/view_pdp_component_style_review_group_item_0".equals(tag)) {
          return new StyleReviewGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_style_review_group_item is invalid. Received: " + tag);
      }
      case 886: {
        if ("layout/view_pdp_component_text_link_0".equals(tag)) {
          return new TextLinkComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_text_link is invalid. Received: " + tag);
      }
      case 887: {
        if ("layout/view_pdp_component_text_with_image_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_text_with_image is invalid. Received: " + tag);
      }
      // The layout name here ends in product_summary, and the class is PdpProductSummaryBinding.
      // The id-to-class pairing is what callers rely on, so it must stay aligned with the tag
      // string in this case.
      case 888: {
        if ("layout/view_pdp_component_title_with_product_summary_0".equals(tag)) {
          return new PdpProductSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_title_with_product_summary is invalid. Received: " + tag);
      }
      // 889 (vertical_group_card_skeleton) builds SkeletonLayoutBindingImpl, while 890
      // (vertical_group_skeleton) builds PdpVerticalGroupCardBinding. The layout names are close,
      // so confirm both the id and the tag before moving a class between these two cases.
      case 889: {
        if ("layout/view_pdp_component_vertical_group_card_skeleton_0".equals(tag)) {
          return new SkeletonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_vertical_group_card_skeleton is invalid. Received: " + tag);
      }
      case 890: {
        if ("layout/view_pdp_component_vertical_group_skeleton_0".equals(tag)) {
          return new PdpVerticalGroupCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_vertical_group_skeleton is invalid. Received: " + tag);
      }
      case 891: {
        if ("layout/view_pdp_component_web_content_0".equals(tag)) {
          return new WebContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_web_content is invalid. Received: " + tag);
      }
      case 892: {
        if ("layout/view_pdp_component_web_description_0".equals(tag)) {
          return new PdpWebDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_web_description is invalid. Received: " + tag);
      }
      case 893: {
        if ("layout/view_pdp_component_zigzin_shipping_banner_0".equals(tag)) {
          return new PdpShippingBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_zigzin_shipping_banner is invalid. Received: " + tag);
      }
      case 894: {
        if ("layout/view_pdp_component_zigzin_shipping_group_0".equals(tag)) {
          return new PdpShippingGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_component_zigzin_shipping_group is invalid. Received: " + tag);
      }
      case 895: {
        if ("layout/view_pdp_empty_recommend_0".equals(tag)) {
          return new PdpRecommendNoResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_empty_recommend is invalid. Received: " + tag);
      }
      // The ids from here through 899 are skeleton and empty-state layouts. Their binding classes
      // still follow the per-case mapping above, for example 896 builds
      // CornerRadiusLayoutBindingImpl.
      case 896: {
        if ("layout/view_pdp_goods_card_item_skeleton_0".equals(tag)) {
          return new CornerRadiusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_goods_card_item_skeleton is invalid. Received: " + tag);
      }
      case 897: {
        if ("layout/view_pdp_goods_group_skeleton_0".equals(tag)) {
          return new PdpGoodsCardSkeletonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_goods_group_skeleton is invalid. Received: " + tag);
      }
      case 898: {
        if ("layout/view_pdp_horizontal_card_group_skeleton_0".equals(tag)) {
          return new PdpSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_horizontal_card_group_skeleton is invalid. Received: " + tag);
      }
      case 899: {
        if ("layout/view_pdp_horizontal_card_item_skeleton_0".equals(tag)) {
          return new HorizontalCardSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_horizontal_card_item_skeleton is invalid. Received: " + tag);
      }
      // 900 is the last id handled here. Adding a layout past this point needs a new case with its
      // own tag check, or it will fall through to null.
      case 900: {
        if ("layout/view_pdp_shipping_location_0".equals(tag)) {
          return new ShippingComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pdp_shipping_location is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is not one of 851 through 900. Every case inside that range
    // either returns a binding or throws, so null never means a tag mismatch.
    return null;
  }

  /**
   * Matches the number in getDataBinderOfGroup16. The ids that method accepts run from 901 to 950.
   */
  private static final int BINDING_GROUP = 16;

  // Creates the binding for layouts 901 to 950 after checking the view's tag.
  private final ViewDataBinding getDataBinderOfGroup16(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case handles one id and returns or throws inside its own block, so no case falls
    // through into the next. A new id needs its own block with its own tag check and its own
    // throw.
    switch(localizedLayoutId) {
      case 901: {
        // Calling equals on the literal means a null tag compares false instead of throwing
        // NullPointerException. A view with no tag still ends in the IllegalArgumentException
        // below, with "Received: null" in the message.
        if ("layout/view_pdp_thumbnail_content_header_skeleton_0".equals(tag)) {
          return new SkeletonTitleViewBinding(component, view);
        }
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix, while
        // the message names the layout without them. A tag for the same layout with any other
        // suffix also lands here.
        throw new IllegalArgumentException("The tag for view_pdp_thumbnail_content_header_skeleton is invalid. Received: " + tag);
      }
      case 902: {
        if ("layout/view_pdp_tooltip_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array. Other cases pass the view itself. When a case is moved or
          // edited, the argument form must follow the constructor of the class it creates.
          return new ViewsMergeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_pdp_tooltip is invalid. Received: " + tag);
      }
      case 903: {
        if ("layout/view_prediction_challenge_0".equals(tag)) {
          return new PredictionChallengeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prediction_challenge is invalid. Received: " + tag);
      }
      case 904: {
        if ("layout/view_product_review_0".equals(tag)) {
          return new ProductDetailGoodsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_review is invalid. Received: " + tag);
      }
      case 905: {
        if ("layout/view_ranking_benefit_group_0".equals(tag)) {
          return new ListSectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ranking_benefit_group is invalid. Received: " + tag);
      }
      case 906: {
        if ("layout/view_review_body_info_option_list_0".equals(tag)) {
          return new ChipSubmitBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_body_info_option_list is invalid. Received: " + tag);
      }
      case 907: {
        if ("layout/view_review_edit_video_0".equals(tag)) {
          return new ReviewVideoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_edit_video is invalid. Received: " + tag);
      }
      case 908: {
        if ("layout/view_review_list_filter_bar_0".equals(tag)) {
          return new SelectableItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_list_filter_bar is invalid. Received: " + tag);
      }
      case 909: {
        if ("layout/view_review_photo_grid_0".equals(tag)) {
          return new ContentHeaderListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_photo_grid is invalid. Received: " + tag);
      }
      case 910: {
        if ("layout/view_review_video_0".equals(tag)) {
          return new PlayerComposeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_video is invalid. Received: " + tag);
      }
      case 911: {
        if ("layout/view_review_writing_body_option_list_0".equals(tag)) {
          return new ChipContainerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_writing_body_option_list is invalid. Received: " + tag);
      }
      case 912: {
        if ("layout/view_saved_product_category_text_tab_item_0".equals(tag)) {
          return new SavedProductCategoryTextTabItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_saved_product_category_text_tab_item is invalid. Received: " + tag);
      }
      case 913: {
        if ("layout/view_search_item_keyword_carousel_0".equals(tag)) {
          return new KeywordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_item_keyword_carousel is invalid. Received: " + tag);
      }
      case 914: {
        if ("layout/view_searched_shop_carousel_0".equals(tag)) {
          return new SearchStoreInfoListBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_searched_shop_carousel is invalid. Received: " + tag);
      }
      case 915: {
        if ("layout/view_sort_and_column_0".equals(tag)) {
          // The binding class is chosen by id, not by layout name. Here view_sort_and_column gets
          // ReviewActionButtonsBinding, while view_ux_item_check_button_and_sorting gets
          // SortAndColumnBinding in case 938. A class name is no guide to which layout it serves,
          // so check the case before changing either class.
          return new ReviewActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_and_column is invalid. Received: " + tag);
      }
      case 916: {
        if ("layout/view_style_carousel_more_0".equals(tag)) {
          return new ImageGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_style_carousel_more is invalid. Received: " + tag);
      }
      case 917: {
        if ("layout/view_toolbar_sort_and_column_0".equals(tag)) {
          return new RelatedFooterButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_sort_and_column is invalid. Received: " + tag);
      }
      case 918: {
        if ("layout/view_ux_best_product_carousel_0".equals(tag)) {
          return new BestProductCarouselBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_best_product_carousel is invalid. Received: " + tag);
      }
      case 919: {
        if ("layout/view_ux_best_product_carousel_content_0".equals(tag)) {
          return new ProductCarouselHeaderBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ux_best_product_carousel_content is invalid. Received: " + tag);
      }
      case 920: {
        if ("layout/view_ux_brand_chip_product_group_0".equals(tag)) {
          return new BrandChipProductGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_brand_chip_product_group is invalid. Received: " + tag);
      }
      case 921: {
        if ("layout/view_ux_check_list_selection_item_0".equals(tag)) {
          return new ConstraintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_check_list_selection_item is invalid. Received: " + tag);
      }
      case 922: {
        if ("layout/view_ux_chip_button_carousel_0".equals(tag)) {
          return new ChipButtonCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_chip_button_carousel is invalid. Received: " + tag);
      }
      case 923: {
        if ("layout/view_ux_chip_button_carousel_content_0".equals(tag)) {
          return new ChipProductGroupBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ux_chip_button_carousel_content is invalid. Received: " + tag);
      }
      case 924: {
        if ("layout/view_ux_common_video_0".equals(tag)) {
          return new VideoThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_common_video is invalid. Received: " + tag);
      }
      case 925: {
        if ("layout/view_ux_filter_chip_0".equals(tag)) {
          return new FilterChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_filter_chip is invalid. Received: " + tag);
      }
      case 926: {
        if ("layout/view_ux_full_width_entry_banner_0".equals(tag)) {
          return new ImageTextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_full_width_entry_banner is invalid. Received: " + tag);
      }
      case 927: {
        if ("layout/view_ux_item_ad_banner_card_0".equals(tag)) {
          return new AdBannerCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_ad_banner_card is invalid. Received: " + tag);
      }
      case 928: {
        if ("layout/view_ux_item_ad_banner_card_state_0".equals(tag)) {
          // The "_state" layouts have their own ids and binding classes, separate from the layout
          // without the suffix (case 927 here). Swapping the two ids would hand a view the binding
          // built for the other layout's tag, and the tag check would then throw.
          return new AdBannerCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_ad_banner_card_state is invalid. Received: " + tag);
      }
      case 929: {
        if ("layout/view_ux_item_ad_display_xmid_banner_0".equals(tag)) {
          return new QuaneTecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_ad_display_xmid_banner is invalid. Received: " + tag);
      }
      case 930: {
        if ("layout/view_ux_item_ad_display_xmid_banner_state_0".equals(tag)) {
          return new UxLazyBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_ad_display_xmid_banner_state is invalid. Received: " + tag);
      }
      case 931: {
        if ("layout/view_ux_item_background_entry_banner_0".equals(tag)) {
          return new ProductImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_background_entry_banner is invalid. Received: " + tag);
      }
      case 932: {
        if ("layout/view_ux_item_benefits_card_0".equals(tag)) {
          return new BenefitsCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_benefits_card is invalid. Received: " + tag);
      }
      case 933: {
        if ("layout/view_ux_item_business_information_footer_0".equals(tag)) {
          return new BusinessInfoFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_business_information_footer is invalid. Received: " + tag);
      }
      case 934: {
        if ("layout/view_ux_item_category_0".equals(tag)) {
          return new CategoryFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_category is invalid. Received: " + tag);
      }
      case 935: {
        if ("layout/view_ux_item_category_detail_0".equals(tag)) {
          return new CategoryDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_category_detail is invalid. Received: " + tag);
      }
      case 936: {
        if ("layout/view_ux_item_category_search_filter_0".equals(tag)) {
          return new SearchedGoodsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_category_search_filter is invalid. Received: " + tag);
      }
      case 937: {
        if ("layout/view_ux_item_category_tab_0".equals(tag)) {
          return new CategoryTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_category_tab is invalid. Received: " + tag);
      }
      case 938: {
        if ("layout/view_ux_item_check_button_and_sorting_0".equals(tag)) {
          return new SortAndColumnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_check_button_and_sorting is invalid. Received: " + tag);
      }
      case 939: {
        if ("layout/view_ux_item_chip_and_sorting_0".equals(tag)) {
          return new HeaderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_chip_and_sorting is invalid. Received: " + tag);
      }
      case 940: {
        if ("layout/view_ux_item_chip_button_0".equals(tag)) {
          return new ChipSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_chip_button is invalid. Received: " + tag);
      }
      case 941: {
        if ("layout/view_ux_item_chip_button_and_product_list_group_0".equals(tag)) {
          return new ChipListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_chip_button_and_product_list_group is invalid. Received: " + tag);
      }
      case 942: {
        if ("layout/view_ux_item_chip_button_and_product_list_group_state_0".equals(tag)) {
          return new ChipCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_chip_button_and_product_list_group_state is invalid. Received: " + tag);
      }
      case 943: {
        if ("layout/view_ux_item_chip_button_grid_group_0".equals(tag)) {
          return new ReviewChipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_chip_button_grid_group is invalid. Received: " + tag);
      }
      case 944: {
        if ("layout/view_ux_item_dr_product_carousel_group_0".equals(tag)) {
          return new DRProductCarouselGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_dr_product_carousel_group is invalid. Received: " + tag);
      }
      case 945: {
        if ("layout/view_ux_item_dr_product_carousel_group_state_0".equals(tag)) {
          return new LazyProductCarouselGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_dr_product_carousel_group_state is invalid. Received: " + tag);
      }
      case 946: {
        if ("layout/view_ux_item_error_view_0".equals(tag)) {
          return new ErrorViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_error_view is invalid. Received: " + tag);
      }
      case 947: {
        if ("layout/view_ux_item_full_lookbook_0".equals(tag)) {
          return new UxCommonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_full_lookbook is invalid. Received: " + tag);
      }
      case 948: {
        if ("layout/view_ux_item_full_width_image_banner_pager_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_full_width_image_banner_pager is invalid. Received: " + tag);
      }
      case 949: {
        if ("layout/view_ux_item_full_width_image_banner_pager_item_0".equals(tag)) {
          return new ViewUxImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_full_width_image_banner_pager_item is invalid. Received: " + tag);
      }
      case 950: {
        if ("layout/view_ux_item_full_width_image_banner_pager_item_old_0".equals(tag)) {
          // The "_old" layout keeps its own id and binding class, apart from case 949. A view
          // tagged for one of the two layouts is rejected under the other's id.
          return new UxImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_full_width_image_banner_pager_item_old is invalid. Received: " + tag);
      }
    }
    // Only ids with no case reach this line. Every id from 901 to 950 either returns a binding or
    // throws, so null tells the caller the id is outside this range, not that the tag was wrong.
    return null;
  }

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
          return new ViewUxItemTimeDealCardImageBindingImpl(component, view);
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
          return new AlignedPromotionBannerBinding2(component, view);
        }
        // The id is known but the view's tag does not belong to it. No binding is created, and the
        // received tag is put in the message so the mismatch can be traced. A tag is checked only
        // against its own case, so a tag that is valid for another id still fails here.
        throw new IllegalArgumentException("The tag for ddp_component_aligned_promotion_banner_item is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/ddp_component_bookmark_product_card_group_empty_0".equals(tag)) {
          return new SingleFrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_bookmark_product_card_group_empty is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/ddp_component_bookmark_product_card_group_filter_item_0".equals(tag)) {
          return new FilterItemDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_bookmark_product_card_group_filter_item is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/ddp_component_bookmark_shop_carousel_0".equals(tag)) {
          return new ComposeViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_bookmark_shop_carousel is invalid. Received: " + tag);
      }
      case 105: {
        // Each case checks the tag before building anything, so a view inflated from another
        // layout never gets a binding whose fields assume this layout's views.
        if ("layout/ddp_component_brand_chip_product_group_0".equals(tag)) {
          return new DDPBrandChipProductGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_brand_chip_product_group is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/ddp_component_brand_chip_product_group_skeleton_0".equals(tag)) {
          return new ProductCardSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_brand_chip_product_group_skeleton is invalid. Received: " + tag);
      }
      case 107: {
        // For example, layout id 113 with tag "layout/ddp_component_catalog_carousel_0" returns a
        // DdpComponentCatalogCarouselBinding. The same id with
        // "layout/ddp_component_catalog_carousel_auto_0" throws, even though that tag is the one
        // case 114 expects.
        if ("layout/ddp_component_brand_time_deal_ddp_0".equals(tag)) {
          return new BrandTimeDealBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_brand_time_deal_ddp is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/ddp_component_brand_time_deal_skeleton_0".equals(tag)) {
          return new BrandTimeDealCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_brand_time_deal_skeleton is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/ddp_component_business_information_0".equals(tag)) {
          return new BusinessInformationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_business_information is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/ddp_component_calendar_catalog_list_0".equals(tag)) {
          return new CalendarCatalogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_calendar_catalog_list is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/ddp_component_calendar_catalog_list_item_0".equals(tag)) {
          return new DdpCalendarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_calendar_catalog_list_item is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/ddp_component_calendar_catalog_list_skeleton_0".equals(tag)) {
          return new DdpComponentCalendarCatalogListSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_calendar_catalog_list_skeleton is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/ddp_component_catalog_carousel_0".equals(tag)) {
          return new CatalogCarouselBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/ddp_component_catalog_carousel_auto_0".equals(tag)) {
          return new DDPCatalogCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_auto is invalid. Received: " + tag);
      }
      case 115: {
        // "b_type_0" and "b_type_auto_0" share a prefix, but equals compares whole strings, so
        // neither tag is ever accepted by the other's case.
        if ("layout/ddp_component_catalog_carousel_b_type_0".equals(tag)) {
          return new CatalogCarouselBTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_b_type is invalid. Received: " + tag);
      }
      case 116: {
        // This tag is rejected by case 115 and accepted only here, because the whole string must
        // match.
        if ("layout/ddp_component_catalog_carousel_b_type_auto_0".equals(tag)) {
          return new DdpCatalogCarouselBTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_b_type_auto is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/ddp_component_catalog_carousel_b_type_item_0".equals(tag)) {
          return new CatalogCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_b_type_item is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/ddp_component_catalog_carousel_b_type_skeleton_cards_0".equals(tag)) {
          return new CatalogCarouselBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_b_type_skeleton_cards is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/ddp_component_catalog_carousel_b_type_skeleton_title_0".equals(tag)) {
          return new FrameLayoutVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_b_type_skeleton_title is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/ddp_component_catalog_carousel_c_type_0".equals(tag)) {
          return new DDPSelectedCatalogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_c_type is invalid. Received: " + tag);
      }
      case 121: {
        // The daily deal skeleton tags differ from the plain skeleton tags in cases 128 and 129
        // only in the middle of the name. Each is accepted solely by its own id.
        if ("layout/ddp_component_catalog_carousel_daily_deal_skeleton_cards_0".equals(tag)) {
          return new ProductCardSkeletonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_daily_deal_skeleton_cards is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/ddp_component_catalog_carousel_daily_deal_skeleton_title_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_daily_deal_skeleton_title is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/ddp_component_catalog_carousel_error_view_0".equals(tag)) {
          return new DdpComponentCatalogCarouselErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_error_view is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/ddp_component_catalog_carousel_icon_0".equals(tag)) {
          return new CatalogCarouselIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_icon is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/ddp_component_catalog_carousel_icon_item_0".equals(tag)) {
          return new ProductCardVerticalBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_icon_item is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/ddp_component_catalog_carousel_icon_skeleton_0".equals(tag)) {
          return new DDPProductCardSkeletonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_icon_skeleton is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/ddp_component_catalog_carousel_image_vertical_group_skeleton_0".equals(tag)) {
          return new CardGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_image_vertical_group_skeleton is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/ddp_component_catalog_carousel_skeleton_cards_0".equals(tag)) {
          return new DdpProductCardSkeletonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_skeleton_cards is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/ddp_component_catalog_carousel_skeleton_title_0".equals(tag)) {
          return new TitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_catalog_carousel_skeleton_title is invalid. Received: " + tag);
      }
      case 130: {
        // "ddp_component_category_0" is a prefix-sharing sibling of several tags that follow, such
        // as category_item_0 and category_group_0. Exact matching keeps each one bound to a single
        // id.
        if ("layout/ddp_component_category_0".equals(tag)) {
          return new DdpCategoryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/ddp_component_category_empty_item_0".equals(tag)) {
          return new PlaceholderViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_empty_item is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/ddp_component_category_group_0".equals(tag)) {
          return new CategoryGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_group is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/ddp_component_category_group_expand_item_0".equals(tag)) {
          return new CategoryGroupBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_group_expand_item is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/ddp_component_category_group_item_0".equals(tag)) {
          return new CategoryGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_group_item is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/ddp_component_category_group_skeleton_item_0".equals(tag)) {
          return new DdpComponentCategoryGroupSkeletonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_group_skeleton_item is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/ddp_component_category_item_0".equals(tag)) {
          return new DdpComponentCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_item is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/ddp_component_category_more_item_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_more_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/ddp_component_category_skeleton_0".equals(tag)) {
          return new CategoryGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_category_skeleton is invalid. Received: " + tag);
      }
      case 139: {
        // This layout gets a binding like every other case. Whatever the container holds is not
        // looked at here, and only the root tag is checked.
        if ("layout/ddp_component_compose_container_0".equals(tag)) {
          return new ComposeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_compose_container is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/ddp_component_department_entry_menu_0".equals(tag)) {
          return new DepartmentEntryMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_department_entry_menu is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/ddp_component_department_entry_menu_item_0".equals(tag)) {
          return new DepartmentEntryMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_department_entry_menu_item is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/ddp_component_department_entry_menu_skeleton_0".equals(tag)) {
          return new MenuItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_department_entry_menu_skeleton is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/ddp_component_grid_quick_menu_0".equals(tag)) {
          return new DdpGridQuickMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_grid_quick_menu is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/ddp_component_grid_quick_menu_item_0".equals(tag)) {
          return new GridQuickMenuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_grid_quick_menu_item is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/ddp_component_grid_quick_menu_skeleton_0".equals(tag)) {
          return new SkeletonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_grid_quick_menu_skeleton is invalid. Received: " + tag);
      }
      case 146: {
        // The chip quick menu, its skeleton and the plain quick menu at 148 and 149 each need
        // their own tag string. Swapping two literals would make both ids throw on correctly
        // tagged views.
        if ("layout/ddp_component_home_chip_quick_menu_0".equals(tag)) {
          return new HomeQuickMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_home_chip_quick_menu is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/ddp_component_home_chip_quick_menu_skeleton_0".equals(tag)) {
          return new LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_home_chip_quick_menu_skeleton is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/ddp_component_home_quick_menu_0".equals(tag)) {
          return new DDPHomeQuickMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_home_quick_menu is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/ddp_component_home_quick_menu_skeleton_0".equals(tag)) {
          return new HomeQuickMenuSkeletonBindingImpl(component, view);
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
          return new ImageBannerSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_image_banner is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 return null rather than throwing, so callers must be ready for null.
    // Only an id inside the range paired with a wrong or null tag raises an exception.
    return null;
  }

  private static final int FIRST_INDEX = 19;

  private static final int LAYOUT_GROUP_ID_20 = 20;

  // Creates the binding for layout ids 1001..1050 after checking the root view's tag.
  private final ViewDataBinding createBindingForFirstRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case can fall into the next despite the missing
    // breaks. There is no default branch: an id outside 1001..1050 skips the switch and reaches
    // the null return below.
    switch (internalId) {
      case 1001: {
        // Calling equals on the literal, not on the tag, means a null tag just fails the check and
        // reaches the throw instead of raising a NullPointerException. String.equals is also false
        // for any non-String tag, and the match is exact and case-sensitive. So
        // "layout/view_ux_item_web_0" passes for id 1002, while "layout/view_ux_item_web_1" or a
        // CharSequence holding the same text does not.
        if ("layout/view_ux_item_video_banner_pager_item_old_0".equals(tag)) {
          return new VideoBannerPagerItemOldBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error rather than a null result. The caller can tell
        // "this layout doesn't match this view" apart from "this id isn't handled here". String
        // concatenation prints a null tag as "null", so the message never fails while it is being
        // built.
        throw new IllegalArgumentException("The tag for view_ux_item_video_banner_pager_item_old is invalid. Received: " + tag);
      }
      case 1002: {
        if ("layout/view_ux_item_web_0".equals(tag)) {
          return new NestedWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_item_web is invalid. Received: " + tag);
      }
      case 1003: {
        if ("layout/view_ux_live_benefit_banner_content_item_0".equals(tag)) {
          return new LiveBenefitContentBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_banner_content_item is invalid. Received: " + tag);
      }
      case 1004: {
        if ("layout/view_ux_live_benefit_banner_ended_item_0".equals(tag)) {
          return new LiveEndedBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_banner_ended_item is invalid. Received: " + tag);
      }
      case 1005: {
        if ("layout/view_ux_live_benefit_group_0".equals(tag)) {
          return new LiveBenefitGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_group is invalid. Received: " + tag);
      }
      case 1006: {
        if ("layout/view_ux_live_benefit_header_0".equals(tag)) {
          return new LiveBenefitGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_header is invalid. Received: " + tag);
      }
      case 1007: {
        if ("layout/view_ux_live_benefit_header_ended_0".equals(tag)) {
          return new LiveBenefitHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_header_ended is invalid. Received: " + tag);
      }
      case 1008: {
        if ("layout/view_ux_live_benefit_product_card_item_0".equals(tag)) {
          return new LiveBenefitGoodsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_live_benefit_product_card_item is invalid. Received: " + tag);
      }
      case 1009: {
        if ("layout/view_ux_lottie_banner_with_landing_button_0".equals(tag)) {
          return new LottieBannerWithLandingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_lottie_banner_with_landing_button is invalid. Received: " + tag);
      }
      case 1010: {
        if ("layout/view_ux_lottie_banner_with_landing_button_state_0".equals(tag)) {
          return new CarouselBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_lottie_banner_with_landing_button_state is invalid. Received: " + tag);
      }
      case 1011: {
        if ("layout/view_ux_prediction_challenge_0".equals(tag)) {
          return new PredictionChallengeViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_prediction_challenge is invalid. Received: " + tag);
      }
      case 1012: {
        if ("layout/view_ux_prediction_challenge_item_0".equals(tag)) {
          return new ThumbnailCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_prediction_challenge_item is invalid. Received: " + tag);
      }
      case 1013: {
        if ("layout/view_ux_product_review_summary_0".equals(tag)) {
          return new ReviewSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_product_review_summary is invalid. Received: " + tag);
      }
      case 1014: {
        if ("layout/view_ux_product_review_summary_list_item_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_product_review_summary_list_item is invalid. Received: " + tag);
      }
      case 1015: {
        if ("layout/view_ux_promotion_floating_banner_0".equals(tag)) {
          return new HighlightBannerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_promotion_floating_banner is invalid. Received: " + tag);
      }
      case 1016: {
        if ("layout/view_ux_promotion_gauge_bar_detail_0".equals(tag)) {
          return new PromotionGaugeBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_promotion_gauge_bar_detail is invalid. Received: " + tag);
      }
      case 1017: {
        if ("layout/view_ux_promotion_gauge_bar_step_item_0".equals(tag)) {
          return new PriceDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_promotion_gauge_bar_step_item is invalid. Received: " + tag);
      }
      case 1018: {
        if ("layout/view_ux_ranking_product_list_grid_group_0".equals(tag)) {
          return new RankingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_ranking_product_list_grid_group is invalid. Received: " + tag);
      }
      case 1019: {
        if ("layout/view_ux_ranking_segment_tab_0".equals(tag)) {
          return new SegmentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_ranking_segment_tab is invalid. Received: " + tag);
      }
      case 1020: {
        if ("layout/view_ux_search_category_sub_category_item_0".equals(tag)) {
          return new SearchResultCategoryTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_category_sub_category_item is invalid. Received: " + tag);
      }
      case 1021: {
        if ("layout/view_ux_search_form_banner_0".equals(tag)) {
          return new ElementCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_banner is invalid. Received: " + tag);
      }
      case 1022: {
        if ("layout/view_ux_search_form_goods_group_0".equals(tag)) {
          return new SearchFormGoodsCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_goods_group is invalid. Received: " + tag);
      }
      case 1023: {
        if ("layout/view_ux_search_form_popular_keyword_0".equals(tag)) {
          return new SearchFormPopularKeywordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_popular_keyword is invalid. Received: " + tag);
      }
      case 1024: {
        if ("layout/view_ux_search_form_quick_menu_0".equals(tag)) {
          return new SearchFormHeaderDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_quick_menu is invalid. Received: " + tag);
      }
      case 1025: {
        if ("layout/view_ux_search_form_quick_menu_item_0".equals(tag)) {
          return new QuickMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_quick_menu_item is invalid. Received: " + tag);
      }
      case 1026: {
        if ("layout/view_ux_search_form_recent_keyword_0".equals(tag)) {
          return new HeaderDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_recent_keyword is invalid. Received: " + tag);
      }
      case 1027: {
        if ("layout/view_ux_search_form_recent_keyword_item_0".equals(tag)) {
          return new ChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_recent_keyword_item is invalid. Received: " + tag);
      }
      case 1028: {
        if ("layout/view_ux_search_form_segment_keyword_0".equals(tag)) {
          return new SearchFormChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_segment_keyword is invalid. Received: " + tag);
      }
      case 1029: {
        if ("layout/view_ux_search_form_store_quick_menu_0".equals(tag)) {
          return new SearchFormContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_store_quick_menu is invalid. Received: " + tag);
      }
      case 1030: {
        if ("layout/view_ux_search_form_store_quick_menu_item_0".equals(tag)) {
          return new SearchFormQuickMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_store_quick_menu_item is invalid. Received: " + tag);
      }
      case 1031: {
        if ("layout/view_ux_search_form_suggested_keyword_0".equals(tag)) {
          return new SuggestedKeywordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_form_suggested_keyword is invalid. Received: " + tag);
      }
      case 1032: {
        if ("layout/view_ux_search_keyword_guide_0".equals(tag)) {
          return new HtmlTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_keyword_guide is invalid. Received: " + tag);
      }
      case 1033: {
        if ("layout/view_ux_search_popular_keyword_page_0".equals(tag)) {
          return new IntegratedSearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_popular_keyword_page is invalid. Received: " + tag);
      }
      case 1034: {
        if ("layout/view_ux_search_result_extra_header_0".equals(tag)) {
          return new TopBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_search_result_extra_header is invalid. Received: " + tag);
      }
      case 1035: {
        if ("layout/view_ux_single_banner_0".equals(tag)) {
          return new QuaneTecBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_single_banner is invalid. Received: " + tag);
      }
      case 1036: {
        if ("layout/view_ux_sticky_holder_ranking_segment_tab_0".equals(tag)) {
          return new SegmentItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_sticky_holder_ranking_segment_tab is invalid. Received: " + tag);
      }
      case 1037: {
        if ("layout/view_ux_store_custom_category_list_0".equals(tag)) {
          return new RecyclerViewDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_store_custom_category_list is invalid. Received: " + tag);
      }
      case 1038: {
        if ("layout/view_ux_store_home_custom_category_0".equals(tag)) {
          return new CornerCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_store_home_custom_category is invalid. Received: " + tag);
      }
      case 1039: {
        if ("layout/view_ux_text_chip_rounded_0".equals(tag)) {
          return new ItemSelectableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ux_text_chip_rounded is invalid. Received: " + tag);
      }
      case 1040: {
        if ("layout/view_zigzag_ofw_indicator_0".equals(tag)) {
          return new DotLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zigzag_ofw_indicator is invalid. Received: " + tag);
      }
      case 1041: {
        if ("layout/view_zigzin_tooltip_0".equals(tag)) {
          // This constructor takes an array of root views, so the single root view is wrapped in a
          // one-element array. The other cases pass the view directly. Changing this case to the
          // plain form, or another case to the array form, only works if that binding class has a
          // matching constructor.
          return new ImageTitleBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_zigzin_tooltip is invalid. Received: " + tag);
      }
      case 1042: {
        if ("layout/webview_bottom_sheet_dialog_0".equals(tag)) {
          return new WebDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 1043: {
        if ("layout/widget_pair_floating_button_0".equals(tag)) {
          return new ButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_pair_floating_button is invalid. Received: " + tag);
      }
      case 1044: {
        if ("layout/widget_shop_open_floating_button_0".equals(tag)) {
          return new ImageTextCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_shop_open_floating_button is invalid. Received: " + tag);
      }
      case 1045: {
        if ("layout/widget_zpay_cart_button_wrapper_0".equals(tag)) {
          return new ZpayCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_zpay_cart_button_wrapper is invalid. Received: " + tag);
      }
      case 1046: {
        if ("layout/z_bottom_sheet_0".equals(tag)) {
          return new AlertDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for z_bottom_sheet is invalid. Received: " + tag);
      }
      case 1047: {
        if ("layout/z_info_bottom_sheet_0".equals(tag)) {
          return new DrawerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for z_info_bottom_sheet is invalid. Received: " + tag);
      }
      case 1048: {
        if ("layout/z_modal_0".equals(tag)) {
          return new PopupDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for z_modal is invalid. Received: " + tag);
      }
      case 1049: {
        if ("layout/z_text_tab_category_item_0".equals(tag)) {
          return new TextTabItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for z_text_tab_category_item is invalid. Received: " + tag);
      }
      case 1050: {
        if ("layout/z_text_tab_filter_item_0".equals(tag)) {
          return new FilterTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for z_text_tab_filter_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 1001..1050, because every listed case returns or throws
    // first. Callers must treat null as "not handled here" and may try the other range. An id of
    // 1051 passed here returns null, not an exception.
    return null;
  }

  // Creates the binding for layout ids 1051..1058 after checking the root view's tag.
  private final ViewDataBinding createBindingForSecondRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch covers only 1051..1060 and, like the first one, has no default branch. A new
    // layout id above 1060 needs its own case here, or in another range method. Without one, it
    // quietly produces null instead of a binding or an error.
    switch (internalId) {
      case 1051: {
        if ("layout/z_text_tab_filter_item_with_line_0".equals(tag)) {
          return new FilterTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for z_text_tab_filter_item_with_line is invalid. Received: " + tag);
      }
      case 1052: {
        if ("layout/zigzag_account_login_activity_0".equals(tag)) {
          return new ToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zigzag_account_login_activity is invalid. Received: " + tag);
      }
      case 1053: {
        if ("layout/zigzag_account_login_fragment_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zigzag_account_login_fragment is invalid. Received: " + tag);
      }
      case 1054: {
        if ("layout/zigzin_categorized_items_activity_0".equals(tag)) {
          return new ZigzinCollapsingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zigzin_categorized_items_activity is invalid. Received: " + tag);
      }
      case 1055: {
        if ("layout/zigzin_saved_shop_items_activity_0".equals(tag)) {
          return new FilterListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zigzin_saved_shop_items_activity is invalid. Received: " + tag);
      }
      case 1056: {
        if ("layout/zpay_browser_activity_0".equals(tag)) {
          return new BrowserActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zpay_browser_activity is invalid. Received: " + tag);
      }
      case 1057: {
        if ("layout/zpay_option_view_0".equals(tag)) {
          // Same array form as for view_zigzin_tooltip: the one root view goes in as a
          // single-element array because this binding's constructor takes View[].
          return new ZpayOptionViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for zpay_option_view is invalid. Received: " + tag);
      }
      case 1058: {
        if ("layout/zpay_product_bar_0".equals(tag)) {
          return new ProductItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zpay_product_bar is invalid. Received: " + tag);
      }
      case 1059: {
        if ("layout/tpo_style_tab_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.TpoStyleTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tpo_style_tab_item is invalid. Received: " + tag);
      }
      case 1060: {
        if ("layout/tpo_styling_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.TpoStylingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tpo_styling_activity is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 1051..1060, including ids that the first range method handles.
    // Passing 1001 here gives null even if the tag is valid, so the id must be routed to the
    // method whose range contains it.
    return null;
  }

  // Creates the binding for layout ids 1101..1150 after checking the root view's tag.
  private final ViewDataBinding createBindingForReviewScreens(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 1101: {
        if ("layout/photo_picker_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.PhotoPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_picker_activity is invalid. Received: " + tag);
      }
      case 1102: {
        if ("layout/review_profile_edit_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ReviewProfileEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_profile_edit_activity is invalid. Received: " + tag);
      }
      case 1103: {
        if ("layout/review_profile_image_edit_dialog_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ReviewProfileImageEditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_profile_image_edit_dialog is invalid. Received: " + tag);
      }
      case 1104: {
        if ("layout/review_profile_image_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ReviewProfileImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_profile_image_item is invalid. Received: " + tag);
      }
      case 1105: {
        if ("layout/my_body_info_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.MyBodyInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_body_info_activity is invalid. Received: " + tag);
      }
      case 1106: {
        if ("layout/review_writing_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ReviewWritingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_writing_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for layout ids 1151..1200 after checking the root view's tag.
  private final ViewDataBinding createBindingForDdpScreens(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 1151: {
        if ("layout/full_screen_ddp_activity_0".equals(tag)) {
          return new databinding.FullScreenDdpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_ddp_activity is invalid. Received: " + tag);
      }
      case 1152: {
        if ("layout/ddp_filtered_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DdpFilteredListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_filtered_list_activity is invalid. Received: " + tag);
      }
      case 1153: {
        if ("layout/ddp_item_styling_card_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DdpItemStylingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_styling_card is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for layout ids 1301..1350 after checking the root view's tag.
  private final ViewDataBinding createBindingForAccountScreens(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 1301: {
        if ("layout/contact_activity_0".equals(tag)) {
          return new databinding.ContactActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_activity is invalid. Received: " + tag);
      }
      case 1302: {
        if ("layout/language_setting_activity_0".equals(tag)) {
          return new databinding.LanguageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_setting_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for layout ids 1251..1300 after checking the root view's tag.
  private final ViewDataBinding createBindingForShopScreens(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 1251: {
        if ("layout/shop_tag_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopTagListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_tag_list_activity is invalid. Received: " + tag);
      }
      case 1252: {
        if ("layout/tagged_shop_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.TaggedShopListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tagged_shop_list_activity is invalid. Received: " + tag);
      }
      case 1253: {
        if ("layout/shop_tag_edit_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopTagEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_tag_edit_activity is invalid. Received: " + tag);
      }
      case 1254: {
        if ("layout/styling_detail_activity_0".equals(tag)) {
          return new databinding.StylingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for styling_detail_activity is invalid. Received: " + tag);
      }
      case 1255: {
        if ("layout/styling_detail_card_item_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.StylingDetailCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for styling_detail_card_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for layout ids 1351..1400 after checking the root view's tag.
  private final ViewDataBinding createBindingForCategoryScreens(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 1351: {
        if ("layout/home_brand_ranking_activity_0".equals(tag)) {
          return new databinding.HomeBrandRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_brand_ranking_activity is invalid. Received: " + tag);
      }
      case 1352: {
        if ("layout/free_shipping_zone_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.FreeShippingZoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_shipping_zone_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for layout ids 1451..1500 after checking the root view's tag.
  private final ViewDataBinding createBindingForAccountScreens2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 1451: {
        if ("layout/duplicated_social_account_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.DuplicatedSocialAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for duplicated_social_account is invalid. Received: " + tag);
      }
      case 1452: {
        if ("layout/find_password_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.FindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_password is invalid. Received: " + tag);
      }
      case 1453: {
        if ("layout/country_setting_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CountrySettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_setting_activity is invalid. Received: " + tag);
      }
      case 1454: {
        if ("layout/language_currency_setting_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.LanguageCurrencySettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_currency_setting_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for layout ids 1401..1450 after checking the root view's tag.
  private final ViewDataBinding createBindingForCategoryScreens2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 1401: {
        if ("layout/lowest_price_clp_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.LowestPriceClpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lowest_price_clp_activity is invalid. Received: " + tag);
      }
      case 1402: {
        if ("layout/filtered_categorized_goods_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ActivityFilteredCategorizedGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtered_categorized_goods_activity is invalid. Received: " + tag);
      }
      case 1403: {
        if ("layout/categorized_goods_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategorizedGoodsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categorized_goods_activity is invalid. Received: " + tag);
      }
      case 1404: {
        if ("layout/categorized_brand_ranking_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.CategorizedBrandRankingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categorized_brand_ranking_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for layout ids 1501..1550 after checking the root view's tag.
  private final ViewDataBinding createBindingForShopScreens2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 1501: {
        if ("layout/order_login_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.OrderLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_login_activity is invalid. Received: " + tag);
      }
      case 1502: {
        if ("layout/similar_goods_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.SimilarGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_goods is invalid. Received: " + tag);
      }
      case 1503: {
        if ("layout/shop_category_goods_list_activity_0".equals(tag)) {
          return new com.dordedor.zigzag.databinding.ShopCategoryGoodsListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_category_goods_list_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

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
          return new UpcomingCalendarBinding(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix, then appends
        // the tag as received. A missing tag reads "Received: null" because string concatenation
        // turns null into that text.
        throw new IllegalArgumentException("The tag for ddp_component_selected_calendar_list_upcoming_vertical_header is invalid. Received: " + tag);
      case 202:
        if ("layout/ddp_component_selected_calendar_list_upcoming_vertical_item_0".equals(tag)) {
          return new CalendarUpcomingItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_calendar_list_upcoming_vertical_item is invalid. Received: " + tag);
      case 203:
        if ("layout/ddp_component_selected_catalog_carousel_0".equals(tag)) {
          return new SelectedCatalogCarouselBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_catalog_carousel is invalid. Received: " + tag);
      case 204:
        if ("layout/ddp_component_selected_catalog_carousel_skeleton_0".equals(tag)) {
          return new SelectedTitleSkeletonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_catalog_carousel_skeleton is invalid. Received: " + tag);
      case 205:
        if ("layout/ddp_component_selected_mds_pick_product_card_item_0".equals(tag)) {
          return new ProductCardVerticalBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_mds_pick_product_card_item is invalid. Received: " + tag);
      case 206:
        if ("layout/ddp_component_selected_product_card_group_empty_0".equals(tag)) {
          return new DdpProductCardGroupBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_product_card_group_empty is invalid. Received: " + tag);
      case 207:
        if ("layout/ddp_component_selected_product_card_item_0".equals(tag)) {
          return new ProductCardVerticalBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_product_card_item is invalid. Received: " + tag);
      case 208:
        if ("layout/ddp_component_selected_recommend_catalog_group_empty_0".equals(tag)) {
          return new ConstraintRootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_recommend_catalog_group_empty is invalid. Received: " + tag);
      case 209:
        if ("layout/ddp_component_selected_rolling_image_banner_0".equals(tag)) {
          return new RollingImageBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_rolling_image_banner is invalid. Received: " + tag);
      case 210:
        if ("layout/ddp_component_selected_rolling_image_banner_item_0".equals(tag)) {
          return new RollingImageBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_selected_rolling_image_banner_item is invalid. Received: " + tag);
      case 211:
        if ("layout/ddp_component_short_form_carousel_0".equals(tag)) {
          return new DdpComponentShortFormCarouselBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_short_form_carousel is invalid. Received: " + tag);
      case 212:
        if ("layout/ddp_component_short_form_carousel_image_item_0".equals(tag)) {
          return new ShortFormCarouselItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_short_form_carousel_image_item is invalid. Received: " + tag);
      case 213:
        if ("layout/ddp_component_short_form_carousel_skeleton_0".equals(tag)) {
          return new ProductCardSkeletonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_short_form_carousel_skeleton is invalid. Received: " + tag);
      case 214:
        if ("layout/ddp_component_short_form_carousel_video_item_0".equals(tag)) {
          return new DdpShortFormCarouselItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_short_form_carousel_video_item is invalid. Received: " + tag);
      case 215:
        if ("layout/ddp_component_quanetec_0".equals(tag)) {
          return new DDPQuaneTecBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_quanetec is invalid. Received: " + tag);
      case 216:
        if ("layout/ddp_component_story_shop_info_carousel_0".equals(tag)) {
          return new DdpStoryShopInfoCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_story_shop_info_carousel is invalid. Received: " + tag);
      case 217:
        if ("layout/ddp_component_text_band_banner_0".equals(tag)) {
          return new TextBandBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_component_text_band_banner is invalid. Received: " + tag);
      case 218:
        if ("layout/ddp_content_header_child_0".equals(tag)) {
          return new ContentHeaderBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_content_header_child is invalid. Received: " + tag);
      case 219:
        if ("layout/ddp_debug_error_0".equals(tag)) {
          return new DdpComponentInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_debug_error is invalid. Received: " + tag);
      case 220:
        if ("layout/ddp_error_child_0".equals(tag)) {
          return new DdpChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_error_child is invalid. Received: " + tag);
      case 221:
        if ("layout/ddp_fake_category_list_child_0".equals(tag)) {
          return new DdpChildComponentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_fake_category_list_child is invalid. Received: " + tag);
      case 222:
        if ("layout/ddp_filter_skeleton_child_0".equals(tag)) {
          return new RankingFilterSortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_filter_skeleton_child is invalid. Received: " + tag);
      // The tag must match this index's own layout. A view tagged "layout/ddp_pages_fragment_0"
      // but passed with index 223 still throws here, even though that tag is valid for index 237.
      case 223:
        if ("layout/ddp_fragment_0".equals(tag)) {
          return new WidgetPairFloatingButtonSwipeRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_fragment is invalid. Received: " + tag);
      case 224:
        if ("layout/ddp_header_child_0".equals(tag)) {
          return new ShopTraitViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_header_child is invalid. Received: " + tag);
      case 225:
        if ("layout/ddp_item_category_tab_0".equals(tag)) {
          return new BestItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_category_tab is invalid. Received: " + tag);
      case 226:
        if ("layout/ddp_item_goods_card_0".equals(tag)) {
          return new ProductCardVerticalBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_goods_card is invalid. Received: " + tag);
      case 227:
        if ("layout/ddp_item_goods_cards_more_0".equals(tag)) {
          return new DdpComponentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_goods_cards_more is invalid. Received: " + tag);
      case 228:
        if ("layout/ddp_item_live_alarm_banner_0".equals(tag)) {
          return new DDPLiveAlarmBannerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_alarm_banner is invalid. Received: " + tag);
      case 229:
        if ("layout/ddp_item_live_alarm_banner_content_item_0".equals(tag)) {
          return new LiveAlarmBannerItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_alarm_banner_content_item is invalid. Received: " + tag);
      case 230:
        if ("layout/ddp_item_live_benefit_0".equals(tag)) {
          return new LiveBenefitItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_benefit is invalid. Received: " + tag);
      case 231:
        if ("layout/ddp_item_live_benefit_banner_item_0".equals(tag)) {
          return new LiveBenefitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_benefit_banner_item is invalid. Received: " + tag);
      case 232:
        if ("layout/ddp_item_live_benefit_horizontal_product_card_item_0".equals(tag)) {
          return new LiveBenefitProductCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_benefit_horizontal_product_card_item is invalid. Received: " + tag);
      case 233:
        if ("layout/ddp_item_live_calendar_item_0".equals(tag)) {
          return new LiveCalendarItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_calendar_item is invalid. Received: " + tag);
      case 234:
        if ("layout/ddp_item_live_calendar_tab_0".equals(tag)) {
          return new DdpLiveCalendarTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_calendar_tab is invalid. Received: " + tag);
      case 235:
        if ("layout/ddp_item_live_calendar_tab_fake_0".equals(tag)) {
          return new SingleViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_calendar_tab_fake is invalid. Received: " + tag);
      // Indexes 245 to 247 belong to three distinct layouts with overlapping names. Because the
      // comparison is exact, a view tagged for one of them cannot be bound through another's
      // index.
      case 236:
        if ("layout/ddp_item_live_calendar_tab_item_0".equals(tag)) {
          // The legacy list item has its own index and tag. A view inflated from the non-legacy
          // item layout is rejected here rather than bound with the legacy class.
          return new LiveCalendarTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_item_live_calendar_tab_item is invalid. Received: " + tag);
      case 237:
        if ("layout/ddp_pages_fragment_0".equals(tag)) {
          return new DdpFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_pages_fragment is invalid. Received: " + tag);
      case 238:
        if ("layout/ddp_product_card_group_filter_and_sorting_child_0".equals(tag)) {
          return new ProductCardGroupFilterAndSortingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_card_group_filter_and_sorting_child is invalid. Received: " + tag);
      case 239:
        if ("layout/ddp_product_card_group_loading_child_0".equals(tag)) {
          return new ProductCardGroupLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_card_group_loading_child is invalid. Received: " + tag);
      case 240:
        if ("layout/ddp_product_card_group_shop_filter_child_0".equals(tag)) {
          return new ProductCardGroupShopFilterChildBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_card_group_shop_filter_child is invalid. Received: " + tag);
      case 241:
        if ("layout/ddp_product_card_group_sub_filter_0".equals(tag)) {
          return new DDPProductCardGroupFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_card_group_sub_filter is invalid. Received: " + tag);
      case 242:
        if ("layout/ddp_product_card_list_skeleton_child_0".equals(tag)) {
          return new DdpProductCardListSkeletonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_card_list_skeleton_child is invalid. Received: " + tag);
      case 243:
        if ("layout/ddp_product_grid_item_0".equals(tag)) {
          return new ProductRecommendCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_grid_item is invalid. Received: " + tag);
      case 244:
        if ("layout/ddp_product_grid_skeleton_0".equals(tag)) {
          return new ProductCardSkeletonBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_product_grid_skeleton is invalid. Received: " + tag);
      case 245:
        if ("layout/ddp_rolling_image_banner_list_activity_0".equals(tag)) {
          return new BannerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_rolling_image_banner_list_activity is invalid. Received: " + tag);
      case 246:
        if ("layout/ddp_rolling_image_banner_list_item_0".equals(tag)) {
          return new RollingImageBannerItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_rolling_image_banner_list_item is invalid. Received: " + tag);
      case 247:
        if ("layout/ddp_rolling_image_banner_list_item_legacy_0".equals(tag)) {
          return new DdpComponentRollingImageBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_rolling_image_banner_list_item_legacy is invalid. Received: " + tag);
      case 248:
        if ("layout/ddp_selected_activity_0".equals(tag)) {
          return new ToolbarContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_activity is invalid. Received: " + tag);
      case 249:
        if ("layout/ddp_selected_button_skeleton_child_0".equals(tag)) {
          return new SingleViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_button_skeleton_child is invalid. Received: " + tag);
      // This is the highest index handled here. Anything above it, like anything below 201, skips
      // every case and returns null.
      case 250:
        if ("layout/ddp_selected_card_horizontal_carousel_skeleton_child_0".equals(tag)) {
          return new ShortFormCardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ddp_selected_card_horizontal_carousel_skeleton_child is invalid. Received: " + tag);
    }
    // Reached only for indexes outside 201 to 250. Callers get null rather than an exception for
    // those, so they have to check the result before using it.
    return null;
  }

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
          return new LoginLayoutBinding(bindingComponent, view);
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
          return new SwipeRefreshLoadingBinding(component, view);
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
          return new HomeMainFragmentBindingImpl(component, view);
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
          return new RankingAchievementContentBindingImpl(component, view);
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
          return new ItemTierBadgeBindingImpl(component, view);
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
          return new LabSettingSavedProductFolderManageBindingImpl(component, view);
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
          return new LensShareLinkGuideBottomSheetDialogBindingImpl(component, view);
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
          return new LiveAlarmAgreeBottomSheetContentBindingImpl(component, view);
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
          return new MultiSelectBottomSheetItemBindingImpl(component, view);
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
          return new MyPageDivider1BindingImpl(component, view);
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
          return new MyPageMainMenusRollingBannerItemBindingImpl(component, view);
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
          return new MyPageMenuAccountBodyItemBindingImpl(component, view);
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
          return new MyPageNewBadgeItemBindingImpl(component, view);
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
          return new MyPageListZigzagLoggedInItemBindingImpl(component, view);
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
          return new ClickableInfoBinding(component, view);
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
          return new MyPageTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_title_item is invalid. Received: " + tag);
      }
      case  383:{
        if ("layout/my_page_user_info_item_0".equals(tag)) {
          return new TextPairItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_user_info_item is invalid. Received: " + tag);
      }
      case  384:{
        if ("layout/my_page_user_info_item_could_email_reset_0".equals(tag)) {
          return new MyPageUserInfoEmailResetItemBindingImpl(component, view);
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
          return new MyReviewAvailableEmptyStateItemBindingImpl(component, view);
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
          return new MyReviewCompleteBinding(component, view);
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
          return new ImageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_review_ranking_guide_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  399:{
        if ("layout/my_review_reply_list_fragment_0".equals(tag)) {
          return new ReplyListBindingImpl(component, view);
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

  private static final int LOCAL_LAYOUT_ID_27 = 27;

  private static final int LOCAL_LAYOUT_ID_1 = 1;

  private static final int LOCAL_LAYOUT_ID_2 = 2;

  private static final int LOCAL_LAYOUT_ID_3 = 3;

  private static final int LOCAL_LAYOUT_ID_6 = 6;

  private static final int LOCAL_LAYOUT_ID_7 = 7;

  private static final int LOCAL_LAYOUT_ID_8 = 8;

  private static final int LOCAL_LAYOUT_ID_10 = 10;

  private static final int LOCAL_LAYOUT_ID_11 = 11;

  private static final int LOCAL_LAYOUT_ID_12 = 12;

  private static final int BINDING_LAYOUT_COUNT = 14;

  private static final int LOCAL_LAYOUT_ID_15 = 15;

  private static final int LOCAL_LAYOUT_ID_16 = 16;

  private static final int LOCAL_LAYOUT_ID_17 = 17;

  private static final int LOCAL_LAYOUT_ID_18 = 18;

  private static final int LOCAL_LAYOUT_ID_20 = 20;

  private static final int LOCAL_LAYOUT_ID_21 = 21;

  private static final int LOCAL_LAYOUT_ID_22 = 22;

  private static final int LOCAL_LAYOUT_ID_23 = 23;

  private static final int LOCAL_LAYOUT_ID_24 = 24;

  private static final int LOCAL_LAYOUT_ID_26 = 26;

  /**
   * Builds the binding for local layout ids 401 to 450, the ninth block of 50 that getDataBinder
   * sends here. Each case accepts only the exact root tag string for its layout and throws
   * IllegalArgumentException otherwise, naming the tag it got. An id outside 401–450 matches no
   * case and gets null. The comparison calls equals on the literal, so a tag that is not an equal
   * String also throws.
   */
  private final ViewDataBinding createLayoutBindingGroup8(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Case labels must stay inside 401–450. A case outside this range would never be reached,
    // because getDataBinder picks this method only for that block.
    switch(layoutId) {
      case 401 : {
       // The tag is written with a trailing "_0". A view whose root tag has a different layout
       // name or suffix is rejected here, even though the layout id matched.
       if ("layout/my_review_reply_notification_setting_0".equals(tag)) {
         return new ReplyNotificationItemBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for my_review_reply_notification_setting is invalid. Received: " + tag);
      }
      case 402 : {
       if ("layout/new_store_home_category_item_0".equals(tag)) {
         return new FilterNameBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for new_store_home_category_item is invalid. Received: " + tag);
      }
      case 403 : {
       if ("layout/new_store_home_fragment_0".equals(tag)) {
         return new StoreHomeBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for new_store_home_fragment is invalid. Received: " + tag);
      }
      case 404 : {
       if ("layout/notification_bottom_sheet_content_layout_0".equals(tag)) {
         return new ImageDescriptionBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for notification_bottom_sheet_content_layout is invalid. Received: " + tag);
      }
      case 405 : {
       if ("layout/offerwall_agree_dialog_terms_view_0".equals(tag)) {
         return new ActionButtonLayoutBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for offerwall_agree_dialog_terms_view is invalid. Received: " + tag);
      }
      case 406 : {
       if ("layout/order_detail_toolbar_0".equals(tag)) {
         return new TitleBarBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for order_detail_toolbar is invalid. Received: " + tag);
      }
      case 407 : {
       if ("layout/order_group_divider_0".equals(tag)) {
         return new SingleViewBinding2(component, view);
       }
       throw new IllegalArgumentException("The tag for order_group_divider is invalid. Received: " + tag);
      }
      case 408 : {
       if ("layout/order_info_view_0".equals(tag)) {
         return new OrderGoodsInfoBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for order_info_view is invalid. Received: " + tag);
      }
      case 409 : {
       if ("layout/order_item_divider_0".equals(tag)) {
         return new ShippingDividerBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for order_item_divider is invalid. Received: " + tag);
      }
      case 410 : {
       if ("layout/order_list_activity_0".equals(tag)) {
         return new OrderTabsBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for order_list_activity is invalid. Received: " + tag);
      }
      case 411 : {
       if ("layout/order_list_date_item_0".equals(tag)) {
         return new TextItemWithClickBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for order_list_date_item is invalid. Received: " + tag);
      }
      case 412 : {
       if ("layout/order_list_meta_order_item_0".equals(tag)) {
         return new OrderGoodsBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for order_list_meta_order_item is invalid. Received: " + tag);
      }
      case 413 : {
       if ("layout/password_change_fragment_0".equals(tag)) {
         return new PasswordChangeBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for password_change_fragment is invalid. Received: " + tag);
      }
      case 414 : {
       if ("layout/password_create_fragment_0".equals(tag)) {
         return new PasswordInputBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for password_create_fragment is invalid. Received: " + tag);
      }
      case 415 : {
       if ("layout/password_setting_activity_0".equals(tag)) {
         return new CoordinatorToolbarBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for password_setting_activity is invalid. Received: " + tag);
      }
      case 416 : {
       if ("layout/pdp_activity_0".equals(tag)) {
         return new PdpMainBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_activity is invalid. Received: " + tag);
      }
      case 417 : {
       if ("layout/pdp_bottom_banner_group_layout_0".equals(tag)) {
         return new PdpFloatingGroupBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_bottom_banner_group_layout is invalid. Received: " + tag);
      }
      case 418 : {
       if ("layout/pdp_bottom_layout_0".equals(tag)) {
         return new PdpBottomCtaBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_bottom_layout is invalid. Received: " + tag);
      }
      case 419 : {
       if ("layout/pdp_components_fragment_0".equals(tag)) {
         return new LoaderContentBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_components_fragment is invalid. Received: " + tag);
      }
      case 420 : {
       if ("layout/pdp_review_list_item_empty_0".equals(tag)) {
         return new PdpEmptyViewBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_review_list_item_empty is invalid. Received: " + tag);
      }
      case 421 : {
       if ("layout/pdp_shop_bookmark_view_0".equals(tag)) {
         return new ImageButtonTextBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_shop_bookmark_view is invalid. Received: " + tag);
      }
      case 422 : {
       if ("layout/pdp_shop_trait_view_0".equals(tag)) {
         return new ShopTraitBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_shop_trait_view is invalid. Received: " + tag);
      }
      case 423 : {
       if ("layout/pdp_single_horizontal_card_group_horizontal_product_card_item_0".equals(tag)) {
         return new ProductCardBinding2(component, view);
       }
       throw new IllegalArgumentException("The tag for pdp_single_horizontal_card_group_horizontal_product_card_item is invalid. Received: " + tag);
      }
      case 424 : {
       if ("layout/pdp_sub_tap_item_0".equals(tag)) {
         // This constructor takes a View array, so the single root view is wrapped in a
         // one-element array. The same applies to cases 433, 441 and 444.
         return new SubtabBindingImpl(component, new View[]{view});
       }
       throw new IllegalArgumentException("The tag for pdp_sub_tap_item is invalid. Received: " + tag);
      }
      case 425 : {
       if ("layout/photo_picker_bottom_sheet_dialog_0".equals(tag)) {
         return new DialogMediaPickerBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_picker_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 426 : {
       if ("layout/photo_review_blur_guide_dialog_0".equals(tag)) {
         return new GuideDialogBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_blur_guide_dialog is invalid. Received: " + tag);
      }
      case 427 : {
       if ("layout/photo_review_gallery_abuse_item_0".equals(tag)) {
         return new ReviewReportBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_gallery_abuse_item is invalid. Received: " + tag);
      }
      case 428 : {
       if ("layout/photo_review_gallery_activity_0".equals(tag)) {
         return new PhotoReviewGalleryBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_gallery_activity is invalid. Received: " + tag);
      }
      case 429 : {
       if ("layout/photo_review_gallery_empty_filter_0".equals(tag)) {
         return new PdpWarningMessageBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_gallery_empty_filter is invalid. Received: " + tag);
      }
      case 430 : {
       if ("layout/photo_review_gallery_item_0".equals(tag)) {
         return new PdpCardItemBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_gallery_item is invalid. Received: " + tag);
      }
      case 431 : {
       if ("layout/photo_review_list_activity_0".equals(tag)) {
         return new PhotoReviewBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for photo_review_list_activity is invalid. Received: " + tag);
      }
      case 432 : {
       if ("layout/popular_keyword_filter_bottom_sheet_dialog_0".equals(tag)) {
         return new ComposeContainerBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for popular_keyword_filter_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 433 : {
       if ("layout/product_card_skeleton_0".equals(tag)) {
         return new ViewQuadBinding(component, new View[]{view});
       }
       throw new IllegalArgumentException("The tag for product_card_skeleton is invalid. Received: " + tag);
      }
      case 434 : {
       if ("layout/product_card_tooltip_view_0".equals(tag)) {
         return new CloseDialogBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for product_card_tooltip_view is invalid. Received: " + tag);
      }
      case 435 : {
       if ("layout/product_detail_activity_0".equals(tag)) {
         return new WebBrowserBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for product_detail_activity is invalid. Received: " + tag);
      }
      case 436 : {
       if ("layout/product_detail_color_chip_bottom_sheet_dialog_0".equals(tag)) {
         return new ColorChipBottomSheetBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for product_detail_color_chip_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 437 : {
       if ("layout/product_detail_color_chip_item_0".equals(tag)) {
         return new ColorChipBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for product_detail_color_chip_item is invalid. Received: " + tag);
      }
      case 438 : {
       if ("layout/product_simple_horizontal_card_layout_0".equals(tag)) {
         return new ProductPriceBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for product_simple_horizontal_card_layout is invalid. Received: " + tag);
      }
      case 439 : {
       if ("layout/profile_activity_0".equals(tag)) {
         return new ProfileErrorBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
      }
      case 440 : {
       if ("layout/promotion_banner_layout_0".equals(tag)) {
         return new PromotionBannerBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for promotion_banner_layout is invalid. Received: " + tag);
      }
      case 441 : {
       if ("layout/promotion_gauge_view_0".equals(tag)) {
         return new ReviewItemTitlePromotionBinding(component, new View[]{view});
       }
       throw new IllegalArgumentException("The tag for promotion_gauge_view is invalid. Received: " + tag);
      }
      case 442 : {
       if ("layout/promotion_hybrid_fragment_0".equals(tag)) {
         return new HybridPromotionBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for promotion_hybrid_fragment is invalid. Received: " + tag);
      }
      case 443 : {
       if ("layout/quick_review_write_activity_0".equals(tag)) {
         return new ReviewWritingQuickBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for quick_review_write_activity is invalid. Received: " + tag);
      }
      case 444 : {
       if ("layout/rangebar_filter_0".equals(tag)) {
         return new SliderBinding(component, new View[]{view});
       }
       throw new IllegalArgumentException("The tag for rangebar_filter is invalid. Received: " + tag);
      }
      case 445 : {
       if ("layout/ranking_goods_list_item_0".equals(tag)) {
         return new ProductImageBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for ranking_goods_list_item is invalid. Received: " + tag);
      }
      case 446 : {
       if ("layout/ranking_segment_filter_bottom_sheet_dialog_0".equals(tag)) {
         return new ComposeContainerBinding2(component, view);
       }
       throw new IllegalArgumentException("The tag for ranking_segment_filter_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 447 : {
       if ("layout/re_authentication_activity_0".equals(tag)) {
         return new ReAuthBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for re_authentication_activity is invalid. Received: " + tag);
      }
      case 448 : {
       if ("layout/recent_browsed_goods_activity_0".equals(tag)) {
         return new RecentBrowsedGoodsBinding(component, view);
       }
       throw new IllegalArgumentException("The tag for recent_browsed_goods_activity is invalid. Received: " + tag);
      }
      case 449 : {
       if ("layout/related_footer_ad_badge_item_0".equals(tag)) {
         return new TextOnlyBinding2(component, view);
       }
       throw new IllegalArgumentException("The tag for related_footer_ad_badge_item is invalid. Received: " + tag);
      }
      case 450 : {
       if ("layout/related_footer_button_item_0".equals(tag)) {
         return new RelatedFooterButtonBindingImpl(component, view);
       }
       throw new IllegalArgumentException("The tag for related_footer_button_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids this block does not list. Every listed id either returns a binding or
    // throws, so it never gets here.
    return null;
  }

  /**
   * Returns the mappers of the other modules whose layouts this mapper does not handle itself. The
   * list is sized for exactly these three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dordedor.zigzag.ui.DataBinderMapperImpl());
    result.add(new com.pelribex.design.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the variable name for a BR id in VariableNameLookup.variableNames and returns
   * whatever that lookup yields.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = VariableNameLookup.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns null when the layout is unknown to this mapper. It throws when the view has no tag, or
   * when the tag does not match the expected layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Local ids therefore start at 1, so that 0
    // can mean "not a layout of this module".
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // An unknown layout id skips all tag checks and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. A null tag on a view from an unrelated layout
      // therefore does not raise an error here.
      final Object tag = view.getTag();
      // Every block method needs a tag to check against. A missing tag is reported here, before
      // any creator is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout creators are split into blocks of 50 local ids each.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 keeps the last id of a block in that block. For example, local id 50 gives
        // 49 / 50 = 0, and 51 gives 50 / 50 = 1. Local id 401 gives 400 / 50 = 8, which is served
        // by createLayoutBindingGroup8.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingForTag(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding_7(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBindingGroup24(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBinding8(component, view, localizedLayoutId, tag);
        }
        // Local ids 401 to 450 go here. The target method's case labels have to match this range.
        case 8: {
          return createLayoutBindingGroup8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return bindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return createBinding4(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return createBindingForLayout3(component, view, localizedLayoutId, tag);
        }
        case 16: {
          return createBinding5(component, view, localizedLayoutId, tag);
        }
        case 17: {
          return createBindingForLayout4(component, view, localizedLayoutId, tag);
        }
        case 18: {
          return getDataBinderOfGroup16(component, view, localizedLayoutId, tag);
        }
        case 19: {
          return createViewBinding(component, view, localizedLayoutId, tag);
        }
        case 20: {
          // Block 20 covers local ids 1001 to 1050.
          return createBindingForFirstRange(component, view, localizedLayoutId, tag);
        }
        case 21: {
          // Block 21 covers local ids 1051 to 1100. It is the last block this switch routes.
          return createBindingForSecondRange(component, view, localizedLayoutId, tag);
        }
        case 27: {
          // Block 27 covers local ids 1351 to 1400: the home brand ranking and free shipping zone
          // screens.
          return createBindingForCategoryScreens(component, view, localizedLayoutId, tag);
        }
        case 25: {
          // Block 25 covers local ids 1251 to 1300: the shop tag and styling detail screens.
          return createBindingForShopScreens(component, view, localizedLayoutId, tag);
        }
        case 22: {
          // Block 22 covers local ids 1101 to 1150: the review and photo picker screens.
          return createBindingForReviewScreens(component, view, localizedLayoutId, tag);
        }
        case 23: {
          // Block 23 covers local ids 1151 to 1200: the full-screen DDP and DDP filtered list screens.
          return createBindingForDdpScreens(component, view, localizedLayoutId, tag);
        }
        case 26: {
          // Block 26 covers local ids 1301 to 1350: the account and settings screens.
          return createBindingForAccountScreens(component, view, localizedLayoutId, tag);
        }
        case 28: {
          // Block 28 covers local ids 1401 to 1450: the category screens.
          return createBindingForCategoryScreens2(component, view, localizedLayoutId, tag);
        }
        case 29: {
          // Block 29 covers local ids 1451 to 1500: the account and locale settings screens.
          return createBindingForAccountScreens2(component, view, localizedLayoutId, tag);
        }
        case 30: {
          // Block 30 covers local ids 1501 to 1550: the order login, similar goods and shop
          // category goods screens.
          return createBindingForShopScreens2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when a local id maps to block 22 or higher, which has no case above, or when a
    // block method itself returns null.
    return null;
  }

  private static final int CODE_LIMIT = 116;

  /**
   * Builds the binding for a layout inflated as several root views. The first view carries the
   * tag, and every root view is passed to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Must come before views[0] is read. A null or empty array returns null rather than throwing.
    if (views == null || views.length == 0) {
		return null;
	}
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout this
    // mapper knows".
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive indices are looked up, so an unknown layout id falls through to the final null
    // return instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag set on the first root view decides whether the inflated views match the expected
      // layout. The other views' tags are never checked.
      final Object tag = views[0].getTag();
      // A known layout whose root has no tag is treated as a hard error, not as "no binding".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case order has no effect, since the labels are distinct ints. Every case either returns or
      // throws, so none falls through. An index present in layoutIdMap but missing here reaches
      // the null return.
      switch(localizedLayoutId) {
        // For example, a layoutId that maps to 553 only binds when the tag is exactly
        // "layout/review_profile_description_layout_0". Any other tag value throws, even a tag for
        // a different layout.
        case 553: {
          // equals is called on the literal, so a tag that is not a String never matches and leads
          // to the throw below.
          if("layout/review_profile_description_layout_0".equals(tag)) {
            return new ReviewProfileBinding2(bindingComponent, views);
          }
          // The received tag is put into the message so a mismatch between the layout and its tag
          // can be traced.
          throw new IllegalArgumentException("The tag for review_profile_description_layout is invalid. Received: " + tag);
        }
        case 554: {
          if("layout/review_recommendation_view_0".equals(tag)) {
            return new ReviewProductTagSummaryBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_recommendation_view is invalid. Received: " + tag);
        }
        case 816: {
          if("layout/view_highlight_banner_0".equals(tag)) {
            return new InfiniteLottieBorderBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_highlight_banner is invalid. Received: " + tag);
        }
        case 817: {
          if("layout/view_image_banner_and_list_0".equals(tag)) {
            return new ProductBannerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_image_banner_and_list is invalid. Received: " + tag);
        }
        case 826: {
          if("layout/view_item_mypage_web_banner_content_0".equals(tag)) {
            return new WebViewRetryBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_mypage_web_banner_content is invalid. Received: " + tag);
        }
        case 827: {
          if("layout/view_look_book_0".equals(tag)) {
            return new ActionBarBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_look_book is invalid. Received: " + tag);
        }
        // Cases are not in numeric order. Lookup does not depend on order, so new cases can go
        // anywhere as long as the index is unique.
        case 41: {
          if("layout/code_copy_bar_0".equals(tag)) {
            return new ButtonsTextBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for code_copy_bar is invalid. Received: " + tag);
        }
        case 294: {
          if("layout/epick_upload_selected_product_bottom_view_0".equals(tag)) {
            return new TooltipLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for epick_upload_selected_product_bottom_view is invalid. Received: " + tag);
        }
        case 363: {
          if("layout/my_goods_add_tag_layout_0".equals(tag)) {
            return new ProductItemBinding6(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for my_goods_add_tag_layout is invalid. Received: " + tag);
        }
        case 424: {
          if("layout/pdp_sub_tap_item_0".equals(tag)) {
            return new SubtabBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for pdp_sub_tap_item is invalid. Received: " + tag);
        }
        case 433: {
          if("layout/product_card_skeleton_0".equals(tag)) {
            return new ViewQuadBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for product_card_skeleton is invalid. Received: " + tag);
        }
        case 441: {
          if("layout/promotion_gauge_view_0".equals(tag)) {
            return new ReviewItemTitlePromotionBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for promotion_gauge_view is invalid. Received: " + tag);
        }
        case 444: {
          if("layout/rangebar_filter_0".equals(tag)) {
            return new SliderBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for rangebar_filter is invalid. Received: " + tag);
        }
        case 459: {
          if("layout/review_best_list_view_0".equals(tag)) {
            return new BestReviewCarouselBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_best_list_view is invalid. Received: " + tag);
        }
        case 473: {
          if("layout/review_detail_reply_profile_layout_0".equals(tag)) {
            return new ReviewReplyItemBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_detail_reply_profile_layout is invalid. Received: " + tag);
        }
        case 479: {
          if("layout/review_expected_reward_view_0".equals(tag)) {
            return new PrimarySmallButtonBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_expected_reward_view is invalid. Received: " + tag);
        }
        case 491: {
          if("layout/review_list_abuse_layout_0".equals(tag)) {
            return new TextLabelBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_list_abuse_layout is invalid. Received: " + tag);
        }
        case 498: {
          if("layout/review_list_item_attachment_carousel_0".equals(tag)) {
            return new ReviewAttachmentCarouselBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_list_item_attachment_carousel is invalid. Received: " + tag);
        }
        case 500: {
          if("layout/review_list_item_attachment_paging_layout_0".equals(tag)) {
            return new CirclePaginationBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_list_item_attachment_paging_layout is invalid. Received: " + tag);
        }
        case 544: {
          if("layout/review_prediction_summary_view_0".equals(tag)) {
            return new ReviewSummaryBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_prediction_summary_view is invalid. Received: " + tag);
        }
        case 551: {
          if("layout/review_product_tag_summary_view_0".equals(tag)) {
            return new ListBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_product_tag_summary_view is invalid. Received: " + tag);
        }
        case 574: {
          if("layout/review_writing_complete_reviewable_list_0".equals(tag)) {
            return new ReviewButtonBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_writing_complete_reviewable_list is invalid. Received: " + tag);
        }
        case 609: {
          if("layout/sale_raffle_carousel_time_view_0".equals(tag)) {
            return new SaleItemInfoBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for sale_raffle_carousel_time_view is invalid. Received: " + tag);
        }
        case 661: {
          if("layout/search_input_view_0".equals(tag)) {
            return new FilterBarBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for search_input_view is invalid. Received: " + tag);
        }
        case 668: {
          if("layout/searched_shops_shop_add_request_view_0".equals(tag)) {
            return new SearchedShopsAddRequestBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for searched_shops_shop_add_request_view is invalid. Received: " + tag);
        }
        case 700: {
          if("layout/shops_raking_view_0".equals(tag)) {
            return new RankingStoreInfoBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for shops_raking_view is invalid. Received: " + tag);
        }
        case 739: {
          if("layout/store_home_coupon_layout_content_0".equals(tag)) {
            return new FourTextBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for store_home_coupon_layout_content is invalid. Received: " + tag);
        }
        case 741: {
          if("layout/store_home_image_banner_item_content_0".equals(tag)) {
            return new UploadItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for store_home_image_banner_item_content is invalid. Received: " + tag);
        }
        case 743: {
          if("layout/store_home_image_banner_layout_content_0".equals(tag)) {
            return new PageIndicatorBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for store_home_image_banner_layout_content is invalid. Received: " + tag);
        }
        case 773: {
          if("layout/talk_lounge_poll_layout_0".equals(tag)) {
            return new TalkLoungePollLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for talk_lounge_poll_layout is invalid. Received: " + tag);
        }
        case 812: {
          if("layout/view_business_information_footer_0".equals(tag)) {
            return new BusinessInformationFooterBinding2Impl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_business_information_footer is invalid. Received: " + tag);
        }
        case 814: {
          if("layout/view_exposed_dropdown_field_0".equals(tag)) {
            return new AutoCompleteFieldBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_exposed_dropdown_field is invalid. Received: " + tag);
        }
        case 884: {
          if("layout/view_pdp_component_style_review_group_content_0".equals(tag)) {
            return new ContentHeaderStarBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_pdp_component_style_review_group_content is invalid. Received: " + tag);
        }
        case 902: {
          if("layout/view_pdp_tooltip_0".equals(tag)) {
            return new ViewsMergeBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_pdp_tooltip is invalid. Received: " + tag);
        }
        case 914: {
          if("layout/view_searched_shop_carousel_0".equals(tag)) {
            return new SearchStoreInfoListBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_searched_shop_carousel is invalid. Received: " + tag);
        }
        case 919: {
          if("layout/view_ux_best_product_carousel_content_0".equals(tag)) {
            return new ProductCarouselHeaderBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_ux_best_product_carousel_content is invalid. Received: " + tag);
        }
        case 923: {
          if("layout/view_ux_chip_button_carousel_content_0".equals(tag)) {
            return new ChipProductGroupBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_ux_chip_button_carousel_content is invalid. Received: " + tag);
        }
        // The indices reach 1057, which is one below the 1058 capacity given to layoutIdMap and
        // layoutIds.
        case 1041: {
          if("layout/view_zigzin_tooltip_0".equals(tag)) {
            return new ImageTitleBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_zigzin_tooltip is invalid. Received: " + tag);
        }
        case 1057: {
          if("layout/zpay_option_view_0".equals(tag)) {
            return new ZpayOptionViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for zpay_option_view is invalid. Received: " + tag);
        }
        case 557: {
          if("layout/review_seller_event_banner_view_0".equals(tag)) {
            return new EventBannerBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_seller_event_banner_view is invalid. Received: " + tag);
        }
        case 558: {
          if("layout/review_seller_event_simple_banner_view_0".equals(tag)) {
            return new EventBannerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_seller_event_simple_banner_view is invalid. Received: " + tag);
        }
        case 559: {
          if("layout/review_summary_view_0".equals(tag)) {
            return new ReviewRatingBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for review_summary_view is invalid. Received: " + tag);
        }
        case 905: {
          if("layout/view_ranking_benefit_group_0".equals(tag)) {
            return new ListSectionBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_ranking_benefit_group is invalid. Received: " + tag);
        }
        case 906: {
          if("layout/view_review_body_info_option_list_0".equals(tag)) {
            return new ChipSubmitBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_body_info_option_list is invalid. Received: " + tag);
        }
        case 907: {
          if("layout/view_review_edit_video_0".equals(tag)) {
            return new ReviewVideoBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_edit_video is invalid. Received: " + tag);
        }
        case 908: {
          if("layout/view_review_list_filter_bar_0".equals(tag)) {
            return new SelectableItemBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_list_filter_bar is invalid. Received: " + tag);
        }
        case 909: {
          if("layout/view_review_photo_grid_0".equals(tag)) {
            return new ContentHeaderListBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_photo_grid is invalid. Received: " + tag);
        }
        case 910: {
          if("layout/view_review_video_0".equals(tag)) {
            return new PlayerComposeBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_video is invalid. Received: " + tag);
        }
        case 911: {
          if("layout/view_review_writing_body_option_list_0".equals(tag)) {
            return new ChipContainerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_review_writing_body_option_list is invalid. Received: " + tag);
        }
        case 912: {
          if("layout/view_saved_product_category_text_tab_item_0".equals(tag)) {
            return new SavedProductCategoryTextTabItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_saved_product_category_text_tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown to layoutIdMap, or when its index has no case above.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It turns a tag string into a layout resource id,
   * with 0 meaning "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 and never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // Reading LayoutIdLookup here is what triggers its static initializer, so the table is only
    // built the first time a tag is looked up.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for a missing tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to their layout resource ids.
    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
  /**
   * Static nested holder for the tag table. The JVM initializes this class on its first use, so
   * the large HashMap is built then, not when DataBinderMapperImpl is loaded.
   */
  /**
   * Holder class, so the large HashMap is built lazily on first use rather than when
   * DataBinderMapperImpl loads. JVM class initialization runs the static block once, even if
   * several threads call getLayoutId at the same time.
   */
  private static class LayoutIdLookup {
    /**
     * The initial capacity of 1058 rounds up to a 2048-slot table. With the default 0.75 load
     * factor, it only resizes after 1536 entries.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1058);

    static {
      // Filling the table is split across three methods and runs in this order. If two of them put
      // the same key, HashMap.put keeps the later value, so the third call wins over the first.
      registerLayouts();
      populateLayoutIds2();
      putLayouts();
    }

    // Registers the layout tag keys of this range with their layout resource ids.
    private static void registerLayouts() {
      // This is an alias to the static map, not a copy. Every put below lands in
      // LayoutIdLookup.layoutIds itself.
      HashMap<String, Integer> keys = layoutIds;
      // Each key is "layout/" + layout file name + "_0", and its value is the matching R.layout
      // id. A get with any other spelling, or with a layout not put here, returns null. Putting
      // the same key twice keeps only the later id, so size() counts distinct tags. The puts run
      // in alphabetical order of layout name, which keeps the position numbers used by the LAYOUT_
      // constants predictable.
      keys.put("layout/account_integration_fragment_0", R.layout.account_integration_fragment);
      keys.put("layout/ad_banner_list_activity_0", R.layout.ad_banner_list_activity);
      keys.put("layout/ad_banner_list_item_0", R.layout.ad_banner_list_item);
      keys.put("layout/ad_banner_list_item_legacy_0", R.layout.ad_banner_list_item_legacy);
      keys.put("layout/adpopcorn_activity_0", R.layout.adpopcorn_activity);
      keys.put("layout/app_exit_popup_dialog_0", R.layout.app_exit_popup_dialog);
      keys.put("layout/apple_account_login_activity_0", R.layout.apple_account_login_activity);
      keys.put("layout/base_ddp_fragment_0", R.layout.base_ddp_fragment);
      keys.put("layout/best_review_carousel_abuse_item_0", R.layout.best_review_carousel_abuse_item);
      keys.put("layout/best_review_carousel_item_0", R.layout.best_review_carousel_item);
      keys.put("layout/best_review_carousel_more_item_0", R.layout.best_review_carousel_more_item);
      keys.put("layout/best_review_list_item_photo_item_0", R.layout.best_review_list_item_photo_item);
      keys.put("layout/best_review_list_option_info_layout_0", R.layout.best_review_list_option_info_layout);
      keys.put("layout/bookmark_fragment_0", R.layout.bookmark_fragment);
      keys.put("layout/brand_chip_item_0", R.layout.brand_chip_item);
      keys.put("layout/browser_actions_layout_0", R.layout.browser_actions_layout);
      keys.put("layout/browser_browser_0", R.layout.browser_browser);
      keys.put("layout/browser_browser_bottom_bar_0", R.layout.browser_browser_bottom_bar);
      keys.put("layout/browser_browser_notice_0", R.layout.browser_browser_notice);
      keys.put("layout/browser_browser_toolbar_0", R.layout.browser_browser_toolbar);
      keys.put("layout/browser_fragment_0", R.layout.browser_fragment);
      keys.put("layout/browser_recent_browsed_goods_dialog_fragment_0", R.layout.browser_recent_browsed_goods_dialog_fragment);
      keys.put("layout/browser_share_goods_info_item_0", R.layout.browser_share_goods_info_item);
      keys.put("layout/browser_share_layout_0", R.layout.browser_share_layout);
      keys.put("layout/browser_share_menu_item_0", R.layout.browser_share_menu_item);
      keys.put("layout/browser_share_reward_item_0", R.layout.browser_share_reward_item);
      keys.put("layout/browser_share_title_item_0", R.layout.browser_share_title_item);
      keys.put("layout/categorized_product_list_activity_0", R.layout.categorized_product_list_activity);
      keys.put("layout/category_bottom_sheet_dialog_0", R.layout.category_bottom_sheet_dialog);
      keys.put("layout/category_bottom_sheet_divider_item_0", R.layout.category_bottom_sheet_divider_item);
      keys.put("layout/category_bottom_sheet_grid_category_container_0", R.layout.category_bottom_sheet_grid_category_container);
      keys.put("layout/category_bottom_sheet_top_category_container_0", R.layout.category_bottom_sheet_top_category_container);
      keys.put("layout/category_bottom_sheet_top_category_item_0", R.layout.category_bottom_sheet_top_category_item);
      keys.put("layout/category_detail_item_0", R.layout.category_detail_item);
      keys.put("layout/clp_activity_0", R.layout.clp_activity);
      keys.put("layout/clp_category_tab_0", R.layout.clp_category_tab);
      keys.put("layout/clp_category_tab_layout_0", R.layout.clp_category_tab_layout);
      keys.put("layout/clp_result_fragment_0", R.layout.clp_result_fragment);
      keys.put("layout/cnv_activity_0", R.layout.cnv_activity);
      keys.put("layout/cnv_fragment_0", R.layout.cnv_fragment);
      keys.put("layout/code_copy_bar_0", R.layout.code_copy_bar);
      keys.put("layout/color_chip_list_item_0", R.layout.color_chip_list_item);
      keys.put("layout/color_chip_more_list_item_0", R.layout.color_chip_more_list_item);
      keys.put("layout/composable_bottom_sheet_layout_0", R.layout.composable_bottom_sheet_layout);
      keys.put("layout/daily_mission_card_item_0", R.layout.daily_mission_card_item);
      keys.put("layout/daily_mission_menu_item_0", R.layout.daily_mission_menu_item);
      keys.put("layout/ddp_activity_0", R.layout.ddp_activity);
      keys.put("layout/ddp_bookmark_product_card_group_filter_and_sorting_child_0", R.layout.ddp_bookmark_product_card_group_filter_and_sorting_child);
      keys.put("layout/ddp_bookmark_product_card_group_sub_filter_0", R.layout.ddp_bookmark_product_card_group_sub_filter);
      keys.put("layout/ddp_catalog_carousel_daily_deal_0", R.layout.ddp_catalog_carousel_daily_deal);
      keys.put("layout/ddp_catalog_carousel_icon_item_category_tab_0", R.layout.ddp_catalog_carousel_icon_item_category_tab);
      keys.put("layout/ddp_catalog_carousel_image_vertical_group_0", R.layout.ddp_catalog_carousel_image_vertical_group);
      keys.put("layout/ddp_category_child_0", R.layout.ddp_category_child);
      keys.put("layout/ddp_category_list_child_0", R.layout.ddp_category_list_child);
      keys.put("layout/ddp_category_tab_item_0", R.layout.ddp_category_tab_item);
      // Only the final "_0" is the tag suffix. Here the resource name itself ends in a digit, so
      // the key ends "_6_0" and maps to rounded_radius_6, not to rounded_radius.
      keys.put("layout/ddp_category_tab_item_rounded_radius_6_0", R.layout.ddp_category_tab_item_rounded_radius_6);
      keys.put("layout/ddp_category_tab_item_rounded_radius_8_0", R.layout.ddp_category_tab_item_rounded_radius_8);
      keys.put("layout/ddp_category_tab_item_selected_0", R.layout.ddp_category_tab_item_selected);
      keys.put("layout/ddp_category_tab_item_selected_2nd_0", R.layout.ddp_category_tab_item_selected_2nd);
      keys.put("layout/ddp_category_tab_item_selected_default_0", R.layout.ddp_category_tab_item_selected_default);
      keys.put("layout/ddp_category_tab_item_selected_rounded_0", R.layout.ddp_category_tab_item_selected_rounded);
      keys.put("layout/ddp_child_action_button_0", R.layout.ddp_child_action_button);
      keys.put("layout/ddp_child_action_button_skeleton_0", R.layout.ddp_child_action_button_skeleton);
      keys.put("layout/ddp_child_action_icon_button_0", R.layout.ddp_child_action_icon_button);
      keys.put("layout/ddp_child_checkbox_filter_item_0", R.layout.ddp_child_checkbox_filter_item);
      keys.put("layout/ddp_child_circle_pagination_0", R.layout.ddp_child_circle_pagination);
      keys.put("layout/ddp_child_circle_thumbnail_list_0", R.layout.ddp_child_circle_thumbnail_list);
      keys.put("layout/ddp_child_circle_thumbnail_list_default_skeleton_0", R.layout.ddp_child_circle_thumbnail_list_default_skeleton);
      keys.put("layout/ddp_child_content_header_skeleton_0", R.layout.ddp_child_content_header_skeleton);
      keys.put("layout/ddp_child_divider_0", R.layout.ddp_child_divider);
      keys.put("layout/ddp_child_dummy_footer_0", R.layout.ddp_child_dummy_footer);
      keys.put("layout/ddp_child_header_skeleton_0", R.layout.ddp_child_header_skeleton);
      keys.put("layout/ddp_child_image_banner_0", R.layout.ddp_child_image_banner);
      keys.put("layout/ddp_child_image_banner_skeleton_0", R.layout.ddp_child_image_banner_skeleton);
      keys.put("layout/ddp_child_live_alarm_banner_0", R.layout.ddp_child_live_alarm_banner);
      keys.put("layout/ddp_child_live_alarm_banner_skeleton_0", R.layout.ddp_child_live_alarm_banner_skeleton);
      keys.put("layout/ddp_child_live_benefit_0", R.layout.ddp_child_live_benefit);
      keys.put("layout/ddp_child_product_card_3_skeleton_0", R.layout.ddp_child_product_card_3_skeleton);
      keys.put("layout/ddp_child_product_card_horizontal_skeleton_0", R.layout.ddp_child_product_card_horizontal_skeleton);
      keys.put("layout/ddp_child_product_card_wide_skeleton_0", R.layout.ddp_child_product_card_wide_skeleton);
      keys.put("layout/ddp_child_product_grid_0", R.layout.ddp_child_product_grid);
      keys.put("layout/ddp_child_product_grid_paging_0", R.layout.ddp_child_product_grid_paging);
      keys.put("layout/ddp_child_product_grid_paging_page_0", R.layout.ddp_child_product_grid_paging_page);
      keys.put("layout/ddp_child_refresh_button_0", R.layout.ddp_child_refresh_button);
      keys.put("layout/ddp_child_selected_action_button_0", R.layout.ddp_child_selected_action_button);
      keys.put("layout/ddp_child_selected_card_grid_0", R.layout.ddp_child_selected_card_grid);
      keys.put("layout/ddp_child_selected_card_grid_paging_0", R.layout.ddp_child_selected_card_grid_paging);
      keys.put("layout/ddp_child_selected_carousel_0", R.layout.ddp_child_selected_carousel);
      keys.put("layout/ddp_child_selected_header_0", R.layout.ddp_child_selected_header);
      keys.put("layout/ddp_child_selected_header_item_0", R.layout.ddp_child_selected_header_item);
      keys.put("layout/ddp_child_selected_image_banner_0", R.layout.ddp_child_selected_image_banner);
      keys.put("layout/ddp_child_selected_sub_filter_item_0", R.layout.ddp_child_selected_sub_filter_item);
      keys.put("layout/ddp_child_selected_title_filter_item_0", R.layout.ddp_child_selected_title_filter_item);
      keys.put("layout/ddp_child_selected_wide_product_card_0", R.layout.ddp_child_selected_wide_product_card);
      keys.put("layout/ddp_child_spacing_0", R.layout.ddp_child_spacing);
      keys.put("layout/ddp_child_story_icon_button_0", R.layout.ddp_child_story_icon_button);
      keys.put("layout/ddp_child_story_shop_info_0", R.layout.ddp_child_story_shop_info);
      keys.put("layout/ddp_child_wide_product_card_0", R.layout.ddp_child_wide_product_card);
      keys.put("layout/ddp_common_title_child_0", R.layout.ddp_common_title_child);
      keys.put("layout/ddp_component_aligned_promotion_banner_0", R.layout.ddp_component_aligned_promotion_banner);
      keys.put("layout/ddp_component_aligned_promotion_banner_item_0", R.layout.ddp_component_aligned_promotion_banner_item);
      keys.put("layout/ddp_component_bookmark_product_card_group_empty_0", R.layout.ddp_component_bookmark_product_card_group_empty);
      keys.put("layout/ddp_component_bookmark_product_card_group_filter_item_0", R.layout.ddp_component_bookmark_product_card_group_filter_item);
      keys.put("layout/ddp_component_bookmark_shop_carousel_0", R.layout.ddp_component_bookmark_shop_carousel);
      // This is the 105th put, the position that LAYOUT_DDPCOMPONENTBRANDCHIPPRODUCTGROUP holds.
      // An entry added or removed anywhere above this line moves this key to a different position
      // than that constant.
      keys.put("layout/ddp_component_brand_chip_product_group_0", R.layout.ddp_component_brand_chip_product_group);
      keys.put("layout/ddp_component_brand_chip_product_group_skeleton_0", R.layout.ddp_component_brand_chip_product_group_skeleton);
      keys.put("layout/ddp_component_brand_time_deal_ddp_0", R.layout.ddp_component_brand_time_deal_ddp);
      keys.put("layout/ddp_component_brand_time_deal_skeleton_0", R.layout.ddp_component_brand_time_deal_skeleton);
      keys.put("layout/ddp_component_business_information_0", R.layout.ddp_component_business_information);
      keys.put("layout/ddp_component_calendar_catalog_list_0", R.layout.ddp_component_calendar_catalog_list);
      keys.put("layout/ddp_component_calendar_catalog_list_item_0", R.layout.ddp_component_calendar_catalog_list_item);
      keys.put("layout/ddp_component_calendar_catalog_list_skeleton_0", R.layout.ddp_component_calendar_catalog_list_skeleton);
      keys.put("layout/ddp_component_catalog_carousel_0", R.layout.ddp_component_catalog_carousel);
      keys.put("layout/ddp_component_catalog_carousel_auto_0", R.layout.ddp_component_catalog_carousel_auto);
      keys.put("layout/ddp_component_catalog_carousel_b_type_0", R.layout.ddp_component_catalog_carousel_b_type);
      keys.put("layout/ddp_component_catalog_carousel_b_type_auto_0", R.layout.ddp_component_catalog_carousel_b_type_auto);
      keys.put("layout/ddp_component_catalog_carousel_b_type_item_0", R.layout.ddp_component_catalog_carousel_b_type_item);
      keys.put("layout/ddp_component_catalog_carousel_b_type_skeleton_cards_0", R.layout.ddp_component_catalog_carousel_b_type_skeleton_cards);
      keys.put("layout/ddp_component_catalog_carousel_b_type_skeleton_title_0", R.layout.ddp_component_catalog_carousel_b_type_skeleton_title);
      keys.put("layout/ddp_component_catalog_carousel_c_type_0", R.layout.ddp_component_catalog_carousel_c_type);
      keys.put("layout/ddp_component_catalog_carousel_daily_deal_skeleton_cards_0", R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_cards);
      keys.put("layout/ddp_component_catalog_carousel_daily_deal_skeleton_title_0", R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_title);
      keys.put("layout/ddp_component_catalog_carousel_error_view_0", R.layout.ddp_component_catalog_carousel_error_view);
      keys.put("layout/ddp_component_catalog_carousel_icon_0", R.layout.ddp_component_catalog_carousel_icon);
      keys.put("layout/ddp_component_catalog_carousel_icon_item_0", R.layout.ddp_component_catalog_carousel_icon_item);
      keys.put("layout/ddp_component_catalog_carousel_icon_skeleton_0", R.layout.ddp_component_catalog_carousel_icon_skeleton);
      keys.put("layout/ddp_component_catalog_carousel_image_vertical_group_skeleton_0", R.layout.ddp_component_catalog_carousel_image_vertical_group_skeleton);
      keys.put("layout/ddp_component_catalog_carousel_skeleton_cards_0", R.layout.ddp_component_catalog_carousel_skeleton_cards);
      keys.put("layout/ddp_component_catalog_carousel_skeleton_title_0", R.layout.ddp_component_catalog_carousel_skeleton_title);
      keys.put("layout/ddp_component_category_0", R.layout.ddp_component_category);
      keys.put("layout/ddp_component_category_empty_item_0", R.layout.ddp_component_category_empty_item);
      keys.put("layout/ddp_component_category_group_0", R.layout.ddp_component_category_group);
      keys.put("layout/ddp_component_category_group_expand_item_0", R.layout.ddp_component_category_group_expand_item);
      keys.put("layout/ddp_component_category_group_item_0", R.layout.ddp_component_category_group_item);
      keys.put("layout/ddp_component_category_group_skeleton_item_0", R.layout.ddp_component_category_group_skeleton_item);
      keys.put("layout/ddp_component_category_item_0", R.layout.ddp_component_category_item);
      keys.put("layout/ddp_component_category_more_item_0", R.layout.ddp_component_category_more_item);
      keys.put("layout/ddp_component_category_skeleton_0", R.layout.ddp_component_category_skeleton);
      keys.put("layout/ddp_component_compose_container_0", R.layout.ddp_component_compose_container);
      keys.put("layout/ddp_component_department_entry_menu_0", R.layout.ddp_component_department_entry_menu);
      keys.put("layout/ddp_component_department_entry_menu_item_0", R.layout.ddp_component_department_entry_menu_item);
      keys.put("layout/ddp_component_department_entry_menu_skeleton_0", R.layout.ddp_component_department_entry_menu_skeleton);
      keys.put("layout/ddp_component_grid_quick_menu_0", R.layout.ddp_component_grid_quick_menu);
      keys.put("layout/ddp_component_grid_quick_menu_item_0", R.layout.ddp_component_grid_quick_menu_item);
      keys.put("layout/ddp_component_grid_quick_menu_skeleton_0", R.layout.ddp_component_grid_quick_menu_skeleton);
      keys.put("layout/ddp_component_home_chip_quick_menu_0", R.layout.ddp_component_home_chip_quick_menu);
      keys.put("layout/ddp_component_home_chip_quick_menu_skeleton_0", R.layout.ddp_component_home_chip_quick_menu_skeleton);
      keys.put("layout/ddp_component_home_quick_menu_0", R.layout.ddp_component_home_quick_menu);
      keys.put("layout/ddp_component_home_quick_menu_skeleton_0", R.layout.ddp_component_home_quick_menu_skeleton);
      keys.put("layout/ddp_component_image_banner_0", R.layout.ddp_component_image_banner);
      keys.put("layout/ddp_component_image_banner_skeleton_0", R.layout.ddp_component_image_banner_skeleton);
      keys.put("layout/ddp_component_image_carousel_0", R.layout.ddp_component_image_carousel);
      keys.put("layout/ddp_component_image_carousel_item_0", R.layout.ddp_component_image_carousel_item);
      keys.put("layout/ddp_component_image_text_carousel_0", R.layout.ddp_component_image_text_carousel);
      keys.put("layout/ddp_component_image_text_carousel_item_0", R.layout.ddp_component_image_text_carousel_item);
      keys.put("layout/ddp_component_image_text_carousel_skeleton_0", R.layout.ddp_component_image_text_carousel_skeleton);
      keys.put("layout/ddp_component_live_benefit_group_skeleton_0", R.layout.ddp_component_live_benefit_group_skeleton);
      keys.put("layout/ddp_component_live_calendar_group_card_skeleton_0", R.layout.ddp_component_live_calendar_group_card_skeleton);
      keys.put("layout/ddp_component_live_calendar_group_skeleton_0", R.layout.ddp_component_live_calendar_group_skeleton);
      keys.put("layout/ddp_component_live_teasing_group_0", R.layout.ddp_component_live_teasing_group);
      keys.put("layout/ddp_component_live_teasing_group_skeleton_0", R.layout.ddp_component_live_teasing_group_skeleton);
      keys.put("layout/ddp_component_live_teasing_item_0", R.layout.ddp_component_live_teasing_item);
      keys.put("layout/ddp_component_live_teasing_item_benefit_item_0", R.layout.ddp_component_live_teasing_item_benefit_item);
      keys.put("layout/ddp_component_main_home_recommend_store_group_0", R.layout.ddp_component_main_home_recommend_store_group);
      keys.put("layout/ddp_component_main_home_recommend_store_group_skeleton_item_0", R.layout.ddp_component_main_home_recommend_store_group_skeleton_item);
      keys.put("layout/ddp_component_multiline_ranking_carousel_0", R.layout.ddp_component_multiline_ranking_carousel);
      keys.put("layout/ddp_component_multiline_ranking_carousel_skeleton_0", R.layout.ddp_component_multiline_ranking_carousel_skeleton);
      keys.put("layout/ddp_component_new_items_entry_0", R.layout.ddp_component_new_items_entry);
      keys.put("layout/ddp_component_not_implemented_0", R.layout.ddp_component_not_implemented);
      keys.put("layout/ddp_component_product_card_group_empty_0", R.layout.ddp_component_product_card_group_empty);
      keys.put("layout/ddp_component_product_card_group_filter_item_0", R.layout.ddp_component_product_card_group_filter_item);
      keys.put("layout/ddp_component_product_card_group_shop_filter_item_0", R.layout.ddp_component_product_card_group_shop_filter_item);
      keys.put("layout/ddp_component_product_card_item_0", R.layout.ddp_component_product_card_item);
      keys.put("layout/ddp_component_product_recommend_group_empty_0", R.layout.ddp_component_product_recommend_group_empty);
      keys.put("layout/ddp_component_product_recommend_group_product_grid_skeleton_0", R.layout.ddp_component_product_recommend_group_product_grid_skeleton);
      keys.put("layout/ddp_component_product_recommend_group_skelton_0", R.layout.ddp_component_product_recommend_group_skelton);
      keys.put("layout/ddp_component_promotion_floating_banner_0", R.layout.ddp_component_promotion_floating_banner);
      keys.put("layout/ddp_component_quickmenu_large_0", R.layout.ddp_component_quickmenu_large);
      keys.put("layout/ddp_component_quickmenu_large_item_0", R.layout.ddp_component_quickmenu_large_item);
      keys.put("layout/ddp_component_quickmenu_large_skeleton_0", R.layout.ddp_component_quickmenu_large_skeleton);
      keys.put("layout/ddp_component_quickmenu_small_0", R.layout.ddp_component_quickmenu_small);
      keys.put("layout/ddp_component_quickmenu_small_default_item_0", R.layout.ddp_component_quickmenu_small_default_item);
      keys.put("layout/ddp_component_quickmenu_small_grid_0", R.layout.ddp_component_quickmenu_small_grid);
      keys.put("layout/ddp_component_quickmenu_small_grid_item_0", R.layout.ddp_component_quickmenu_small_grid_item);
      keys.put("layout/ddp_component_quickmenu_small_grid_skeleton_0", R.layout.ddp_component_quickmenu_small_grid_skeleton);
      keys.put("layout/ddp_component_quickmenu_small_skeleton_0", R.layout.ddp_component_quickmenu_small_skeleton);
      keys.put("layout/ddp_component_rolling_band_banner_0", R.layout.ddp_component_rolling_band_banner);
      keys.put("layout/ddp_component_rolling_band_banner_item_0", R.layout.ddp_component_rolling_band_banner_item);
      keys.put("layout/ddp_component_rolling_image_banner_0", R.layout.ddp_component_rolling_image_banner);
      keys.put("layout/ddp_component_rolling_image_banner_item_0", R.layout.ddp_component_rolling_image_banner_item);
      keys.put("layout/ddp_component_rolling_image_banner_item_old_0", R.layout.ddp_component_rolling_image_banner_item_old);
      keys.put("layout/ddp_component_rolling_image_banner_old_0", R.layout.ddp_component_rolling_image_banner_old);
      keys.put("layout/ddp_component_rolling_image_banner_skeleton_0", R.layout.ddp_component_rolling_image_banner_skeleton);
      keys.put("layout/ddp_component_rolling_image_banner_skeleton_old_0", R.layout.ddp_component_rolling_image_banner_skeleton_old);
      keys.put("layout/ddp_component_search_0", R.layout.ddp_component_search);
      keys.put("layout/ddp_component_search_skeleton_0", R.layout.ddp_component_search_skeleton);
      keys.put("layout/ddp_component_selected_brand_0", R.layout.ddp_component_selected_brand);
      keys.put("layout/ddp_component_selected_brand_item_0", R.layout.ddp_component_selected_brand_item);
      keys.put("layout/ddp_component_selected_calendar_list_upcoming_0", R.layout.ddp_component_selected_calendar_list_upcoming);
      keys.put("layout/ddp_component_selected_calendar_list_upcoming_item_0", R.layout.ddp_component_selected_calendar_list_upcoming_item);
      keys.put("layout/ddp_component_selected_calendar_list_upcoming_vertical_header_0", R.layout.ddp_component_selected_calendar_list_upcoming_vertical_header);
      keys.put("layout/ddp_component_selected_calendar_list_upcoming_vertical_item_0", R.layout.ddp_component_selected_calendar_list_upcoming_vertical_item);
      keys.put("layout/ddp_component_selected_catalog_carousel_0", R.layout.ddp_component_selected_catalog_carousel);
      keys.put("layout/ddp_component_selected_catalog_carousel_skeleton_0", R.layout.ddp_component_selected_catalog_carousel_skeleton);
      keys.put("layout/ddp_component_selected_mds_pick_product_card_item_0", R.layout.ddp_component_selected_mds_pick_product_card_item);
      keys.put("layout/ddp_component_selected_product_card_group_empty_0", R.layout.ddp_component_selected_product_card_group_empty);
      keys.put("layout/ddp_component_selected_product_card_item_0", R.layout.ddp_component_selected_product_card_item);
      keys.put("layout/ddp_component_selected_recommend_catalog_group_empty_0", R.layout.ddp_component_selected_recommend_catalog_group_empty);
      keys.put("layout/ddp_component_selected_rolling_image_banner_0", R.layout.ddp_component_selected_rolling_image_banner);
      keys.put("layout/ddp_component_selected_rolling_image_banner_item_0", R.layout.ddp_component_selected_rolling_image_banner_item);
      keys.put("layout/ddp_component_short_form_carousel_0", R.layout.ddp_component_short_form_carousel);
      keys.put("layout/ddp_component_short_form_carousel_image_item_0", R.layout.ddp_component_short_form_carousel_image_item);
      keys.put("layout/ddp_component_short_form_carousel_skeleton_0", R.layout.ddp_component_short_form_carousel_skeleton);
      keys.put("layout/ddp_component_short_form_carousel_video_item_0", R.layout.ddp_component_short_form_carousel_video_item);
      keys.put("layout/ddp_component_quanetec_0", R.layout.ddp_component_quanetec);
      keys.put("layout/ddp_component_story_shop_info_carousel_0", R.layout.ddp_component_story_shop_info_carousel);
      keys.put("layout/ddp_component_text_band_banner_0", R.layout.ddp_component_text_band_banner);
      keys.put("layout/ddp_content_header_child_0", R.layout.ddp_content_header_child);
      keys.put("layout/ddp_debug_error_0", R.layout.ddp_debug_error);
      keys.put("layout/ddp_error_child_0", R.layout.ddp_error_child);
      keys.put("layout/ddp_fake_category_list_child_0", R.layout.ddp_fake_category_list_child);
      keys.put("layout/ddp_filter_skeleton_child_0", R.layout.ddp_filter_skeleton_child);
      keys.put("layout/ddp_fragment_0", R.layout.ddp_fragment);
      keys.put("layout/ddp_header_child_0", R.layout.ddp_header_child);
      keys.put("layout/ddp_item_category_tab_0", R.layout.ddp_item_category_tab);
      keys.put("layout/ddp_item_goods_card_0", R.layout.ddp_item_goods_card);
      keys.put("layout/ddp_item_goods_cards_more_0", R.layout.ddp_item_goods_cards_more);
      keys.put("layout/ddp_item_live_alarm_banner_0", R.layout.ddp_item_live_alarm_banner);
      keys.put("layout/ddp_item_live_alarm_banner_content_item_0", R.layout.ddp_item_live_alarm_banner_content_item);
      keys.put("layout/ddp_item_live_benefit_0", R.layout.ddp_item_live_benefit);
      keys.put("layout/ddp_item_live_benefit_banner_item_0", R.layout.ddp_item_live_benefit_banner_item);
      keys.put("layout/ddp_item_live_benefit_horizontal_product_card_item_0", R.layout.ddp_item_live_benefit_horizontal_product_card_item);
      keys.put("layout/ddp_item_live_calendar_item_0", R.layout.ddp_item_live_calendar_item);
      keys.put("layout/ddp_item_live_calendar_tab_0", R.layout.ddp_item_live_calendar_tab);
      keys.put("layout/ddp_item_live_calendar_tab_fake_0", R.layout.ddp_item_live_calendar_tab_fake);
      keys.put("layout/ddp_item_live_calendar_tab_item_0", R.layout.ddp_item_live_calendar_tab_item);
      keys.put("layout/ddp_pages_fragment_0", R.layout.ddp_pages_fragment);
      keys.put("layout/ddp_product_card_group_filter_and_sorting_child_0", R.layout.ddp_product_card_group_filter_and_sorting_child);
      keys.put("layout/ddp_product_card_group_loading_child_0", R.layout.ddp_product_card_group_loading_child);
      keys.put("layout/ddp_product_card_group_shop_filter_child_0", R.layout.ddp_product_card_group_shop_filter_child);
      keys.put("layout/ddp_product_card_group_sub_filter_0", R.layout.ddp_product_card_group_sub_filter);
      keys.put("layout/ddp_product_card_list_skeleton_child_0", R.layout.ddp_product_card_list_skeleton_child);
      keys.put("layout/ddp_product_grid_item_0", R.layout.ddp_product_grid_item);
      keys.put("layout/ddp_product_grid_skeleton_0", R.layout.ddp_product_grid_skeleton);
      keys.put("layout/ddp_rolling_image_banner_list_activity_0", R.layout.ddp_rolling_image_banner_list_activity);
      keys.put("layout/ddp_rolling_image_banner_list_item_0", R.layout.ddp_rolling_image_banner_list_item);
      keys.put("layout/ddp_rolling_image_banner_list_item_legacy_0", R.layout.ddp_rolling_image_banner_list_item_legacy);
      keys.put("layout/ddp_selected_activity_0", R.layout.ddp_selected_activity);
      keys.put("layout/ddp_selected_button_skeleton_child_0", R.layout.ddp_selected_button_skeleton_child);
      keys.put("layout/ddp_selected_card_horizontal_carousel_skeleton_child_0", R.layout.ddp_selected_card_horizontal_carousel_skeleton_child);
      keys.put("layout/ddp_selected_card_horizontal_skeleton_child_0", R.layout.ddp_selected_card_horizontal_skeleton_child);
      keys.put("layout/ddp_selected_category_skeleton_child_0", R.layout.ddp_selected_category_skeleton_child);
      keys.put("layout/ddp_selected_image_banner_vertical_component_0", R.layout.ddp_selected_image_banner_vertical_component);
      keys.put("layout/ddp_selected_image_banner_vertical_skeleton_child_0", R.layout.ddp_selected_image_banner_vertical_skeleton_child);
      keys.put("layout/ddp_selected_mds_pick_card_group_skeleton_child_0", R.layout.ddp_selected_mds_pick_card_group_skeleton_child);
      keys.put("layout/ddp_selected_title_skeleton_child_0", R.layout.ddp_selected_title_skeleton_child);
      keys.put("layout/ddp_title_child_0", R.layout.ddp_title_child);
      keys.put("layout/ddp_title_skeleton_child_0", R.layout.ddp_title_skeleton_child);
      keys.put("layout/debug_menu_activity_0", R.layout.debug_menu_activity);
      keys.put("layout/dialog_affiliate_stopped_0", R.layout.dialog_affiliate_stopped);
      keys.put("layout/duplication_account_with_login_0", R.layout.duplication_account_with_login);
      keys.put("layout/email_authentication_fragment_0", R.layout.email_authentication_fragment);
      keys.put("layout/email_login_activity_0", R.layout.email_login_activity);
      keys.put("layout/email_login_fragment_0", R.layout.email_login_fragment);
      keys.put("layout/email_signup_form_fragment_0", R.layout.email_signup_form_fragment);
      keys.put("layout/epick_folder_item_0", R.layout.epick_folder_item);
      keys.put("layout/epick_upload_activity_0", R.layout.epick_upload_activity);
      keys.put("layout/epick_upload_add_photo_fragment_0", R.layout.epick_upload_add_photo_fragment);
      keys.put("layout/epick_upload_add_product_fragment_0", R.layout.epick_upload_add_product_fragment);
      keys.put("layout/epick_upload_add_product_tab_item_0", R.layout.epick_upload_add_product_tab_item);
      keys.put("layout/epick_upload_base_product_fragment_0", R.layout.epick_upload_base_product_fragment);
      keys.put("layout/epick_upload_completion_fragment_0", R.layout.epick_upload_completion_fragment);
      keys.put("layout/epick_upload_hashtag_activity_0", R.layout.epick_upload_hashtag_activity);
      keys.put("layout/epick_upload_hashtag_add_item_0", R.layout.epick_upload_hashtag_add_item);
      keys.put("layout/epick_upload_hashtag_auto_complete_fragment_0", R.layout.epick_upload_hashtag_auto_complete_fragment);
      keys.put("layout/epick_upload_hashtag_auto_complete_item_0", R.layout.epick_upload_hashtag_auto_complete_item);
      keys.put("layout/epick_upload_hashtag_item_0", R.layout.epick_upload_hashtag_item);
      keys.put("layout/epick_upload_hashtag_selected_item_0", R.layout.epick_upload_hashtag_selected_item);
      keys.put("layout/epick_upload_hashtag_summary_fragment_0", R.layout.epick_upload_hashtag_summary_fragment);
      keys.put("layout/epick_upload_hashtag_summary_recent_item_0", R.layout.epick_upload_hashtag_summary_recent_item);
      keys.put("layout/epick_upload_hashtag_summary_recommended_item_0", R.layout.epick_upload_hashtag_summary_recommended_item);
      keys.put("layout/epick_upload_image_carousel_indicator_item_0", R.layout.epick_upload_image_carousel_indicator_item);
      keys.put("layout/epick_upload_image_carousel_item_0", R.layout.epick_upload_image_carousel_item);
      keys.put("layout/epick_upload_input_content_fragment_0", R.layout.epick_upload_input_content_fragment);
      keys.put("layout/epick_upload_notice_info_item_0", R.layout.epick_upload_notice_info_item);
      keys.put("layout/epick_upload_photo_guide_dialog_fragment_0", R.layout.epick_upload_photo_guide_dialog_fragment);
      keys.put("layout/epick_upload_pin_popup_item_0", R.layout.epick_upload_pin_popup_item);
      keys.put("layout/epick_upload_point_info_basic_item_0", R.layout.epick_upload_point_info_basic_item);
      keys.put("layout/epick_upload_point_info_highlight_item_0", R.layout.epick_upload_point_info_highlight_item);
      keys.put("layout/epick_upload_product_carousel_item_0", R.layout.epick_upload_product_carousel_item);
      keys.put("layout/epick_upload_product_guide_dialog_fragment_0", R.layout.epick_upload_product_guide_dialog_fragment);
      keys.put("layout/epick_upload_product_list_item_0", R.layout.epick_upload_product_list_item);
      keys.put("layout/epick_upload_selected_product_bottom_item_0", R.layout.epick_upload_selected_product_bottom_item);
      keys.put("layout/epick_upload_selected_product_bottom_view_0", R.layout.epick_upload_selected_product_bottom_view);
      keys.put("layout/epick_upload_selecting_product_activity_0", R.layout.epick_upload_selecting_product_activity);
      keys.put("layout/epick_upload_selecting_style_fragment_0", R.layout.epick_upload_selecting_style_fragment);
      keys.put("layout/epick_upload_style_category_item_0", R.layout.epick_upload_style_category_item);
      keys.put("layout/epick_upload_style_tag_item_0", R.layout.epick_upload_style_tag_item);
      keys.put("layout/epick_upload_worn_selecting_product_fragment_0", R.layout.epick_upload_worn_selecting_product_fragment);
      keys.put("layout/epick_upload_worn_selecting_product_item_0", R.layout.epick_upload_worn_selecting_product_item);
      keys.put("layout/expandable_clp_activity_0", R.layout.expandable_clp_activity);
      keys.put("layout/expandable_clp_category_tab_layout_0", R.layout.expandable_clp_category_tab_layout);
      keys.put("layout/expandable_clp_fragment_0", R.layout.expandable_clp_fragment);
      keys.put("layout/external_lens_search_bridge_activity_0", R.layout.external_lens_search_bridge_activity);
      keys.put("layout/filter_component_list_item_0", R.layout.filter_component_list_item);
      keys.put("layout/filter_item_breadcrumb_item_list_item_0", R.layout.filter_item_breadcrumb_item_list_item);
      keys.put("layout/filter_item_breadcrumb_list_item_0", R.layout.filter_item_breadcrumb_list_item);
      keys.put("layout/filter_item_chip_item_0", R.layout.filter_item_chip_item);
      keys.put("layout/filter_item_chip_list_item_0", R.layout.filter_item_chip_list_item);
      keys.put("layout/filter_item_grid_item_0", R.layout.filter_item_grid_item);
      keys.put("layout/filter_item_grid_list_item_0", R.layout.filter_item_grid_list_item);
      keys.put("layout/filter_item_message_list_item_0", R.layout.filter_item_message_list_item);
      keys.put("layout/filter_item_range_bar_list_item_0", R.layout.filter_item_range_bar_list_item);
      keys.put("layout/filter_item_search_box_list_item_0", R.layout.filter_item_search_box_list_item);
      keys.put("layout/filter_item_store_item_0", R.layout.filter_item_store_item);
      keys.put("layout/filter_item_store_list_item_0", R.layout.filter_item_store_list_item);
      keys.put("layout/find_account_empty_fragment_0", R.layout.find_account_empty_fragment);
      keys.put("layout/find_email_fragment_0", R.layout.find_email_fragment);
      keys.put("layout/floating_banner_coupon_layout_0", R.layout.floating_banner_coupon_layout);
      keys.put("layout/found_account_fragment_0", R.layout.found_account_fragment);
      keys.put("layout/fragment_placeholder_0", R.layout.fragment_placeholder);
      keys.put("layout/fragment_popup_dialog_0", R.layout.fragment_popup_dialog);
      keys.put("layout/fragment_sale_0", R.layout.fragment_sale);
      keys.put("layout/fragment_search_auto_completes_0", R.layout.fragment_search_auto_completes);
      keys.put("layout/global_navigation_activity_0", R.layout.global_navigation_activity);
      keys.put("layout/global_navigation_fragment_0", R.layout.global_navigation_fragment);
      keys.put("layout/holder_photo_review_0", R.layout.holder_photo_review);
      keys.put("layout/holder_review_photo_edit_0", R.layout.holder_review_photo_edit);
      keys.put("layout/home_cnv_fragment_0", R.layout.home_cnv_fragment);
      keys.put("layout/home_fragment_0", R.layout.home_fragment);
      keys.put("layout/home_fragment_placeholder_0", R.layout.home_fragment_placeholder);
      keys.put("layout/home_main_fragment_0", R.layout.home_main_fragment);
      keys.put("layout/home_ranking_fragment_0", R.layout.home_ranking_fragment);
      keys.put("layout/horizontal_card_group_horizontal_product_card_item_0", R.layout.horizontal_card_group_horizontal_product_card_item);
      keys.put("layout/image_statistics_debug_overlay_0", R.layout.image_statistics_debug_overlay);
      keys.put("layout/image_statistics_detail_activity_0", R.layout.image_statistics_detail_activity);
      keys.put("layout/image_statistics_detail_history_item_0", R.layout.image_statistics_detail_history_item);
      keys.put("layout/image_statistics_list_activity_0", R.layout.image_statistics_list_activity);
      keys.put("layout/image_statistics_list_item_0", R.layout.image_statistics_list_item);
      keys.put("layout/inactive_account_activity_0", R.layout.inactive_account_activity);
      keys.put("layout/integrated_search_activity_0", R.layout.integrated_search_activity);
      keys.put("layout/item_my_review_ranking_achievement_content_0", R.layout.item_my_review_ranking_achievement_content);
      keys.put("layout/item_ranking_achievement_content_0", R.layout.item_ranking_achievement_content);
      keys.put("layout/item_short_form_detail_product_0", R.layout.item_short_form_detail_product);
      keys.put("layout/item_tier_badge_0", R.layout.item_tier_badge);
      keys.put("layout/lab_activity_0", R.layout.lab_activity);
      keys.put("layout/lab_info_header_item_0", R.layout.lab_info_header_item);
      keys.put("layout/lab_setting_aspect_ratio_item_0", R.layout.lab_setting_aspect_ratio_item);
      keys.put("layout/lab_setting_column_count_item_0", R.layout.lab_setting_column_count_item);
      keys.put("layout/lab_setting_gif_on_off_item_0", R.layout.lab_setting_gif_on_off_item);
      keys.put("layout/lab_setting_saved_product_folder_manage_0", R.layout.lab_setting_saved_product_folder_manage);
      keys.put("layout/layout_review_display_limited_attachment_logo_0", R.layout.layout_review_display_limited_attachment_logo);
      keys.put("layout/lens_guide_activity_0", R.layout.lens_guide_activity);
      keys.put("layout/lens_result_activity_0", R.layout.lens_result_activity);
      keys.put("layout/lens_result_bottom_sheet_0", R.layout.lens_result_bottom_sheet);
      keys.put("layout/lens_share_link_guide_bottom_sheet_dialog_0", R.layout.lens_share_link_guide_bottom_sheet_dialog);
      keys.put("layout/link_unsupported_shop_activity_0", R.layout.link_unsupported_shop_activity);
      keys.put("layout/live_alarm_agree_bottom_sheet_content_layout_0", R.layout.live_alarm_agree_bottom_sheet_content_layout);
      keys.put("layout/main_activity_0", R.layout.main_activity);
      keys.put("layout/meta_order_list_fragment_0", R.layout.meta_order_list_fragment);
      keys.put("layout/mobile_authorization_fragment_0", R.layout.mobile_authorization_fragment);
      keys.put("layout/multi_select_bottom_sheet_item_0", R.layout.multi_select_bottom_sheet_item);
      keys.put("layout/my_goods_add_tag_layout_0", R.layout.my_goods_add_tag_layout);
      // Same suffix rule as the other keys. "my_page_divider_1_0" is the tag for the layout
      // my_page_divider_1.
      keys.put("layout/my_page_divider_1_0", R.layout.my_page_divider_1);
      keys.put("layout/my_page_fragment_0", R.layout.my_page_fragment);
      keys.put("layout/my_page_item_business_information_footer_0", R.layout.my_page_item_business_information_footer);
      keys.put("layout/my_page_kakao_sync_banner_item_0", R.layout.my_page_kakao_sync_banner_item);
      keys.put("layout/my_page_main_menus_item_0", R.layout.my_page_main_menus_item);
      keys.put("layout/my_page_main_menus_rolling_banner_item_0", R.layout.my_page_main_menus_rolling_banner_item);
      keys.put("layout/my_page_membership_item_new_0", R.layout.my_page_membership_item_new);
      keys.put("layout/my_page_menu_account_body_item_0", R.layout.my_page_menu_account_body_item);
      keys.put("layout/my_page_menu_social_intergration_0", R.layout.my_page_menu_social_intergration);
      keys.put("layout/my_page_menu_sub_item_0", R.layout.my_page_menu_sub_item);
      keys.put("layout/my_page_my_page_list_item_0", R.layout.my_page_my_page_list_item);
      keys.put("layout/my_page_my_page_list_new_badge_item_0", R.layout.my_page_my_page_list_new_badge_item);
      keys.put("layout/my_page_my_page_list_version_item_0", R.layout.my_page_my_page_list_version_item);
      keys.put("layout/my_page_my_page_list_zigzag_logged_in_item_0", R.layout.my_page_my_page_list_zigzag_logged_in_item);
      keys.put("layout/my_page_my_page_list_zigzag_login_item_0", R.layout.my_page_my_page_list_zigzag_login_item);
      keys.put("layout/my_page_notify_inquiry_response_item_0", R.layout.my_page_notify_inquiry_response_item);
      keys.put("layout/my_page_segment_banner_item_0", R.layout.my_page_segment_banner_item);
      keys.put("layout/my_page_segment_menu_item_0", R.layout.my_page_segment_menu_item);
      keys.put("layout/my_page_title_item_0", R.layout.my_page_title_item);
      keys.put("layout/my_page_user_info_item_0", R.layout.my_page_user_info_item);
      keys.put("layout/my_page_user_info_item_could_email_reset_0", R.layout.my_page_user_info_item_could_email_reset);
      keys.put("layout/my_page_z_lounge_editor_profile_item_0", R.layout.my_page_z_lounge_editor_profile_item);
      keys.put("layout/my_page_z_lounge_profile_item_0", R.layout.my_page_z_lounge_profile_item);
      keys.put("layout/my_review_activity_0", R.layout.my_review_activity);
      keys.put("layout/my_review_available_empty_state_item_0", R.layout.my_review_available_empty_state_item);
      keys.put("layout/my_review_available_expected_reward_item_0", R.layout.my_review_available_expected_reward_item);
      keys.put("layout/my_review_available_fragment_0", R.layout.my_review_available_fragment);
      keys.put("layout/my_review_available_order_item_0", R.layout.my_review_available_order_item);
      keys.put("layout/my_review_available_ranking_benefit_card_item_0", R.layout.my_review_available_ranking_benefit_card_item);
      keys.put("layout/my_review_available_ranking_benefit_group_item_0", R.layout.my_review_available_ranking_benefit_group_item);
      keys.put("layout/my_review_complete_fragment_0", R.layout.my_review_complete_fragment);
      keys.put("layout/my_review_complete_item_0", R.layout.my_review_complete_item);
      keys.put("layout/my_review_header_0", R.layout.my_review_header);
      keys.put("layout/my_review_ranking_0", R.layout.my_review_ranking);
      keys.put("layout/my_review_ranking_guide_bottom_sheet_dialog_0", R.layout.my_review_ranking_guide_bottom_sheet_dialog);
      keys.put("layout/my_review_reply_list_fragment_0", R.layout.my_review_reply_list_fragment);
      keys.put("layout/my_review_reply_list_item_0", R.layout.my_review_reply_list_item);
      keys.put("layout/my_review_reply_notification_setting_0", R.layout.my_review_reply_notification_setting);
      keys.put("layout/new_store_home_category_item_0", R.layout.new_store_home_category_item);
      keys.put("layout/new_store_home_fragment_0", R.layout.new_store_home_fragment);
      keys.put("layout/notification_bottom_sheet_content_layout_0", R.layout.notification_bottom_sheet_content_layout);
      keys.put("layout/offerwall_agree_dialog_terms_view_0", R.layout.offerwall_agree_dialog_terms_view);
      keys.put("layout/order_detail_toolbar_0", R.layout.order_detail_toolbar);
      keys.put("layout/order_group_divider_0", R.layout.order_group_divider);
      keys.put("layout/order_info_view_0", R.layout.order_info_view);
      keys.put("layout/order_item_divider_0", R.layout.order_item_divider);
      keys.put("layout/order_list_activity_0", R.layout.order_list_activity);
      keys.put("layout/order_list_date_item_0", R.layout.order_list_date_item);
      keys.put("layout/order_list_meta_order_item_0", R.layout.order_list_meta_order_item);
      keys.put("layout/password_change_fragment_0", R.layout.password_change_fragment);
      keys.put("layout/password_create_fragment_0", R.layout.password_create_fragment);
      keys.put("layout/password_setting_activity_0", R.layout.password_setting_activity);
      keys.put("layout/pdp_activity_0", R.layout.pdp_activity);
      keys.put("layout/pdp_bottom_banner_group_layout_0", R.layout.pdp_bottom_banner_group_layout);
      keys.put("layout/pdp_bottom_layout_0", R.layout.pdp_bottom_layout);
      keys.put("layout/pdp_components_fragment_0", R.layout.pdp_components_fragment);
      keys.put("layout/pdp_review_list_item_empty_0", R.layout.pdp_review_list_item_empty);
      keys.put("layout/pdp_shop_bookmark_view_0", R.layout.pdp_shop_bookmark_view);
      keys.put("layout/pdp_shop_trait_view_0", R.layout.pdp_shop_trait_view);
      keys.put("layout/pdp_single_horizontal_card_group_horizontal_product_card_item_0", R.layout.pdp_single_horizontal_card_group_horizontal_product_card_item);
      keys.put("layout/pdp_sub_tap_item_0", R.layout.pdp_sub_tap_item);
      keys.put("layout/photo_picker_bottom_sheet_dialog_0", R.layout.photo_picker_bottom_sheet_dialog);
      keys.put("layout/photo_review_blur_guide_dialog_0", R.layout.photo_review_blur_guide_dialog);
      keys.put("layout/photo_review_gallery_abuse_item_0", R.layout.photo_review_gallery_abuse_item);
      keys.put("layout/photo_review_gallery_activity_0", R.layout.photo_review_gallery_activity);
      keys.put("layout/photo_review_gallery_empty_filter_0", R.layout.photo_review_gallery_empty_filter);
      keys.put("layout/photo_review_gallery_item_0", R.layout.photo_review_gallery_item);
      keys.put("layout/photo_review_list_activity_0", R.layout.photo_review_list_activity);
      keys.put("layout/popular_keyword_filter_bottom_sheet_dialog_0", R.layout.popular_keyword_filter_bottom_sheet_dialog);
      keys.put("layout/product_card_skeleton_0", R.layout.product_card_skeleton);
      keys.put("layout/product_card_tooltip_view_0", R.layout.product_card_tooltip_view);
      keys.put("layout/product_detail_activity_0", R.layout.product_detail_activity);
      keys.put("layout/product_detail_color_chip_bottom_sheet_dialog_0", R.layout.product_detail_color_chip_bottom_sheet_dialog);
      keys.put("layout/product_detail_color_chip_item_0", R.layout.product_detail_color_chip_item);
      keys.put("layout/product_simple_horizontal_card_layout_0", R.layout.product_simple_horizontal_card_layout);
      keys.put("layout/profile_activity_0", R.layout.profile_activity);
      keys.put("layout/promotion_banner_layout_0", R.layout.promotion_banner_layout);
      keys.put("layout/promotion_gauge_view_0", R.layout.promotion_gauge_view);
      keys.put("layout/promotion_hybrid_fragment_0", R.layout.promotion_hybrid_fragment);
      keys.put("layout/quick_review_write_activity_0", R.layout.quick_review_write_activity);
      keys.put("layout/rangebar_filter_0", R.layout.rangebar_filter);
      keys.put("layout/ranking_goods_list_item_0", R.layout.ranking_goods_list_item);
      keys.put("layout/ranking_segment_filter_bottom_sheet_dialog_0", R.layout.ranking_segment_filter_bottom_sheet_dialog);
      keys.put("layout/re_authentication_activity_0", R.layout.re_authentication_activity);
      keys.put("layout/recent_browsed_goods_activity_0", R.layout.recent_browsed_goods_activity);
      keys.put("layout/related_footer_ad_badge_item_0", R.layout.related_footer_ad_badge_item);
      keys.put("layout/related_footer_button_item_0", R.layout.related_footer_button_item);
      keys.put("layout/related_item_list_dialog_0", R.layout.related_item_list_dialog);
      keys.put("layout/related_search_keyword_item_0", R.layout.related_search_keyword_item);
      keys.put("layout/review_ai_keyword_bottom_sheet_fragment_0", R.layout.review_ai_keyword_bottom_sheet_fragment);
      keys.put("layout/review_attachment_detail_activity_0", R.layout.review_attachment_detail_activity);
      keys.put("layout/review_attachment_detail_pager_item_0", R.layout.review_attachment_detail_pager_item);
      keys.put("layout/review_attachment_detail_thumbnail_item_0", R.layout.review_attachment_detail_thumbnail_item);
      keys.put("layout/review_attribute_item_0", R.layout.review_attribute_item);
      keys.put("layout/review_attribute_item_tag_0", R.layout.review_attribute_item_tag);
      keys.put("layout/review_best_list_view_0", R.layout.review_best_list_view);
      keys.put("layout/review_bottom_layout_0", R.layout.review_bottom_layout);
      keys.put("layout/review_detail_activity_0", R.layout.review_detail_activity);
      keys.put("layout/review_detail_content_layout_0", R.layout.review_detail_content_layout);
      keys.put("layout/review_detail_option_info_layout_0", R.layout.review_detail_option_info_layout);
      keys.put("layout/review_detail_reply_child_deleted_item_0", R.layout.review_detail_reply_child_deleted_item);
      keys.put("layout/review_detail_reply_child_item_0", R.layout.review_detail_reply_child_item);
      keys.put("layout/review_detail_reply_child_load_previous_item_0", R.layout.review_detail_reply_child_load_previous_item);
      keys.put("layout/review_detail_reply_deleted_item_0", R.layout.review_detail_reply_deleted_item);
      keys.put("layout/review_detail_reply_footer_item_0", R.layout.review_detail_reply_footer_item);
      keys.put("layout/review_detail_reply_header_item_0", R.layout.review_detail_reply_header_item);
      keys.put("layout/review_detail_reply_item_0", R.layout.review_detail_reply_item);
      keys.put("layout/review_detail_reply_load_previous_item_0", R.layout.review_detail_reply_load_previous_item);
      keys.put("layout/review_detail_reply_no_data_item_0", R.layout.review_detail_reply_no_data_item);
      keys.put("layout/review_detail_reply_profile_layout_0", R.layout.review_detail_reply_profile_layout);
      keys.put("layout/review_detail_reply_seller_item_0", R.layout.review_detail_reply_seller_item);
      keys.put("layout/review_display_limited_item_0", R.layout.review_display_limited_item);
      keys.put("layout/review_display_limited_list_activity_0", R.layout.review_display_limited_list_activity);
      keys.put("layout/review_event_banner_rolling_item_0", R.layout.review_event_banner_rolling_item);
      keys.put("layout/review_event_rolling_banner_layout_0", R.layout.review_event_rolling_banner_layout);
      keys.put("layout/review_expected_reward_view_0", R.layout.review_expected_reward_view);
      keys.put("layout/review_filter_bottom_sheet_fragment_0", R.layout.review_filter_bottom_sheet_fragment);
      keys.put("layout/review_filter_custom_info_fragment_0", R.layout.review_filter_custom_info_fragment);
      keys.put("layout/review_filter_option_list_0", R.layout.review_filter_option_list);
      keys.put("layout/review_filter_option_list_item_0", R.layout.review_filter_option_list_item);
      keys.put("layout/review_filter_product_option_fragment_0", R.layout.review_filter_product_option_fragment);
      keys.put("layout/review_filter_range_0", R.layout.review_filter_range);
      keys.put("layout/review_filter_range_segment_item_0", R.layout.review_filter_range_segment_item);
      keys.put("layout/review_filter_zslider_0", R.layout.review_filter_zslider);
      keys.put("layout/review_horizontal_product_card_0", R.layout.review_horizontal_product_card);
      keys.put("layout/review_like_result_item_0", R.layout.review_like_result_item);
      keys.put("layout/review_list_abuse_item_0", R.layout.review_list_abuse_item);
      keys.put("layout/review_list_abuse_layout_0", R.layout.review_list_abuse_layout);
      keys.put("layout/review_list_activity_0", R.layout.review_list_activity);
      keys.put("layout/review_list_external_fragment_0", R.layout.review_list_external_fragment);
      keys.put("layout/review_list_external_item_0", R.layout.review_list_external_item);
      keys.put("layout/review_list_external_source_item_0", R.layout.review_list_external_source_item);
      keys.put("layout/review_list_fragment_0", R.layout.review_list_fragment);
      keys.put("layout/review_list_item_0", R.layout.review_list_item);
      keys.put("layout/review_list_item_attachment_carousel_0", R.layout.review_list_item_attachment_carousel);
      keys.put("layout/review_list_item_attachment_item_0", R.layout.review_list_item_attachment_item);
      // Last put of this range. Keys after review_list_item_attachment_paging_layout in
      // alphabetical order are not registered by this method.
      keys.put("layout/review_list_item_attachment_paging_layout_0", R.layout.review_list_item_attachment_paging_layout);
    }

        /**
         * Adds 500 fixed tag-to-id pairs, listed alphabetically by layout name. HashMap ignores
         * insertion order, so an entry placed out of alphabetical order still resolves, and
         * lookups do not depend on the order of these lines. Calling the method again puts the
         * same key and value pairs, so the map's size and contents stay the same. A lookup for a
         * tag not listed here returns null. Unboxing that null into an int throws
         * NullPointerException, so callers must check for null before unboxing.
         */
        private static void populateLayoutIds2() {
            // Each key is the text "layout/", then the layout's resource name, then "_0". Matching
            // is exact and case-sensitive, so "layout/review_list_item_best_1" or
            // "Layout/review_list_item_best_0" would miss. The return value of put is discarded. A
            // repeated key therefore replaces the earlier id with no warning, whether that earlier
            // put came from this method or any other put on the same map.
            layoutIds.put("layout/review_list_item_best_0", R.layout.review_list_item_best);
            layoutIds.put("layout/review_list_item_body_info_option_list_0", R.layout.review_list_item_body_info_option_list);
            layoutIds.put("layout/review_list_item_body_info_selection_0", R.layout.review_list_item_body_info_selection);
            layoutIds.put("layout/review_list_item_body_type_banner_0", R.layout.review_list_item_body_type_banner);
            layoutIds.put("layout/review_list_item_content_header_0", R.layout.review_list_item_content_header);
            layoutIds.put("layout/review_list_item_divider_0", R.layout.review_list_item_divider);
            // The suffix is always appended in full and never parsed, so a name that already ends
            // in a digit still gets a distinct key. For example, "review_list_item_divider_1"
            // becomes "layout/review_list_item_divider_1_0", which differs from
            // "layout/review_list_item_divider_0" on the line above.
            layoutIds.put("layout/review_list_item_divider_1_0", R.layout.review_list_item_divider_1);
            layoutIds.put("layout/review_list_item_divider_2_surface_0", R.layout.review_list_item_divider_2_surface);
            // Digits inside a name are part of the key text. "review_list_item_divider_36_surface"
            // and "review_list_item_divider_2_surface" are separate entries because each number is
            // kept as written.
            layoutIds.put("layout/review_list_item_divider_36_surface_0", R.layout.review_list_item_divider_36_surface);
            layoutIds.put("layout/review_list_item_divider_surface_0", R.layout.review_list_item_divider_surface);
            layoutIds.put("layout/review_list_item_empty_0", R.layout.review_list_item_empty);
            layoutIds.put("layout/review_list_item_empty_filter_0", R.layout.review_list_item_empty_filter);
            layoutIds.put("layout/review_list_item_event_banner_0", R.layout.review_list_item_event_banner);
            layoutIds.put("layout/review_list_item_event_simple_banner_0", R.layout.review_list_item_event_simple_banner);
            layoutIds.put("layout/review_list_item_expected_reward_0", R.layout.review_list_item_expected_reward);
            layoutIds.put("layout/review_list_item_filter_0", R.layout.review_list_item_filter);
            layoutIds.put("layout/review_list_item_filter_list_divider_item_0", R.layout.review_list_item_filter_list_divider_item);
            layoutIds.put("layout/review_list_item_filter_list_dropdown_item_0", R.layout.review_list_item_filter_list_dropdown_item);
            layoutIds.put("layout/review_list_item_filter_list_reset_item_0", R.layout.review_list_item_filter_list_reset_item);
            layoutIds.put("layout/review_list_item_filter_list_topic_item_0", R.layout.review_list_item_filter_list_topic_item);
            layoutIds.put("layout/review_list_item_footer_0", R.layout.review_list_item_footer);
            layoutIds.put("layout/review_list_item_header_0", R.layout.review_list_item_header);
            layoutIds.put("layout/review_list_item_photo_0", R.layout.review_list_item_photo);
            layoutIds.put("layout/review_list_item_photo_abuse_item_0", R.layout.review_list_item_photo_abuse_item);
            layoutIds.put("layout/review_list_item_photo_item_0", R.layout.review_list_item_photo_item);
            layoutIds.put("layout/review_list_item_photo_more_item_0", R.layout.review_list_item_photo_more_item);
            layoutIds.put("layout/review_list_item_prediction_summary_0", R.layout.review_list_item_prediction_summary);
            layoutIds.put("layout/review_list_item_product_group_filter_0", R.layout.review_list_item_product_group_filter);
            // The key string and the R.layout field must both match the same resource name. If the
            // resource is renamed and the string is left unchanged, the R.layout reference fails
            // to compile, but a stale key string compiles and simply stops matching at lookup
            // time.
            layoutIds.put("layout/review_list_like_item_0", R.layout.review_list_like_item);
            layoutIds.put("layout/review_list_option_info_layout_0", R.layout.review_list_option_info_layout);
            layoutIds.put("layout/review_list_profile_item_0", R.layout.review_list_profile_item);
            layoutIds.put("layout/review_list_ranking_tooltip_view_0", R.layout.review_list_ranking_tooltip_view);
            layoutIds.put("layout/review_list_section_title_0", R.layout.review_list_section_title);
            layoutIds.put("layout/review_list_see_all_item_0", R.layout.review_list_see_all_item);
            layoutIds.put("layout/review_list_see_more_item_0", R.layout.review_list_see_more_item);
            layoutIds.put("layout/review_list_sort_item_0", R.layout.review_list_sort_item);
            layoutIds.put("layout/review_list_sort_layout_0", R.layout.review_list_sort_layout);
            layoutIds.put("layout/review_list_summary_item_0", R.layout.review_list_summary_item);
            layoutIds.put("layout/review_more_list_dialog_fragment_0", R.layout.review_more_list_dialog_fragment);
            layoutIds.put("layout/review_more_list_item_0", R.layout.review_more_list_item);
            layoutIds.put("layout/review_photo_edit_activity_0", R.layout.review_photo_edit_activity);
            layoutIds.put("layout/review_photo_guide_item_0", R.layout.review_photo_guide_item);
            layoutIds.put("layout/review_prediction_summary_list_item_0", R.layout.review_prediction_summary_list_item);
            layoutIds.put("layout/review_prediction_summary_view_0", R.layout.review_prediction_summary_view);
            layoutIds.put("layout/review_product_group_filter_bottom_sheet_0", R.layout.review_product_group_filter_bottom_sheet);
            layoutIds.put("layout/review_product_group_filter_item_0", R.layout.review_product_group_filter_item);
            layoutIds.put("layout/review_product_option_header_divider_item_0", R.layout.review_product_option_header_divider_item);
            layoutIds.put("layout/review_product_option_header_item_0", R.layout.review_product_option_header_item);
            layoutIds.put("layout/review_product_option_sub_item_0", R.layout.review_product_option_sub_item);
            layoutIds.put("layout/review_product_tag_summary_item_0", R.layout.review_product_tag_summary_item);
            layoutIds.put("layout/review_product_tag_summary_view_0", R.layout.review_product_tag_summary_view);
            layoutIds.put("layout/review_profile_activity_0", R.layout.review_profile_activity);
            layoutIds.put("layout/review_profile_description_layout_0", R.layout.review_profile_description_layout);
            layoutIds.put("layout/review_recommendation_view_0", R.layout.review_recommendation_view);
            layoutIds.put("layout/review_report_abuse_activity_0", R.layout.review_report_abuse_activity);
            layoutIds.put("layout/review_report_reply_activity_0", R.layout.review_report_reply_activity);
            layoutIds.put("layout/review_seller_event_banner_view_0", R.layout.review_seller_event_banner_view);
            layoutIds.put("layout/review_seller_event_simple_banner_view_0", R.layout.review_seller_event_simple_banner_view);
            layoutIds.put("layout/review_summary_view_0", R.layout.review_summary_view);
            layoutIds.put("layout/review_thumbnail_holder_0", R.layout.review_thumbnail_holder);
            layoutIds.put("layout/review_topic_list_item_0", R.layout.review_topic_list_item);
            layoutIds.put("layout/review_writing_attachment_header_0", R.layout.review_writing_attachment_header);
            layoutIds.put("layout/review_writing_attachment_item_0", R.layout.review_writing_attachment_item);
            layoutIds.put("layout/review_writing_attachment_method_layout_0", R.layout.review_writing_attachment_method_layout);
            // "spacing_20" is part of the resource name, so the key ends "spacing_20_item_0". The
            // "_0" is added after the whole name, not in place of any digits inside it.
            layoutIds.put("layout/review_writing_complete_base_spacing_20_item_0", R.layout.review_writing_complete_base_spacing_20_item);
            layoutIds.put("layout/review_writing_complete_benefit_boost_item_0", R.layout.review_writing_complete_benefit_boost_item);
            layoutIds.put("layout/review_writing_complete_bottom_radius_item_0", R.layout.review_writing_complete_bottom_radius_item);
            layoutIds.put("layout/review_writing_complete_fragment_0", R.layout.review_writing_complete_fragment);
            layoutIds.put("layout/review_writing_complete_gradient_spacing_20_item_0", R.layout.review_writing_complete_gradient_spacing_20_item);
            layoutIds.put("layout/review_writing_complete_line_banner_item_0", R.layout.review_writing_complete_line_banner_item);
            layoutIds.put("layout/review_writing_complete_ranking_0", R.layout.review_writing_complete_ranking);
            layoutIds.put("layout/review_writing_complete_ranking_item_0", R.layout.review_writing_complete_ranking_item);
            layoutIds.put("layout/review_writing_complete_reviewable_item_0", R.layout.review_writing_complete_reviewable_item);
            layoutIds.put("layout/review_writing_complete_reviewable_list_0", R.layout.review_writing_complete_reviewable_list);
            layoutIds.put("layout/review_writing_complete_reviewable_list_item_0", R.layout.review_writing_complete_reviewable_list_item);
            layoutIds.put("layout/review_writing_complete_surface_spacing_20_item_0", R.layout.review_writing_complete_surface_spacing_20_item);
            layoutIds.put("layout/review_writing_complete_title_item_0", R.layout.review_writing_complete_title_item);
            layoutIds.put("layout/review_writing_complete_top_radius_item_0", R.layout.review_writing_complete_top_radius_item);
            layoutIds.put("layout/review_writing_point_info_basic_item_0", R.layout.review_writing_point_info_basic_item);
            layoutIds.put("layout/review_writing_point_info_exceptional_item_0", R.layout.review_writing_point_info_exceptional_item);
            layoutIds.put("layout/review_writing_point_info_separator_item_0", R.layout.review_writing_point_info_separator_item);
            layoutIds.put("layout/review_writing_renewal_activity_0", R.layout.review_writing_renewal_activity);
            layoutIds.put("layout/review_writing_renewal_content_fragment_0", R.layout.review_writing_renewal_content_fragment);
            layoutIds.put("layout/review_writing_renewal_item_body_profile_0", R.layout.review_writing_renewal_item_body_profile);
            layoutIds.put("layout/review_writing_renewal_item_content_0", R.layout.review_writing_renewal_item_content);
            layoutIds.put("layout/review_writing_renewal_item_guideline_0", R.layout.review_writing_renewal_item_guideline);
            layoutIds.put("layout/review_writing_renewal_item_line_with_margin_0", R.layout.review_writing_renewal_item_line_with_margin);
            layoutIds.put("layout/review_writing_renewal_item_order_product_0", R.layout.review_writing_renewal_item_order_product);
            layoutIds.put("layout/review_writing_renewal_item_promotion_banner_0", R.layout.review_writing_renewal_item_promotion_banner);
            // The prefix changes here from review_ to sale_. Each name is still a separate
            // resource with its own key, and grouping by prefix has no effect on how lookups work.
            layoutIds.put("layout/sale_activity_0", R.layout.sale_activity);
            layoutIds.put("layout/sale_chip_filter_item_view_holder_0", R.layout.sale_chip_filter_item_view_holder);
            layoutIds.put("layout/sale_chip_filter_view_holder_0", R.layout.sale_chip_filter_view_holder);
            layoutIds.put("layout/sale_component_error_item_0", R.layout.sale_component_error_item);
            layoutIds.put("layout/sale_component_notice_0", R.layout.sale_component_notice);
            layoutIds.put("layout/sale_component_notification_0", R.layout.sale_component_notification);
            layoutIds.put("layout/sale_component_recommend_carousel_0", R.layout.sale_component_recommend_carousel);
            layoutIds.put("layout/sale_component_time_deal_deadline_0", R.layout.sale_component_time_deal_deadline);
            layoutIds.put("layout/sale_components_loading_0", R.layout.sale_components_loading);
            layoutIds.put("layout/sale_header_element_view_holder_0", R.layout.sale_header_element_view_holder);
            layoutIds.put("layout/sale_header_ui_item_0", R.layout.sale_header_ui_item);
            layoutIds.put("layout/sale_horizontal_product_card_ui_0", R.layout.sale_horizontal_product_card_ui);
            layoutIds.put("layout/sale_horizontal_product_card_view_0", R.layout.sale_horizontal_product_card_view);
            layoutIds.put("layout/sale_item_goods_card_vertical_0", R.layout.sale_item_goods_card_vertical);
            layoutIds.put("layout/sale_list_header_check_box_item_0", R.layout.sale_list_header_check_box_item);
            layoutIds.put("layout/sale_quick_menu_item_view_holder_0", R.layout.sale_quick_menu_item_view_holder);
            layoutIds.put("layout/sale_quick_menu_view_holder_0", R.layout.sale_quick_menu_view_holder);
            layoutIds.put("layout/sale_raffle_carousel_item_goods_card_horizontal_0", R.layout.sale_raffle_carousel_item_goods_card_horizontal);
            layoutIds.put("layout/sale_raffle_carousel_item_goods_card_vertical_0", R.layout.sale_raffle_carousel_item_goods_card_vertical);
            layoutIds.put("layout/sale_raffle_carousel_time_view_0", R.layout.sale_raffle_carousel_time_view);
            layoutIds.put("layout/sale_raffle_carousel_view_holder_0", R.layout.sale_raffle_carousel_view_holder);
            layoutIds.put("layout/sale_segment_tab_view_0", R.layout.sale_segment_tab_view);
            layoutIds.put("layout/sale_segment_tab_view_holder_0", R.layout.sale_segment_tab_view_holder);
            layoutIds.put("layout/sale_tab_component_0", R.layout.sale_tab_component);
            layoutIds.put("layout/sale_tab_item_0", R.layout.sale_tab_item);
            layoutIds.put("layout/sale_time_deal_view_0", R.layout.sale_time_deal_view);
            layoutIds.put("layout/saved_container_fragment_0", R.layout.saved_container_fragment);
            layoutIds.put("layout/saved_notification_agree_dialog_0", R.layout.saved_notification_agree_dialog);
            layoutIds.put("layout/saved_product_card_item_0", R.layout.saved_product_card_item);
            layoutIds.put("layout/saved_product_category_item_0", R.layout.saved_product_category_item);
            layoutIds.put("layout/saved_product_clear_out_progress_activity_0", R.layout.saved_product_clear_out_progress_activity);
            layoutIds.put("layout/saved_product_dropped_price_card_item_0", R.layout.saved_product_dropped_price_card_item);
            layoutIds.put("layout/saved_product_dropped_price_divider_item_0", R.layout.saved_product_dropped_price_divider_item);
            layoutIds.put("layout/saved_product_dropped_price_error_item_0", R.layout.saved_product_dropped_price_error_item);
            layoutIds.put("layout/saved_product_dropped_price_info_item_0", R.layout.saved_product_dropped_price_info_item);
            layoutIds.put("layout/saved_product_dropped_price_notification_item_0", R.layout.saved_product_dropped_price_notification_item);
            layoutIds.put("layout/saved_product_error_item_0", R.layout.saved_product_error_item);
            layoutIds.put("layout/saved_product_folder_default_item_0", R.layout.saved_product_folder_default_item);
            layoutIds.put("layout/saved_product_folder_dialog_0", R.layout.saved_product_folder_dialog);
            layoutIds.put("layout/saved_product_folder_dialog_item_0", R.layout.saved_product_folder_dialog_item);
            layoutIds.put("layout/saved_product_folder_divider_item_0", R.layout.saved_product_folder_divider_item);
            layoutIds.put("layout/saved_product_folder_dropped_price_item_0", R.layout.saved_product_folder_dropped_price_item);
            layoutIds.put("layout/saved_product_folder_edit_activity_0", R.layout.saved_product_folder_edit_activity);
            layoutIds.put("layout/saved_product_folder_edit_item_0", R.layout.saved_product_folder_edit_item);
            layoutIds.put("layout/saved_product_folder_setting_view_0", R.layout.saved_product_folder_setting_view);
            layoutIds.put("layout/saved_product_fragment_0", R.layout.saved_product_fragment);
            layoutIds.put("layout/saved_product_on_shops_activity_0", R.layout.saved_product_on_shops_activity);
            layoutIds.put("layout/saved_product_recommend_card_item_0", R.layout.saved_product_recommend_card_item);
            layoutIds.put("layout/saved_product_recommend_title_item_0", R.layout.saved_product_recommend_title_item);
            layoutIds.put("layout/saved_product_scroll_header_item_0", R.layout.saved_product_scroll_header_item);
            layoutIds.put("layout/saved_product_shops_activity_0", R.layout.saved_product_shops_activity);
            layoutIds.put("layout/saved_product_shops_header_item_0", R.layout.saved_product_shops_header_item);
            layoutIds.put("layout/saved_product_shops_item_0", R.layout.saved_product_shops_item);
            layoutIds.put("layout/saved_product_similar_recommend_dialog_0", R.layout.saved_product_similar_recommend_dialog);
            layoutIds.put("layout/saved_product_spacing_item_0", R.layout.saved_product_spacing_item);
            layoutIds.put("layout/saved_product_sticky_header_item_0", R.layout.saved_product_sticky_header_item);
            layoutIds.put("layout/saved_product_warning_banner_item_0", R.layout.saved_product_warning_banner_item);
            layoutIds.put("layout/saved_shop_header_item_0", R.layout.saved_shop_header_item);
            layoutIds.put("layout/saved_shop_item_0", R.layout.saved_shop_item);
            layoutIds.put("layout/saved_shop_list_detail_activity_0", R.layout.saved_shop_list_detail_activity);
            layoutIds.put("layout/saved_shop_list_detail_fragment_0", R.layout.saved_shop_list_detail_fragment);
            layoutIds.put("layout/saved_shop_list_view_item_footer_error_0", R.layout.saved_shop_list_view_item_footer_error);
            layoutIds.put("layout/search_auto_complete_default_item_0", R.layout.search_auto_complete_default_item);
            layoutIds.put("layout/search_auto_complete_search_history_item_0", R.layout.search_auto_complete_search_history_item);
            layoutIds.put("layout/search_auto_complete_shop_item_0", R.layout.search_auto_complete_shop_item);
            layoutIds.put("layout/search_filter_activity_0", R.layout.search_filter_activity);
            layoutIds.put("layout/search_form_fragment_0", R.layout.search_form_fragment);
            layoutIds.put("layout/search_form_popular_keyword_item_0", R.layout.search_form_popular_keyword_item);
            layoutIds.put("layout/search_form_popular_keyword_page_0", R.layout.search_form_popular_keyword_page);
            layoutIds.put("layout/search_form_segment_keyword_item_0", R.layout.search_form_segment_keyword_item);
            layoutIds.put("layout/search_form_suggestion_keyword_item_0", R.layout.search_form_suggestion_keyword_item);
            layoutIds.put("layout/search_input_view_0", R.layout.search_input_view);
            layoutIds.put("layout/search_store_info_view_0", R.layout.search_store_info_view);
            layoutIds.put("layout/searched_goods_filter_clear_item_0", R.layout.searched_goods_filter_clear_item);
            layoutIds.put("layout/searched_goods_filter_item_0", R.layout.searched_goods_filter_item);
            layoutIds.put("layout/searched_shop_list_item_0", R.layout.searched_shop_list_item);
            layoutIds.put("layout/searched_shop_more_list_item_0", R.layout.searched_shop_more_list_item);
            layoutIds.put("layout/searched_shops_shop_add_request_item_0", R.layout.searched_shops_shop_add_request_item);
            layoutIds.put("layout/searched_shops_shop_add_request_view_0", R.layout.searched_shops_shop_add_request_view);
            layoutIds.put("layout/searched_shops_shop_item_0", R.layout.searched_shops_shop_item);
            layoutIds.put("layout/searched_store_list_activity_0", R.layout.searched_store_list_activity);
            layoutIds.put("layout/security_url_info_activity_0", R.layout.security_url_info_activity);
            layoutIds.put("layout/selected_banner_item_view_0", R.layout.selected_banner_item_view);
            layoutIds.put("layout/selected_filter_list_item_0", R.layout.selected_filter_list_item);
            layoutIds.put("layout/selected_product_list_activity_0", R.layout.selected_product_list_activity);
            layoutIds.put("layout/selected_short_slide_activity_0", R.layout.selected_short_slide_activity);
            layoutIds.put("layout/selected_short_slide_all_product_activity_0", R.layout.selected_short_slide_all_product_activity);
            layoutIds.put("layout/selected_short_slide_all_product_card_item_0", R.layout.selected_short_slide_all_product_card_item);
            layoutIds.put("layout/selected_short_slide_horizontal_product_card_item_0", R.layout.selected_short_slide_horizontal_product_card_item);
            layoutIds.put("layout/selected_short_slide_progress_fragment_0", R.layout.selected_short_slide_progress_fragment);
            layoutIds.put("layout/selected_store_home_fragment_0", R.layout.selected_store_home_fragment);
            layoutIds.put("layout/server_setting_activity_0", R.layout.server_setting_activity);
            layoutIds.put("layout/setting_activity_0", R.layout.setting_activity);
            layoutIds.put("layout/settings_switch_expand_item_0", R.layout.settings_switch_expand_item);
            layoutIds.put("layout/settings_switch_item_0", R.layout.settings_switch_item);
            layoutIds.put("layout/share_instagram_layout_0", R.layout.share_instagram_layout);
            layoutIds.put("layout/shop_filter_button_0", R.layout.shop_filter_button);
            layoutIds.put("layout/shop_filter_item_0", R.layout.shop_filter_item);
            layoutIds.put("layout/shop_filter_layout_0", R.layout.shop_filter_layout);
            layoutIds.put("layout/shop_filter_list_item_0", R.layout.shop_filter_list_item);
            layoutIds.put("layout/shop_ranking_department_tab_item_0", R.layout.shop_ranking_department_tab_item);
            layoutIds.put("layout/shop_trait_view_0", R.layout.shop_trait_view);
            layoutIds.put("layout/shops_bookmark_collection_activity_0", R.layout.shops_bookmark_collection_activity);
            layoutIds.put("layout/shops_bookmark_collection_divider_0", R.layout.shops_bookmark_collection_divider);
            layoutIds.put("layout/shops_bookmark_collection_goods_all_read_0", R.layout.shops_bookmark_collection_goods_all_read);
            layoutIds.put("layout/shops_bookmark_collection_goods_item_0", R.layout.shops_bookmark_collection_goods_item);
            layoutIds.put("layout/shops_bookmark_collection_info_header_0", R.layout.shops_bookmark_collection_info_header);
            layoutIds.put("layout/shops_bookmark_collection_shop_section_0", R.layout.shops_bookmark_collection_shop_section);
            layoutIds.put("layout/shops_fragment_0", R.layout.shops_fragment);
            layoutIds.put("layout/shops_new_brand_list_dialog_fragment_0", R.layout.shops_new_brand_list_dialog_fragment);
            // The key follows the resource name exactly as it is spelled, so "shops_raking_view"
            // and a name with a different spelling would be two different keys. A caller that
            // builds the tag from another spelling gets null back.
            layoutIds.put("layout/shops_raking_view_0", R.layout.shops_raking_view);
            layoutIds.put("layout/shops_ranking_container_fragment_0", R.layout.shops_ranking_container_fragment);
            layoutIds.put("layout/shops_ranking_filter_header_0", R.layout.shops_ranking_filter_header);
            layoutIds.put("layout/shops_ranking_guide_item_0", R.layout.shops_ranking_guide_item);
            layoutIds.put("layout/shops_ranking_item_0", R.layout.shops_ranking_item);
            layoutIds.put("layout/shops_ranking_list_fragment_0", R.layout.shops_ranking_list_fragment);
            layoutIds.put("layout/shops_ranking_list_header_item_0", R.layout.shops_ranking_list_header_item);
            layoutIds.put("layout/shops_ranking_list_rolling_item_0", R.layout.shops_ranking_list_rolling_item);
            layoutIds.put("layout/shops_ranking_update_info_header_0", R.layout.shops_ranking_update_info_header);
            layoutIds.put("layout/short_form_detail_activity_0", R.layout.short_form_detail_activity);
            layoutIds.put("layout/short_form_detail_image_fragment_0", R.layout.short_form_detail_image_fragment);
            layoutIds.put("layout/short_form_detail_video_fragment_0", R.layout.short_form_detail_video_fragment);
            layoutIds.put("layout/short_form_list_activity_0", R.layout.short_form_list_activity);
            // Names beginning short_form_list_tagged_ and short_form_tagged_ differ only by the
            // "list_" segment. They are separate resources with separate keys, so removing one
            // entry does not affect lookups for the other.
            layoutIds.put("layout/short_form_list_tagged_product_list_dialog_fragment_0", R.layout.short_form_list_tagged_product_list_dialog_fragment);
            layoutIds.put("layout/short_form_list_tagged_product_list_item_0", R.layout.short_form_list_tagged_product_list_item);
            layoutIds.put("layout/short_form_list_video_fragment_0", R.layout.short_form_list_video_fragment);
            layoutIds.put("layout/short_form_tagged_product_list_dialog_fragment_0", R.layout.short_form_tagged_product_list_dialog_fragment);
            layoutIds.put("layout/short_form_tagged_product_list_item_0", R.layout.short_form_tagged_product_list_item);
            layoutIds.put("layout/signup_bottom_sheet_dialog_0", R.layout.signup_bottom_sheet_dialog);
            layoutIds.put("layout/signup_completion_fragment_0", R.layout.signup_completion_fragment);
            layoutIds.put("layout/similar_review_list_activity_0", R.layout.similar_review_list_activity);
            layoutIds.put("layout/similar_search_activity_0", R.layout.similar_search_activity);
            layoutIds.put("layout/similar_search_fragment_0", R.layout.similar_search_fragment);
            layoutIds.put("layout/similar_shop_list_bottom_sheet_dialog_0", R.layout.similar_shop_list_bottom_sheet_dialog);
            layoutIds.put("layout/simple_browser_0", R.layout.simple_browser);
            layoutIds.put("layout/simple_ddp_activity_0", R.layout.simple_ddp_activity);
            layoutIds.put("layout/simple_review_list_activity_0", R.layout.simple_review_list_activity);
            layoutIds.put("layout/simple_ux_page_activity_0", R.layout.simple_ux_page_activity);
            layoutIds.put("layout/social_login_activity_0", R.layout.social_login_activity);
            layoutIds.put("layout/social_mobile_tel_authorization_fragment_0", R.layout.social_mobile_tel_authorization_fragment);
            layoutIds.put("layout/social_signup_form_fragment_0", R.layout.social_signup_form_fragment);
            layoutIds.put("layout/srp_category_tab_0", R.layout.srp_category_tab);
            layoutIds.put("layout/srp_fragment_0", R.layout.srp_fragment);
            layoutIds.put("layout/store_alarm_setting_bottom_sheet_0", R.layout.store_alarm_setting_bottom_sheet);
            layoutIds.put("layout/store_alarm_setting_row_layout_0", R.layout.store_alarm_setting_row_layout);
            layoutIds.put("layout/store_bookmark_view_0", R.layout.store_bookmark_view);
            layoutIds.put("layout/store_home_activity_0", R.layout.store_home_activity);
            layoutIds.put("layout/store_home_category_detail_activity_0", R.layout.store_home_category_detail_activity);
            layoutIds.put("layout/store_home_coupon_layout_0", R.layout.store_home_coupon_layout);
            layoutIds.put("layout/store_home_coupon_layout_content_0", R.layout.store_home_coupon_layout_content);
            layoutIds.put("layout/store_home_image_banner_item_0", R.layout.store_home_image_banner_item);
            layoutIds.put("layout/store_home_image_banner_item_content_0", R.layout.store_home_image_banner_item_content);
            layoutIds.put("layout/store_home_image_banner_layout_0", R.layout.store_home_image_banner_layout);
            layoutIds.put("layout/store_home_image_banner_layout_content_0", R.layout.store_home_image_banner_layout_content);
            layoutIds.put("layout/store_home_navigation_page_activity_0", R.layout.store_home_navigation_page_activity);
            layoutIds.put("layout/store_home_product_list_fragment_0", R.layout.store_home_product_list_fragment);
            layoutIds.put("layout/store_home_shop_info_layout_0", R.layout.store_home_shop_info_layout);
            layoutIds.put("layout/store_home_style_activity_0", R.layout.store_home_style_activity);
            layoutIds.put("layout/store_home_style_fragment_0", R.layout.store_home_style_fragment);
            layoutIds.put("layout/store_home_style_list_item_0", R.layout.store_home_style_list_item);
            layoutIds.put("layout/store_info_view_0", R.layout.store_info_view);
            layoutIds.put("layout/story_add_coupon_activity_0", R.layout.story_add_coupon_activity);
            layoutIds.put("layout/story_added_coupon_edit_dialog_0", R.layout.story_added_coupon_edit_dialog);
            layoutIds.put("layout/story_archive_activity_0", R.layout.story_archive_activity);
            layoutIds.put("layout/story_archive_item_0", R.layout.story_archive_item);
            layoutIds.put("layout/story_archive_item_footer_text_0", R.layout.story_archive_item_footer_text);
            // The key copies the resource name as it stands, including "sheert". Fixing the
            // spelling in the layout file means changing both the string and the R.layout
            // reference, or this entry will stop matching.
            layoutIds.put("layout/story_attributes_tab_bottom_sheert_dialog_0", R.layout.story_attributes_tab_bottom_sheert_dialog);
            layoutIds.put("layout/story_editor_activity_0", R.layout.story_editor_activity);
            layoutIds.put("layout/story_management_dialog_0", R.layout.story_management_dialog);
            layoutIds.put("layout/story_page_view_activity_0", R.layout.story_page_view_activity);
            layoutIds.put("layout/story_product_tag_activity_0", R.layout.story_product_tag_activity);
            layoutIds.put("layout/story_product_tag_item_0", R.layout.story_product_tag_item);
            layoutIds.put("layout/story_product_tag_selected_product_bottom_item_0", R.layout.story_product_tag_selected_product_bottom_item);
            layoutIds.put("layout/story_progress_fake_fragment_0", R.layout.story_progress_fake_fragment);
            layoutIds.put("layout/story_progress_fragment_0", R.layout.story_progress_fragment);
            layoutIds.put("layout/story_report_dialog_0", R.layout.story_report_dialog);
            layoutIds.put("layout/story_report_select_activity_0", R.layout.story_report_select_activity);
            layoutIds.put("layout/story_tagged_product_list_edit_dialog_0", R.layout.story_tagged_product_list_edit_dialog);
            layoutIds.put("layout/tab_browser_activity_0", R.layout.tab_browser_activity);
            layoutIds.put("layout/talk_lounge_category_list_dialog_fragment_0", R.layout.talk_lounge_category_list_dialog_fragment);
            layoutIds.put("layout/talk_lounge_category_list_item_0", R.layout.talk_lounge_category_list_item);
            layoutIds.put("layout/talk_lounge_point_dialog_fragment_0", R.layout.talk_lounge_point_dialog_fragment);
            layoutIds.put("layout/talk_lounge_point_suggestion_list_item_0", R.layout.talk_lounge_point_suggestion_list_item);
            layoutIds.put("layout/talk_lounge_poll_layout_0", R.layout.talk_lounge_poll_layout);
            layoutIds.put("layout/talk_lounge_poll_option_item_0", R.layout.talk_lounge_poll_option_item);
            layoutIds.put("layout/talk_lounge_product_item_0", R.layout.talk_lounge_product_item);
            layoutIds.put("layout/talk_lounge_product_layout_0", R.layout.talk_lounge_product_layout);
            layoutIds.put("layout/talk_lounge_reward_guide_layout_0", R.layout.talk_lounge_reward_guide_layout);
            layoutIds.put("layout/talk_lounge_reward_select_dialog_fragment_0", R.layout.talk_lounge_reward_select_dialog_fragment);
            layoutIds.put("layout/talk_lounge_upload_activity_0", R.layout.talk_lounge_upload_activity);
            layoutIds.put("layout/talk_lounge_upload_image_carousel_add_item_0", R.layout.talk_lounge_upload_image_carousel_add_item);
            layoutIds.put("layout/talk_lounge_upload_image_carousel_item_0", R.layout.talk_lounge_upload_image_carousel_item);
            layoutIds.put("layout/talk_lounge_upload_module_layout_0", R.layout.talk_lounge_upload_module_layout);
            layoutIds.put("layout/terms_agreement_fragment_0", R.layout.terms_agreement_fragment);
            layoutIds.put("layout/terms_and_policy_0", R.layout.terms_and_policy);
            layoutIds.put("layout/third_provide_agree_dialog_terms_view_0", R.layout.third_provide_agree_dialog_terms_view);
            layoutIds.put("layout/tier_badges_container_0", R.layout.tier_badges_container);
            layoutIds.put("layout/user_account_form_0", R.layout.user_account_form);
            layoutIds.put("layout/user_body_input_activity_0", R.layout.user_body_input_activity);
            layoutIds.put("layout/user_body_input_bottom_sheet_fragment_0", R.layout.user_body_input_bottom_sheet_fragment);
            layoutIds.put("layout/user_body_input_content_fragment_0", R.layout.user_body_input_content_fragment);
            layoutIds.put("layout/user_body_input_header_0", R.layout.user_body_input_header);
            layoutIds.put("layout/user_body_input_option_list_0", R.layout.user_body_input_option_list);
            layoutIds.put("layout/user_body_input_option_list_item_0", R.layout.user_body_input_option_list_item);
            layoutIds.put("layout/user_body_input_selection_0", R.layout.user_body_input_selection);
            layoutIds.put("layout/user_body_input_selection_item_0", R.layout.user_body_input_selection_item);
            layoutIds.put("layout/ux_best_product_carousel_category_item_0", R.layout.ux_best_product_carousel_category_item);
            layoutIds.put("layout/ux_check_button_item_0", R.layout.ux_check_button_item);
            layoutIds.put("layout/ux_filter_category_tab_0", R.layout.ux_filter_category_tab);
            layoutIds.put("layout/ux_filter_category_tab_rounded_0", R.layout.ux_filter_category_tab_rounded);
            layoutIds.put("layout/ux_filter_ranking_segment_tab_rounded_0", R.layout.ux_filter_ranking_segment_tab_rounded);
            layoutIds.put("layout/ux_lazy_component_carousel_skeleton_banner_0", R.layout.ux_lazy_component_carousel_skeleton_banner);
            layoutIds.put("layout/ux_lazy_component_carousel_skeleton_cards_0", R.layout.ux_lazy_component_carousel_skeleton_cards);
            layoutIds.put("layout/ux_lazy_component_carousel_skeleton_title_0", R.layout.ux_lazy_component_carousel_skeleton_title);
            layoutIds.put("layout/ux_number_banner_pagination_view_0", R.layout.ux_number_banner_pagination_view);
            // The "_old" variant is its own resource and needs its own entry. Its key is
            // "layout/ux_number_banner_pagination_view_old_0", which is distinct from the plain
            // variant's key on the line above.
            layoutIds.put("layout/ux_number_banner_pagination_view_old_0", R.layout.ux_number_banner_pagination_view_old);
            layoutIds.put("layout/ux_selectable_layout_0", R.layout.ux_selectable_layout);
            layoutIds.put("layout/ux_selection_item_0", R.layout.ux_selection_item);
            layoutIds.put("layout/vertical_product_card_item_0", R.layout.vertical_product_card_item);
            layoutIds.put("layout/view_app_push_guide_image_0", R.layout.view_app_push_guide_image);
            layoutIds.put("layout/view_body_info_agree_extra_contents_0", R.layout.view_body_info_agree_extra_contents);
            layoutIds.put("layout/view_braze_slide_up_in_app_message_0", R.layout.view_braze_slide_up_in_app_message);
            layoutIds.put("layout/view_business_information_footer_0", R.layout.view_business_information_footer);
            layoutIds.put("layout/view_component_pdp_shop_summary_view_0", R.layout.view_component_pdp_shop_summary_view);
            layoutIds.put("layout/view_exposed_dropdown_field_0", R.layout.view_exposed_dropdown_field);
            layoutIds.put("layout/view_footer_error_0", R.layout.view_footer_error);
            layoutIds.put("layout/view_highlight_banner_0", R.layout.view_highlight_banner);
            layoutIds.put("layout/view_image_banner_and_list_0", R.layout.view_image_banner_and_list);
            layoutIds.put("layout/view_item_blank_0", R.layout.view_item_blank);
            layoutIds.put("layout/view_item_common_footer_error_0", R.layout.view_item_common_footer_error);
            layoutIds.put("layout/view_item_default_circle_thumbnail_list_0", R.layout.view_item_default_circle_thumbnail_list);
            layoutIds.put("layout/view_item_footer_error_0", R.layout.view_item_footer_error);
            layoutIds.put("layout/view_item_footer_loading_0", R.layout.view_item_footer_loading);
            layoutIds.put("layout/view_item_mypage_blank_0", R.layout.view_item_mypage_blank);
            layoutIds.put("layout/view_item_mypage_debug_info_0", R.layout.view_item_mypage_debug_info);
            layoutIds.put("layout/view_item_mypage_web_banner_0", R.layout.view_item_mypage_web_banner);
            layoutIds.put("layout/view_item_mypage_web_banner_content_0", R.layout.view_item_mypage_web_banner_content);
            layoutIds.put("layout/view_look_book_0", R.layout.view_look_book);
            layoutIds.put("layout/view_menu_image_0", R.layout.view_menu_image);
            layoutIds.put("layout/view_new_store_home_skeleton_0", R.layout.view_new_store_home_skeleton);
            layoutIds.put("layout/view_one_day_delivery_banner_0", R.layout.view_one_day_delivery_banner);
            layoutIds.put("layout/view_pdp_color_swatch_card_0", R.layout.view_pdp_color_swatch_card);
            layoutIds.put("layout/view_pdp_component_ad_display_x_mid_banner_0", R.layout.view_pdp_component_ad_display_x_mid_banner);
            layoutIds.put("layout/view_pdp_component_beauty_product_summary_0", R.layout.view_pdp_component_beauty_product_summary);
            layoutIds.put("layout/view_pdp_component_beauty_product_summary_ingredient_item_0", R.layout.view_pdp_component_beauty_product_summary_ingredient_item);
            layoutIds.put("layout/view_pdp_component_beauty_product_summary_review_contents_0", R.layout.view_pdp_component_beauty_product_summary_review_contents);
            layoutIds.put("layout/view_pdp_component_beauty_product_summary_review_item_0", R.layout.view_pdp_component_beauty_product_summary_review_item);
            layoutIds.put("layout/view_pdp_component_benefit_content_0", R.layout.view_pdp_component_benefit_content);
            layoutIds.put("layout/view_pdp_component_benefit_content_item_0", R.layout.view_pdp_component_benefit_content_item);
            layoutIds.put("layout/view_pdp_component_center_aligned_text_banner_0", R.layout.view_pdp_component_center_aligned_text_banner);
            layoutIds.put("layout/view_pdp_component_color_chip_0", R.layout.view_pdp_component_color_chip);
            layoutIds.put("layout/view_pdp_component_color_swatch_carousel_0", R.layout.view_pdp_component_color_swatch_carousel);
            layoutIds.put("layout/view_pdp_component_epick_group_0", R.layout.view_pdp_component_epick_group);
            layoutIds.put("layout/view_pdp_component_epick_group_item_0", R.layout.view_pdp_component_epick_group_item);
            layoutIds.put("layout/view_pdp_component_estimated_lowest_price_info_0", R.layout.view_pdp_component_estimated_lowest_price_info);
            layoutIds.put("layout/view_pdp_component_estimated_lowest_price_info_content_0", R.layout.view_pdp_component_estimated_lowest_price_info_content);
            layoutIds.put("layout/view_pdp_component_estimated_price_info_sub_content_0", R.layout.view_pdp_component_estimated_price_info_sub_content);
            // The name is spelled "expanable" here, and the next line uses "expandable". They are
            // two different keys mapped to two different resources. A tag built with the other
            // spelling finds the other layout, or finds nothing.
            layoutIds.put("layout/view_pdp_component_expanable_explanation_0", R.layout.view_pdp_component_expanable_explanation);
            layoutIds.put("layout/view_pdp_component_expandable_explanation_item_0", R.layout.view_pdp_component_expandable_explanation_item);
            layoutIds.put("layout/view_pdp_component_fitting_model_divider_0", R.layout.view_pdp_component_fitting_model_divider);
            layoutIds.put("layout/view_pdp_component_fitting_model_empty_0", R.layout.view_pdp_component_fitting_model_empty);
            layoutIds.put("layout/view_pdp_component_fitting_model_item_0", R.layout.view_pdp_component_fitting_model_item);
            layoutIds.put("layout/view_pdp_component_fitting_model_more_button_0", R.layout.view_pdp_component_fitting_model_more_button);
            layoutIds.put("layout/view_pdp_component_fitting_model_title_item_0", R.layout.view_pdp_component_fitting_model_title_item);
            layoutIds.put("layout/view_pdp_component_footer_0", R.layout.view_pdp_component_footer);
            layoutIds.put("layout/view_pdp_component_full_width_notice_banner_0", R.layout.view_pdp_component_full_width_notice_banner);
            layoutIds.put("layout/view_pdp_component_goods_group_0", R.layout.view_pdp_component_goods_group);
            layoutIds.put("layout/view_pdp_component_horizontal_card_group_0", R.layout.view_pdp_component_horizontal_card_group);
            layoutIds.put("layout/view_pdp_component_image_banner_group_0", R.layout.view_pdp_component_image_banner_group);
            layoutIds.put("layout/view_pdp_component_image_banner_item_0", R.layout.view_pdp_component_image_banner_item);
            layoutIds.put("layout/view_pdp_component_live_banner_0", R.layout.view_pdp_component_live_banner);
            layoutIds.put("layout/view_pdp_component_max_reward_benefit_info_0", R.layout.view_pdp_component_max_reward_benefit_info);
            layoutIds.put("layout/view_pdp_component_max_reward_benefit_info_content_0", R.layout.view_pdp_component_max_reward_benefit_info_content);
            layoutIds.put("layout/view_pdp_component_max_reward_benefit_info_sub_content_0", R.layout.view_pdp_component_max_reward_benefit_info_sub_content);
            layoutIds.put("layout/view_pdp_component_normal_shipping_group_0", R.layout.view_pdp_component_normal_shipping_group);
            layoutIds.put("layout/view_pdp_component_price_benefit_summary_0", R.layout.view_pdp_component_price_benefit_summary);
            layoutIds.put("layout/view_pdp_component_price_benefit_summary_lowest_price_content_0", R.layout.view_pdp_component_price_benefit_summary_lowest_price_content);
            layoutIds.put("layout/view_pdp_component_price_benefit_summary_lowest_price_sub_content_0", R.layout.view_pdp_component_price_benefit_summary_lowest_price_sub_content);
            layoutIds.put("layout/view_pdp_component_price_benefit_summary_reward_sub_content_0", R.layout.view_pdp_component_price_benefit_summary_reward_sub_content);
            layoutIds.put("layout/view_pdp_component_price_group_0", R.layout.view_pdp_component_price_group);
            layoutIds.put("layout/view_pdp_component_price_group_all_0", R.layout.view_pdp_component_price_group_all);
            layoutIds.put("layout/view_pdp_component_price_group_with_loss_avoidance_0", R.layout.view_pdp_component_price_group_with_loss_avoidance);
            layoutIds.put("layout/view_pdp_component_price_summary_reward_content_0", R.layout.view_pdp_component_price_summary_reward_content);
            layoutIds.put("layout/view_pdp_component_recommend_product_header_0", R.layout.view_pdp_component_recommend_product_header);
            layoutIds.put("layout/view_pdp_component_review_group_0", R.layout.view_pdp_component_review_group);
            layoutIds.put("layout/view_pdp_component_review_group_item_0", R.layout.view_pdp_component_review_group_item);
            layoutIds.put("layout/view_pdp_component_rolling_banner_group_0", R.layout.view_pdp_component_rolling_banner_group);
            layoutIds.put("layout/view_pdp_component_shipping_content_0", R.layout.view_pdp_component_shipping_content);
            layoutIds.put("layout/view_pdp_component_shipping_description_0", R.layout.view_pdp_component_shipping_description);
            layoutIds.put("layout/view_pdp_component_shipping_detail_0", R.layout.view_pdp_component_shipping_detail);
            layoutIds.put("layout/view_pdp_component_simple_notice_0", R.layout.view_pdp_component_simple_notice);
            layoutIds.put("layout/view_pdp_component_simple_text_banner_0", R.layout.view_pdp_component_simple_text_banner);
            layoutIds.put("layout/view_pdp_component_single_horizontal_card_group_0", R.layout.view_pdp_component_single_horizontal_card_group);
            layoutIds.put("layout/view_pdp_component_style_review_group_0", R.layout.view_pdp_component_style_review_group);
            layoutIds.put("layout/view_pdp_component_style_review_group_content_0", R.layout.view_pdp_component_style_review_group_content);
            layoutIds.put("layout/view_pdp_component_style_review_group_item_0", R.layout.view_pdp_component_style_review_group_item);
            layoutIds.put("layout/view_pdp_component_text_link_0", R.layout.view_pdp_component_text_link);
            layoutIds.put("layout/view_pdp_component_text_with_image_0", R.layout.view_pdp_component_text_with_image);
            layoutIds.put("layout/view_pdp_component_title_with_product_summary_0", R.layout.view_pdp_component_title_with_product_summary);
            layoutIds.put("layout/view_pdp_component_vertical_group_card_skeleton_0", R.layout.view_pdp_component_vertical_group_card_skeleton);
            layoutIds.put("layout/view_pdp_component_vertical_group_skeleton_0", R.layout.view_pdp_component_vertical_group_skeleton);
            layoutIds.put("layout/view_pdp_component_web_content_0", R.layout.view_pdp_component_web_content);
            layoutIds.put("layout/view_pdp_component_web_description_0", R.layout.view_pdp_component_web_description);
            layoutIds.put("layout/view_pdp_component_zigzin_shipping_banner_0", R.layout.view_pdp_component_zigzin_shipping_banner);
            layoutIds.put("layout/view_pdp_component_zigzin_shipping_group_0", R.layout.view_pdp_component_zigzin_shipping_group);
            layoutIds.put("layout/view_pdp_empty_recommend_0", R.layout.view_pdp_empty_recommend);
            layoutIds.put("layout/view_pdp_goods_card_item_skeleton_0", R.layout.view_pdp_goods_card_item_skeleton);
            layoutIds.put("layout/view_pdp_goods_group_skeleton_0", R.layout.view_pdp_goods_group_skeleton);
            layoutIds.put("layout/view_pdp_horizontal_card_group_skeleton_0", R.layout.view_pdp_horizontal_card_group_skeleton);
            layoutIds.put("layout/view_pdp_horizontal_card_item_skeleton_0", R.layout.view_pdp_horizontal_card_item_skeleton);
            layoutIds.put("layout/view_pdp_shipping_location_0", R.layout.view_pdp_shipping_location);
            layoutIds.put("layout/view_pdp_thumbnail_content_header_skeleton_0", R.layout.view_pdp_thumbnail_content_header_skeleton);
            layoutIds.put("layout/view_pdp_tooltip_0", R.layout.view_pdp_tooltip);
            layoutIds.put("layout/view_prediction_challenge_0", R.layout.view_prediction_challenge);
            layoutIds.put("layout/view_product_review_0", R.layout.view_product_review);
            layoutIds.put("layout/view_ranking_benefit_group_0", R.layout.view_ranking_benefit_group);
            layoutIds.put("layout/view_review_body_info_option_list_0", R.layout.view_review_body_info_option_list);
            layoutIds.put("layout/view_review_edit_video_0", R.layout.view_review_edit_video);
            layoutIds.put("layout/view_review_list_filter_bar_0", R.layout.view_review_list_filter_bar);
            layoutIds.put("layout/view_review_photo_grid_0", R.layout.view_review_photo_grid);
            layoutIds.put("layout/view_review_video_0", R.layout.view_review_video);
            layoutIds.put("layout/view_review_writing_body_option_list_0", R.layout.view_review_writing_body_option_list);
            layoutIds.put("layout/view_saved_product_category_text_tab_item_0", R.layout.view_saved_product_category_text_tab_item);
            layoutIds.put("layout/view_search_item_keyword_carousel_0", R.layout.view_search_item_keyword_carousel);
            layoutIds.put("layout/view_searched_shop_carousel_0", R.layout.view_searched_shop_carousel);
            layoutIds.put("layout/view_sort_and_column_0", R.layout.view_sort_and_column);
            layoutIds.put("layout/view_style_carousel_more_0", R.layout.view_style_carousel_more);
            layoutIds.put("layout/view_toolbar_sort_and_column_0", R.layout.view_toolbar_sort_and_column);
            layoutIds.put("layout/view_ux_best_product_carousel_0", R.layout.view_ux_best_product_carousel);
            layoutIds.put("layout/view_ux_best_product_carousel_content_0", R.layout.view_ux_best_product_carousel_content);
            layoutIds.put("layout/view_ux_brand_chip_product_group_0", R.layout.view_ux_brand_chip_product_group);
            layoutIds.put("layout/view_ux_check_list_selection_item_0", R.layout.view_ux_check_list_selection_item);
            layoutIds.put("layout/view_ux_chip_button_carousel_0", R.layout.view_ux_chip_button_carousel);
            layoutIds.put("layout/view_ux_chip_button_carousel_content_0", R.layout.view_ux_chip_button_carousel_content);
            layoutIds.put("layout/view_ux_common_video_0", R.layout.view_ux_common_video);
            layoutIds.put("layout/view_ux_filter_chip_0", R.layout.view_ux_filter_chip);
            layoutIds.put("layout/view_ux_full_width_entry_banner_0", R.layout.view_ux_full_width_entry_banner);
            layoutIds.put("layout/view_ux_item_ad_banner_card_0", R.layout.view_ux_item_ad_banner_card);
            layoutIds.put("layout/view_ux_item_ad_banner_card_state_0", R.layout.view_ux_item_ad_banner_card_state);
            layoutIds.put("layout/view_ux_item_ad_display_xmid_banner_0", R.layout.view_ux_item_ad_display_xmid_banner);
            layoutIds.put("layout/view_ux_item_ad_display_xmid_banner_state_0", R.layout.view_ux_item_ad_display_xmid_banner_state);
            layoutIds.put("layout/view_ux_item_background_entry_banner_0", R.layout.view_ux_item_background_entry_banner);
            layoutIds.put("layout/view_ux_item_benefits_card_0", R.layout.view_ux_item_benefits_card);
            layoutIds.put("layout/view_ux_item_business_information_footer_0", R.layout.view_ux_item_business_information_footer);
            layoutIds.put("layout/view_ux_item_category_0", R.layout.view_ux_item_category);
            layoutIds.put("layout/view_ux_item_category_detail_0", R.layout.view_ux_item_category_detail);
            layoutIds.put("layout/view_ux_item_category_search_filter_0", R.layout.view_ux_item_category_search_filter);
            layoutIds.put("layout/view_ux_item_category_tab_0", R.layout.view_ux_item_category_tab);
            layoutIds.put("layout/view_ux_item_check_button_and_sorting_0", R.layout.view_ux_item_check_button_and_sorting);
            layoutIds.put("layout/view_ux_item_chip_and_sorting_0", R.layout.view_ux_item_chip_and_sorting);
            layoutIds.put("layout/view_ux_item_chip_button_0", R.layout.view_ux_item_chip_button);
            layoutIds.put("layout/view_ux_item_chip_button_and_product_list_group_0", R.layout.view_ux_item_chip_button_and_product_list_group);
            // A "_state" layout is a separate resource from the layout it sits next to. Both keys
            // must be present for tags of either name to resolve.
            layoutIds.put("layout/view_ux_item_chip_button_and_product_list_group_state_0", R.layout.view_ux_item_chip_button_and_product_list_group_state);
            layoutIds.put("layout/view_ux_item_chip_button_grid_group_0", R.layout.view_ux_item_chip_button_grid_group);
            layoutIds.put("layout/view_ux_item_dr_product_carousel_group_0", R.layout.view_ux_item_dr_product_carousel_group);
            layoutIds.put("layout/view_ux_item_dr_product_carousel_group_state_0", R.layout.view_ux_item_dr_product_carousel_group_state);
            layoutIds.put("layout/view_ux_item_error_view_0", R.layout.view_ux_item_error_view);
            layoutIds.put("layout/view_ux_item_full_lookbook_0", R.layout.view_ux_item_full_lookbook);
            layoutIds.put("layout/view_ux_item_full_width_image_banner_pager_0", R.layout.view_ux_item_full_width_image_banner_pager);
            layoutIds.put("layout/view_ux_item_full_width_image_banner_pager_item_0", R.layout.view_ux_item_full_width_image_banner_pager_item);
            // Names with "_old" inside them follow the same rule as the rest, and the "_0" suffix
            // is still added at the very end. So "full_width_image_banner_pager_item_old" becomes
            // "layout/view_ux_item_full_width_image_banner_pager_item_old_0".
            layoutIds.put("layout/view_ux_item_full_width_image_banner_pager_item_old_0", R.layout.view_ux_item_full_width_image_banner_pager_item_old);
            layoutIds.put("layout/view_ux_item_full_width_image_banner_pager_old_0", R.layout.view_ux_item_full_width_image_banner_pager_old);
            layoutIds.put("layout/view_ux_item_goods_card_0", R.layout.view_ux_item_goods_card);
            layoutIds.put("layout/view_ux_item_goods_carousel_0", R.layout.view_ux_item_goods_carousel);
            layoutIds.put("layout/view_ux_item_goods_carousel_goods_card_0", R.layout.view_ux_item_goods_carousel_goods_card);
            layoutIds.put("layout/view_ux_item_goods_carousel_more_0", R.layout.view_ux_item_goods_carousel_more);
            layoutIds.put("layout/view_ux_item_goods_grid_group_0", R.layout.view_ux_item_goods_grid_group);
            layoutIds.put("layout/view_ux_item_goods_grid_group_state_0", R.layout.view_ux_item_goods_grid_group_state);
            layoutIds.put("layout/view_ux_item_goods_group_0", R.layout.view_ux_item_goods_group);
            layoutIds.put("layout/view_ux_item_image_banner_and_list_0", R.layout.view_ux_item_image_banner_and_list);
            layoutIds.put("layout/view_ux_item_image_banner_pager_0", R.layout.view_ux_item_image_banner_pager);
            layoutIds.put("layout/view_ux_item_image_banner_pager_state_0", R.layout.view_ux_item_image_banner_pager_state);
            layoutIds.put("layout/view_ux_item_image_card_0", R.layout.view_ux_item_image_card);
            layoutIds.put("layout/view_ux_item_line_with_margin_0", R.layout.view_ux_item_line_with_margin);
            layoutIds.put("layout/view_ux_item_look_book_0", R.layout.view_ux_item_look_book);
            layoutIds.put("layout/view_ux_item_medium_error_0", R.layout.view_ux_item_medium_error);
            layoutIds.put("layout/view_ux_item_no_result_0", R.layout.view_ux_item_no_result);
            layoutIds.put("layout/view_ux_item_personalized_recommend_error_view_0", R.layout.view_ux_item_personalized_recommend_error_view);
            layoutIds.put("layout/view_ux_item_product_list_grid_group_0", R.layout.view_ux_item_product_list_grid_group);
            layoutIds.put("layout/view_ux_item_product_list_grid_group_item_0", R.layout.view_ux_item_product_list_grid_group_item);
            layoutIds.put("layout/view_ux_item_promotion_tc_0", R.layout.view_ux_item_promotion_tc);
            layoutIds.put("layout/view_ux_item_quick_menu_0", R.layout.view_ux_item_quick_menu);
            layoutIds.put("layout/view_ux_item_search_quick_filter_group_0", R.layout.view_ux_item_search_quick_filter_group);
            layoutIds.put("layout/view_ux_item_search_result_toggle_filter_0", R.layout.view_ux_item_search_result_toggle_filter);
            layoutIds.put("layout/view_ux_item_searched_shop_carousel_0", R.layout.view_ux_item_searched_shop_carousel);
            layoutIds.put("layout/view_ux_item_segment_tab_0", R.layout.view_ux_item_segment_tab);
            layoutIds.put("layout/view_ux_item_selection_and_sorting_0", R.layout.view_ux_item_selection_and_sorting);
            layoutIds.put("layout/view_ux_item_selection_and_sorting_toggle_0", R.layout.view_ux_item_selection_and_sorting_toggle);
            layoutIds.put("layout/view_ux_item_selection_and_sorting_toggle_checkbox_0", R.layout.view_ux_item_selection_and_sorting_toggle_checkbox);
            layoutIds.put("layout/view_ux_item_shop_group_0", R.layout.view_ux_item_shop_group);
            layoutIds.put("layout/view_ux_item_shop_group_card_item_0", R.layout.view_ux_item_shop_group_card_item);
            layoutIds.put("layout/view_ux_item_shop_group_expandable_0", R.layout.view_ux_item_shop_group_expandable);
            layoutIds.put("layout/view_ux_item_single_button_0", R.layout.view_ux_item_single_button);
            layoutIds.put("layout/view_ux_item_single_horizontal_card_group_0", R.layout.view_ux_item_single_horizontal_card_group);
            layoutIds.put("layout/view_ux_item_small_error_0", R.layout.view_ux_item_small_error);
            layoutIds.put("layout/view_ux_item_sticky_holder_category_0", R.layout.view_ux_item_sticky_holder_category);
            layoutIds.put("layout/view_ux_item_sticky_holder_segment_tab_0", R.layout.view_ux_item_sticky_holder_segment_tab);
            layoutIds.put("layout/view_ux_item_sticky_holder_tab_scrollable_medium_0", R.layout.view_ux_item_sticky_holder_tab_scrollable_medium);
            layoutIds.put("layout/view_ux_item_store_home_category_list_type_0", R.layout.view_ux_item_store_home_category_list_type);
            layoutIds.put("layout/view_ux_item_store_search_trigger_0", R.layout.view_ux_item_store_search_trigger);
            layoutIds.put("layout/view_ux_item_style_0", R.layout.view_ux_item_style);
            layoutIds.put("layout/view_ux_item_tab_scrollable_medium_0", R.layout.view_ux_item_tab_scrollable_medium);
            layoutIds.put("layout/view_ux_item_text_and_more_button_0", R.layout.view_ux_item_text_and_more_button);
            layoutIds.put("layout/view_ux_item_text_and_sorting_0", R.layout.view_ux_item_text_and_sorting);
            layoutIds.put("layout/view_ux_item_text_title_0", R.layout.view_ux_item_text_title);
            layoutIds.put("layout/view_ux_item_time_deal_card_0", R.layout.view_ux_item_time_deal_card);
            layoutIds.put("layout/view_ux_item_time_deal_card_image_0", R.layout.view_ux_item_time_deal_card_image);
            layoutIds.put("layout/view_ux_item_title_0", R.layout.view_ux_item_title);
            layoutIds.put("layout/view_ux_item_toolbar_0", R.layout.view_ux_item_toolbar);
            layoutIds.put("layout/view_ux_item_vertical_goods_card_0", R.layout.view_ux_item_vertical_goods_card);
            // This is the last of the 500 puts in this method. Any key added here must not already
            // be present in the map, because a duplicate would silently overwrite the id stored
            // for that tag.
            layoutIds.put("layout/view_ux_item_video_banner_pager_item_0", R.layout.view_ux_item_video_banner_pager_item);
        }

    /**
     * Keys follow the pattern "layout/" + layout resource name + "_0". For example,
     * "layout/z_modal_0" maps to R.layout.z_modal. Lookups are exact string matches, so a tag
     * without the "_0" suffix or with different casing finds nothing. HashMap.put replaces on a
     * duplicate key, so a repeated tag keeps only the last id put for it.
     */
    private static void putLayouts() {
      // Each key string must match the name of the R.layout field it is paired with. Renaming a
      // layout file breaks the R.layout reference at compile time, but the key string does not
      // change with it. Both halves of the entry must be edited together.
      layoutIds.put("layout/view_ux_item_video_banner_pager_item_old_0", com.dordedor.zigzag.R.layout.view_ux_item_video_banner_pager_item_old);
      layoutIds.put("layout/view_ux_item_web_0", com.dordedor.zigzag.R.layout.view_ux_item_web);
      layoutIds.put("layout/view_ux_live_benefit_banner_content_item_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_banner_content_item);
      layoutIds.put("layout/view_ux_live_benefit_banner_ended_item_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_banner_ended_item);
      layoutIds.put("layout/view_ux_live_benefit_group_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_group);
      layoutIds.put("layout/view_ux_live_benefit_header_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_header);
      layoutIds.put("layout/view_ux_live_benefit_header_ended_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_header_ended);
      layoutIds.put("layout/view_ux_live_benefit_product_card_item_0", com.dordedor.zigzag.R.layout.view_ux_live_benefit_product_card_item);
      layoutIds.put("layout/view_ux_lottie_banner_with_landing_button_0", com.dordedor.zigzag.R.layout.view_ux_lottie_banner_with_landing_button);
      layoutIds.put("layout/view_ux_lottie_banner_with_landing_button_state_0", com.dordedor.zigzag.R.layout.view_ux_lottie_banner_with_landing_button_state);
      layoutIds.put("layout/view_ux_prediction_challenge_0", com.dordedor.zigzag.R.layout.view_ux_prediction_challenge);
      layoutIds.put("layout/view_ux_prediction_challenge_item_0", com.dordedor.zigzag.R.layout.view_ux_prediction_challenge_item);
      layoutIds.put("layout/view_ux_product_review_summary_0", com.dordedor.zigzag.R.layout.view_ux_product_review_summary);
      layoutIds.put("layout/view_ux_product_review_summary_list_item_0", com.dordedor.zigzag.R.layout.view_ux_product_review_summary_list_item);
      layoutIds.put("layout/view_ux_promotion_floating_banner_0", com.dordedor.zigzag.R.layout.view_ux_promotion_floating_banner);
      layoutIds.put("layout/view_ux_promotion_gauge_bar_detail_0", com.dordedor.zigzag.R.layout.view_ux_promotion_gauge_bar_detail);
      layoutIds.put("layout/view_ux_promotion_gauge_bar_step_item_0", com.dordedor.zigzag.R.layout.view_ux_promotion_gauge_bar_step_item);
      layoutIds.put("layout/view_ux_ranking_product_list_grid_group_0", com.dordedor.zigzag.R.layout.view_ux_ranking_product_list_grid_group);
      layoutIds.put("layout/view_ux_ranking_segment_tab_0", com.dordedor.zigzag.R.layout.view_ux_ranking_segment_tab);
      layoutIds.put("layout/view_ux_search_category_sub_category_item_0", com.dordedor.zigzag.R.layout.view_ux_search_category_sub_category_item);
      layoutIds.put("layout/view_ux_search_form_banner_0", com.dordedor.zigzag.R.layout.view_ux_search_form_banner);
      layoutIds.put("layout/view_ux_search_form_goods_group_0", com.dordedor.zigzag.R.layout.view_ux_search_form_goods_group);
      layoutIds.put("layout/view_ux_search_form_popular_keyword_0", com.dordedor.zigzag.R.layout.view_ux_search_form_popular_keyword);
      layoutIds.put("layout/view_ux_search_form_quick_menu_0", com.dordedor.zigzag.R.layout.view_ux_search_form_quick_menu);
      layoutIds.put("layout/view_ux_search_form_quick_menu_item_0", com.dordedor.zigzag.R.layout.view_ux_search_form_quick_menu_item);
      layoutIds.put("layout/view_ux_search_form_recent_keyword_0", com.dordedor.zigzag.R.layout.view_ux_search_form_recent_keyword);
      layoutIds.put("layout/view_ux_search_form_recent_keyword_item_0", com.dordedor.zigzag.R.layout.view_ux_search_form_recent_keyword_item);
      layoutIds.put("layout/view_ux_search_form_segment_keyword_0", com.dordedor.zigzag.R.layout.view_ux_search_form_segment_keyword);
      layoutIds.put("layout/view_ux_search_form_store_quick_menu_0", com.dordedor.zigzag.R.layout.view_ux_search_form_store_quick_menu);
      layoutIds.put("layout/view_ux_search_form_store_quick_menu_item_0", com.dordedor.zigzag.R.layout.view_ux_search_form_store_quick_menu_item);
      layoutIds.put("layout/view_ux_search_form_suggested_keyword_0", com.dordedor.zigzag.R.layout.view_ux_search_form_suggested_keyword);
      layoutIds.put("layout/view_ux_search_keyword_guide_0", com.dordedor.zigzag.R.layout.view_ux_search_keyword_guide);
      layoutIds.put("layout/view_ux_search_popular_keyword_page_0", com.dordedor.zigzag.R.layout.view_ux_search_popular_keyword_page);
      layoutIds.put("layout/view_ux_search_result_extra_header_0", com.dordedor.zigzag.R.layout.view_ux_search_result_extra_header);
      layoutIds.put("layout/view_ux_single_banner_0", com.dordedor.zigzag.R.layout.view_ux_single_banner);
      layoutIds.put("layout/view_ux_sticky_holder_ranking_segment_tab_0", com.dordedor.zigzag.R.layout.view_ux_sticky_holder_ranking_segment_tab);
      layoutIds.put("layout/view_ux_store_custom_category_list_0", com.dordedor.zigzag.R.layout.view_ux_store_custom_category_list);
      layoutIds.put("layout/view_ux_store_home_custom_category_0", com.dordedor.zigzag.R.layout.view_ux_store_home_custom_category);
      layoutIds.put("layout/view_ux_text_chip_rounded_0", com.dordedor.zigzag.R.layout.view_ux_text_chip_rounded);
      layoutIds.put("layout/view_zigzag_ofw_indicator_0", com.dordedor.zigzag.R.layout.view_zigzag_ofw_indicator);
      layoutIds.put("layout/view_zigzin_tooltip_0", com.dordedor.zigzag.R.layout.view_zigzin_tooltip);
      layoutIds.put("layout/webview_bottom_sheet_dialog_0", com.dordedor.zigzag.R.layout.webview_bottom_sheet_dialog);
      layoutIds.put("layout/widget_pair_floating_button_0", com.dordedor.zigzag.R.layout.widget_pair_floating_button);
      layoutIds.put("layout/widget_shop_open_floating_button_0", com.dordedor.zigzag.R.layout.widget_shop_open_floating_button);
      layoutIds.put("layout/widget_zpay_cart_button_wrapper_0", com.dordedor.zigzag.R.layout.widget_zpay_cart_button_wrapper);
      layoutIds.put("layout/z_bottom_sheet_0", com.dordedor.zigzag.R.layout.z_bottom_sheet);
      layoutIds.put("layout/z_info_bottom_sheet_0", com.dordedor.zigzag.R.layout.z_info_bottom_sheet);
      layoutIds.put("layout/z_modal_0", com.dordedor.zigzag.R.layout.z_modal);
      layoutIds.put("layout/z_text_tab_category_item_0", com.dordedor.zigzag.R.layout.z_text_tab_category_item);
      layoutIds.put("layout/z_text_tab_filter_item_0", com.dordedor.zigzag.R.layout.z_text_tab_filter_item);
      layoutIds.put("layout/z_text_tab_filter_item_with_line_0", com.dordedor.zigzag.R.layout.z_text_tab_filter_item_with_line);
      layoutIds.put("layout/zigzag_account_login_activity_0", com.dordedor.zigzag.R.layout.zigzag_account_login_activity);
      layoutIds.put("layout/zigzag_account_login_fragment_0", com.dordedor.zigzag.R.layout.zigzag_account_login_fragment);
      layoutIds.put("layout/zigzin_categorized_items_activity_0", com.dordedor.zigzag.R.layout.zigzin_categorized_items_activity);
      layoutIds.put("layout/zigzin_saved_shop_items_activity_0", com.dordedor.zigzag.R.layout.zigzin_saved_shop_items_activity);
      layoutIds.put("layout/zpay_browser_activity_0", com.dordedor.zigzag.R.layout.zpay_browser_activity);
      layoutIds.put("layout/zpay_option_view_0", com.dordedor.zigzag.R.layout.zpay_option_view);
      layoutIds.put("layout/zpay_product_bar_0", com.dordedor.zigzag.R.layout.zpay_product_bar);
      layoutIds.put("layout/tpo_style_tab_item_0", com.dordedor.zigzag.R.layout.tpo_style_tab_item);
      layoutIds.put("layout/tpo_styling_activity_0", com.dordedor.zigzag.R.layout.tpo_styling_activity);
      layoutIds.put("layout/photo_picker_activity_0", com.dordedor.zigzag.R.layout.photo_picker_activity);
      layoutIds.put("layout/review_profile_edit_activity_0", com.dordedor.zigzag.R.layout.review_profile_edit_activity);
      layoutIds.put("layout/review_profile_image_edit_dialog_0", com.dordedor.zigzag.R.layout.review_profile_image_edit_dialog);
      layoutIds.put("layout/review_profile_image_item_0", com.dordedor.zigzag.R.layout.review_profile_image_item);
      layoutIds.put("layout/my_body_info_activity_0", com.dordedor.zigzag.R.layout.my_body_info_activity);
      layoutIds.put("layout/review_writing_activity_0", com.dordedor.zigzag.R.layout.review_writing_activity);
      layoutIds.put("layout/home_brand_ranking_activity_0", com.dordedor.zigzag.R.layout.home_brand_ranking_activity);
      layoutIds.put("layout/free_shipping_zone_activity_0", com.dordedor.zigzag.R.layout.free_shipping_zone_activity);
      layoutIds.put("layout/shop_tag_list_activity_0", com.dordedor.zigzag.R.layout.shop_tag_list_activity);
      layoutIds.put("layout/tagged_shop_list_activity_0", com.dordedor.zigzag.R.layout.tagged_shop_list_activity);
      layoutIds.put("layout/shop_tag_edit_activity_0", com.dordedor.zigzag.R.layout.shop_tag_edit_activity);
      layoutIds.put("layout/styling_detail_activity_0", com.dordedor.zigzag.R.layout.styling_detail_activity);
      layoutIds.put("layout/styling_detail_card_item_0", com.dordedor.zigzag.R.layout.styling_detail_card_item);
      layoutIds.put("layout/full_screen_ddp_activity_0", com.dordedor.zigzag.R.layout.full_screen_ddp_activity);
      layoutIds.put("layout/ddp_filtered_list_activity_0", com.dordedor.zigzag.R.layout.ddp_filtered_list_activity);
      layoutIds.put("layout/ddp_item_styling_card_0", com.dordedor.zigzag.R.layout.ddp_item_styling_card);
      layoutIds.put("layout/contact_activity_0", com.dordedor.zigzag.R.layout.contact_activity);
      layoutIds.put("layout/language_setting_activity_0", com.dordedor.zigzag.R.layout.language_setting_activity);
      layoutIds.put("layout/lowest_price_clp_activity_0", com.dordedor.zigzag.R.layout.lowest_price_clp_activity);
      layoutIds.put("layout/filtered_categorized_goods_activity_0", com.dordedor.zigzag.R.layout.filtered_categorized_goods_activity);
      layoutIds.put("layout/categorized_goods_activity_0", com.dordedor.zigzag.R.layout.categorized_goods_activity);
      layoutIds.put("layout/categorized_brand_ranking_activity_0", com.dordedor.zigzag.R.layout.categorized_brand_ranking_activity);
      layoutIds.put("layout/duplicated_social_account_0", com.dordedor.zigzag.R.layout.duplicated_social_account);
      layoutIds.put("layout/find_password_0", com.dordedor.zigzag.R.layout.find_password);
      layoutIds.put("layout/country_setting_activity_0", com.dordedor.zigzag.R.layout.country_setting_activity);
      layoutIds.put("layout/language_currency_setting_activity_0", com.dordedor.zigzag.R.layout.language_currency_setting_activity);
      layoutIds.put("layout/order_login_activity_0", com.dordedor.zigzag.R.layout.order_login_activity);
      layoutIds.put("layout/similar_goods_0", com.dordedor.zigzag.R.layout.similar_goods);
      layoutIds.put("layout/shop_category_goods_list_activity_0", com.dordedor.zigzag.R.layout.shop_category_goods_list_activity);
    }
  }

  /**
   * Compile-time int constant, inlined wherever it is read. It equals the 1-based position of
   * "layout/account_integration_fragment_0", the first put in registerLayouts.
   */
  private static final int LAYOUT_ACCOUNTINTEGRATIONFRAGMENT = 1;

  /**
   * This value is the 1-based position of "layout/ddp_component_brand_chip_product_group_0" in the
   * put sequence of registerLayouts. Counting from account_integration_fragment as 1, that key is
   * the 105th put.
   */
  private static final int LAYOUT_DDPCOMPONENTBRANDCHIPPRODUCTGROUP = 105;

  // Maps binding variable ids to their names.
  private static class VariableNameLookup {
    /**
     * Capacity 91 equals the number of ids, 0 through 90, so the array never grows while it is
     * filled.
     */
    static final SparseArray<String> variableNames = new SparseArray<>(91);

    static {
      // In androidx data binding, id 0 ("_all") is the variable id that signals a change to every
      // property at once. It must stay at 0 and must not be given to a named variable.
      variableNames.put(0, "_all");
      // Ids are consecutive and follow the alphabetical order of the names, from actionMediator at
      // 1 to vm at 90. Binding code refers to variables by these ints, so each number must keep
      // its name. A new name belongs at the id its sorted position calls for, not wherever it
      // happens to fit. The puts run in ascending key order, so each insert lands at the end of
      // the SparseArray and no existing entries shift. SparseArray.put replaces the value on a
      // repeated id, so a duplicated id would keep only the later name.
      variableNames.put(1, "actionMediator");
      variableNames.put(2, "additionalBuyBanner");
      variableNames.put(3, "address");
      variableNames.put(4, "bookmark");
      variableNames.put(5, "bookmarkCount");
      variableNames.put(6, "bookmarkListType");
      variableNames.put(7, "canEnterBannerListPage");
      variableNames.put(8, "canPlayVideo");
      variableNames.put(9, "checkStateChanged");
      variableNames.put(10, "closeTooltip");
      variableNames.put(11, "columnCount");
      variableNames.put(12, "confirmText");
      variableNames.put(13, "content");
      variableNames.put(14, "cornerRadius");
      variableNames.put(15, "currentPosition");
      variableNames.put(16, "directSavedFolderPopupState");
      variableNames.put(17, "editInfo");
      variableNames.put(18, "editor");
      variableNames.put(19, "error");
      variableNames.put(20, "floatingButtonPrimary");
      variableNames.put(21, "floatingButtonSecondary");
      variableNames.put(22, "fragment");
      variableNames.put(23, "goodsAspectRatio");
      variableNames.put(24, "goodsUIModelList");
      variableNames.put(25, "hasCheckFolderOptionInLab");
      variableNames.put(26, "hasLine");
      variableNames.put(27, "hasSelected");
      variableNames.put(28, "height");
      variableNames.put(29, "iconUrl");
      variableNames.put(30, "imageUrl");
      variableNames.put(31, "inAppMessage");
      variableNames.put(32, "info");
      variableNames.put(33, "isButtonVisible");
      variableNames.put(34, "isClickable");
      variableNames.put(35, "isDisabledClick");
      variableNames.put(36, "isDividerVisible");
      variableNames.put(37, "isDone");
      variableNames.put(38, "isEditMode");
      variableNames.put(39, "isFullScreen");
      variableNames.put(40, "isGaugeViewVisible");
      variableNames.put(41, "isGone");
      variableNames.put(42, "isNoData");
      variableNames.put(43, "isSelected");
      variableNames.put(44, "isShowBookmarkCount");
      variableNames.put(45, "isSoundActivated");
      variableNames.put(46, "isTabletDevice");
      variableNames.put(47, "isTopButtonVisible");
      variableNames.put(48, "isVisibleScrollTopButton");
      variableNames.put(49, "item");
      variableNames.put(50, "itemCount");
      variableNames.put(51, "keywordList");
      variableNames.put(52, "location");
      variableNames.put(53, "message");
      variableNames.put(54, "model");
      variableNames.put(55, "moreCount");
      variableNames.put(56, "onClickBookmark");
      variableNames.put(57, "onClickListener");
      variableNames.put(58, "onClickMore");
      variableNames.put(59, "onClickProduct");
      variableNames.put(60, "onClickProfile");
      variableNames.put(61, "padding");
      variableNames.put(62, "primary");
      variableNames.put(63, "promotionBanner");
      variableNames.put(64, "rangeSeekBarChangePresenter");
      variableNames.put(65, "ratio");
      variableNames.put(66, "remainBanner");
      variableNames.put(67, "renderedListener");
      variableNames.put(68, "requested");
      variableNames.put(69, "retry");
      variableNames.put(70, "reviewOptionInfo");
      variableNames.put(71, "reviewUIModel");
      variableNames.put(72, "secondary");
      variableNames.put(73, "selectedOptionList");
      variableNames.put(74, "shopName");
      variableNames.put(75, "showAlarmButton");
      variableNames.put(76, "showSimilarTypeBadge");
      variableNames.put(77, "stopRollingWhenToolbarCollapsed");
      variableNames.put(78, "storeInfo");
      variableNames.put(79, "svm");
      variableNames.put(80, "tag");
      variableNames.put(81, "text");
      variableNames.put(82, "title");
      variableNames.put(83, "totalCount");
      variableNames.put(84, "trackingIdDelegate");
      variableNames.put(85, "type");
      variableNames.put(86, "usage");
      variableNames.put(87, "uxReview");
      variableNames.put(88, "viewModel");
      variableNames.put(89, "viewedListener");
      // The highest id here, 90, must stay one less than the capacity given above. Adding a
      // variable means raising both.
      variableNames.put(90, "vm");
    }
  }
}
