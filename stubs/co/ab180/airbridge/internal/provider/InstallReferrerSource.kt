// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.provider.
// InstallReferrerSource, InstallReferrerSourceImpl and InstallReferrerDetails; the SDK is not served): the
// install referrers of the app stores. The stand-in asks no store, so there is none.
package co.ab180.airbridge.internal.provider

import java.io.Closeable

interface InstallReferrerSource {
    suspend fun googleReferrer(): InstallReferrerDetails?

    suspend fun galaxyStoreReferrer(): InstallReferrerDetails?

    suspend fun huaweiReferrer(): InstallReferrerDetails?

    suspend fun oneStoreReferrer(): InstallReferrerDetails?
}

class InstallReferrerDetails(
    private val installReferrer: String,
    private val referrerClickTime: Long,
    private val installBeginTime: Long,
) {
    fun installReferrer(): String = installReferrer

    fun referrerClickTime(): Long = referrerClickTime

    fun installBeginTime(): Long = installBeginTime
}

class InstallReferrerSourceImpl : InstallReferrerSource, Closeable {
    override suspend fun googleReferrer(): InstallReferrerDetails? = null

    override suspend fun galaxyStoreReferrer(): InstallReferrerDetails? = null

    override suspend fun huaweiReferrer(): InstallReferrerDetails? = null

    override suspend fun oneStoreReferrer(): InstallReferrerDetails? = null

    override fun close() {
    }
}
