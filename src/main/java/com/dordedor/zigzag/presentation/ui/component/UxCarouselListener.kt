package com.dordedor.zigzag.presentation.ui.component

import com.dordedor.zigzag.databinding.UxItemDrProductCarouselGroupStateBinding

/**
 * Listener of a lazily loaded DR carousel row (UxItemDrProductCarouselGroupStateBinding): the DR
 * row's listener over the state of this binding's item.
 */
@Suppress("FunctionName")
fun UxCarouselListener(binding: UxItemDrProductCarouselGroupStateBinding, adapter: UxListAdapter) =
    DRCarouselListener({ binding.item?.state }, adapter)
