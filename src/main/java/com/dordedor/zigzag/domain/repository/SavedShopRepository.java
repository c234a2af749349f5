/*
 * Suspending, paged fetch of the items of one saved shop.
 */
package com.dordedor.zigzag.domain.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedShopRepository {

    /**
     * Only shopId is required; the after cursor, category, sorting and filter list may each be
     * null.
     */
    Object getSavedShopItems(@NotNull String shopId, @Nullable String after, @Nullable String categoryId, @Nullable String sortingId, @Nullable java.util.List<String> subFilterIdList, @NotNull kotlin.coroutines.Continuation<? super com.dordedor.zigzag.domain.model.ZigzinSavedShopData> continuation);
}
