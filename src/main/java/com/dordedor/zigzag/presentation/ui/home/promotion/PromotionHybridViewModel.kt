/*
 * Loads a hybrid promotion page for pageId and pageTag through the repository and exposes the
 * result as chained LiveData for the screen. The single StateLiveData holds the async state, and
 * every other public value is mapped from it. Loading and failure states therefore turn into a
 * null promotion and header, a "1:1" ratio label, no video and no share content. Callers start
 * fetching through reloadIfNeeded or clearPage.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.UxHybridPromotion
import com.dordedor.zigzag.domain.model.UxHybridPromotionHeader
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.js.ShareContentData
import com.dordedor.zigzag.presentation.util.hasVideo
import com.dordedor.zigzag.util.FloatUtils

class PromotionHybridViewModel(
    private val pageId: String,
    private val pageTag: String?,
    private val repository: UxRepository
) : DisposableViewModel() {

    /**
     * Keeps only the first page item that is a UxHybridPromotion. A page without one throws
     * NoDataException, which toErrorType reports as SERVER if it arrives as a Failure and
     * isNetworkError does not hold for it.
     */
    private val state = StateLiveData<UxHybridPromotion> {
        val pageInfo = repository.fetchPromotionPageInfo(pageId, pageTag)
        pageInfo.items
            .filterIsInstance<UxHybridPromotion>()
            .firstOrNull()
            ?: throw NoDataException()
    }

    val resultState: LiveData<AsyncState<UxHybridPromotion>> = state
    val errorType: LiveData<ErrorType?> = resultState.map { it.toErrorType() }
    val promotion = resultState.map { it.toPromotion() }
    val header: LiveData<UxHybridPromotionHeader?> = promotion.map { it.toNativeHeader() }
    val ratioLabel: LiveData<String> = header.map { it.toRatioLabel() }
    val hasVideo: LiveData<Boolean> = header.map { it.hasPlayableVideo() }
    // The sources only read the header image; no value is ever posted here.
    val imageReady = MediatorLiveData<Boolean>().apply {
        addSource(hasVideo) { loadHeaderImage(hasVideo = it) }
        addSource(header) { loadHeaderImageOnChange(header = it) }
    }
    val webUrl = promotion.map { it.toWebUrl() }
    val hasShareContent = promotion.map { it.hasShareContent() }
    /**
     * Reads promotion.value directly, and a mapped LiveData only keeps its value current while it
     * has an active observer, so this can be null even after a successful load.
     */
    val shareContentData: ShareContentData?
        get() = promotion.value?.shareContentData

    /**
     * Skips reloading while a fetch is in progress or after success, so repeated calls do not
     * refetch. A null or Failure state does reload.
     */
    fun reloadIfNeeded() {
        if (state.value !is AsyncState.Success &&
            state.value !is AsyncState.Loading
        ) {
            state.reload()
        }
    }

    /**
     * Unlike reloadIfNeeded, this reloads whatever the current state is, calling reset first.
     */
    fun clearPage() {
        state.reset()
        state.reload()
    }

    private fun loadHeaderImage(hasVideo: Boolean) {
        if (hasVideo) return
        val header = this.header.value ?: return
        header.image
    }

    private fun loadHeaderImageOnChange(header: UxHybridPromotionHeader?) {
        if (hasVideo.value == true) return
        header?.image
    }

    private fun AsyncState<UxHybridPromotion>.toErrorType(): ErrorType? {
        return when (this) {
            is AsyncState.Failure -> {
                if (throwable.isNetworkError) {
                    ErrorType.NETWORK
                } else {
                    ErrorType.SERVER
                }
            }
            else -> null
        }
    }

    private fun AsyncState<UxHybridPromotion>.toPromotion(): UxHybridPromotion? {
        return (this as? AsyncState.Success)?.value
    }

    private fun UxHybridPromotion?.toNativeHeader(): UxHybridPromotionHeader? {
        return this?.nativeHeader
    }

    /**
     * The ratio goes through FloatUtils.nullIfNearZero only when both the header and its ratio are
     * non-null, and any null falls back to 1. A missing header gives "1:1", while a ratio of 1.5
     * returned unchanged gives "1:1.5".
     */
    private fun UxHybridPromotionHeader?.toRatioLabel(): String {
        val ratio = this?.ratio.let { r ->
            if (this != null && r != null) FloatUtils.nullIfNearZero(r) else null
        }
        return "1:${ratio ?: 1}"
    }

    private fun UxHybridPromotionHeader?.hasPlayableVideo(): Boolean {
        return this?.video?.hasVideo ?: false
    }

    private fun UxHybridPromotion?.hasShareContent(): Boolean {
        return this?.shareContentData != null
    }

    private fun UxHybridPromotion?.toWebUrl(): String? {
        return this?.webviewContent?.webViewNativeUrl
    }
}
