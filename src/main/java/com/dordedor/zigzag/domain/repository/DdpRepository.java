/*
 * Declares the suspend-style read API for DDP page content. Every fetch takes its key arguments
 * plus a Kotlin Continuation and returns Object, which is either the finished value or the
 * coroutine suspension marker; otherwise the value is delivered through the continuation. Most
 * calls are keyed by a single pageId, templateId or componentId string, and a few take a nullable
 * after or endCursor argument for paging. getDDPPages and getDDPPageInfo return page-level models,
 * fetchTemplateList returns a page's DDPTemplate list, and the remaining calls each load one
 * component model. The static fetchProductCardGroup$default and its DefaultImpls twin let callers
 * leave out the after argument of fetchProductCardGroup.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBasic;
import com.dordedor.zigzag.component.domain.model.DDPComponent;
import com.dordedor.zigzag.component.domain.model.DDPQuaneTec;
import com.dordedor.zigzag.data.model.DDPProductCardGroupFilterInput;
import com.dordedor.zigzag.domain.model.DDPAlignedPromotionBanner;
import com.dordedor.zigzag.domain.model.DDPCalendarItemGroup;
import com.dordedor.zigzag.domain.model.DDPCatalogCarouselSelected;
import com.dordedor.zigzag.domain.model.DDPCategory;
import com.dordedor.zigzag.domain.model.DDPCategoryBottomSheet;
import com.dordedor.zigzag.domain.model.DDPCategoryGroup;
import com.dordedor.zigzag.domain.model.DDPDepartmentEntryMenu;
import com.dordedor.zigzag.domain.model.DDPGridQuickMenu;
import com.dordedor.zigzag.domain.model.DDPImageAndTitleDescCarousel;
import com.dordedor.zigzag.domain.model.DDPImageTextCarousel;
import com.dordedor.zigzag.domain.model.DDPLiveAlarmBannerGroup;
import com.dordedor.zigzag.domain.model.DDPLiveBenefitGroup;
import com.dordedor.zigzag.domain.model.DDPLiveCalendarGroup;
import com.dordedor.zigzag.domain.model.DDPLiveTeasingGroup;
import com.dordedor.zigzag.domain.model.DDPPageInfo;
import com.dordedor.zigzag.domain.model.DDPProductCardGroup;
import com.dordedor.zigzag.domain.model.DDPProductRankingGroup;
import com.dordedor.zigzag.domain.model.DDPQuickMenu;
import com.dordedor.zigzag.domain.model.DDPRollingBandBanner;
import com.dordedor.zigzag.domain.model.DDPRollingImageBanner;
import com.dordedor.zigzag.domain.model.DDPSearch;
import com.dordedor.zigzag.domain.model.DDPSelectedCardListGroup;
import com.dordedor.zigzag.domain.model.DDPSelectedProductCardGroup;
import com.dordedor.zigzag.domain.model.DDPShorFormItemV2;
import com.dordedor.zigzag.domain.model.DDPShortFormGroupV2;
import com.dordedor.zigzag.domain.model.DDPTemplate;
import com.dordedor.zigzag.domain.model.DDPTextBandBanner;
import com.dordedor.zigzag.domain.model.DdpBookmarkProductCardGroup;
import com.dordedor.zigzag.domain.model.DdpBookmarkShopCarousel;
import com.dordedor.zigzag.domain.model.DdpBookmarkShopFilterInput;
import com.dordedor.zigzag.domain.model.DdpBookmarkShopNewItemsEntry;
import com.dordedor.zigzag.domain.model.DdpProductCardGroupFilterInput;
import com.dordedor.zigzag.domain.model.DdpSelectedProductCardGroupInput;
import com.dordedor.zigzag.domain.model.SelectedBrandList;
import com.dordedor.zigzag.domain.model.UxBookmarkShopFilter;
import com.dordedor.zigzag.domain.model.UxBookmarkShopList;
import com.dordedor.zigzag.domain.model.UxDDPPage;
import com.dordedor.zigzag.domain.model.UxDDPPagesType;
import com.dordedor.zigzag.domain.model.UxShortFormList;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DdpRepository {
    /**
     * Default-argument bridge for {@link #fetchProductCardGroup}: when bit 0x4 of defaultMask is set,
     * the third argument is replaced by null.
     */
    static Object fetchProductCardGroup$default(DdpRepository repository, String componentId, DDPProductCardGroupFilterInput filterInput, String after, Continuation continuation, int defaultMask, Object handler) {
        // A non-null handler ends here with UnsupportedOperationException, so the forwarding call
        // below runs only when handler is null. componentId, filterInput and continuation always
        // pass through unchanged.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchProductCardGroup");
        }
        // Only bit 0x4 is tested and every other mask bit is ignored. For example, defaultMask 4
        // sends null even if an after cursor was given, while defaultMask 0 or 3 forwards after
        // unchanged.
        return repository.fetchProductCardGroup(componentId, filterInput, (defaultMask & 4) != 0 ? null : after, continuation);
    }

    /**
     * This is the only call keyed by a UxDDPPagesType value rather than by a string id or a list,
     * and it yields a UxDDPPage.
     */
    Object getDDPPages(@NotNull UxDDPPagesType uxDDPPagesType, @NotNull Continuation<? super UxDDPPage> continuation);

    /**
     * It takes the same kind of pageId string as fetchTemplateList and the later banner, carousel
     * and live-group calls.
     */
    Object getDDPPageInfo(@NotNull String pageId, @NotNull Continuation<? super DDPPageInfo> continuation);

    Object fetchTemplateList(@NotNull String pageId, @NotNull Continuation<? super List<DDPTemplate>> continuation);

    /**
     * The calls keyed by templateId start here and run through fetchQuickMenu, apart from
     * fetchDDPCalendarCatalogPage, which takes a pageId. Each returns one component model.
     */
    Object fetchDepartmentEntryMenu(@NotNull String templateId, @NotNull Continuation<? super DDPDepartmentEntryMenu> continuation);

    Object fetchQuaneTec(@NotNull String templateId, @NotNull Continuation<? super DDPQuaneTec> continuation);

    Object fetchRollingBannerBand(@NotNull String templateId, @NotNull Continuation<? super DDPRollingBandBanner> continuation);

    Object fetchGridQuickMenu(@NotNull String templateId, @NotNull Continuation<? super DDPGridQuickMenu> continuation);

    Object fetchSearch(@NotNull String templateId, @NotNull Continuation<? super DDPSearch> continuation);

    /**
     * It returns the same DDPCalendarItemGroup type as fetchDDPCalendarCatalogPage below, but is
     * keyed by templateId instead of pageId.
     */
    Object fetchCalendarCatalogList(@NotNull String templateId, @NotNull Continuation<? super DDPCalendarItemGroup> continuation);

    Object fetchDDPCalendarCatalogPage(@NotNull String pageId, @NotNull Continuation<? super DDPCalendarItemGroup> continuation);

    Object fetchDDPCategoryGroup(@NotNull String templateId, @NotNull Continuation<? super DDPCategoryGroup> continuation);

    Object fetchGridCategory(@NotNull String templateId, @NotNull Continuation<? super DDPCategory> continuation);

    Object fetchDDPCategoryBottomSheet(@NotNull String templateId, @NotNull Continuation<? super DDPCategoryBottomSheet> continuation);

    Object fetchQuickMenu(@NotNull String templateId, @NotNull Continuation<? super DDPQuickMenu> continuation);

    /**
     * componentId is required and categoryId may be null.
     */
    Object fetchSelectedProductRecommendGroup(@NotNull String componentId, @Nullable String categoryId, @NotNull Continuation<? super DDPProductRankingGroup> continuation);

    /**
     * All three strings may be null. fetchDDPSelectedProductOperationListGroup returns the same
     * type but requires componentId.
     */
    Object fetchDDPSelectedProductRecommendListGroup(@Nullable String categoryId, @Nullable String subCategoryId, @Nullable String after, @NotNull Continuation<? super DDPSelectedCardListGroup> continuation);

    /**
     * componentId is required and selectedId may be null.
     */
    Object fetchCatalogCarouselBasicAuto(@NotNull String componentId, @Nullable String selectedId, @NotNull Continuation<? super DDPCatalogCarouselBasic> continuation);

    /**
     * Its argument and result types match fetchRollingImageBanner, and the two differ only by
     * name.
     */
    Object fetchSelectedRollingImageBanner(@NotNull String pageId, @NotNull Continuation<? super DDPRollingImageBanner> continuation);

    /**
     * The List<String> result has the element type that fetchDdpShortFormItemList and
     * fetchShortFormGroup accept as their id lists.
     */
    Object fetchDdpShortFormInitIdList(@NotNull String componentId, @NotNull List<String> includeShortFormIdList, @NotNull Continuation<? super List<String>> continuation);

    /**
     * It takes no component or page id, only the item ids, and answers with a list of
     * DDPShorFormItemV2 models.
     */
    Object fetchDdpShortFormItemList(@NotNull List<String> targetItemIds, @NotNull Continuation<? super List<DDPShorFormItemV2>> continuation);

    /**
     * endCursor may be null.
     */
    Object fetchUxShortFormDetailList(@Nullable String endCursor, @NotNull Continuation<? super UxShortFormList> continuation);

    /**
     * It is keyed by pageId but returns a DdpBookmarkShopNewItemsEntry, which is in the same
     * Ddp-prefixed bookmark model family as the next two calls.
     */
    Object fetchNewProductCollection(@NotNull String pageId, @NotNull Continuation<? super DdpBookmarkShopNewItemsEntry> continuation);

    /**
     * filterInput is nullable here and uses the domain-model DdpBookmarkShopFilterInput, which is
     * the same type fetchFollowBookmarkGroup accepts.
     */
    Object fetchBookmarkShopCarousel(@NotNull String pageId, @Nullable DdpBookmarkShopFilterInput filterInput, @NotNull Continuation<? super DdpBookmarkShopCarousel> continuation);

    /**
     * DdpProductCardGroupFilterInput here is the domain-model type, distinct from the data-model
     * DDPProductCardGroupFilterInput that fetchProductCardGroup requires. Both the filter and
     * after may be null.
     */
    Object fetchCatalogGoodsCardGroup(@NotNull String componentId, @Nullable DdpProductCardGroupFilterInput filterInput, @Nullable String after, @NotNull Continuation<? super DdpBookmarkProductCardGroup> continuation);

    /**
     * Both the UxBookmarkShopFilter and the endCursor may be null, so the signature allows a call
     * that passes neither.
     */
    Object fetchBookmarkShopList(@Nullable UxBookmarkShopFilter bookmarkFilter, @Nullable String endCursor, @NotNull Continuation<? super UxBookmarkShopList> continuation);

    /**
     * It returns the same DDPCatalogCarouselSelected type as
     * fetchDDPSelectedRecommendCatalogGroup, with the same single pageId argument.
     */
    Object fetchDDPSelectedCatalogCarousel(@NotNull String pageId, @NotNull Continuation<? super DDPCatalogCarouselSelected> continuation);

    /**
     * Like fetchDdpShortFormItemList it accepts an item id list, but it returns one
     * DDPShortFormGroupV2 rather than a list of items.
     */
    Object fetchShortFormGroup(@NotNull List<String> itemIds, @NotNull Continuation<? super DDPShortFormGroupV2> continuation);

    /**
     * Takes several shop ids and two independent optional filters. The result is a list that may
     * mix DDPComponent subtypes.
     */
    Object fetchFollowBookmarkGroup(@NotNull List<String> shopIdList, @Nullable DdpBookmarkShopFilterInput bookmarkFilterInput, @Nullable DdpProductCardGroupFilterInput productFilterInput, @NotNull Continuation<? super List<? extends DDPComponent>> continuation);

    /**
     * From here on, the banner, carousel and live-group calls each take a single pageId. The
     * exception is fetchDDPSelectedProductOperationListGroup, which takes a componentId with an
     * optional categoryId and after.
     */
    Object fetchAlignedPromotionBanner(@NotNull String pageId, @NotNull Continuation<? super DDPAlignedPromotionBanner> continuation);

    Object fetchDDPImageTextCarousel(@NotNull String pageId, @NotNull Continuation<? super DDPImageTextCarousel> continuation);

    Object fetchDDPImageAndTitleDescCarousel(@NotNull String pageId, @NotNull Continuation<? super DDPImageAndTitleDescCarousel> continuation);

    Object fetchDDPSelectedProductOperationListGroup(@NotNull String componentId, @Nullable String categoryId, @Nullable String after, @NotNull Continuation<? super DDPSelectedCardListGroup> continuation);

    Object fetchDDPSelectedRecommendCatalogGroup(@NotNull String pageId, @NotNull Continuation<? super DDPCatalogCarouselSelected> continuation);

    Object fetchDDPLiveBenefitGroup(@NotNull String pageId, @NotNull Continuation<? super DDPLiveBenefitGroup> continuation);

    Object fetchRollingImageBanner(@NotNull String pageId, @NotNull Continuation<? super DDPRollingImageBanner> continuation);

    Object fetchDDPLiveCalendarGroup(@NotNull String pageId, @NotNull Continuation<? super DDPLiveCalendarGroup> continuation);

    Object fetchDDPLiveTeasingGroup(@NotNull String pageId, @NotNull Continuation<? super DDPLiveTeasingGroup> continuation);

    Object fetchDDPLiveAlarmBannerGroup(@NotNull String pageId, @NotNull Continuation<? super DDPLiveAlarmBannerGroup> continuation);

    /**
     * filterInput is required. after is the only argument fetchProductCardGroup$default can
     * replace, and it always replaces it with null.
     */
    Object fetchProductCardGroup(@NotNull String componentId, @NotNull DDPProductCardGroupFilterInput filterInput, @Nullable String after, @NotNull Continuation<? super DDPProductCardGroup> continuation);

    /**
     * after may be null.
     */
    Object fetchSelectedProductCardGroup(@NotNull DdpSelectedProductCardGroupInput input, @Nullable String after, @NotNull Continuation<? super DDPSelectedProductCardGroup> continuation);

    /**
     * It returns the same DDPProductCardGroup type as fetchProductCardGroup, but takes a nullable
     * categoryId in place of the filter and after arguments. It has no default-argument bridge.
     */
    Object fetchMdsPickProductCardGroup(@NotNull String componentId, @Nullable String categoryId, @NotNull Continuation<? super DDPProductCardGroup> continuation);

    Object fetchTextBandBanner(@NotNull String pageId, @NotNull Continuation<? super DDPTextBandBanner> continuation);

    Object fetchSelectedBrandList(@NotNull String pageId, @NotNull Continuation<? super SelectedBrandList> continuation);

    /**
     * A static holder that exposes fetchProductCardGroup$default again under a nested class, with
     * the same parameter order and no added logic.
     */
    final class DefaultImpls {
        public static Object fetchProductCardGroup$default(DdpRepository repository, String componentId, DDPProductCardGroupFilterInput filterInput, String after, Continuation continuation, int defaultMask, Object handler) {
            // It delegates straight to the interface's static method, so the handler check and the
            // 0x4 mask test apply the same way on this path.
            return DdpRepository.fetchProductCardGroup$default(repository, componentId, filterInput, after, continuation, defaultMask, handler);
        }
    }
}
