/*
 * Maps each image kind to the source of its animation data. Six kinds name a JSON asset file
 * directly, and SIMILAR names a string resource id instead.
 */
package com.dordedor.zigzag.presentation.ui.common

import androidx.annotation.StringRes
import com.dordedor.zigzag.R

class ImageProviders {
    /**
     * Either a literal asset name or a string resource id; because the interface is sealed, a when
     * over the two cases can be exhaustive.
     */
    sealed interface ImageProvider {
        data class StringProvider(val assetName: String) : ImageProvider

        data class ResourceProvider(@StringRes val resourceId: Int) : ImageProvider
    }

    enum class ImageType2(
        val provider: ImageProvider
    ) {
        UPDATE(ImageProvider.StringProvider("image_common_a_type_update.json")),
        GRADE(ImageProvider.StringProvider("image_common_a_type_grade.json")),
        BENEFIT(ImageProvider.StringProvider("image_common_a_type_benefit.json")),
        BOOKMARK(ImageProvider.StringProvider("image_common_a_type_bookmark.json")),
        COMPLETED(ImageProvider.StringProvider("image_common_a_type_completed.json")),
        COUPON(ImageProvider.StringProvider("image_common_a_type_coupon.json")),
        SIMILAR(ImageProvider.ResourceProvider(R.string.saved_product_recommend_dialog_lottie_json))
    }
}
