/*
 * Declares event tracking with settable user and advertising ids, plus a flush.
 */
package co.vellezo.offerwall.data.source.remote

interface TrackingRemoteDataSource {
    fun trackAttributes(eventName: String, parent: String, vararg objs: Any)

    fun setNUid(uid: String?)

    fun setNAdvertisingId(advId: String?)

    fun flush()
}
