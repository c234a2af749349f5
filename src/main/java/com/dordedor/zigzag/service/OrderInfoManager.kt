/*
 * Keeps an in-memory list of OrderInfo records mirrored to one JSON file in dirFile. The list is
 * loaded from that file at construction. Every mutating method edits the list, then calls
 * checkAndReplace. checkAndReplace writes a copy to a temp file on an IO coroutine, reads it back,
 * and swaps it in for the main file only when the readback equals the copy. A new write cancels
 * the pending one, and a mutex keeps each delete-and-rename swap whole. Lookups go through
 * sortedOrderInfos, newest orderedAt first.
 */
package com.dordedor.zigzag.service

import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.analytics.StringValue
import com.dordedor.zigzag.data.model.FileErrorType
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.db.models.OrderInfo
import com.dordedor.zigzag.db.models.OrderType
import com.dordedor.zigzag.extension.deleteQuietly
import com.dordedor.zigzag.extension.renameQuietly
import com.dordedor.zigzag.service.log.CrashLogger
import com.google.gson.GsonBuilder
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.logExtraDataOf
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OrderInfoManager(private val dirFile: File, private val preference: ZigZagPreference) {
    companion object {
        const val DATA_DIR_NAME = "data"
        private const val FILE_PREFIX = "OrderInfo"
        private const val JSON_EXTENSION = "json"
        private const val TEMP_EXTENSION = "temp"

        /**
         * Stored in preference after a successful conversion write; a stored value below this
         * triggers a one-time rewrite at load.
         */
        private const val PREFERENCE_VERSION = 10
    }

    private val orderInfoFile = File(dirFile, "${FILE_PREFIX}.${JSON_EXTENSION}")

    private var checkJob: Job? = null
    private val mutex = Mutex()

    /**
     * This initializer calls checkAndReplace, which uses orderInfoFile, checkJob and mutex, so
     * those properties must stay declared above it.
     */
    private val orderInfos = mutableListOf<OrderInfo>().apply {
        readOrderInfoFile(orderInfoFile).forEach(::add)
        // The version is saved only after the swap succeeds, so a failed conversion is retried on
        // the next load; an empty list skips it and leaves the stored version as is.
        if (preference.orderSchemeVersion2 < PREFERENCE_VERSION && isNotEmpty()) checkAndReplace(this, true) // 기존 유저 컨버전
    }

    /**
     * Builds a new sorted copy on every access, e.g. orderedAt 5, 9, 7 gives 9, 7, 5.
     */
    val sortedOrderInfos: List<OrderInfo> get() = orderInfos.sortedWith(OrderedAtDescComparator())

    private class OrderedAtDescComparator : Comparator<OrderInfo> {
        // Arguments are swapped to get descending order.
        override fun compare(o1: OrderInfo, o2: OrderInfo): Int = compareValues(o2.orderedAt, o1.orderedAt)
    }

    private fun checkAndReplace(list: List<OrderInfo>, replace: Boolean = false) {
        // Only the newest write request survives. The job gets a copy of the list taken when
        // the request is made.
        checkJob?.cancel()
        val snapshot = list.toList()
        checkJob = MainScope().launch(Dispatchers.IO) {
            var tempFile: File? = null
            try {
                tempFile = writeTempFile(snapshot)
                val tempResult = readOrderInfoFile(tempFile)

                // On a mismatch the main file is left untouched and only the temp file is removed.
                if (tempResult != snapshot) {
                    deleteQuietly(tempFile)
                } else {
                    // The delete and rename run as one step, so another job's swap cannot
                    // interleave between them. A job cancelled by a newer request holds an older
                    // copy, so it discards its temp file instead.
                    mutex.withLock {
                        // Cancellation while waiting for the lock is thrown from withLock and
                        // reaches the catch block; this check covers a job cancelled after it got
                        // the lock.
                        if (!isActive) {
                            deleteQuietly(tempFile)
                            return@withLock
                        }
                        deleteQuietly(orderInfoFile)
                        renameQuietly(tempFile, orderInfoFile)
                        // Only the conversion call from the initializer passes replace as true.
                        if (replace) preference.orderSchemeVersion2 = PREFERENCE_VERSION
                    }
                }
            } catch (e: Exception) {
                // A cancellation thrown while suspended ends up here too and is logged as the
                // cancel error type rather than unknown.
                tempFile?.also(::deleteQuietly)
                AnalyticsLogger.logObjectEventWithData(
                    LogNavigation(
                        PageName.REALM,
                        HashMap<LogExtraKey, Any>().apply { put(LogParam.PAGE_ID, "order_info_file_error") },
                    ),
                    LogObject.Start.toLogObject(),
                    logExtraDataOf(
                        StringValue("error_type") to (if (e is CancellationException) FileErrorType.CANCEL else FileErrorType.UNKNOWN).name.lowercase(),
                    ),
                )
                CrashLogger.logException(e)
            }
        }.apply { start() }
    }

    private fun readOrderInfoFile(file: File): List<OrderInfo> {
        // A missing file is the first-run case and yields an empty list.
        if (!file.exists()) return emptyList()

        var reader: InputStreamReader? = null
        return try {
            reader = InputStreamReader(FileInputStream(file))
            // Any read or parse failure is logged and gives an empty list, the same result as a
            // missing file.
            GsonBuilder().create().fromJson(reader, Array<OrderInfo>::class.java).toList()
        } catch (e: Exception) {
            CrashLogger.logException(e)
            emptyList()
        } finally {
            reader?.close()
        }
    }

    private fun writeTempFile(list: List<OrderInfo>): File {
        // A uniquely named file keeps temp files from overlapping jobs apart, for example
        // OrderInfo.<unique>.json.temp.
        val tempFile = File.createTempFile("$FILE_PREFIX.", ".$JSON_EXTENSION.$TEMP_EXTENSION", dirFile)
        // A failed write is logged, but the file is still returned, so the readback comparison in
        // checkAndReplace decides whether it is used.
        try {
            tempFile.outputStream().use { it.write(GsonBuilder().create().toJson(list).toByteArray()) }
        } catch (e: Exception) {
            CrashLogger.logException(e)
        }

        return tempFile
    }

    fun addOrderInfo(orderInfo: OrderInfo): Boolean {
        // Equal records are rejected without triggering a write.
        if (orderInfos.contains(orderInfo)) return false
        val result = orderInfos.add(orderInfo)
        // The live list is passed; checkAndReplace copies it before launching, so later edits do
        // not reach this job.
        checkAndReplace(orderInfos)
        return result
    }

    fun findOrderInfoById(id: String): OrderInfo? {
        return sortedOrderInfos.find { it.id == id }
    }

    fun containsOrder(type: OrderType, shopMainDomain: String, orderId: String): Boolean {
        return sortedOrderInfos.any { it.type == type && it.shopMainDomain == shopMainDomain && it.orderId == orderId }
    }

    fun removeOrderInfoById(id: String): Boolean {
        // Returning early skips a file write when no record has this id.
        if (orderInfos.none { it.id == id }) return false
        val removed = orderInfos.removeIf { it.id == id }
        checkAndReplace(orderInfos)
        return removed
    }

    fun removeZPayOrders(): Boolean {
        // The file is rewritten even when no ZPAY record was removed.
        val removed = orderInfos.removeIf { it.type == OrderType.ZPAY }
        checkAndReplace(orderInfos)
        return removed
    }

    fun replaceOrderInfos(orderList: List<OrderInfo>) {
        orderInfos.apply {
            clear()
            addAll(orderList)
        }
        checkAndReplace(orderInfos)
    }

    fun updateOrderInfo(orderInfo: OrderInfo) {
        // Every record with a matching id is replaced; with no match the list is unchanged but
        // still written.
        orderInfos.replaceAll { if (it.id == orderInfo.id) orderInfo else it }
        checkAndReplace(orderInfos)
    }
}
