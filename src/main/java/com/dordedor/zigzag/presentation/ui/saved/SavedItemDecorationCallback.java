/*
 * Declares one callback that takes a Rect, an item view and its RecyclerView, the same inputs
 * RecyclerView uses when computing item offsets.
 */
package com.dordedor.zigzag.presentation.ui.saved;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface SavedItemDecorationCallback {
    void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView);
}
