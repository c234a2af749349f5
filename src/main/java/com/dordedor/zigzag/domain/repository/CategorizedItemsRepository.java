package com.dordedor.zigzag.domain.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both calls suspend and need a non-null categoryId.
 */
public interface CategorizedItemsRepository {

    /**
     * Only the categoryId is required; the cursor, sub-category, sorting and filter list may each
     * be null.
     */
    Object getCategorizedItems(@NotNull String categoryId, @Nullable String after, @Nullable String subCategoryId, @Nullable String sortingId, @Nullable java.util.List<String> subFilterIdList, @NotNull kotlin.coroutines.Continuation<? super com.dordedor.zigzag.domain.model.ZigzinCategorizedData> continuation);

    Object getOneDayDeliveryBanner(@NotNull String categoryId, @NotNull kotlin.coroutines.Continuation<? super com.dordedor.zigzag.domain.model.OneDayDeliveryBanner> continuation);
}
