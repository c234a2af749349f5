package com.dordedor.zigzag.service.log

import app.analytics.LogParam
import app.analytics.StringValue
import com.dordedor.zigzag.log.model.CrJson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import org.json.JSONObject

/**
 * Wraps each key as a StringValue and keeps values as they are. An empty map gives an empty
 * parameter map.
 */
fun Map<String, Any>.toLogExtraData(): HashMap<LogExtraKey, Any> {
    val logExtraData = createParamMap()

    this.forEach { (key, value) ->
        logExtraData[StringValue(key)] = value
    }

    return logExtraData
}

/**
 * A server log as log extra data: the whole object under SERVER_LOG, as the other server-log
 * senders build it with createParamMap.
 */
fun CrJson.toLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap(LogParam.SERVER_LOG to this)

private const val DATA_KEY: String = "data"

/**
 * Any parse or conversion failure returns null instead of throwing.
 */
fun String.parseJsonToLogData(): HashMap<LogExtraKey, Any>? {
    try {
        return GsonBuilder().registerTypeAdapter(HashMap::class.java, WebLogsFieldDeserializer()).create()
            .fromJson<HashMap<String, Any>>(this, object : TypeToken<HashMap<String?, Any?>?>() {}.type)
            .toLogExtraData()
    } catch (e: Exception) {
        return null
    }
}

/**
 * Lifts the fields of "data" to the top level. Example: {"a":1,"data":"{\"b\":2}"} becomes {a:1,
 * b:2}. Keys from data overwrite top-level keys of the same name.
 */
fun String.parseWebLogData(): HashMap<LogExtraKey, Any>? {
    try {
        val dataMap = GsonBuilder().registerTypeAdapter(HashMap::class.java, WebLogsFieldDeserializer()).create().fromJson<HashMap<String, Any>>(
            this,
            object : TypeToken<HashMap<String?, Any?>?>() {}.getType()
        )
        val dataValue = dataMap[DATA_KEY]

        // A "data" string that is not valid JSON is kept as it is. A "data" map is removed and
        // merged in.
        when (dataValue) {
            /**
             *  data 가 Map 으로 전달되는 경우 data 의 key, value 를 dataMap 으로 옮김
             *
             *  data 를 일반 스트링으로 전달받는 경우 JSONObject 로 구조 변경 & data key 삭제
             * */
            is String -> {
                // Values copied from this object come from org.json, so nested objects stay
                // JSONObject rather than Map.
                val jsonData = runCatching { JSONObject(dataValue) }.getOrNull()

                // data 의 key, value 를 추출하여 dataMap 으로 변환
                if (jsonData != null) {
                    jsonData.keys().forEach { key ->
                        dataMap[key] = jsonData[key]
                    }

                    // 불필요한 key 삭제
                    dataMap.remove(DATA_KEY)
                }
            }
            is Map<*, *> -> {
                (dataMap.remove(DATA_KEY) as? Map<String, Any>)?.let { dataMap.putAll(it) }
            }
        }
        return dataMap.toLogExtraData()
    } catch (e: Exception) {
        return null
    }
}
