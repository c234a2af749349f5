package com.dordedor.zigzag.presentation.binding

import actions.ActionMediator
import android.view.View

/**
 * An [ActionMediator] whose implementer writes a single [handle] for the taps of every bound item;
 * they reach it through [onItemClicked].
 */
interface BindingHelper : ActionMediator {

    override fun handle(view: View, item: Any)

    override fun onItemClicked(view: View, item: Any) = handle(view, item)
}
