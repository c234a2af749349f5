package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.model.SalePageInfoFilterInput;
import com.dordedor.zigzag.data.model.SalePageInfoSortingInput;
import com.dordedor.zigzag.domain.model.SaleComponent;
import com.dordedor.zigzag.domain.model.SaleComponents;
import com.dordedor.zigzag.domain.model.SalePageInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each call suspends and returns either its result or the suspension marker. The result is also
 * delivered through the continuation.
 */
public interface SaleRepository {
    /**
     * tabId, filterList, sorter and after may all be null. This call and getSaleComponentList
     * take identical arguments and differ only in result type.
     */
    Object getSalePageInfo(@Nullable String tabId, @Nullable List<SalePageInfoFilterInput> filterList, @Nullable SalePageInfoSortingInput sorter, @Nullable String after, @NotNull Continuation<? super SalePageInfo> continuation);

    Object getSaleComponentList(@Nullable String tabId, @Nullable List<SalePageInfoFilterInput> filterList, @Nullable SalePageInfoSortingInput sorter, @Nullable String after, @NotNull Continuation<? super SaleComponents> continuation);

    /**
     * componentId is required here, unlike the nullable tabId of the two calls above.
     */
    Object getSaleRecommendCarousel(@NotNull String componentId, @NotNull Continuation<? super SaleComponent.SaleRecommendCarouselData> continuation);
}
