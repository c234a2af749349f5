/*
 * Keeps the signed-in user's story-seller info in a state flow and answers seller checks from it.
 * initialize loads it once when logged in, then subscribes to event signals: a reload signal
 * fetches it again and a clear signal empties it. refresh fetches again on demand. Any failed
 * fetch stores null, so every check then returns false. Subscriptions are held in one composite
 * disposable.
 */
package com.dordedor.zigzag.service

import com.dordedor.zigzag.domain.model.StorySellerInfo
import com.dordedor.zigzag.domain.repository.StoryRepository
import com.dordedor.zigzag.util.addDisposable as register
import events.EventHub
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class StorySellerService(private val repository: StoryRepository) : KoinComponent {
    private val disposables = CompositeDisposable()
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope for later signals.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val sellerInfo = MutableStateFlow<StorySellerInfo?>(null)

    suspend fun initialize() {
        if (AccountManager.isLoggedIn()) {
            // A failed lookup leaves no seller info
            sellerInfo.value = runCatching {
                repository.getStorySellerInfo()
            }.getOrNull()
        }

        EventHub.reloadSignal.subscribe {
            scope.launch {
                sellerInfo.value = runCatching {
                    repository.getStorySellerInfo()
                }.getOrNull()
            }
        }.addDisposable()

        EventHub.clearSignal.subscribe {
            scope.launch {
                sellerInfo.value = null
            }
        }.addDisposable()
    }

    /**
     * With info for shop "a" marked as seller, "a" gives true and "b" false.
     */
    fun isSellerOfShop(shopId: String): Boolean =
        sellerInfo.value?.let { it.isStorySeller && it.shopId == shopId } ?: false

    fun isStorySeller(): Boolean = sellerInfo.value?.isStorySeller ?: false

    val sellerShopId: String?
        get() = sellerInfo.value?.shopId

    /**
     * Looks the seller info up again; logged out or on failure nothing is held.
     */
    suspend fun refresh() {
        sellerInfo.value = if (AccountManager.isLoggedIn()) {
            runCatching { repository.getStorySellerInfo() }.getOrNull()
        } else {
            null
        }
    }

    /**
     * The util function is imported as register, so this member name doesn't clash with it.
     */
    private fun Disposable.addDisposable() {
        disposables.register(this@addDisposable)
    }
}
