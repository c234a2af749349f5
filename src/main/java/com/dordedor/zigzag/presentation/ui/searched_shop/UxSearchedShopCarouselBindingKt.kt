/*
 * Data-binding adapters that let layouts set a UxSearchedShopCarouselView's action mediator and
 * carousel item through the "actionMediator" and "item" attributes.
 */
package com.dordedor.zigzag.presentation.ui.searched_shop

import actions.ActionMediator
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel

@BindingAdapter("actionMediator")
fun UxSearchedShopCarouselView.bindActionMediator(actionMediator: ActionMediator) {
    this.actionMediator = actionMediator
}

@BindingAdapter("item")
fun UxSearchedShopCarouselView.bindItem(item: SearchedShopCarouselUiModel) {
    this.item = item
}
