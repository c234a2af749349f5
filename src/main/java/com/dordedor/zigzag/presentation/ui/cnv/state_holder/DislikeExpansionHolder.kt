/*
 * Holds an expanded flag: setExpanded sets it, and expandedFlow lets observers collect its current
 * value.
 */
package com.dordedor.zigzag.presentation.ui.cnv.state_holder

import kotlinx.coroutines.flow.StateFlow

interface DislikeExpansionHolder {
    fun setExpanded(expanded: Boolean)

    val expandedFlow: StateFlow<Boolean>
}

