package com.dordedor.zigzag.service

import com.dordedor.zigzag.domain.repository.NotificationRepository
import io.reactivex.subjects.BehaviorSubject

class MyNotificationService(private val notificationRepository: NotificationRepository) {

    /** The number of notifications the user has not seen yet; 0 until the first refresh. */
    val unSeenCountSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Reads the unseen count again; logged out or on failure the held count stays as it was.
     */
    suspend fun refreshUnseenCount() {
        if (!AccountManager.isLoggedIn()) return
        runCatching { notificationRepository.getUserNotificationMetadata() }
            .onSuccess { unSeenCountSubject.onNext(it?.totalUnseenCount ?: return@onSuccess) }
    }
}
