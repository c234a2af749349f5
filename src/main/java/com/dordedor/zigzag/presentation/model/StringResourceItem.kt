package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.presentation.ui.component.StringResourceProvider

/**
 * A list item bound from the layout given here; [getStringRes] returns that layout id, which the
 * adapters use as the view type.
 */
abstract class StringResourceItem(@LayoutRes private val layoutRes: Int) : StringResourceProvider {

    override fun getStringRes(): Int = layoutRes
}
