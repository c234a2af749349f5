/*
 * Drives a single ad's detail screen. It loads the ad, runs participation, builds a share link,
 * opts the user out, and reports delayed clicks. The object passed as `view` receives this
 * presenter at construction and gets every result back through its show/hide methods.
 * `showNegativeButton` loads or refreshes the ad, starts listening for the "postback_complete"
 * broadcast and handles any pending delayed click. `hideNegativeButton` stops that listening.
 * `close` and `refresh` act only after a load has stored `currentAd`; otherwise they report error
 * 304. `currentAd`, `hasError` and `delayCpcData` carry state between these calls, and Rx
 * subscriptions from loads and participation are collected in `disposables`.
 */
package co.vellezo.offerwall.ui.base.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.R
import co.vellezo.offerwall.UriRouter
import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.LandingType
import co.vellezo.offerwall.data.source.AdDataSource
import co.vellezo.offerwall.data.source.AdRepository
import co.vellezo.offerwall.data.source.local.InstallPackages
import co.vellezo.offerwall.networks.UriHandler
import co.vellezo.offerwall.ui.base.detail.DetailContract.DetailPresenter
import co.vellezo.offerwall.ui.base.detail.DetailContract.DetailView
import co.vellezo.offerwall.utils.Logger
import co.vellezo.offerwall.utils.copyToClipboard
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException

/**
 * `adId` is the ad every request is made for. `initialFrom` is used as the load source only on the
 * first successful-path call of `showNegativeButton`, falling back to the AD_LIST key.
 */
internal class AdDetailPresenterImpl(
    private val adId: Int,
    private val adRepository: AdRepository,
    private val view: DetailPresenter,
    private val context: Context,
    private val initialFrom: String? = null
) : DetailView {

    /**
     * Set after participation when the server returns a completion delay, and consumed once by
     * `refreshAfterDelay`. While it is non-null, `showNegativeButton` skips its own load because
     * `refreshAfterDelay` reloads instead.
     */
    private var delayCpcData: AODelayCpcData? = null
    override fun getDelayCpcData() = delayCpcData
    override fun setDelayCpcData(delayCpcData: AODelayCpcData?) {
        this.delayCpcData = delayCpcData
    }
    private var currentAd: Ad? = null
    /**
     * True after a failed load or participation. While it is true, `showNegativeButton` does not
     * reload the ad and does not mark the initial load as done.
     */
    private var hasError = false
    private var initialLoadDone = false

    private val disposables = CompositeDisposable()

    /**
     * Reloads the ad with the REFRESH source whenever a local "postback_complete" broadcast
     * arrives. It is registered only between `showNegativeButton` and `hideNegativeButton`.
     */
    private val postbackReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showMessage(DetailType.REFRESH.key)
        }
    }

    init {
        view.setPresenter(this)
    }

    private fun handleLink(link: String) {
        if (link.startsWith("vellezo://offerwall/ads/")) {
            val parsed = Uri.parse(link)
            val path = parsed.path
            if (path != null) {
                if (path matches "/ads/(\\w+)".toRegex()) {
                    val strArr = UriRouter.findGroups(path, "/ads/(\\w+)")
                    // Index 1 is the first capture group, which holds the id segment. A segment that
                    // is not a number loads nothing.
                    strArr[1].toIntOrNull()?.let { loadChildAd(it) }
                }
            }
            return
        }
        view.showUrl(link)
    }

    /**
     * The titled confirmation is shown only on API level 32 and below, since later Android
     * versions display their own notice when the clipboard changes.
     */
    private fun shareAdLink(url: String) {
        val title = context.getString(R.string.share_link_copied)
        context.copyToClipboard("ShareAdLink", url) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                view.showTitledMessage(title)
            }
        }
    }

    /**
     * The view always receives an id. On success it gets the id returned by the fetch, and on
     * failure it falls back to the requested `linkedAdId`.
     */
    private fun loadChildAd(linkedAdId: Int) {
        val disposable = LogicApi.fetchChildAd(linkedAdId)
            .subscribe({ fetch ->
                view.showRewardAmount(fetch.adId)
            }, {
                view.showRewardAmount(linkedAdId)
            })
        disposables.add(disposable)
    }

    /**
     * `delayCpcData` is cleared before the check, so each participation is handled at most once.
     * Elapsed time is measured in whole seconds from `participateTime`, which is treated as
     * milliseconds. Example: 45,500 ms elapsed gives 45 s. With a delay of 30 the click is sent
     * and then the ad reloads; with 60 it only reloads.
     */
    private fun refreshAfterDelay() {
        delayCpcData?.let { data ->
            delayCpcData = null
            val current = System.currentTimeMillis()
            val participateTime = data.participateTime
            // The click is reported only once the required delay has passed.
            if ((current - participateTime) / 1000 >= data.delayCompletedTime) {
                VellezoInternal.instance.sendClick(data.clickKey) {
                    showMessage(DetailType.REFRESH.key)
                }
            } else {
                showMessage(DetailType.REFRESH.key)
            }
        }
    }

    /**
     * Requests a share link for `adId` with the source "ad_detail". Loading stays visible until
     * either callback runs. On failure, the `share_link_failed` string resource is handed to
     * `view.openLink`.
     */
    @Throws(JSONException::class)
    override fun loadData() {
        view.showLoading(true)
        val disposable =
            adRepository.generateShareLink(adId, "ad_detail").subscribe({ response ->
                view.showLoading(false)
                shareAdLink(response.shareLink.shortUrl)
            }, { e ->
                Logger.log("Share Link Error : ${e.message}")
                view.showLoading(false)
                val url = context.getString(R.string.share_link_failed)
                view.openLink(url)
            })
        disposables.add(disposable)
    }

    /**
     * The first load uses `initialFrom` and every later one uses REFRESH. The Google ad id is
     * fetched only if the SDK is already initialized. `refreshAfterDelay` runs last so it can take
     * over the load that was skipped when a delayed click is pending.
     */
    override fun showNegativeButton() {
        if (!hasError) {
            val from = if (!initialLoadDone) {
                initialLoadDone = true
                initialFrom ?: DetailType.AD_LIST.key
            } else {
                DetailType.REFRESH.key
            }
            if (delayCpcData == null) {
                showMessage(from)
            }
        }
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(postbackReceiver, IntentFilter("postback_complete"))
        VellezoInternal.getInstanceIfInitialized()?.params?.fetchGoogleAdId(context)
        refreshAfterDelay()
    }

    override fun hideNegativeButton() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(postbackReceiver)
    }

    /**
     * Results are dropped if the view is no longer active. A returned ad whose id differs from
     * `adId` is not shown; the session's store URL is opened instead.
     */
    override fun showMessage(from: String) {
        view.showLoading(true)
        adRepository.getAd(adId, from, object : AdDataSource.GetAdCallback {
            override fun onAdLoaded(ad: Ad?) {
                view.showLoading(false)
                if (view.isActive() && ad != null) {
                    if (ad.id == adId) {
                        hasError = false
                        view.showEmpty()
                        currentAd = ad
                        view.showAd(ad)
                    } else {
                        view.hideLoading()
                        view.openStore(VellezoInternal.instance.userSession.storeUrl)
                    }
                }
            }

            override fun onDataNotAvailable(error: Throwable) {
                if (view.isActive()) {
                    view.showLoading(false)
                    // An HTTP error body is parsed as VellezoError and shown. A null body parses
                    // to null, and read or parse failures are caught; both cases set `hasError`
                    // instead. The error callback fires in every case while the view is active.
                    if (error is HttpException) {
                        val errorBody = error.response()
                        val gson = GsonBuilder().create()
                        try {
                            val string = errorBody?.errorBody()?.string()
                            val vellezoError = gson.fromJson(string, VellezoError::class.java)
                            if (vellezoError != null) {
                                view.showError(vellezoError)
                            } else {
                                hasError = true
                                view.hideLoading()
                            }
                        } catch (e: IOException) {
                            hasError = true
                            view.hideLoading()
                        } catch (e: JsonParseException) {
                            hasError = true
                            view.hideLoading()
                        }
                    } else {
                        hasError = true
                        view.hideLoading()
                    }
                    VellezoInternal.instance.callback?.onError(error)
                }
            }
        })
    }

    /**
     * Checks run in this order before any request: no loaded ad gives 304, already completed gives
     * 309, time cap exceeded, and for install-type ads an already installed package gives 310.
     * Each check stops the call.
     */
    override fun close() {
        val ad = currentAd
        if (ad == null) {
            VellezoInternal.instance.callback?.onVellezoError(
                VellezoError(304, "해당 광고를 찾을 수 없습니다.")
            )
            return
        }
        if (ad.isCompleted) {
            VellezoInternal.instance.callback?.onVellezoError(
                VellezoError(309, "이미 참여한 이벤트 입니다.")
            )
            view.showClaimResult(DetailPresenter.ClaimResult.ALREADY_DONE)
            return
        }
        if (ad.adStatus == Ad.AdStatus.EXCEED_TIME_CAP) {
            view.showClaimResult(DetailPresenter.ClaimResult.EXCEED_TIME_CAP)
            return
        }
        if (ad.isCostPerInstall) {
            val isPackageInstalled = VellezoInternal.instance.isPackageInstalled(ad.packageName!!)
            if (isPackageInstalled) {
                VellezoInternal.instance.callback?.onVellezoError(
                    VellezoError(310, "앱이 이미 설치되어 있습니다.")
                )
                view.showClaimResult(DetailPresenter.ClaimResult.ALREADY_INSTALLED)
                return
            }
        }
        view.setLoading(true)
        val disposable = LogicApi.participate(adId).
        subscribe({ participate ->
            view.setLoading(false)
            hasError = false
            if (ad.isCostPerInstall) {
                // Stores the ad id, package name and click key returned by participation for
                // install-type ads.
                InstallPackages.insertPackageInfo(
                    context,
                    ad.id,
                    ad.packageName,
                    participate.clickKey
                )
            }
            // The server delay is capped at MAX_DELAY_SECONDS. For example, 90 becomes 60 and 30
            // stays 30.
            participate.completeDelayTime?.let { delayCompletedTime ->
                delayCpcData = AODelayCpcData(participate.clickKey, delayCompletedTime.toInt().coerceAtMost(MAX_DELAY_SECONDS))
            }
            val landingUrl = UriHandler.replaceParams(participate.landingUrl)
            if (!landingUrl.startsWith("market://") || VellezoInternal.instance.isPlayStoreInstalled()) {
                VellezoInternal.instance.callback?.onComplete()
                when (ad.landingType) {
                    LandingType.IN_APP_BROWSER -> view.showInstallDialog(landingUrl, ad.title ?: "")
                    else -> handleLink(landingUrl)
                }
            } else {
                view.showClaimResult(DetailPresenter.ClaimResult.NOT_FOUND_PLAYSTORE)
            }
        }, { e ->
            view.setLoading(false)
            hasError = true
            var error = VellezoError()
            if (e is HttpException) {
                // Client errors (4xx) are parsed as VellezoError.
                if (e.code() / 100 == 4) {
                    // Only 4xx bodies are parsed. The ad is reloaded first. Code 35 shows just its
                    // message, and a server dialog takes priority over the generic error. Without
                    // a body, the default VellezoError is shown.
                    val errorBody = e.response()
                    val gson = GsonBuilder().create()
                    try {
                        val string = errorBody?.errorBody()?.string()
                        if (string != null) {
                            // If the body parses to null, the default VellezoError is kept. A read
                            // or parse exception also leaves the default in place and falls
                            // through to `showError`.
                            error = gson.fromJson(string, VellezoError::class.java) ?: error
                            showMessage(DetailType.REFRESH.key)
                            if (error.code == 35) {
                                view.showErrorMessage(error.message)
                                return@subscribe
                            }
                            error.dialog?.let {
                                view.showCustomDialog(it)
                                return@subscribe
                            }
                        }
                    } catch (e: IOException) {
                    } catch (e: JsonParseException) {
                    }
                    view.showError(error)
                    VellezoInternal.instance.callback?.onVellezoError(
                        VellezoError(
                            error.code,
                            error.message
                        )
                    )
                    return@subscribe
                }
            }
            // Reached for non-HTTP errors and for non-4xx HTTP codes. Only the generic error
            // callback fires here, without a VellezoError.
            VellezoInternal.instance.callback?.onError(e)
            view.hideLoading()
        })
        disposables.add(disposable)
    }

    /**
     * Requires a loaded ad, otherwise it reports 304. The opt-out result only updates `hasError`,
     * and the hosting activity is finished by the third callback, which the error path does not
     * run.
     */
    @Throws(JSONException::class)
    override fun refresh() {
        if (currentAd == null) {
            VellezoInternal.instance.callback?.onVellezoError(
                VellezoError(304, "해당 광고를 찾을 수 없습니다.")
            )
            return
        }
        LogicApi.optOut(adId).subscribe({ success ->
            Logger.log("@#@# success opt out=%d", adId)
            hasError = false
        }, { e ->
            Logger.log("@#@# error=%s", e.localizedMessage)
            hasError = true
        }, {
            (view as? Fragment)?.activity?.finish()
        })
    }

    companion object {
        /**
         * Upper bound, in seconds, on the delay taken from the participation response.
         */
        private const val MAX_DELAY_SECONDS = 60
    }
}
