/*
 * Contract for an object that holds a RecyclerView together with an optional header adapter,
 * scroll listener and recycle listener. Each of these is readable and replaceable through paired
 * getters and setters. getRecyclerView is declared non-null, while the header and both listeners
 * may be null.
 */
package com.dordedor.zigzag.presentation.ui.component.search;

import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.presentation.ui.component.UxListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecyclerHost {
    void attachRecyclerView(@NotNull RecyclerView recyclerView);

    /**
     * Takes three Kotlin function objects, each returning Unit except the first: a factory
     * producing the header adapter, a callback receiving the RecyclerView, and a callback
     * receiving an Integer position.
     */
    void bindData(@NotNull Function0<? extends UxListAdapter> headerFactory, @NotNull Function1<? super RecyclerView, Unit> recyclerViewCallback, @NotNull Function1<? super Integer, Unit> positionCallback);

    @Nullable
    UxListAdapter getHeaderItem();

    @Nullable
    RecyclerView.RecyclerListener getRecycleListener();

    @NotNull
    RecyclerView getRecyclerView();

    @Nullable
    RecyclerView.OnScrollListener getScrollListener();

    void setRecycleListener(@Nullable RecyclerView.RecyclerListener listener);

    void setRecyclerView(@NotNull RecyclerView recyclerView);

    void setScrollListener(@Nullable RecyclerView.OnScrollListener listener);
}
