package co.vellezo.offerwall.lumberjack

import android.app.Activity
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.UUID

/**
 * The offerwall's event tracker: records are queued with the user ids and the current offerwall
 * screen, and sent as one JSON array to the tracking end point on flush (and when an offerwall
 * screen stops).
 */
class AOLumberjack private constructor(private val endPoint: String) {
    /** Identifies this tracking session; also sent as a request header. */
    val trackingId: String = UUID.randomUUID().toString()

    private val client = OkHttpClient()
    private val queue = mutableListOf<JSONObject>()
    private var debugEnabled = false
    private var nUid: String? = null
    private var nAdvertisingId: String? = null
    private var screen: String? = null

    fun setDebugEnable(enabled: Boolean) {
        debugEnabled = enabled
    }

    fun setNUid(uid: String?) {
        nUid = uid
    }

    fun setNAdvertisingId(advId: String?) {
        nAdvertisingId = advId
    }

    fun connectActivity(activity: Activity) {
        screen = activity.javaClass.simpleName
    }

    /**
     * With flush, the queued records are sent right away.
     */
    fun disconnectActivity(activity: Activity, flush: Boolean) {
        if (screen == activity.javaClass.simpleName) screen = null
        if (flush) flush()
    }

    /**
     * objs are attribute maps (merged into the record) or single values (listed under "values").
     */
    fun trackAttributes(type: AOLbjkEventType, eventName: String, parent: String, vararg objs: Any) {
        val record = JSONObject()
        record.put("type", type.value)
        record.put("event_name", eventName)
        record.put("parent", parent)
        record.put("tracking_id", trackingId)
        record.put("uid", nUid ?: "")
        record.put("advertising_id", nAdvertisingId ?: "")
        screen?.let { record.put("screen", it) }
        record.put("timestamp", System.currentTimeMillis())
        val values = JSONArray()
        objs.forEach { obj ->
            if (obj is Map<*, *>) {
                obj.forEach { (k, v) -> if (k != null) record.put(k.toString(), v) }
            } else {
                values.put(obj)
            }
        }
        if (values.length() > 0) record.put("values", values)
        if (debugEnabled) Log.d(TAG, record.toString())
        synchronized(queue) { queue.add(record) }
    }

    /**
     * Sends the queued records; records that fail to send are dropped.
     */
    fun flush() {
        val records = synchronized(queue) { queue.toList().also { queue.clear() } }
        if (records.isEmpty()) return
        val body = JSONArray(records).toString().toRequestBody(JSON)
        val request = Request.Builder().url(endPoint).post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (debugEnabled) Log.d(TAG, "flush failed: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    companion object {
        private const val TAG = "AOLumberjack"
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private var instance: AOLumberjack? = null

        /**
         * Null until init has run.
         */
        @JvmStatic
        fun getInstance(): AOLumberjack? = instance

        @JvmStatic
        @Synchronized
        fun init(endPoint: String): AOLumberjack =
            instance ?: AOLumberjack(endPoint).also { instance = it }
    }
}
