/*
 * View contract for a product card group, typed by its group type T. It exposes category and
 * sub-category lists, product items, the selected group and a CategoryListChild UI state, each as
 * LiveData. New items and a nullable selection of the same T arrive through the two setters.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common;

import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.component.domain.model.DDPCategoryItem;
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem;
import com.dordedor.zigzag.presentation.ui.ddp.child.CategoryListChild;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductCardGroupView<T extends ProductCardGroup> {
    @NotNull
    LiveData<List<DDPCategoryItem>> getCategoryList();

    @NotNull
    LiveData<List<BaseDDPComponentItem>> getProductItems();

    @NotNull
    LiveData<T> getSelected();

    @NotNull
    LiveData<List<DDPCategoryItem>> getSubCategoryList();

    @NotNull
    LiveData<CategoryListChild> getUiState();

    void setItems(@NotNull List<? extends BaseDDPComponentItem> list);

    void setSelected(@Nullable T selected);
}
