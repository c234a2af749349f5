/*
 * Wraps a no-argument callback as a function object that just runs it when invoked.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

class ActionWrapper(public val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
