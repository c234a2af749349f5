package app.ui

import com.pelribex.logger.ks_log.LogObject

/**
 * An item of a promotion TC list (a store or an event banner): identified by [id], drawn by the
 * view of its [viewType], logged with [trackingLog].
 */
interface LogModel {
    val id: String

    val trackingLog: LogObject?
        get() = null

    /**
     * A [Type] ordinal; store items unless the item says otherwise.
     */
    val viewType: Int
        get() = Type.STORE.ordinal

    enum class Type {
        STORE,
        EVENT,
    }
}
