/*
 * Declares a list adapter for color chip items; it hands the click listener to the shared base
 * adapter.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import productdetail.ColorChipItem
import recycler.BaseListAdapter
import recycler.CardViewHolder

class ColorChipAdapter internal constructor(listener: ColorChipClickListener) :
    BaseListAdapter<ColorChipItem, CardViewHolder<ColorChipItem>>(listener)
