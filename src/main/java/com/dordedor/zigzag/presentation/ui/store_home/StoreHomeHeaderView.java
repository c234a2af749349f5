/*
 * Lets callers fetch the store home header view, which may be null, and show or hide it.
 */
package com.dordedor.zigzag.presentation.ui.store_home;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface StoreHomeHeaderView {
    @Nullable
    View getHeaderView();

    void setHeaderVisible(boolean visible);
}
