/*
 * Holds two boolean toggles as StateFlows, where the first acts as the visible flag and the second
 * as the checked flag. Only read-only views are exposed, so the setters are the only way to change
 * them.
 */
package com.dordedor.zigzag.presentation.model.productcard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ToggleState(firstToggle: Boolean = false, secondToggle: Boolean = false) : ProductCardToggleState {
    private val _firstToggle: MutableStateFlow<Boolean> = MutableStateFlow(firstToggle)
    private val firstToggle: StateFlow<Boolean> = _firstToggle.asStateFlow()

    private val _secondToggle: MutableStateFlow<Boolean> = MutableStateFlow(secondToggle)
    private val secondToggle: StateFlow<Boolean> = _secondToggle.asStateFlow()

    /**
     * Setting the same value again emits nothing, because StateFlow skips equal values.
     */
    override fun setChecked(value: Boolean) {
        _secondToggle.value = value
    }

    override fun getCheckedFlow(): StateFlow<Boolean> = secondToggle

    override fun getVisibleFlow(): StateFlow<Boolean> = firstToggle

    override fun setVisible(value: Boolean) {
        _firstToggle.value = value
    }
}
