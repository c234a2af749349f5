package com.dordedor.zigzag.presentation.ui.photo_picker

import errors.ErrorType

/**
 * Null means no error; any non-null ErrorType counts as an error.
 */
internal object HasErrorType : (ErrorType?) -> Boolean {
    override fun invoke(errorType: ErrorType?): Boolean {
        return errorType != null
    }
}
