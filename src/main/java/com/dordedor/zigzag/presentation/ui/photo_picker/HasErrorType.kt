/*
 * Returns true for any non-null error type, and false for null.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import com.dordedor.zigzag.presentation.ErrorType

internal object HasErrorType : (ErrorType?) -> Boolean {
    override fun invoke(errorType: ErrorType?): Boolean {
        return errorType != null
    }
}
