/*
 * Keeps one expanded flag in a StateFlow, true unless the constructor gets false. setExpanded
 * replaces the value, and expandedFlow exposes it read-only.
 */
package com.dordedor.zigzag.presentation.ui.cnv.state_holder

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FlagStateHolder(expanded: Boolean = true) : DislikeExpansionHolder {
    private val mutableState: MutableStateFlow<Boolean> = MutableStateFlow(expanded)
    private val state: StateFlow<Boolean> = mutableState

    override fun setExpanded(expanded: Boolean) {
        // StateFlow drops a value equal to the current one, so collectors see no emission.
        mutableState.value = expanded
    }

    override val expandedFlow: StateFlow<Boolean> get() = state
}
