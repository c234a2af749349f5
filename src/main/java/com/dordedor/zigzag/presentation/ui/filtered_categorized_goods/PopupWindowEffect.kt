/*
 * Suspend block for a coroutine launch that first runs the supplied effect callback and then
 * stores the given popup window on the activity.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.widget.PopupWindow
import kotlinx.coroutines.CoroutineScope

class PopupWindowEffect(private val onEffect: () -> Unit, private val activity: FilteredCategorizedGoodsActivity, private val window: PopupWindow) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onEffect()
        activity.popupWindow = window
    }
}
