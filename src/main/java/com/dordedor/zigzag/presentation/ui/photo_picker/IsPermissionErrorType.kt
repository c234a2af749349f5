/*
 * Returns true only for the no-permission and limited-permission media errors; null and all other
 * error types give false.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import com.dordedor.zigzag.presentation.ErrorType

internal object IsPermissionErrorType : (ErrorType?) -> Boolean {
    override fun invoke(errorType: ErrorType?): Boolean {
        return errorType == ErrorType.PHOTO_PICKER_NO_PERMISSION_MEDIA || errorType == ErrorType.PHOTO_PICKER_LIMITED_PERMISSION_MEDIA
    }
}
