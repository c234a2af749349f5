package com.dordedor.zigzag.component.presentation.view.basic_item_carousel

import android.view.View

/**
 * The item click contract of the basic item carousel section, which BasicItemCarouselAdapter
 * reports cell taps to with the tapped adapter position.
 */
interface BasicItemCarouselSection {
    interface Listener {
        fun onBasicItemCarouselItemClick(view: View, position: Int)
    }
}
