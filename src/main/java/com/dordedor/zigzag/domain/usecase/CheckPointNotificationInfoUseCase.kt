package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.PointNotificationInfo
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.NotificationManager2
import java.util.concurrent.TimeUnit

/**
 * 포인트 소멸 알림 동의 팝업 조회 유스케이스
 *
 * 다음 조건을 모두 만족할 때만 팝업을 표시합니다:
 * 1. 로그인 상태
 * 2. 앱 전체 푸시 알림이 비동의 상태
 * 3. 최근 30일 이내에 이 팝업을 본 적 없음
 * 4. 만료 임박 포인트 1000+ 포인트 존재
 * 5. 포인트 알림(type=POINT) 비동의 상태
 */
class CheckPointNotificationInfoUseCase(
    private val preference: ZigZagPreference,
    private val repository: NotificationRepository,
    private val notificationManager: NotificationManager2,
    private val accountManager: AccountManager,
) {
    companion object {
        /** 팝업 표시 금지 기간 (30일) */
        private const val EXPIRY_DAYS = 30L

        /** 팝업 표시 최소 만료 포인트 */
        private const val MIN_EXPIRE_POINT = 1000

        /** 포인트 알림 서버 요청용 고정 ID */
        private const val NOTIFICATION_ID = 15
    }

    private fun getExpiryMillis(): Long {
        return TimeUnit.DAYS.toMillis(EXPIRY_DAYS)
    }

    private fun isNotificationRecent(): Boolean {
        val shownTime = preference.pointNotiDialogShownDate2
        val currentTime = MetadataService.getCurrentServerTimeMillis()
        // The window is 2,592,000,000 ms, so a popup shown 10 days ago still counts as recent.
        return (currentTime - shownTime) < getExpiryMillis()
    }

    /**
     * Any exception, including a failed request, gives null, so errors only hide the popup. The
     * early returns exit invoke itself, not just the lambda.
     */
    suspend operator fun invoke(): PointNotificationInfo? = runCatching {
        // The local checks run first, so the request is sent only when all of them pass.
        if (!accountManager.isLoggedIn()) return null
        if (notificationManager.appNotiStatusValue == NotiStatus.AGREE) return null
        if (isNotificationRecent()) return null

        val info = repository.getPointNotificationInfo(
            NOTIFICATION_ID,
            "PUSH",
            "POINT"
        )

        val hasPendingAgreement = !info.userNotificationAgreement.agreement.agreed
        // Exactly 1000 points is enough to qualify.
        val hasEnoughExpirePoint = info.userAccountPointInfo.expirePoint >= MIN_EXPIRE_POINT

        if (hasPendingAgreement && hasEnoughExpirePoint) info else null
    }.getOrNull()
}
