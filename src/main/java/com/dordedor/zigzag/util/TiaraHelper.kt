/*
 * Builds a Tiara tracker once in the background and hands it to callers that suspend until it
 * exists. initSDK runs the setup on the given dispatcher, then completes a shared
 * CompletableDeferred with either the resulting handler or the exception. getTiaraTracker awaits
 * that deferred with a timeout. After success, the same launched coroutine attaches the
 * advertising ID and keeps pushing preference values into the handler for as long as the caller's
 * scope lives.
 */
package com.dordedor.zigzag.util

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.service.log.CrashLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.kakao.tiara.e_2
import com.kakao.tiara.k_2
import com.kakao.tiara.l_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@StabilityInferred(parameters = 0)
object TiaraHelper : KoinComponent {

    // Completed with the tracker once initSDK succeeds, or with the failure otherwise
    private val trackerDeferred = CompletableDeferred<l_2>()

    // Waits at most 5 seconds for the tracker; null on timeout or failed init
    suspend fun getTiaraTracker(): l_2? {
        // runCatching turns a failed init into null, and a call made before initSDK finishes waits
        // the full 5 seconds.
        return withTimeoutOrNull(5000) { runCatching { trackerDeferred.await() }.getOrNull() }
    }

    /**
     * Meant to run once: the deferred can complete only once, so a second call's result is ignored
     * while its collectors still start.
     */
    fun initSDK(application: Application, scope: CoroutineScope, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        scope.launch {
            // Any exception thrown during setup, including one from reading the user UUID through
            // Koin, is captured here.
            val handler = runCatching {
                withContext(dispatcher) {
                    val trackerOption = e_2.b_2().g(true).e()
                    l_2.r(application, trackerOption)

                    k_2.b_2()
                        .x(1)
                        .D(application.getString(R.string.kakao_app_key))
                        .I(mapOf<String, String>("UserUuid" to get<ZigZagPreference>().getUserUuid2()))
                        .y()
                        .run {
                            l_2.v(application.getString(R.string.tiara_service_domain), this)
                        }
                }
            }.onFailure {
                trackerDeferred.completeExceptionally(it)
                CrashLogger.logNonFatalMessage("Failed to init Tiara $it")
                // Leaving the launch skips the non-null assertion below, so !! only ever sees a
                // successful result.
                return@launch
            }.getOrNull()!!

            // Completed before the extra work so that waiting callers are released as soon as
            // setup finishes.
            trackerDeferred.complete(handler)

            // Runs in a child coroutine because the advertising ID lookup blocks; a failed lookup
            // leaves the handler unchanged.
            launch(dispatcher) {
                val adInfo = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(application) }.getOrNull()
                if (adInfo != null) {
                    handler.q()?.run {
                        D(adInfo.id)
                        H(adInfo.isLimitAdTrackingEnabled)
                    }
                }
            }

            val preferenceStore = get<AppPreferenceStore>()

            // launchIn(this) ties each collector to the initSDK coroutine, so every new value is
            // reapplied until the caller's scope is cancelled.
            preferenceStore.campaignIdFlow().onEach { campaignId ->
                handler.q()?.F(campaignId)
            }.launchIn(this)

            preferenceStore.dryRunFlow().onEach { isDryRun ->
                handler.q()?.run {
                    // The same dry-run flag goes to two setters.
                    L(isDryRun)
                    K(isDryRun)
                }
            }.launchIn(this)
        }
    }
}
