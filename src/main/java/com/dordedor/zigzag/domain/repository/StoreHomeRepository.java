package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.StoreHomeData;
import com.dordedor.zigzag.domain.model.StoreHomePageInfo;
import com.dordedor.zigzag.domain.model.StoreHomeRecommendItemList;
import com.dordedor.zigzag.domain.model.StoreHomeStyleContentList;
import com.dordedor.zigzag.domain.model.store_home.ShopUxAllStoreHomeCategories;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StoreHomeRepository {

    // Applies the default null pdpProductId when bit 64 of the mask is set.
    static /* synthetic */ Object getStoreHomeComponentItemList$default(StoreHomeRepository storeHomeRepository, String shopId, Integer categoryId, Integer sortingId, String afterId, List filterIdList, List subFilterIdList, String pdpProductId, Continuation continuation, int defaultMask, Object superMarker) {
        // A non-null marker means a super call with default arguments, which this bridge cannot
        // dispatch.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStoreHomeComponentItemList");
        }
        // 64 is 1 << 6, the seventh parameter, pdpProductId; no other bit is checked, so
        // categoryId, sortingId, afterId and both filter lists are never defaulted here.
        if ((defaultMask & 64) != 0) {
            pdpProductId = null;
        }
        return storeHomeRepository.getStoreHomeComponentItemList(shopId, categoryId, sortingId, afterId, filterIdList, subFilterIdList, pdpProductId, continuation);
    }

    Object getAllSavedShopAlarmsDisabled(@NotNull Continuation<? super Boolean> continuation);

    Object getShopUxAllStoreHomeCategories(@NotNull String shopId, @NotNull Continuation<? super ShopUxAllStoreHomeCategories> continuation);

    Object getStoreHomeCategoryDetailList(@NotNull String shopId, @Nullable String customCategoryId, @Nullable Integer categoryId, @Nullable Integer sortingId, @Nullable String afterId, @Nullable List<String> filterIdList, @Nullable List<String> subFilterIdList, @NotNull Continuation<? super StoreHomePageInfo> continuation);

    /**
     * pdpProductId comes last here, and there is no customCategoryId second as in
     * getStoreHomeCategoryDetailList; keep positional call sites matched to the right method.
     */
    Object getStoreHomeComponentItemList(@NotNull String shopId, @Nullable Integer categoryId, @Nullable Integer sortingId, @Nullable String afterId, @Nullable List<String> filterIdList, @Nullable List<String> subFilterIdList, @Nullable String pdpProductId, @NotNull Continuation<? super StoreHomePageInfo> continuation);

    /**
     * Products the store recommends after productId was clicked; an empty or missing list means
     * none.
     */
    Object getStoreHomeRecommendItemList(@NotNull String shopId, @Nullable String productId, @NotNull Continuation<? super StoreHomeRecommendItemList> continuation);

    Object getStyleContentList(@NotNull String shopId, @Nullable String cursor, @NotNull Continuation<? super StoreHomeStyleContentList> continuation);

    Object storeHomeInfo(@NotNull String shopId, @NotNull Continuation<? super StoreHomeData> continuation);

    /**
     * Holder exposing getStoreHomeComponentItemList$default as a public static; it only forwards.
     */
    final class StoreHomeRepositoryKt {
        public static /* synthetic */ Object getStoreHomeComponentItemList$default(StoreHomeRepository storeHomeRepository, String shopId, Integer categoryId, Integer sortingId, String afterId, List filterIdList, List subFilterIdList, String pdpProductId, Continuation continuation, int defaultMask, Object superMarker) {
            return StoreHomeRepository.getStoreHomeComponentItemList$default(storeHomeRepository, shopId, categoryId, sortingId, afterId, filterIdList, subFilterIdList, pdpProductId, continuation, defaultMask, superMarker);
        }
    }

}
