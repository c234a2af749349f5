/*
 * Maps press interactions to a boolean flow: a Press sets it to true, and either a Release or a
 * Cancel sets it to false.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class PressStateCollector(
    private val pressed: MutableStateFlow<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (value is PressInteraction.Press) {
            pressed.value = true
        } else if (value is PressInteraction.Release || value is PressInteraction.Cancel) {
            pressed.value = false
        }
    }
}
