/*
 * Holds screen state with one confirmation flag, false by default.
 */
package com.dordedor.zigzag.presentation.model

data class AttachmentMethodUIState(
    val isConfirm: Boolean = false,
)
