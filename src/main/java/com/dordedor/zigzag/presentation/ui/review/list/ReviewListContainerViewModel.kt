/*
 * Drives a product's review list screen: it loads the product's review header info and, in
 * parallel, its bottom bar, then exposes the header load state as LiveData for loading, error and
 * external-review visibility. The header result also decides which tab starts selected, while the
 * bottom bar result only updates the delegated bottom bar store. EventHub save and unsave events
 * keep that store's saved flag matched to this product. The second init block calls refresh, and
 * it runs after the derived LiveData fields above it are built.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewListHeaderInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.model.HeaderUiModel
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewBottomBarStoreImpl
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewPdpBottomBarStateHolder
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.util.TextFormatValidator
import com.dordedor.zigzag.util.handleResult
import events.EventHub
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.state.AsyncState
import resource.loadString

class ReviewListContainerViewModel(
    val productId: String,
    val initialTab: Tab?,
    private val repository: ReviewRepository,
) : DisposableViewModel(), ReviewPdpBottomBarStateHolder by ReviewBottomBarStoreImpl() {

    /**
     * Follows the delegated store's uiState and emits null while that state is null.
     */
    val productIdFlow: StateFlow<String?> = uiState.mapState { it?.landingUrl }

    /**
     * Written only by the header load and by clearSelectedTab, so it stays null until the first
     * header load succeeds.
     */
    var selectedTab: Tab? = null
        private set

    var isHandled: Boolean = false

    init {
        // Each subscription is passed to addDisposable; only saves of this exact catalog product
        // id turn the saved flag on.
        EventHub.productSaved
            .subscribe { (savedProduct) ->
                if (savedProduct.product.catalogProductId == productId) {
                    setSaved(true)
                }
            }
            .also { addDisposable(it) }

        EventHub.productsUnsaved
            .subscribe { (ids) ->
                val isExisted = ids.firstOrNull { it.catalogProductId == productId } != null
                if (isExisted) {
                    setSaved(false)
                }
            }
            .also { addDisposable(it) }
    }

    /**
     * coroutineScope returns only after the launched bottom bar job has also finished, so a load
     * covers both requests.
     */
    private suspend fun getReviewListHeaderAndBottom(): ProductReviewListHeaderInfo = coroutineScope {
        val headerDeffered = async {
            val headerInfo = repository.getProductReviewListHeaderInfo(productId)
            val externalReviewTab = headerInfo.externalProductReviewTab
            // The external review tab is only kept while it is exposed
            selectedTab = when (initialTab) {
                // With no requested tab, the external tab is chosen only when it is both exposed
                // and prior; exposed but not prior gives null.
                null -> if (externalReviewTab.isExposed && externalReviewTab.isPrior) Tab.EXTERNAL_REVIEW else null
                Tab.EXTERNAL_REVIEW -> if (externalReviewTab.isExposed) initialTab else null
                else -> initialTab
            }
            headerInfo
        }

        launch {
            // A failing bottom bar request must not fail the header
            handleResult(
                runCatching {
                    repository.getUxReviewPdpBottomBar(productId).let {
                        setBottomBar(it)
                        setSaved(it.isSavedProduct)
                    }
                },
            )
        }

        // If the header request fails, await rethrows the error and the scope cancels the still
        // running bottom bar job.
        headerDeffered.await()
    }

    private val headerInfoTrigger = StateLiveData(
        load = { getReviewListHeaderAndBottom() },
    )
    val headerInfo: LiveData<AsyncState<ProductReviewListHeaderInfo>> = headerInfoTrigger

    /**
     * Calls reset and then load on the same trigger, so the header and the bottom bar requests run
     * again.
     */
    fun refresh() {
        headerInfoTrigger.reset()
        headerInfoTrigger.load()
    }

    val headerElement: HeaderUiModel = HeaderModel.Integrated(
        HeaderElement(
            TextElement(ResourceUtils.context.loadString(R.string.review_list_content_header_title)),
        ),
    )

    val hasError: LiveData<Boolean> = headerInfo.map { state -> state is AsyncState.Failure }
    val isLoading: LiveData<Boolean> = headerInfo.map { state -> state is AsyncState.Loading }
    val visibleExternalReviewLiveData: LiveData<Boolean> = headerInfo.map { state ->
        when (state) {
            is AsyncState.Success -> {
                // A success that carries a null value also counts as not visible.
                state.value?.isVisibleExternalReview ?: false
            }
            else -> {
                false
            }
        }
    }
    val error: LiveData<Throwable> = MediatorLiveData<Throwable>().apply {
        // Sets a value only on failure, so the last throwable stays in place through later loading
        // or success states.
        addSource(headerInfo) { state ->
            (state as? AsyncState.Failure)?.throwable?.let {
                value = it
            }
        }
    }

    init {
        refresh()
    }

    fun clearSelectedTab() {
        selectedTab = null
    }

    @Parcelize
    enum class Tab(@StringRes val labelResId: Int) : Parcelable {

        Z_REVIEW(R.string.review_list_tab_title_z_review),
        EXTERNAL_REVIEW(R.string.review_list_tab_title_external_review),
        ;

        companion object {
            /**
             * An ordinal of 1 gives EXTERNAL_REVIEW; every other value, including one out of
             * range, falls back to Z_REVIEW.
             */
            fun fromOrdinal(ordinal: Int): Tab {
                return when (ordinal) {
                    EXTERNAL_REVIEW.ordinal -> EXTERNAL_REVIEW
                    else -> Z_REVIEW
                }
            }
        }

        fun getLabel(context: Context, count: Int): String {
            return when {
                // A zero or negative count shows the bare label; a count of 5 shows the label plus
                // a space and formatCount(5, 99999).
                count <= 0 -> context.getString(labelResId)
                else -> context.getString(labelResId) + " ${TextFormatValidator.formatCount(count, 99999)}"
            }
        }
    }
}
