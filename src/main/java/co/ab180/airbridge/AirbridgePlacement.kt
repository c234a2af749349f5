/*
 * Reports placement impressions and clicks for a tracking link through the event tracker,
 * optionally with a fetched referrer. A click sends a server-to-server click event, then opens the
 * returned deeplink, or the fallback URL if the deeplink cannot be started. The suspend functions
 * do the work. The non-suspend overloads wrap them in GlobalScope coroutines: impressions run on
 * IO and drop errors, and clicks run on Main and report through an optional callback.
 */
package co.ab180.airbridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.internal.LinkStore
import co.ab180.airbridge.internal.EventTracker
import co.ab180.airbridge.internal.provider.AdvertisingIdSource
import co.ab180.airbridge.internal.provider.AppInfoProvider
import co.ab180.airbridge.internal.network.NetworkException
import co.ab180.airbridge.throwable.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AirbridgePlacement(
    private val context: Context,
    private val config: AirbridgeConfig,
    private val eventTracker: EventTracker,
    private val appInfoProvider: AppInfoProvider,
    private val referrerFetcher: AdvertisingIdSource,
    private val linkStore: LinkStore,
) {

    /**
     * Returns false for a null or empty URL, or when startActivity throws (e.g. no activity
     * handles the URI), so the caller can try another URL. NEW_TASK allows starting from a
     * non-Activity context.
     */
    private fun openUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return runCatching {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.also {
                context.startActivity(it)
            }
        }.isSuccess
    }


    /**
     * Sends a "view" event and ignores its result. Exceptions reach the caller.
     */
    suspend fun _impression(trackingLink: String, skipReferrer: Boolean) {
        val referrer = if (skipReferrer) null else referrerFetcher.fetchReferrer()
        eventTracker.trackPlacementEvent(
            trackingLink,
            referrer,
            appInfoProvider.appIdentifier,
            "view",
            false
        )
    }

    @Throws(HttpException::class)
    suspend fun click(trackingLink: String, skipReferrer: Boolean): Boolean {
        // When skipReferrer is true, no fetch is made and null is sent.
        val referrer = if (skipReferrer) null else referrerFetcher.fetchReferrer()
        try {
            val result = eventTracker.trackPlacementEvent(
                trackingLink,
                referrer,
                appInfoProvider.appIdentifier,
                "server_to_server_click",
                false
            )

            // Open the deeplink first; fall back to the fallback URL if that fails.
            if (!openUrl(result.deeplinkUrl)) return openUrl(result.fallbackUrl)
            // Reached only after the deeplink opened. When the fallback URL is used, nothing is
            // saved and the fallback's open result is returned.
            if (result.appName == config.name && !result.deeplinkUrl.isNullOrEmpty())
                linkStore.saveDeeplink(result.deeplinkUrl)

            return true
        } catch (e: Throwable) {
            // A NetworkException becomes an HttpException carrying its status code. Any other
            // throwable is rethrown unchanged.
            if (e is NetworkException) {
                throw HttpException(e.statusCode, e.message, e)
            }
            throw e
        }
    }


    fun impression(trackingLink: String, skipReferrer: Boolean): Job {
        // All errors are swallowed. The returned Job lets the caller cancel or wait on it.
        return GlobalScope.launch(Dispatchers.IO) {
            try {
                _impression(trackingLink, skipReferrer)
            } catch (t: Throwable) {
            }
        }
    }

    fun click(
        trackingLink: String,
        skipReferrer: Boolean,
        callback: AirbridgeCallback<Boolean>? = null
    ): Job {
        // On Main, so startActivity and the callbacks run on the main thread. onComplete follows
        // only success, and a failure calls only onFailure.
        return GlobalScope.launch(Dispatchers.Main) {
            try {
                val success = click(trackingLink, skipReferrer)
                callback?.onSuccess(success)
                callback?.onComplete()
            } catch (t: Throwable) {
                callback?.onFailure(t)
            }
        }
    }
}
