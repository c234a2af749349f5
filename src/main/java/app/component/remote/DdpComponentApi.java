/*
 * Declares remote fetches for display components. Each takes a component id and delivers one
 * component model through a trailing Continuation, the compiled form of Kotlin suspend functions.
 * A few calls add nullable arguments such as a page, category, age filter, selected id or catalog
 * product id; the rest take only the id. Several result types are shared: two calls return the
 * product recommend group, two the brand time-deal carousel and two the image vertical group. The
 * basic carousel model comes back from both the basic-operation and daily-deal calls.
 */
package app.component.remote;

import com.dordedor.zigzag.component.domain.model.DDPPelsaRioGroup;
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBasic;
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBrandTimeDeal;
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselIcon;
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselImage;
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselImageVerticalGroup;
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselProductItemList;
import com.dordedor.zigzag.component.domain.model.DDPCatalogStoreCollectionCarousel;
import com.dordedor.zigzag.component.domain.model.DDPChipButtonCarousel;
import com.dordedor.zigzag.component.domain.model.DDPHomeQuickMenu;
import com.dordedor.zigzag.component.domain.model.DDPImageCatalogCarouselVertical;
import com.dordedor.zigzag.component.domain.model.DDPMultilineCarousel;
import com.dordedor.zigzag.component.domain.model.DDPMultilineCarouselItem;
import com.dordedor.zigzag.component.domain.model.DDPProductRecommendGroup;
import com.dordedor.zigzag.component.domain.model.DDPRecommendStore;
import com.dordedor.zigzag.component.domain.model.DDPSpecialExhibitionList;
import com.dordedor.zigzag.component.domain.model.DDPZigzinRecommendProduct;
import com.dordedor.zigzag.component.domain.model.HighlightBanner;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DdpComponentApi {
    /**
     * Besides the required component id, takes a page id that may be null.
     */
    @NotNull
    Object getHomeQuickMenu(@NotNull String id, @Nullable String pageId, @NotNull Continuation<? super DDPHomeQuickMenu> continuation);

    @NotNull
    Object getSpecialExhibitionList(@NotNull String id, @NotNull Continuation<? super DDPSpecialExhibitionList> continuation);

    /**
     * Returns the same model type as getProductRecommendGroup, so both responses are handled as
     * one type.
     */
    @NotNull
    Object getBeautyProductRecommendGroup(@NotNull String id, @NotNull Continuation<? super DDPProductRecommendGroup> continuation);

    @NotNull
    Object getPromotionFloatingBanner(@NotNull String id, @NotNull Continuation<? super HighlightBanner> continuation);

    /**
     * Returns DDPMultilineCarousel, which is a different type from the DDPMultilineCarouselItem
     * that getRankingCatalogCarouselItems returns.
     */
    @NotNull
    Object getRankingCatalogCarousel(@NotNull String id, @NotNull Continuation<? super DDPMultilineCarousel> continuation);

    @NotNull
    Object getImageCatalogCarousel(@NotNull String id, @NotNull Continuation<? super DDPCatalogCarouselImage> continuation);

    @NotNull
    Object getIconCatalogCarousel(@NotNull String id, @NotNull Continuation<? super DDPCatalogCarouselIcon> continuation);

    @NotNull
    Object getChipButtonProductList(@NotNull String id, @NotNull Continuation<? super DDPChipButtonCarousel> continuation);

    /**
     * Shares its result type with getCatalogCarouselImageVerticalGroup; only the method name tells
     * the two requests apart.
     */
    @NotNull
    Object getHomeCatalogCarouselImageVerticalGroup(@NotNull String id, @NotNull Continuation<? super DDPCatalogCarouselImageVerticalGroup> continuation);

    /**
     * categoryId may be null; the signature requires only the component id.
     */
    @NotNull
    Object getZigzinRecommendProductCarousel(@NotNull String id, @Nullable String categoryId, @NotNull Continuation<? super DDPZigzinRecommendProduct> continuation);

    /**
     * categoryId and ageFilterId are both plain Strings, so swapping them still compiles; keep the
     * argument order as declared.
     */
    @NotNull
    Object getRankingCatalogCarouselItems(@NotNull String id, @Nullable String categoryId, @Nullable String ageFilterId, @NotNull Continuation<? super DDPMultilineCarouselItem> continuation);

    /**
     * Returns the same type as fetchBrandTimeDeal, and both take only the component id.
     */
    @NotNull
    Object getHomeCatalogCarouselTimeDeal(@NotNull String id, @NotNull Continuation<? super DDPCatalogCarouselBrandTimeDeal> continuation);

    @NotNull
    Object fetchBrandTimeDeal(@NotNull String id, @NotNull Continuation<? super DDPCatalogCarouselBrandTimeDeal> continuation);

    /**
     * Same result type as fetchCatalogCarouselBasic, which takes no selectedId.
     */
    @NotNull
    Object getCatalogCarouselBasicOperation(@NotNull String id, @Nullable String selectedId, @NotNull Continuation<? super DDPCatalogCarouselBasic> continuation);

    /**
     * Takes only the id, unlike getCatalogCarouselBasicOperation, yet both return
     * DDPCatalogCarouselBasic.
     */
    @NotNull
    Object getCatalogCarouselDailyDeal(@NotNull String id, @NotNull Continuation<? super DDPCatalogCarouselBasic> continuation);

    @NotNull
    Object getCatalogStoreCollectionCarousel(@NotNull String id, @NotNull Continuation<? super DDPCatalogStoreCollectionCarousel> continuation);

    @NotNull
    Object getMainHomeRecommendStoreGroup(@NotNull String id, @NotNull Continuation<? super DDPRecommendStore> continuation);

    @NotNull
    Object getProductRecommendGroup(@NotNull String id, @NotNull Continuation<? super DDPProductRecommendGroup> continuation);

    @NotNull
    Object getImageCatalogCarouselVertical(@NotNull String id, @NotNull Continuation<? super DDPImageCatalogCarouselVertical> continuation);

    @NotNull
    Object getPelsaRioGroup(@NotNull String id, @NotNull Continuation<? super DDPPelsaRioGroup> continuation);

    /**
     * Unlike the carousel calls above, returns a product item list, and takes an extra nullable
     * catalogProductId.
     */
    @NotNull
    Object getCatalogCarouselIconItem(@NotNull String id, @Nullable String catalogProductId, @NotNull Continuation<? super DDPCatalogCarouselProductItemList> continuation);

    @NotNull
    Object getCatalogCarouselImageVerticalGroup(@NotNull String id, @NotNull Continuation<? super DDPCatalogCarouselImageVerticalGroup> continuation);
}
