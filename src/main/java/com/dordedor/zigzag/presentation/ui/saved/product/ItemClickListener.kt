/*
 * Routes each item click to the fragment's delegate event dispatch; the clicked view is ignored.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import android.view.View
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding

class ItemClickListener(private val fragment: SavedProductFragment) : DefaultItemBinding() {
    override fun onItemClicked(view: View, item: Any) {
        fragment.dispatchDelegateEvent(item)
    }
}
