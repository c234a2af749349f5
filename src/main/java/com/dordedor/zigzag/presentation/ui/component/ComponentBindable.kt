package com.dordedor.zigzag.presentation.ui.component

/**
 * Marks a list model whose bound view reports impressions and actions back to its screen; the
 * screen picks the log to send by the model's type.
 */
interface ComponentBindable {
    /**
     * Tells apart two bound models of the same type on one screen; null when the model has none.
     */
    val bindingKey: String?
        get() = null
}
