/*
 * Binds a shop search result row by forwarding the shop data to its trait view.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.search.model.ShopSearchResult
import com.dordedor.zigzag.widget.ShopTraitView
import org.koin.core.component.KoinComponent

class ShopSearchedItemView : ConstraintLayout, KoinComponent {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttrs: Int) : super(context, attr, defStyleAttrs)

    fun setModel(model: ShopSearchResult.ShopSearchItem) {
        // Disabled shops skip the trait binding, so the trait view keeps whatever it last showed.
        // A missing or differently typed view is skipped too.
        if (!model.data.isDisabled) {
            findViewById<View>(ViewIds.tvShopTrait).let { view ->
                if (view is ShopTraitView) {
                    view.setData(model.data)
                }
            }
        }
    }
}
