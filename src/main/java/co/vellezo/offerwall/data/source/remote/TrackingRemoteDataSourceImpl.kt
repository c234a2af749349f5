/*
 * Forwards tracking calls to the AOLumberjack singleton. Whenever getInstance returns null, the
 * call is silently dropped.
 */
package co.vellezo.offerwall.data.source.remote

import co.vellezo.offerwall.lumberjack.AOLbjkEventType
import co.vellezo.offerwall.lumberjack.AOLumberjack

class TrackingRemoteDataSourceImpl: TrackingRemoteDataSource {
    override fun trackAttributes(eventName: String, parent: String, vararg objs: Any) {
        // Every event is sent with the EVENT type.
        AOLumberjack.getInstance()?.trackAttributes(AOLbjkEventType.EVENT, eventName, parent, *objs)
    }

    override fun setNUid(uid: String?) {
        AOLumberjack.getInstance()?.setNUid(uid)
    }

    override fun setNAdvertisingId(advId: String?) {
        AOLumberjack.getInstance()?.setNAdvertisingId(advId)
    }

    override fun flush() {
        AOLumberjack.getInstance()?.flush()
    }
}
