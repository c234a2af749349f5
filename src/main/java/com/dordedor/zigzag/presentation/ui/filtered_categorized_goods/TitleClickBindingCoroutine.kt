package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.view.View
import kotlinx.coroutines.delay

// Waits briefly, then lets a title click open the title category popup again.
internal suspend fun TitleClickBindingCoroutine(
    activity: FilteredCategorizedGoodsActivity,
    view: View
) {
    // Until this wait ends, the title keeps its current listener, such as the no-op one.
    delay(300)
    activity.binding.tvTitle.setOnClickListener {
        activity.showTitleCategorySelectPopup(view)
    }
}
