/*
 * Binds a ranked shop row by writing the ranking number and handing the shop to its trait view.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.util.applyLetterSpacing
import com.dordedor.zigzag.service.models.Shop
import com.dordedor.zigzag.widget.ShopTraitView
import org.koin.core.component.KoinComponent

class ScrapeZoneFreeShopItemView : ConstraintLayout, KoinComponent {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttrs: Int) : super(context, attr, defStyleAttrs)

    fun setData(shop: Shop, ranking: Int) {
        // For example, ranking 3 becomes "3" before it is passed through
        // applyLetterSpacing(-0.3f).
        findViewById<TextView>(ViewIds.tvRanking).text = ranking.toString().applyLetterSpacing(-0.3f)
        // The trait view receives the negation of shop.isZpay as its second argument. If the id
        // resolves to nothing, or to something other than a ShopTraitView, the trait is left
        // unchanged.
        findViewById<View>(ViewIds.tvShopTrait).let { view ->
            if (view is ShopTraitView) {
                view.setData(shop, !shop.isZpay)
            }
        }
    }
}
