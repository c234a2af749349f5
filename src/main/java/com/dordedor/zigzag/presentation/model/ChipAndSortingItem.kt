/*
 * Wraps a banner UI model and optional event handler, toggles its canPlay flag through the base
 * state, and turns view taps into click actions.
 */
package com.dordedor.zigzag.presentation.model

import actions.UxClickAction
import android.view.View
import com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListEventHandler

class ChipAndSortingItem(
    uiModel: FullWidthImageBannerUiModel,
    listener: UxItemListEventHandler?,
) : BaseComponentViewModel2<FullWidthImageBannerUiModel>(uiModel, listener), GroupItemUiModel {

    fun setSortingEnabled(canPlay: Boolean): GroupItemUiModel {
        setState(state.value.copy(canPlay = canPlay))
        return this
    }

    fun onSenderClick(sender: View) {
        // The local copy lets the null check smart-cast; with no listener the tap is dropped.
        val listener = listener
        if (listener != null) {
            listener.postEvent(UxClickAction(item = state.value, sender = sender))
        }
    }
}
