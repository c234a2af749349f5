package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_product_card

import actions.ActionMediator
import com.dordedor.zigzag.presentation.ui.store_home.new_store_home.FilterAdapter

/**
 * Used as the lazy initializer, so each view gets its own adapter, built on first access.
 */
internal object FilterAdapterProvider : () -> FilterAdapter {
    override fun invoke(): FilterAdapter {
        // The view offers no click callback, so filter clicks go to a mediator that handles none.
        return FilterAdapter(object : ActionMediator {})
    }
}
