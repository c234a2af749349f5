package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import kotlinx.coroutines.CoroutineScope

/** Opens the photo picker for the web page of the product detail screen. */
class OpenPhotoPickerContinuation(
    private val mActivity: ProductDetailActivity,
    private val data: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The data string from the web page is passed on unchanged, and the picker opens from this
        // activity.
        PhotoPickerFileHelper.showPhotoPicker(mActivity, data)
    }
}
