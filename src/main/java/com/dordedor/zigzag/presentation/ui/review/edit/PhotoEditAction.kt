/*
 * Actions the review edit screens send through an ActionMediator: select a thumbnail, delete an
 * item, toggle blur.
 */
package com.dordedor.zigzag.presentation.ui.review.edit

import com.dordedor.zigzag.domain.model.PhotoPickerResult

sealed interface PhotoEditAction {
    data class Thumbnail(val position: Int) : PhotoEditAction

    data class Delete(val position: Int) : PhotoEditAction

    data class Blur(val photoPickerImage: PhotoPickerResult) : PhotoEditAction
}
