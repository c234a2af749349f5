/*
 * Returns true only when the isLargeCamera flag is false and a non-null permission reports
 * isAllowed; a null permission always gives false.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import com.dordedor.zigzag.domain.model.GalleryPermission

internal object IsLargeCameraVisible : suspend (Boolean, GalleryPermission?) -> Boolean {
    override suspend operator fun invoke(isLargeCamera: Boolean, permission: GalleryPermission?): Boolean {
        return !isLargeCamera && permission != null && permission.isAllowed()
    }
}
