/*
 * Data-binding adapter for a department tab TextView. It shows the department name and switches
 * style and color by selection. A null item gives empty text and the unselected look.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.widget

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.R

internal object ShopRankingDepartmentBindings {

    @JvmStatic
    @BindingAdapter("setDepartmentTabItem")
    fun bindDepartmentTab(view: TextView, item: ShopRankingDepartmentItem?) {
        view.text = item?.department?.name

        if (item?.isSelected == true) {
            view.setTextAppearance(R.style.Body_15_SemiBold)
            // The color is set after setTextAppearance so it overrides any text color the style
            // applies. The same holds in the else branch.
            view.setTextColor(view.context.getColor(R.color.color_semantic_text_strong))
        } else {
            view.setTextAppearance(R.style.Body_15_Medium)
            view.setTextColor(view.context.getColor(R.color.color_semantic_text_tertiary))
        }
    }
}
