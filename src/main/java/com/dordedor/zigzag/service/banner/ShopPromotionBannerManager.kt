/*
 * Tracks, per shop domain, when a banner was shown and closed, and hides a banner on that domain
 * until its window has passed. Toast show records are kept in a JSON file. They are loaded and
 * purged of entries older than a day when the object is built, and the file is rewritten in the
 * background after each change. Close records and plain show records live only in memory.
 * filterBanner checks the toast record first and returns at once when its banner id matches, so
 * the close record is consulted only when the toast record is missing or holds another banner.
 */
package com.dordedor.zigzag.service.banner

import android.content.Context
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.domain.model.PromotionBanner
import com.dordedor.zigzag.service.CurrentTime
import com.dordedor.zigzag.service.model.PromotionBannerShown
import com.dordedor.zigzag.util.handleFailure
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import promotion.PromotionBannerHandler
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren

class ShopPromotionBannerManager() : PromotionBannerHandler {
    companion object {
        private const val fileName = "browser_shop_promotion_banner_shown.json"
        private const val ONE_DAY_SECONDS = 60 * 60 * 24L
    }

    private val shownDataFile = File(ZigZag.appContext.getDir("data", Context.MODE_PRIVATE), fileName)
    private val gson: Gson = GsonBuilder().create()
    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed write from cancelling the others; each write switches to
     * Dispatchers.IO inside this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Domain mapped to the last markShown time for any banner type; isShown reads only its keys.
     */
    private var shownAtByDomain: MutableMap<String, Long> = mutableMapOf()
    private var toastShownByDomain: MutableMap<String, PromotionBannerShown> = mutableMapOf()
    /**
     * Domain mapped to the last closed banner id and time; a newer close on the same domain
     * replaces the older banner.
     */
    private var closedByDomain: MutableMap<String, PromotionBannerShown> = mutableMapOf()

    init {
        loadAndPurge()
    }

    private fun cancelScope() = scope.coroutineContext.cancelChildren()

    private fun loadAndPurge() {
        loadShownData()?.let { toastShownByDomain = it }

        // 하루가 지난 기록은 지우고, 지운 것이 있으면 저장한다.
        val yesterday = CurrentTime.now() - TimeUnit.DAYS.toMillis(1)
        // A record exactly one day old is dropped here, matching filterBanner, which would no
        // longer hide it.
        if (toastShownByDomain.entries.removeAll { it.value.date <= yesterday })
            saveShownDataAsync()
    }

    private fun loadShownData(): MutableMap<String, PromotionBannerShown>? {
        return if (!shownDataFile.exists() || shownDataFile.length() <= 0) {
            null
        } else runCatching {
            val type = object : TypeToken<MutableMap<String, PromotionBannerShown>>() {}.type
            FileReader(shownDataFile).use { gson.fromJson<MutableMap<String, PromotionBannerShown>>(it, type) }
        }.getOrNull()
    }

    private fun saveShownDataAsync(): Deferred<Unit> {
        // A copy taken on the calling thread, so later changes cannot race the write.
        val snapshot = toastShownByDomain.toMap()
        return scope.async(Dispatchers.IO) {
            runCatching {
                FileWriter(shownDataFile).use { writer ->
                    gson.toJson(snapshot, writer)
                    writer.flush()
                }
            }.handleFailure()
        }
    }

    // region Implementation `PromotionBannerHandler`

    override fun clear() {
        toastShownByDomain.clear()
        closedByDomain.clear()
        // Writes still pending are cancelled, then the file is removed; shownAtByDomain is kept.
        cancelScope()
        shownDataFile.delete()
    }

    override fun filterBanner(
        banner: PromotionBanner,
        shopMainDomain: String,
        productId: String
    ): PromotionBanner? {
        // 토스트 타입은 도메인+메인배너 단위로 체크
        toastShownByDomain[shopMainDomain]?.let {
            // 같은 배너 아이디, 24시간 이내에만 안보이게
            if (banner.id == it.eventId) {
                val yesterday = CurrentTime.now() - TimeUnit.DAYS.toMillis(1)
                // For example, a toast shown 23 hours ago gives null, while one shown 25 hours ago
                // returns the banner without checking the close record.
                return if (it.date > yesterday) null else banner
            }
        }

        // 닫힌 배너는 도메인 단위로 체크
        closedByDomain[shopMainDomain]?.let {
            if (banner.id == it.eventId) {
                // 배너의 closeValidSeconds 값을 우선으로 계산한다.
                // 별다른 설정이 안되어 있을때는 24시간 이내에만 안보이게
                val closeValidSeconds = banner.closeValidSeconds ?: 0
                val compareMs = if (closeValidSeconds <= 0) {
                    ONE_DAY_SECONDS
                } else {
                    closeValidSeconds
                }
                val compareDate = CurrentTime.now() - TimeUnit.SECONDS.toMillis(compareMs)
                // With closeValidSeconds 7,200, a close 1 hour ago gives null and a close 3 hours
                // ago returns the banner.
                return if (it.date > compareDate) null else banner
            }
        }

        return banner
    }

    override fun onRendered(
        banner: PromotionBanner,
        key: String?,
    ) {
        // 현재 없음
    }

    override fun markShown(
        banner: PromotionBanner,
        shopMainDomain: String?,
        productId: String?,
    ) {
        if (shopMainDomain.isNullOrEmpty()) return
        if (banner.isToastType) {
            // Only toast banners are persisted; each call replaces the domain's record and
            // rewrites the whole file.
            toastShownByDomain[shopMainDomain] = PromotionBannerShown(banner.id, CurrentTime.now())
            saveShownDataAsync()
        }
        shownAtByDomain[shopMainDomain] = CurrentTime.now()
    }

    override fun markClosed(
        banner: PromotionBanner,
        shopMainDomain: String?,
        productId: String?,
    ) {
        // 배너 핸들러가 filterBanner 할 때, 이 closedByDomain의 값을 기준으로 비교하므로
        // 여기서 toast 타입인지 확인할 필요가 없다.
        if (shopMainDomain.isNullOrEmpty()) return
        closedByDomain[shopMainDomain] = PromotionBannerShown(banner.id, CurrentTime.now())
    }

    override fun isShown(
        banner: PromotionBanner,
        shopMainDomain: String?,
    ): Boolean {
        // True once any banner was marked shown on this domain, regardless of which banner is
        // passed.
        return if (shopMainDomain.isNullOrEmpty()) false else shownAtByDomain.containsKey(shopMainDomain)
    }

    // endregion
}
