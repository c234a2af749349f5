package com.dordedor.zigzag.presentation.ui.common.component;

import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.viewtracking.ViewHolderTracker;

import app.function.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * createTracker is typed from RecyclerView to ViewHolderTracker and must be non-null.
 */
public interface TrackableRecyclerComponent {
    void setCreateViewHolderTracker(
            @NotNull final l_2<? super RecyclerView, ? extends ViewHolderTracker> createTracker
    );
}
