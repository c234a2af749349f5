/*
 * Turns the recommended photo and video content into display models once, at construction. It also
 * holds a state flow whose confirm flag the fragment watches in order to log the confirmation and
 * close the sheet.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.content.attachment_dialog

import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.domain.model.UxReviewWriteRecommendedPhotoVideoBottomSheet
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.AttachmentMethodUiState
import com.dordedor.zigzag.presentation.model.ReviewPhotoGuideItemUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AttachmentMethodViewModel(
    recommendedPhotoVideo: UxReviewWriteRecommendedPhotoVideoBottomSheet?,
) : ViewModel() {

    /**
     * Null content, or a null title or description, leaves the matching element null.
     */
    val titleElement: TextElement? = recommendedPhotoVideo?.title?.uxCommonTextToTextElement()
    val descriptionElement: TextElement? = recommendedPhotoVideo?.description?.uxCommonTextToTextElement()
    /**
     * A null content object or null list becomes an empty list, so the fragment adds no guide
     * views.
     */
    val imageItems: List<ReviewPhotoGuideItemUIModel> = recommendedPhotoVideo
        ?.imageUrlList
        .orEmpty()
        .map { imageItem ->
            ReviewPhotoGuideItemUIModel(
                imageUrl = imageItem.imageUrl,
                title = imageItem.title.uxCommonTextToTextElement(),
            )
        }

    /**
     * Kept private so that only this class changes the state; others read it through state.
     */
    private val mutableState = MutableStateFlow(AttachmentMethodUiState())
    val state: StateFlow<AttachmentMethodUiState> = mutableState

    /**
     * Once isConfirm is true, further calls produce an equal state. StateFlow emits nothing for
     * equal values, so the fragment logs and dismisses only once.
     */
    fun requestDismiss() {
        mutableState.update { it.copy(isConfirm = true) }
    }
}
