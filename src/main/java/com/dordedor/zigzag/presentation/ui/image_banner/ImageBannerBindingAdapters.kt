/*
 * Lets data binding layouts set the action mediator and the banner-and-list model on
 * UxImageBannerAndListView through the actionMediator and item attributes.
 */
package com.dordedor.zigzag.presentation.ui.image_banner

import actions.ActionMediator
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel

@BindingAdapter("actionMediator")
fun UxImageBannerAndListView.bindActionMediator(actionMediator: ActionMediator) {
    this.actionMediator = actionMediator
}

/**
 * Assigning item makes the view rebind everything it shows.
 */
@BindingAdapter("item")
fun UxImageBannerAndListView.bindItem(item: ImageBannerAndListUIModel) {
    this.item = item
}
