package com.dordedor.zigzag.presentation.model

/**
 * What [SwitchableModel.toggle] returns: the model again, carrying the requested enabled state.
 */
data class ToggledModel(val model: SwitchableModel)
