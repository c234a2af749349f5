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

    // Applies the default null shopId when bit 64 of the mask is set.
    static /* synthetic */ Object getStoreHomeComponentItemList$default(StoreHomeRepository storeHomeRepository, String componentId, Integer page, Integer pageSize, String sort, List filterIds, List excludedFilterIds, String shopId, Continuation continuation, int defaultMask, Object superMarker) {
        // A non-null marker means a super call with default arguments, which this bridge cannot
        // dispatch.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStoreHomeComponentItemList");
        }
        // 64 is 1 << 6, the seventh parameter, shopId; no other bit is checked, so page, pageSize,
        // sort and both filter lists are never defaulted here.
        if ((defaultMask & 64) != 0) {
            shopId = null;
        }
        return storeHomeRepository.getStoreHomeComponentItemList(componentId, page, pageSize, sort, filterIds, excludedFilterIds, shopId, continuation);
    }

    Object getAllSavedShopAlarmsDisabled(@NotNull Continuation<? super Boolean> continuation);

    Object getShopUxAllStoreHomeCategories(@NotNull String shopId, @NotNull Continuation<? super ShopUxAllStoreHomeCategories> continuation);

    Object getStoreHomeCategoryDetailList(@NotNull String categoryId, @Nullable String shopId, @Nullable Integer page, @Nullable Integer pageSize, @Nullable String sort, @Nullable List<String> filterIds, @Nullable List<String> excludedFilterIds, @NotNull Continuation<? super StoreHomePageInfo> continuation);

    /**
     * shopId comes last here but second in getStoreHomeCategoryDetailList; keep positional call
     * sites matched to the right method.
     */
    Object getStoreHomeComponentItemList(@NotNull String componentId, @Nullable Integer page, @Nullable Integer pageSize, @Nullable String sort, @Nullable List<String> filterIds, @Nullable List<String> excludedFilterIds, @Nullable String shopId, @NotNull Continuation<? super StoreHomePageInfo> continuation);

    /**
     * Products the store recommends after productId was clicked; an empty or missing list means
     * none.
     */
    Object getStoreHomeRecommendItemList(@NotNull String shopId, @Nullable String productId, @NotNull Continuation<? super StoreHomeRecommendItemList> continuation);

    Object getStyleContentList(@NotNull String styleId, @Nullable String shopId, @NotNull Continuation<? super StoreHomeStyleContentList> continuation);

    Object storeHomeInfo(@NotNull String shopId, @NotNull Continuation<? super StoreHomeData> continuation);

    /**
     * Holder exposing getStoreHomeComponentItemList$default as a public static; it only forwards.
     */
    final class StoreHomeRepositoryKt {
        public static /* synthetic */ Object getStoreHomeComponentItemList$default(StoreHomeRepository storeHomeRepository, String componentId, Integer page, Integer pageSize, String sort, List filterIds, List excludedFilterIds, String shopId, Continuation continuation, int defaultMask, Object superMarker) {
            return StoreHomeRepository.getStoreHomeComponentItemList$default(storeHomeRepository, componentId, page, pageSize, sort, filterIds, excludedFilterIds, shopId, continuation, defaultMask, superMarker);
        }
    }

}
