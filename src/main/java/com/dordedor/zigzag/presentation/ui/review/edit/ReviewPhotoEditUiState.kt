/*
 * Holds the edit screen's media list and scroll position, plus how many more photos (default 5)
 * and videos (default 1) may still be added.
 */
package com.dordedor.zigzag.presentation.ui.review.edit

import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class ReviewPhotoEditUiState(
    val photoPickerResultList: List<PhotoPickerResult>,
    val scrollPosition: Int,
    val remainCount: Int = DEFAULT_REMAIN_COUNT,
    val videoRemainCount: Int = 1,
) : ItemDiffCallback.DiffItem {

    /**
     * Zero or a negative count means none are left.
     */
    fun hasRemainCount() = remainCount > 0

    fun isPhotoListEmpty() = photoPickerResultList.isEmpty()

    fun hasPhotos() = photoPickerResultList.isNotEmpty()

    companion object {
        internal const val DEFAULT_REMAIN_COUNT = 5
    }
}
