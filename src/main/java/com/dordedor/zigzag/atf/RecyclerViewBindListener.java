/*
 * Callback interface handed a non-null RecyclerView once that view is ready for use.
 */
package com.dordedor.zigzag.atf;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface RecyclerViewBindListener {
    void onRecyclerViewReady(@NotNull RecyclerView recyclerView);
}
