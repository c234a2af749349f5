/*
 * Supplies review list items as LiveData, so observers receive each new list.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child;

import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.model.ReviewListItem2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ChildItemsSource {
    @NotNull
    LiveData<List<ReviewListItem2>> getItems();
}
