/*
 * Implements ActionMediator so that it accepts no item, ignores clicks and leaves default
 * preparation to the interface; subclasses override what they need.
 */
package com.dordedor.zigzag.presentation.binding

import actions.ActionMediator
import actions.ListItem
import android.view.View

open class DefaultItemBinding: ActionMediator {

    override fun acceptsItem(view: View, item: Any): Boolean = false

    override fun prepareDefault(listItem: ListItem) {
        super.prepareDefault(listItem)
    }

    override fun onItemClicked(view: View, item: Any) {
    }
}
