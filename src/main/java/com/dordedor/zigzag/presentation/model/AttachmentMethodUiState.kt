package com.dordedor.zigzag.presentation.model

/**
 * State of the attachment method sheet; isConfirm turns true once the sheet is asked to close.
 */
data class AttachmentMethodUiState(
    val isConfirm: Boolean = false,
)
