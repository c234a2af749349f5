/*
 * Gathers install-referrer details and advertising-ID info from several stores and ad-ID services
 * to implement DeviceIdentifierProvider. Each fetch builds a runner around the injected Context
 * and calls request inside use. It then maps the runner's DTO into ReferrerDetails or
 * AdvertisingIdInfo. Both properties come from DebrisComponent through delegates, and only the
 * Meta referrer path reads option. Referrer fetches return null when the runner yields nothing,
 * while ad-ID fetches substitute defaults instead.
 */
package co.ab180.airbridge.internal.device

import android.content.Context
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.AdvertisingIdInfo
import co.ab180.airbridge.ReferrerDetails
import co.ab180.airbridge.core.collecting.advertisementid.runner.AmazonIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.GoogleIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.HuaweiIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.GalaxyStoreInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.GoogleInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.HuaweiInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.MetaInstallReferrerRunnerImpl
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named

internal class ExpandScrapperImpl(scope: String) : DeviceIdentifierProvider {

    private val context by DebrisComponent.inject<Context>()
    /**
     * Qualified with named(scope), so the scope string passed to the constructor picks which
     * registered AirbridgeOption this instance reads.
     */
    private val option by DebrisComponent.inject<AirbridgeOption>(named(scope))

    // Each runner is closed before its result is converted.
    override suspend fun fetchGoogleInstallReferrerDetails(): ReferrerDetails? {
        // use closes the runner whether request returns or throws. The elvis then turns a null DTO
        // into a null result, so ReferrerDetails is built only from a present DTO.
        val referrerInfoDto = GoogleInstallReferrerRunnerImpl(context).use {
            it.request()
        } ?: return null
        return ReferrerDetails(
            referrerInfoDto.referrer,
            referrerInfoDto.referrerClickTimestampSeconds,
            referrerInfoDto.installBeginTimestampSeconds,
        )
    }

    /**
     * A null DTO still yields an object, with an empty uuid and limitAdTracking false, so this
     * method never returns null.
     */
    override suspend fun fetchGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        val googleAdvertisingIdInfoDto = GoogleIdentifierRunnerImpl(context).use {
            it.request()
        }
        return AdvertisingIdInfo(
            googleAdvertisingIdInfoDto?.uuid ?: "",
            googleAdvertisingIdInfoDto?.limitAdTracking ?: false
        )
    }

    /**
     * Same mapping as the Google method: a missing Amazon DTO gives an empty uuid and false.
     */
    override suspend fun fetchAmazonAdvertisingIdInfo(): AdvertisingIdInfo {
        val amazonAdvertisingIdInfoDto = AmazonIdentifierRunnerImpl(context).use {
            it.request()
        }
        return AdvertisingIdInfo(
            amazonAdvertisingIdInfoDto?.uuid ?: "",
            amazonAdvertisingIdInfoDto?.limitAdTracking ?: false
        )
    }

    /**
     * Same mapping again, with the Huawei runner supplying the DTO.
     */
    override suspend fun fetchHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        val huaweiAdvertisingIdInfoDto = HuaweiIdentifierRunnerImpl(context).use {
            it.request()
        }
        return AdvertisingIdInfo(
            huaweiAdvertisingIdInfoDto?.uuid ?: "",
            huaweiAdvertisingIdInfoDto?.limitAdTracking ?: false
        )
    }

    override suspend fun fetchHuaweiInstallReferrerDetails(): ReferrerDetails? {
        val referrerInfoDto = HuaweiInstallReferrerRunnerImpl(context).use {
            it.request()
        } ?: return null
        return ReferrerDetails(
            referrerInfoDto.referrer,
            referrerInfoDto.referrerClickTimestampSeconds,
            referrerInfoDto.installBeginTimestampSeconds,
        )
    }

    override suspend fun fetchGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        val referrerInfoDto = GalaxyStoreInstallReferrerRunnerImpl(context).use {
            it.request()
        } ?: return null
        return ReferrerDetails(
            referrerInfoDto.referrer,
            referrerInfoDto.referrerClickTimestampSeconds,
            referrerInfoDto.installBeginTimestampSeconds,
        )
    }

    override suspend fun fetchMetaInstallReferrerDetails(): ReferrerDetails? {
        // This runner also needs facebookAppId, taken from the scoped option.
        val referrerInfoDto = MetaInstallReferrerRunnerImpl(context, option.facebookAppId).use {
            it.request()
        } ?: return null
        // An error reported in the DTO is rethrown with its message, so callers can tell a failure
        // apart from the null returned when there is no DTO.
        if (referrerInfoDto.error != null) throw Exception(referrerInfoDto.error)
        // The single actualTimestampSeconds fills both timestamp slots. A missing timestamp
        // becomes 0L in both, and a missing referrer becomes empty.
        return ReferrerDetails(
            referrerInfoDto.referrer ?: "",
            referrerInfoDto.actualTimestampSeconds ?: 0L,
            referrerInfoDto.actualTimestampSeconds ?: 0L
        )
    }
}
