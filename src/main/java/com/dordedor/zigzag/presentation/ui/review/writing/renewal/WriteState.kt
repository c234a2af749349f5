/*
 * Works out whether the review text and attachments meet the current conditions, and builds an
 * expected-mileage message from those results. Text and attachment validity are MediatorLiveData
 * fed by the content and attachment list. The mileage message is fed by both validity values, so a
 * change flows from input to validity to message. Setting either condition recomputes all three
 * outputs directly, in a fixed order.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SavableReviewAttachmentInfo
import com.dordedor.zigzag.domain.model.UxCheckTextCondition
import com.dordedor.zigzag.domain.model.UxReviewWriteMileageCondition
import com.dordedor.zigzag.presentation.util.ResourceProvider
import app.review.input.CharacterCounter

class WriteState(
    private val resources: ResourceProvider,
    private val characterCounter: CharacterCounter,
    private val content: LiveData<String>,
    private val attachmentInfoList: LiveData<List<SavableReviewAttachmentInfo>>
) {

    /**
     * Each assignment, even of the same value, triggers refreshAll. Null clears the mileage
     * message to an empty string.
     */
    var mileageCondition: UxReviewWriteMileageCondition? = null
        set(value) {
            field = value
            refreshAll()
        }
    /**
     * Drives both validity checks. When it is null, attachments are invalid, and text is invalid
     * because the minimum length falls back to 0.
     */
    var textCondition: UxCheckTextCondition? = null
        set(value) {
            field = value
            refreshAll()
        }

    private val isTextValid = MediatorLiveData(false)
    val textValid: LiveData<Boolean> = isTextValid
    private val isAttachmentValid = MediatorLiveData(false)
    val attachmentValid: LiveData<Boolean> = isAttachmentValid

    private val mileageMessage = MediatorLiveData("")
    val mileageMessageData: LiveData<String> = mileageMessage

    /**
     * The message sources are the public views of the two validity mediators, so every validity
     * update also refreshes the message.
     */
    init {
        isTextValid.addSource(content) {
            onContentChanged(it)
        }
        isAttachmentValid.addSource(attachmentInfoList) {
            onAttachmentListChanged(it)
        }
        mileageMessage.addSource(attachmentValid) {
            onAttachmentValidChanged(it)
        }
        mileageMessage.addSource(textValid) {
            onTextValidChanged(it)
        }
    }

    private fun onContentChanged(content: String) {
        updateTextValidity()
    }

    private fun onAttachmentListChanged(list: List<SavableReviewAttachmentInfo>) {
        updateAttachmentValidity()
    }

    private fun onAttachmentValidChanged(isValid: Boolean) {
        updateMileageMessage()
    }

    private fun onTextValidChanged(isValid: Boolean) {
        updateMileageMessage()
    }

    /**
     * Validity must be updated before the message, because updateMileageMessage reads the current
     * validity values.
     */
    private fun refreshAll() {
        updateTextValidity()
        updateAttachmentValidity()
        updateMileageMessage()
    }

    private fun updateMileageMessage() {
        val condition = mileageCondition
        if (condition == null) {
            mileageMessage.value = ""
            return
        }

        // For example, with mediaMileage 100, textMileage 50 and only the text valid, the first
        // format argument is 0 + 50 = 50. The second is expectedMileage, passed through unchanged.
        val mediaMileage = if (isAttachmentValid.value == true) condition.mediaMileage else 0
        val textMileage = if (isTextValid.value == true) condition.textMileage else 0
        mileageMessage.value = resources.getString(
            R.string.review_writing_expected_mileage,
            mediaMileage + textMileage,
            condition.expectedMileage
        )
    }

    private fun updateAttachmentValidity() {
        val condition = textCondition
        if (condition == null) {
            isAttachmentValid.value = false
            return
        }

        val minAttachmentCount = condition.minAttachmentCount
        // A null list counts as empty. With a minAttachmentCount of 0 it is still valid; with 1 it
        // is not.
        isAttachmentValid.value = (attachmentInfoList.value ?: emptyList()).size >= minAttachmentCount
    }

    private fun updateTextValidity() {
        val condition = textCondition
        val minTextLength = condition?.minTextLength ?: 0
        // A minimum of zero or less, including a missing condition, marks the text invalid rather
        // than trivially valid. Otherwise the length is measured by characterCounter, not by
        // String.length.
        isTextValid.value = if (minTextLength <= 0) {
            false
        } else {
            val content = content.value ?: ""
            characterCounter.count(content) >= minTextLength
        }
    }
}
