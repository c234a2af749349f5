/*
 * Wraps the Adpopcorn offerwall SDK. On construction it sets the offerwall title and main color
 * from app resources, then registers the stored login id as the SDK user. The earnable reward
 * total comes back through an SDK callback. It is bridged into a Flow and read once under a
 * timeout on a chosen dispatcher.
 */
package com.dordedor.zigzag.util

import android.content.Context
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.igaworks.adpopcorn.Adpopcorn
import com.igaworks.adpopcorn.AdpopcornExtension
import com.igaworks.adpopcorn.renewal.ApRewardStyle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class AdpopcornOfferwallManager(
    context: Context,
    private val resourceProvider: ResourceProvider,
    private val preference: ZigZagPreference
) {
    /**
     * Null when the application context is not a ZigZag, and then openOfferwall does nothing.
     */
    private val zigZag = context.applicationContext as? ZigZag

    init {
        applyOfferwallStyle()
        initUserId()
    }

    private fun getAvailableReward(): Flow<Int> = callbackFlow {
        AdpopcornExtension.getEarnableTotalRewardInfo(zigZag) { _, _, message ->
            val rewardAmount = parseRewardAmount(message!!) ?: 0
            trySend(rewardAmount)
        }

        // Keeps the flow open until the collector cancels it, which first() does after the first
        // value.
        awaitClose()
    }

    suspend fun getAvailableRewardWithTimeoutOrNull(
        timeout: Long = DEFAULT_TIMEOUT_MS,
        dispatcher: CoroutineDispatcher = Dispatchers.Main
    ): Int? = withContext(dispatcher) {
        // Yields null if no reward arrives within the timeout, which is 3000 ms by default.
        withTimeoutOrNull(timeout) {
            getAvailableReward().first()
        }
    }

    private fun parseRewardAmount(rewardAmount: String): Int? {
        return rewardAmount.replace(",", "").toIntOrNull()
    }

    private fun applyOfferwallStyle() {
        ApRewardStyle.offerwallTitle = resourceProvider.getString(R.string.adpopcorn_title)
        ApRewardStyle.mainOfferwallColor = resourceProvider.getColor(R.color.pink_400_light)
    }

    fun openOfferwall() {
        zigZag?.let(Adpopcorn::openOfferwall)
    }

    /**
     * Reads the id from preference on each call, so calling it again pushes the current stored
     * value to the SDK.
     */
    fun initUserId() {
        val zigzagLoginUuid2 = preference.zigzagLoginUuid2
        Adpopcorn.setUserId(zigZag, zigzagLoginUuid2)
    }

    companion object {
        const val PROVIDER_TAG = "AD_POPCORN"
        private const val DEFAULT_TIMEOUT_MS = 3000L
    }
}
