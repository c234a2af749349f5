/*
 * Sealed screen states: idle, loading, or an error carrying its throwable.
 */
package com.dordedor.zigzag.presentation.ui.home.cnv

sealed class CnvUiState {

    object Idle : CnvUiState()

    data class Error(val throwable: Throwable) : CnvUiState()

    object Loading : CnvUiState()
}
