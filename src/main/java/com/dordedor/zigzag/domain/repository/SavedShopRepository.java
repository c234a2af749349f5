package com.dordedor.zigzag.domain.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending call with the same parameter shape as the categorized-items lookup: a required id
 * plus nullable options.
 */
public interface SavedShopRepository {

    Object getSavedShopItems(@NotNull String id, @Nullable String firstOption, @Nullable String secondOption, @Nullable String thirdOption, @Nullable java.util.List<String> options, @NotNull kotlin.coroutines.Continuation<? super com.dordedor.zigzag.domain.model.ZigzinSavedShopData> continuation);
}
