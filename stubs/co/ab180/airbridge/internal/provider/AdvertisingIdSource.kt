// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.provider.
// AdvertisingIdSource, AdvertisingIdSourceImpl and AdvertisingIdDetails; the SDK is not served): the
// advertising ids of the device and the SDK's generated UUID. The stand-in is the SDK's restricted build,
// which collects no advertising id; the generated UUID is made once a process.
package co.ab180.airbridge.internal.provider

import java.io.Closeable
import java.util.UUID

interface AdvertisingIdSource {
    suspend fun googleAdvertisingId(): AdvertisingIdDetails?

    suspend fun huaweiAdvertisingId(): AdvertisingIdDetails?

    fun generatedUuid(): String

    /** The device's UUID: its advertising id, or the generated UUID without one. */
    suspend fun uuid(): String?
}

class AdvertisingIdDetails(private val advertisingId: String?, private val limitAdTracking: Boolean?) {
    fun advertisingId(): String? = advertisingId

    fun isLimitAdTracking(): Boolean? = limitAdTracking
}

class AdvertisingIdSourceImpl : AdvertisingIdSource, Closeable {
    private val generated: String by lazy { UUID.randomUUID().toString() }

    override suspend fun googleAdvertisingId(): AdvertisingIdDetails? = null

    override suspend fun huaweiAdvertisingId(): AdvertisingIdDetails? = null

    override fun generatedUuid(): String = generated

    override suspend fun uuid(): String? = googleAdvertisingId()?.advertisingId() ?: generatedUuid()

    override fun close() {
    }
}
