/*
 * Loads ads, ad details, placements and tags from the remote APIs and hands results to callbacks,
 * or to an Observable for getAds. The ad-list paths also read response headers: expiry times are
 * stored as epoch millis through PreferenceManager, and a tag timestamp that differs from the
 * stored one starts getTagList. getTagList saves tags into the lazily opened prefs and then
 * records the server's timestamp, which later calls compare against. isExpired reads the stored
 * ad-list expiry.
 */
package co.vellezo.offerwall.data.source.remote

import android.annotation.SuppressLint
import android.content.SharedPreferences
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.Offerwall
import co.vellezo.offerwall.PreferenceManager
import co.vellezo.offerwall.PreferenceManager.Companion.PrefKey
import co.vellezo.offerwall.api.ContentApi
import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.data.Ads
import co.vellezo.offerwall.data.source.AdDataSource
import co.vellezo.offerwall.data.source.RemoteAdDataSource
import co.vellezo.offerwall.utils.DateUtils
import io.reactivex.Observable
import ralrotro.getPrefs
import ralrotro.saveTags
import java.text.SimpleDateFormat

class CSServerAdDataSource
internal constructor(): RemoteAdDataSource {

    // Opened on first use, which is inside getTagList; appContext must be set by then, or the !!
    // throws.
    private val pref: SharedPreferences by lazy {
        VellezoInternal.instance.appContext!!.getPrefs()
    }

    // Fetches only when no tag timestamp is stored yet; after that, refreshes come from the header
    // comparison in getAdList and getAds.
    override fun fetchTagList() {
        val tagLastUpdatedAt = PreferenceManager.getString(PrefKey.TAG_LAST_UPDATED_AT)
        if (tagLastUpdatedAt == null)
            getTagList()
    }

    @SuppressLint("CheckResult")
    override fun getAd(id: Int, from: String, callback: AdDataSource.GetAdCallback) {
        LogicApi.fetchDetailAd(id, from)
                .subscribe({
                    // A null result ends here without calling either callback.
                    it?.let {
                        callback.onAdLoaded(it)
                    }
                }, { t ->
                    callback.onDataNotAvailable(t)
                })
    }

    @SuppressLint("CheckResult")
    override fun getAdList(from: String, callback: AdDataSource.LoadAdListCallback) {
        ContentApi.fetchAdList(from)
                .subscribe({
                    // The pattern expects a numeric zone offset such as +0900. If parsing throws
                    // inside this lambda, RxJava sends the error to the error lambda, so
                    // onDataNotAvailable runs instead of onAdListLoaded.
                    it.headers()["X-Expired-At"]?.let { xExpiredAt ->
                        val expiredDate =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(xExpiredAt)
                        PreferenceManager.putLong(PrefKey.AD_LIST_EXPIRED_AT, expiredDate.time)
                    }
                    it.headers()["X-Tooltip-Expired-At"]?.let { xTooltipExpiredAt ->
                        val tooltipExpiredDate =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(xTooltipExpiredAt)
                        PreferenceManager.putLong(PrefKey.TOOL_TIP_EXPIRED_AT, tooltipExpiredDate.time)
                    }
                    val tagLastUpdatedAt = PreferenceManager.getString(PrefKey.TAG_LAST_UPDATED_AT)
                    // A missing header compares as null: with a stored timestamp, every call
                    // refetches tags; with none stored, no refetch happens here.
                    if (tagLastUpdatedAt != it.headers()["X-Tag-Last-Updated-At"]) {
                        getTagList()
                    }


                    // Headers are handled before this check, so even a failed response can update
                    // the expiry times and trigger a tag refresh.
                    if (it.isSuccessful) {
                        val body = it.body()
                        body?.let { body ->
                            callback.onAdListLoaded(body.ads, body.tabs)
                        }
                    } else {
                        // The failure carries no message or status code.
                        callback.onDataNotAvailable(Throwable())
                    }
                }, { t ->
                    callback.onDataNotAvailable(t)
                })
    }

    // The callback is never invoked.
    override fun getCachedAdList(tabSlug: String, callback: AdDataSource.LoadAdListCallback2) {
        // Intentionally empty: this source keeps no cache.
    }


    // Repeats the header handling of getAdList, but parses with DateUtils. The work runs on each
    // emission after subscription, and a non-success response throws, which turns into an onError
    // for the subscriber.
    override fun getAds(from: String): Observable<Ads> {
        return ContentApi.fetchAdList(from).map { response ->
            response.headers()["X-Expired-At"]?.let { xExpiredAt ->
                val expiredDate = DateUtils.parseDate(xExpiredAt)
                PreferenceManager.putLong(PrefKey.AD_LIST_EXPIRED_AT, expiredDate.time)
            }
            response.headers()["X-Tooltip-Expired-At"]?.let { xTooltipExpiredAt ->
                val tooltipExpiredDate = DateUtils.parseDate(xTooltipExpiredAt)
                PreferenceManager.putLong(PrefKey.TOOL_TIP_EXPIRED_AT, tooltipExpiredDate.time)
            }
            val tagLastUpdatedAt = PreferenceManager.getString(PrefKey.TAG_LAST_UPDATED_AT)
            if (tagLastUpdatedAt != response.headers()["X-Tag-Last-Updated-At"]) {
                getTagList()
            }

            if (response.isSuccessful) {
                response.body()?.let {
                    Ads(it.ads, it.tabs)
                }
            } else {
                throw Exception("response is not successful")
            }
        }
    }

    // Unlike the ad-list paths, no headers are read here.
    override fun getPlacementList(callback: AdDataSource.LoadPlacementListCallback) {
        ContentApi.fetchPlacementList()
                .subscribe({
                    if (it.isSuccessful) {
                        val body = it.body()
                        body?.let { body ->
                            callback.onPlacementListLoaded(body.placements)
                        }
                    } else {
                        callback.onDataNotAvailable(Throwable())
                    }
                }, { t ->
                    callback.onDataNotAvailable(t)
                })
    }

    // Fire-and-forget. On failure, the stored timestamp stays unchanged, so the next mismatching
    // header retries. Tags are saved before the timestamp, so the timestamp is only recorded once
    // its tags are saved.
    fun getTagList() {
        LogicApi.fetchTagList().subscribe({
            pref.saveTags(it.tags)
            PreferenceManager.putString(PrefKey.TAG_LAST_UPDATED_AT, it.lastUpdatedAt)
        }, {
            // Errors are ignored.
        })
    }

    override fun isExpired(): Boolean {
        // The default 0 makes the list count as expired until an expiry header has been stored.
        // Equal times count as not expired.
        return Offerwall.serverTime > PreferenceManager.getLong(PrefKey.AD_LIST_EXPIRED_AT, 0L)
    }
}
