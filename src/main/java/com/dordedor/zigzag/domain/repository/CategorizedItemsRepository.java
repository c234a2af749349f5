package com.dordedor.zigzag.domain.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both calls suspend and need a non-null id.
 */
public interface CategorizedItemsRepository {

    /**
     * Only the id is required; the three single options and the option list may each be null.
     */
    Object getCategorizedItems(@NotNull String id, @Nullable String firstOption, @Nullable String secondOption, @Nullable String thirdOption, @Nullable java.util.List<String> options, @NotNull kotlin.coroutines.Continuation<? super com.dordedor.zigzag.domain.model.ZigzinCategorizedData> continuation);

    Object getOneDayDeliveryBanner(@NotNull String id, @NotNull kotlin.coroutines.Continuation<? super com.dordedor.zigzag.domain.model.OneDayDeliveryBanner> continuation);
}
