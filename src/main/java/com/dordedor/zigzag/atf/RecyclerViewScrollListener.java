/*
 * Callback interface invoked with the non-null RecyclerView whose scroll is being reported.
 */
package com.dordedor.zigzag.atf;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface RecyclerViewScrollListener {
    void onRecyclerViewScrolled(@NotNull RecyclerView recyclerView);
}
