/*
 * Holds the latest app metadata, fetched from the repository for the stored user UUID and the
 * advertising id. Each successful fetch goes through handleResult, which compares the new metadata
 * with the previous one, stores it, updates the shared server-clock offset and emits on the Rx
 * subjects only for values that changed. fetch swallows repository errors, then runs shop, URL and
 * Zendesk follow-ups and always starts script fetching. fetchOnlyData logs failures and rethrows
 * them instead. The companion holds the singleton and the offset behind every server-time getter.
 */
package com.dordedor.zigzag.service

import android.content.Context
import android.os.Build
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.Metadata
import com.dordedor.zigzag.domain.model.ScriptsTime
import com.dordedor.zigzag.domain.model.SignupEventMessage
import com.dordedor.zigzag.domain.repository.MetadataRepository
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.util.AndroidVersionUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class MetadataService(
    private val repository: MetadataRepository
) : KoinComponent {
    private val preferences: ZigZagPreference by inject()

    /**
     * Starts as a default Metadata(), so the getters below read default values until the first
     * successful fetch; only storeMetadata replaces it.
     */
    var metadata = Metadata()
        private set

    /**
     * Becomes true on the first successful fetch and is never reset.
     */
    var metadataLoaded: Boolean = false
        private set

    /** The last metadata fetched, or an empty one before the first fetch. */
    fun currentMetadata(): Metadata = metadata

    /**
     * Computed once, on first read, and then cached, so it keeps the tab from whatever metadata
     * was stored at that moment.
     */
    val dynamicGnbTab: Metadata.DynamicGnbTab? by lazy {
        metadata.dynamicGnbTab
    }

    /**
     * Gets metadata.minimumVersion only when it is non-null; being a BehaviorSubject, it replays
     * the last value to new subscribers.
     */
    @JvmField
    var minimumVersionSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Gets latestVersion only when it is non-empty.
     */
    var latestVersionSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Emits from fetch when the seen notice id differs, and from checkZendeskNotice.
     */
    @JvmField
    var zendeskNoticeSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Emits when a fetched feature set differs from the stored one, including the default set
     * before the first fetch.
     */
    @JvmField
    var featuresSubject: PublishSubject<Any> = PublishSubject.create()

    @JvmField
    val signupEventSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Emits the new flag only when isCallGaugeBar changes between fetches.
     */
    private val callGaugeBarSubject: PublishSubject<Boolean> = PublishSubject.create()

    val callGaugeBarSubjectValue: PublishSubject<Boolean>
        get() = callGaugeBarSubject

    val urlsDataTime: Long
        get() = metadata.urlsDataTime

    val scriptsTime: ScriptsTime
        get() = metadata.scriptsTime

    val signupEventMessage: SignupEventMessage?
        get() = metadata.signupEventMessage

    val isCallGaugeBar: Boolean
        get() = metadata.isCallGaugeBar

    /**
     * Runs on the given dispatcher and returns null when the repository call fails. On success,
     * handleResult stores the metadata first, so the follow-ups in its onComplete already see the
     * new values.
     */
    suspend fun fetch(
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Metadata? = withContext(dispatcher) {
        val uuid = preferences.userUuid
        // Any failure to read the advertising id gives null, and the fetch goes on without it.
        val adid = try {
            AdvertisingIdClient.getAdvertisingIdInfo(get<Context>()).id
        } catch (ignored: Throwable) {
            null
        }

        // Any repository exception is dropped here and becomes a null result.
        val response = runCatching {
            repository.get(uuid, adid)
        }.getOrNull()

        response?.let { metadata ->
            handleResult(metadata) {
                get<ShopService>().fetch(metadata.shopListDataTime)

                get<UrlService>().refreshUrls()

                // Only emits; the seen id is written only by checkZendeskNotice.
                if (preferences.zendeskNoticeIdSeen != metadata.lastZendeskNoticeId) {
                    zendeskNoticeSubject.onNext(ZigZag.EVENT)
                }
            }
        }

        // Runs even when the fetch failed.
        initServices()
        response
    }


    /**
     * Like fetch, but with no shop, URL, Zendesk or script follow-ups, and a repository failure is
     * logged and then rethrown to the caller.
     */
    suspend fun fetchOnlyData(
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Metadata? = withContext(dispatcher) {
        val uuid = preferences.userUuid
        val adid = try {
            AdvertisingIdClient.getAdvertisingIdInfo(get<Context>()).id
        } catch (ignored: Throwable) {
            null
        }

        runCatching {
            repository.get(uuid, adid)
        }.onFailure {
            // Falls back to "metadata api error" when the message is null or empty.
            CrashLogger.logError(
                "metadata error",
                Throwable("reason: ${it.message?.takeIf { it.isNotEmpty() } ?: "metadata api error"}")
            )
        }.getOrThrow()?.also { metadata ->
            handleResult(metadata)
        }
    }

    private fun storeMetadata(metadata: Metadata) {
        this.metadata = metadata
        metadataLoaded = true
    }

    /**
     * The previous values must be read before storeMetadata, because afterwards the property
     * already holds the new metadata and every comparison would come out equal.
     */
    private suspend fun handleResult(
        metadata: Metadata,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        onComplete: (() -> Unit)? = null,
    ) = withContext(dispatcher) {
        // The qualifier is needed because the parameter named metadata shadows the property.
        val prevFeatures = this@MetadataService.metadata.features
        val isSameFeatures = prevFeatures == metadata.features

        val prevSignupEventMessage = this@MetadataService.metadata.signupEventMessage
        val isSameSignupEventMessage = prevSignupEventMessage == metadata.signupEventMessage

        val prevCallGaugeBar = this@MetadataService.metadata.isCallGaugeBar
        val isCallGaugeBarChanged = prevCallGaugeBar != metadata.isCallGaugeBar

        storeMetadata(metadata)

        // The offset is server time minus device time; for example, server 1_000_500 and device
        // 1_000_000 give 500. A non-positive serverTime leaves the old offset.
        metadata.serverTime
            .takeIf { it > 0 }
            ?.let {
                timeOffset = it - System.currentTimeMillis()
                // A negative installDate is negated and shifted by the offset: -1_000_000 with
                // offset 500 becomes 1_000_500. The result is then non-negative, so later fetches
                // skip this step.
                if (preferences.installDate < 0) {
                    preferences.installDate = -preferences.installDate + timeOffset
                }
            }

        metadata.minimumVersion?.let(minimumVersionSubject::onNext)
        if (metadata.latestVersion.isNotEmpty()) {
            latestVersionSubject.onNext(metadata.latestVersion)
        }

        if (!isSameFeatures) {
            featuresSubject.onNext(ZigZag.EVENT)
        }

        if (!isSameSignupEventMessage) {
            signupEventSubject.onNext(ZigZag.EVENT)
        }

        if (isCallGaugeBarChanged) {
            callGaugeBarSubject.onNext(metadata.isCallGaugeBar)
        }

        // Runs on every successful fetch, so the icon preferences follow the latest metadata.
        applyAlternativeIcon()
        onComplete?.invoke()
    }

    /**
     * Returns the Job from fetchScripts without waiting for it.
     */
    private suspend fun initServices(
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): Job = withContext(dispatcher) {
        get<InjectScriptService>().fetchScripts()
    }

    val hasNewZendeskNotice: Boolean
        get() = metadata.lastZendeskNoticeId != preferences.zendeskNoticeIdSeen

    /**
     * When isSdkVersion(P) holds, the icon preferences are cleared. Otherwise they are copied from
     * the metadata, with "" and 0 when it has no alternative icon.
     */
    private fun applyAlternativeIcon() {
        if (AndroidVersionUtils.isSdkVersion(Build.VERSION_CODES.P)) {
            preferences.apply {
                alternativeIconType = ""
                alternativeIconStart = 0L
                alternativeIconEnd = 0L
            }
        } else {
            val icon = metadata.alternativeIcon
            preferences.apply {
                alternativeIconType = icon?.type ?: ""
                alternativeIconStart = icon?.start ?: 0L
                alternativeIconEnd = icon?.end ?: 0L
            }
        }
    }

    /**
     * Records the current notice id as seen and emits, so a second call does nothing until a fetch
     * brings a new id.
     */
    fun checkZendeskNotice() {
        if (metadata.lastZendeskNoticeId != preferences.zendeskNoticeIdSeen) {
            preferences.zendeskNoticeIdSeen = metadata.lastZendeskNoticeId
            zendeskNoticeSubject.onNext(ZigZag.EVENT)
        }
    }

    val hasOnboardingAllFeature: Boolean
        get() = metadata.features.contains(FEATURE_ONBOARDING_ALL_C)

    val hasStoreRankingBFeature: Boolean
        get() = metadata.features.contains(FEATURE_STORE_RANKING_V1_B)

    val hasBlockWhiteListOffFeature: Boolean
        get() = metadata.features.contains(FEATURE_BLOCK_WHITE_LIST_OFF)

    /**
     * True only if a dismissible web URL is present, neither onboarding flag is set and the
     * onboarding feature is on.
     */
    val isHomeDismissibleWebAvailable: Boolean
        get() = metadata.onboardingInfo?.homeDismissibleWebUrl?.isNotEmpty() == true
                && preferences.isEnteredWebOnboarding2.not()
                && preferences.isShownSavedRecommendTooltip2.not()
                && hasOnboardingAllFeature

    companion object {
        /**
         * Volatile so that the unlocked read in getOrCreate sees an instance published by another
         * thread.
         */
        @Volatile
        private var instance: MetadataService? = null

        // Difference between the server's time and the device's clock
        private var timeOffset = 0L

        /**
         * Before any serverTime is received the offset is 0, so this returns the device clock.
         */
        @JvmStatic
        fun getCurrentServerTimeMillis(): Long {
            return System.currentTimeMillis() + timeOffset
        }

        /** Same as [getCurrentServerTimeMillis]. */
        @JvmStatic
        fun currentTimeMillis(): Long = getCurrentServerTimeMillis()

        /** Same as [getCurrentServerTimeMillis]. */
        @JvmStatic
        fun currentServerTime(): Long = getCurrentServerTimeMillis()

        /** Same as [getCurrentServerTimeMillis]. */
        @JvmStatic
        fun currentTime(): Long = getCurrentServerTimeMillis()

        /** Same as [getCurrentServerTimeMillis]. */
        @JvmStatic
        fun getCurrentTimeMillis(): Long = getCurrentServerTimeMillis()

        /** Same as [getCurrentServerTimeMillis]. */
        @JvmStatic
        fun getCurrentServerTime(): Long = getCurrentServerTimeMillis()

        /** Same as [getCurrentServerTimeMillis], for Kotlin callers that call it by this name. */
        @JvmStatic
        fun currentServerTimeMillis(): Long = getCurrentServerTimeMillis()

        /** Same as [getCurrentServerTimeMillis], read as a property. */
        val currentServerTimeMillis: Long
            /**
             * Renamed because the default getter name would clash with the
             * getCurrentServerTimeMillis() function on the JVM.
             */
            @JvmName("currentServerTimeMillisValue") get() = getCurrentServerTimeMillis()

        /**
         * Double-checked locking; after the first call, the repository argument is ignored.
         */
        fun getOrCreate(
            repository: MetadataRepository
        ): MetadataService {
            return instance
                ?: synchronized(this) {
                    instance ?: MetadataService(repository).also { instance = it }
                }
        }

        /**
         * These strings are matched against metadata.features by the feature getters above.
         */
        const val FEATURE_STORE_RANKING_V1_A = "store_ranking_v1_A"
        const val FEATURE_STORE_RANKING_V1_B = "store_ranking_v1_B"
        const val FEATURE_ONBOARDING_ALL_C = "ab_onboarding_all_C"
        const val FEATURE_BLOCK_WHITE_LIST_OFF = "ab_block_white_list_off"
    }
}
