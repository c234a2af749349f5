/*
 * Suspend block that waits 300 ms and then makes taps on the activity's category dropdown open the
 * tab category popup with the captured view.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowTabCategoryPopupCoroutine(private val activity: FilteredCategorizedGoodsActivity, private val view: View) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Whatever dropdown listener was set earlier stays active during this pause; if the
        // coroutine is cancelled here, the listener is never replaced.
        delay(300)
        activity.binding.llCategoryDropDown.setOnClickListener {
            onCategoryDropDownClick(activity, view, it)
        }
    }

    private fun onCategoryDropDownClick(activity: FilteredCategorizedGoodsActivity, view: View, v: View) {
        activity.showTabCategoryPopup(view)
    }
}
