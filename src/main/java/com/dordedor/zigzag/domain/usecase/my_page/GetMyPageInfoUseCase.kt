package com.dordedor.zigzag.domain.usecase.my_page

import com.dordedor.zigzag.domain.model.mypage.MyPageAtf
import com.dordedor.zigzag.domain.repository.MyPageRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The above-the-fold sections of My Page (MyPageViewModel takes it as MyPageAtfUseCase).
 * [fetch] requests every section at once and emits on [myPageAtf] each time one arrives, so the
 * page fills in section by section; a section not yet arrived is null, a failed one a failure.
 */
class GetMyPageInfoUseCase(
    private val repository: MyPageRepository
) {
    private val atfFlow = MutableSharedFlow<MyPageAtf>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Replays the latest state; emits nothing before the first section of the first fetch. */
    val myPageAtf: Flow<MyPageAtf> = atfFlow.asSharedFlow()

    /**
     * Logged out, only the sections that need no account are requested (daily mission, segment
     * menu, web banner); the others stay null. Returns when every requested section has arrived.
     */
    suspend fun fetch(isLoggedIn: Boolean) = coroutineScope {
        val lock = Mutex()
        var atf = MyPageAtf(null, null, null, null, null, null, null, null, null, null, null, null, null)

        fun <T> section(request: suspend () -> T, put: MyPageAtf.(Result<T>) -> MyPageAtf) = launch {
            val result = try {
                Result.success(request())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            lock.withLock {
                atf = atf.put(result)
                atfFlow.emit(atf)
            }
        }

        section({ repository.fetchDailyMissionMenu() }) { copy(dailyMissionMenu = it) }
        section({ repository.getSegmentMyPageMenu() }) { copy(segmentMenu = it) }
        section({ repository.fetchWebBanner() }) { copy(webBanner = it) }
        if (isLoggedIn) {
            section({ repository.fetchKakaoSyncBanner() }) { copy(kakaoSyncBanner = it) }
            section({ repository.fetchMyPageMyStoryProfile() }) { copy(storyProfile = it) }
            section({ repository.fetchMembershipAndMyPickCoupon() }) { copy(membershipAndMyPickCoupon = it) }
            section({ repository.fetchHasUpdateOrdersMenu() }) { copy(hasUpdateOrdersMenu = it) }
            section({ repository.fetchReviewMenu() }) { copy(reviewMenu = it) }
            section({ repository.fetchCouponMenu() }) { copy(couponMenu = it) }
            section({ repository.fetchUserPointMenu() }) { copy(userPointMenu = it) }
            section({ repository.fetchMileageMenu() }) { copy(mileageMenu = it) }
            // One request answers both: the latest reply (absent = a failed section) and the new mark.
            section({ repository.notifyInquiryResponse(isLoggedIn) }) { response ->
                copy(
                    inquiryReplyResponse = response.mapCatching {
                        it.inquiryReplyResponse ?: throw NoSuchElementException("no inquiry reply")
                    },
                    // A failed request answers null: no flag then, as for a failed section.
                    hasNewOneOnOneInquiries = response.mapCatching { it.hasNewOneOnOne },
                )
            }
        }
    }
}
