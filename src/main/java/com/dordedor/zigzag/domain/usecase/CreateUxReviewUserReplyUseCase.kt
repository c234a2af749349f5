/*
 * Creates a reply to a UX review, passing along whether the stored reply-alarm bottom sheet expiry
 * time has already passed.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.CreateUxReviewUserReply
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.service.MetadataService
import kotlinx.coroutines.flow.first

class CreateUxReviewUserReplyUseCase(
    private val repository: ReviewRepository,
    private val prefDataStore: AppPreferenceStore,
) : BaseUseCase() {

    suspend operator fun invoke(replyId: String): CreateUxReviewUserReply {
        val savedExpiredDate = prefDataStore.reviewReplyAlarmBottomSheetExpiredDate.first() ?: 0L
        // A missing date falls back to 0, so any later current time makes isCheckedAlarm true; a
        // saved date still in the future makes it false.
        val isCheckedAlarm: Boolean = savedExpiredDate < MetadataService.currentTimeMillis()

        return repository.createUxReviewUserReply(isCheckedAlarm, replyId)
    }
}
