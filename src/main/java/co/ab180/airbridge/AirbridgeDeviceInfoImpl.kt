/*
 * Adapts device identity data from an advertising-ID source, an install-referrer source, an
 * attribution provider and an alias store to the public AirbridgeDeviceInfo interface. Each query
 * has a suspend form and a callback overload. The overload launches a coroutine on the main
 * dispatcher, awaits the suspend form, and then calls onSuccess followed by onComplete.
 * Advertising-ID results are never null: a missing source value becomes an empty id with tracking
 * limitation off. Referrer lookups return null when the source yields nothing. Alias calls run on
 * the caller's thread and go straight to the store.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AttributionResultProvider
import co.ab180.airbridge.internal.store.user.DeviceAliasStore
import co.ab180.airbridge.internal.provider.AdvertisingIdSource
import co.ab180.airbridge.internal.provider.InstallReferrerSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own; every result comes from one of the four injected collaborators.
 */
internal class AirbridgeDeviceInfoImpl(
    private val identifierSource: AdvertisingIdSource,
    private val referrerSource: InstallReferrerSource,
    private val attributionProvider: AttributionResultProvider,
    private val aliasStore: DeviceAliasStore,
) : AirbridgeDeviceInfo {

    // ==== Advertising Id ==== //
    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo =
        identifierSource.googleAdvertisingId()
            ?.let { info ->
                AdvertisingIdInfo(
                    id = info.advertisingId().orEmpty(),
                    limitAdTrackingEnabled = info.isLimitAdTracking() ?: false
                )
            } ?: AdvertisingIdInfo(id = "", limitAdTrackingEnabled = false)

    /**
     * The suspend form maps a null source result, a null id or a null limit flag to an empty
     * string and false, so the callback always gets a non-null AdvertisingIdInfo.
     */
    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        // GlobalScope ties the coroutine to no lifecycle, so it runs to the end even if the caller
        // is gone. Dispatchers.Main puts both callback calls on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleAdvertisingIdInfo())
            // Runs only after onSuccess returns; if the lookup throws, neither callback method is
            // called and the exception goes to the coroutine's handler.
            callback.onComplete()
        }
    }


    // ==== Install Referrer ==== //
    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? =
        referrerSource.googleReferrer()?.let { info ->
            ReferrerDetails(
                installReferrer = info.installReferrer(),
                referrerClickTimestampSeconds = info.referrerClickTime(),
                installBeginTimestampSeconds = info.installBeginTime()
            )
        }

    /**
     * The suspend form copies the referrer string and both times without conversion. When the
     * source has no Google referrer, it returns null and onSuccess receives null.
     */
    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleInstallReferrerDetails())
            callback.onComplete()
        }
    }


    // ==== galaxyApps ==== //
    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? =
        referrerSource.galaxyStoreReferrer()?.let { info ->
            ReferrerDetails(
                installReferrer = info.installReferrer(),
                referrerClickTimestampSeconds = info.referrerClickTime(),
                installBeginTimestampSeconds = info.installBeginTime()
            )
        }

    /**
     * Same mapping, read from the Galaxy Store source; a null from the source reaches onSuccess as
     * null.
     */
    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGalaxyStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }


    // ==== huawei ==== //
    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo =
        identifierSource.huaweiAdvertisingId()
            ?.let { info ->
                AdvertisingIdInfo(
                    id = info.advertisingId().orEmpty(),
                    limitAdTrackingEnabled = info.isLimitAdTracking() ?: false
                )
            } ?: AdvertisingIdInfo(id = "", limitAdTrackingEnabled = false)

    /**
     * Huawei counterpart of the Google advertising-ID path, with the same empty-string and false
     * defaults.
     */
    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    /**
     * Same field mapping as the other store referrers, reading the Huawei source and returning
     * null when it has nothing.
     */
    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? =
        referrerSource.huaweiReferrer()?.let { info ->
            ReferrerDetails(
                installReferrer = info.installReferrer(),
                referrerClickTimestampSeconds = info.referrerClickTime(),
                installBeginTimestampSeconds = info.installBeginTime()
            )
        }

    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiInstallReferrerDetails())
            callback.onComplete()
        }
    }

    // ==== onestore ==== //
    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? =
        referrerSource.oneStoreReferrer()?.let { info ->
            ReferrerDetails(
                installReferrer = info.installReferrer(),
                referrerClickTimestampSeconds = info.referrerClickTime(),
                installBeginTimestampSeconds = info.installBeginTime()
            )
        }

    /**
     * OneStore counterpart; the result, null included, is passed to onSuccess unchanged.
     */
    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getOneStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }


    // ==== UUID ==== //
    override fun getAirbridgeGeneratedUUID(): String {
        // Returned at once with no coroutine, unlike getUUID, which suspends.
        return identifierSource.generatedUuid()
    }

    /**
     * May return null, which the callback overload passes on to onSuccess.
     */
    override suspend fun getUUID(): String? {
        return identifierSource.uuid()
    }

    override fun getUUID(callback: AirbridgeCallback<String>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getUUID())
            callback.onComplete()
        }
    }


    // ==== AttributionResult ==== //
    override suspend fun getAttributionResult(): Map<String, String> {
        // Returned as the provider gives it, with no copying or filtering here.
        return attributionProvider.getAttributionResult()
    }

    /**
     * The map reaches onSuccess on the main thread, followed by onComplete.
     */
    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getAttributionResult())
            callback.onComplete()
        }
    }


    // ==== Device Alias ==== //
    override fun setDeviceAlias(key: String, value: String): Unit =
        aliasStore.setDeviceAlias(key, value)

    /**
     * Like setDeviceAlias, runs on the calling thread and adds no checks of its own before the
     * store.
     */
    override fun removeDeviceAlias(key: String): Unit =
        aliasStore.removeDeviceAlias(key)

    override fun clearDeviceAlias(): Unit =
        aliasStore.clearDeviceAlias()
}
