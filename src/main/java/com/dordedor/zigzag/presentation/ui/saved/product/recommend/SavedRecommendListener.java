/*
 * Single callback that receives a non-null keyword string.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.recommend;

import org.jetbrains.annotations.NotNull;

public interface SavedRecommendListener {
    void onRecommendKeywordClick(@NotNull String keyword);
}
