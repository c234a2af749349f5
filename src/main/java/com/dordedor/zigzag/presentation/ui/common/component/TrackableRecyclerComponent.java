/*
 * Receives a function that builds a ViewHolderTracker for a given RecyclerView. Unlike the other
 * component interfaces, it does not extend Component.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.viewtracking.ViewHolderTracker;

import app.function.Function1;

import org.jetbrains.annotations.NotNull;

public interface TrackableRecyclerComponent {
    void setCreateViewHolderTracker(
            @NotNull final Function1<? super RecyclerView, ? extends ViewHolderTracker> createTracker
    );
}
