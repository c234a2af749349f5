/*
 * Implementors must supply a non-null component type, while title and description may each be
 * null, so readers need null checks for both.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category;

import com.dordedor.zigzag.domain.model.GNPComponentType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 그리드 카테고리 아이템을 나타내는 공통 인터페이스.
 */
public interface GridCategoryItem {
    @NotNull
    GNPComponentType getComponentType();

    @Nullable
    String getTitle();

    @Nullable
    String getDescription();
}
