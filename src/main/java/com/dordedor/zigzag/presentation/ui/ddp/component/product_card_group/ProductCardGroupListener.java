package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group;

import com.dordedor.zigzag.component.domain.model.SelroVanItem;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Item state arrives through getItemFlow, and the other methods send user choices back.
 */
public interface ProductCardGroupListener {
    @NotNull
    StateFlow<DdpProductCardGroupInputState> getItemFlow();

    void onCategorySelected(@NotNull String str);

    /**
     * The list is required, but the accompanying string may be null.
     */
    void onFilterItemsChanged(@NotNull List<SelroVanItem> list, @Nullable String str);

    /**
     * Both filter arguments may be null.
     */
    void onFilterSelected(@Nullable String str, @Nullable String secondStr);

    void onItemClicked(@NotNull DdpProductCardGroupInputState productCardGroupInputState);

    void onKeywordChanged(@NotNull String str);

    void onRetry();

    void onSortChanged(@NotNull String str);
}
