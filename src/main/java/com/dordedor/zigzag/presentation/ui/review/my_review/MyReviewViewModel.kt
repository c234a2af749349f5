/*
 * Loads the user's review page info from the repository, exposes the review profile and a
 * ranking-tier model as state, and emits one-shot events that tell the UI to show bottom-sheet
 * guides. fetch fills the state, then checks the ranking guide and then the blur guide against
 * "shown" flags kept by the repository. The UI must call saveShownBlurBottomSheetGuide or
 * shownRankingGuide after showing a guide, because these persisted flags decide what later fetches
 * emit.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review

import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.MyReviewPageInfo
import com.dordedor.zigzag.domain.model.ProductReviewGuide
import com.dordedor.zigzag.domain.model.ProductReviewGuideCondition.ProductReviewGuideConditionKey.REVIEWABLE_LIST_BOTTOM_SHEET_RANKING
import com.dordedor.zigzag.domain.model.ProductReviewPhotoBlurInfo
import com.dordedor.zigzag.domain.model.UxReviewProfile
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.iconTextBadgeToBadgeElement
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel
import com.dordedor.zigzag.service.CurrentTime
import com.dordedor.zigzag.util.throwIfFailure
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent

class MyReviewViewModel(
    private val reviewRepository: ReviewRepository,
    private val prefDataStore: AppPreferenceStore
) : DisposableViewModel(), KoinComponent {

    private val profileState = MutableStateFlow<UxReviewProfile?>(null)
    val profile: StateFlow<UxReviewProfile?> = profileState

    private val rankingTier = MutableStateFlow<MyReviewRankingUiModel?>(null)
    val rankingTier2: StateFlow<MyReviewRankingUiModel?> = rankingTier

    val hasProfile = profile.mapState { it != null }

    /**
     * Null until fetch succeeds. openGuideInfo sends it to the UI together with the current
     * profile.
     */
    private var rankingSelectionUrl: String? = null

    private val profileEditEvents = MutableSharedFlow<UxReviewProfile?>()
    val profileFlow = profileEditEvents.asSharedFlow()

    private var rankingGuideShown = false
    private val rankingGuideEvents = MutableSharedFlow<ProductReviewGuide>()
    val rankingGuideFlow = rankingGuideEvents.asSharedFlow()

    private val guideInfoEvents = MutableSharedFlow<Pair<UxReviewProfile?, String?>>()
    val guideInfoFlow = guideInfoEvents.asSharedFlow()

    val badge = profile.mapState { it?.badge?.iconTextBadgeToBadgeElement() }

    private val blurGuideEvents = MutableSharedFlow<MyReviewEvent>()
    val blurGuideFlow = blurGuideEvents.asSharedFlow()

    /**
     * Errors from the repository call or from either guide check are caught by runCatching and
     * then passed to throwIfFailure.
     */
    fun fetch() = viewModelScope.launch {
        runCatching {
            val pageInfo = reviewRepository.getMyReviewPageInfo()

            rankingSelectionUrl = pageInfo.uxReviewGuideInfo.reviewerRankingSelectionInfoUrl
            profileState.update { pageInfo.reviewProfile }

            rankingTier.update {
                MyReviewRankingUiModel.createModel(
                    rankingTier = pageInfo.reviewProfile.rankingTier,
                    boost = pageInfo.reviewProfile.reviewFeed,
                    url = pageInfo.uxReviewGuideInfo.reviewerRankingTierInfoImageUrl
                )
            }

            // The ranking check runs before the blur check. On a first visit the blur flag is
            // false, so only the blur guide is emitted. After the UI saves that flag, a later
            // fetch can emit the ranking guide, if a ranking condition is still active and that
            // guide has not been shown.
            checkRankingGuide(pageInfo.uxReviewGuideInfo)

            checkBlurBottomSheetGuide(pageInfo.uxReviewGuideInfo.photoBlurGuide)
        }.throwIfFailure()
    }

    /**
     * Fetches only while no profile has been stored, so a screen can call this on each appearance
     * without reloading loaded data.
     */
    fun fetchIfAbsent() {
        if (profile.value == null) fetch()
    }

    /**
     * Emits nothing if the profile has not loaded yet.
     */
    fun openEditProfile() = viewModelScope.launch {
        profileState.value?.let { profileEditEvents.emit(it) }
    }

    /**
     * Emits even before loading, in which case both values are null.
     */
    fun openGuideInfo() = viewModelScope.launch {
        guideInfoEvents.emit(profileState.value to rankingSelectionUrl)
    }

    /**
     * Uses the first condition in the list that passes isNotEnded for the ranking key at the
     * current time. An empty "ranking shown" flow counts as not shown because firstOrNull returns
     * null. The blur flag uses first, which throws on an empty flow.
     */
    private suspend fun checkRankingGuide(uxReviewGuideInfo: MyReviewPageInfo.UxReviewGuideInfo) {
        uxReviewGuideInfo.conditionList
            .firstOrNull { it.isNotEnded(REVIEWABLE_LIST_BOTTOM_SHEET_RANKING, CurrentTime.now()) }
            ?.also {
                // The ranking guide is only offered once the blur guide has already been shown.
                if (reviewRepository.isShownRankingBottomSheetGuide().firstOrNull() != true && reviewRepository.isShownBlurBottomSheetGuide().first()) {
                    rankingGuideShown = true
                    rankingGuideEvents.emit(
                        ProductReviewGuide(
                            guideUrl = uxReviewGuideInfo.reviewerRankingGuideUrl,
                            condition = it
                        )
                    )
                }
            }
    }

    /**
     * The event carries the page's blur info and is emitted only while the blur flag is not yet
     * set. If no collector is subscribed when emit runs, the event is lost, because these shared
     * flows have no replay.
     */
    private suspend fun checkBlurBottomSheetGuide(blurInfo: ProductReviewPhotoBlurInfo) {
        if (reviewRepository.isShownBlurBottomSheetGuide().first()) return
        blurGuideEvents.emit(MyReviewEvent.ShowBlurGuide(data = blurInfo))
    }

    /**
     * Sets the flag that stops later blur guides and lets the ranking guide appear.
     */
    fun saveShownBlurBottomSheetGuide() = viewModelScope.launch {
        reviewRepository.saveShownBlurBottomSheetGuide(true)
    }

    /**
     * Sets the flag that checkRankingGuide reads, so the ranking guide is not emitted again.
     */
    fun shownRankingGuide() = viewModelScope.launch {
        reviewRepository.saveShownRankingBottomSheetGuide(true)
    }

    sealed interface MyReviewEvent {

        data class ShowBlurGuide(val data: ProductReviewPhotoBlurInfo) : MyReviewEvent
    }
}
