/*
 * Contract around a product card group's input state, whose current DdpProductCardGroupInputState
 * is exposed as a StateFlow. The other methods accept filter, shop filter, sub filter or sorting
 * ids, a nullable category and sub-category pair, or a whole replacement state. onRetry takes no
 * arguments. In selectSortingId, the sorting id may be null while the list may not.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group;

import com.dordedor.zigzag.component.domain.model.SelroVanItem;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductCardGroupListener {
    @NotNull
    StateFlow<DdpProductCardGroupInputState> getItemFlow();

    void toggleSubFilterId(@NotNull String subFilterId);

    void selectSortingId(@NotNull List<SelroVanItem> sortingList, @Nullable String sortingId);

    void resetForCategory(@Nullable String categoryId, @Nullable String subCategoryId);

    void replaceState(@NotNull DdpProductCardGroupInputState productCardGroupInputState);

    void toggleShopFilterId(@NotNull String shopFilterId);

    void onRetry();

    void toggleFilterId(@NotNull String filterId);
}
