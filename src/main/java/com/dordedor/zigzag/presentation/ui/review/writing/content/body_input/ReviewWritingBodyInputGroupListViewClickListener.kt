/*
 * Passes each item click from the adapter to the list view's current presenter, or drops the click
 * when no presenter is set.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.content.body_input

import android.view.View
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding

internal class ReviewWritingBodyInputGroupListViewClickListener(
    private val listView: ReviewWritingBodyInputGroupListView
) : DefaultItemBinding() {
    override fun onClick(view: View, item: Any) {
        listView.presenter?.onClick(view, item)
    }
}
