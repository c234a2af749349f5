package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.ErrorType

/**
 * An error item of a list: which error it shows and whether its retry button is shown.
 */
interface ActionItemContract {
    val errorType: ErrorType
    val isVisibleActionButton: Boolean
}
