/*
 * Declares a source that exposes review list items as observable LiveData.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import androidx.lifecycle.LiveData

import com.dordedor.zigzag.presentation.model.ReviewListItem2

interface ChildItemsSource {
    val items: LiveData<List<ReviewListItem2>>
}

