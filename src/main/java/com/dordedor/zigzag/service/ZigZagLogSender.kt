package com.dordedor.zigzag.service

import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.domain.repository.LogRepository
import com.dordedor.zigzag.util.DataCompressor
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelribex.logger.ks_log.LogSender
import kotlin.coroutines.cancellation.CancellationException

/**
 * KS Log LogSender 구현체
 *
 * - 로그 페이로드를 DataCompressor 를 사용하여 압축
 * - 로그 페이로드는 LogRepository 를 통해 서버로 전송하고 결과를 callback 으로 전달
 *
 * @property url 로그 전송할 서버 URL [default = AppConfig.LOG_BASE_URL]
 * @param path 로그 전송할 서버 path [default = "ubl"]
 */
class ZigZagLogSender(
    override val url: String = AppConfig.LOG_BASE_URL,
    path: String = DEFAULT_PATH,
    private val repository: LogRepository,
) : LogSender {

    companion object {
        const val DEFAULT_PATH = "ubl"
    }

    private val gson = GsonBuilder().create()

    /** 로그 전송할 전체 URL */
    private val fullUrl = this.url + path

    /**
     * 로그 전송하는 함수
     *
     * @param logs 서버에 전송할 로그
     * @param callback 전송 결과 반환 (로그 리스트 재전송 여부)
     */
    override suspend fun send(logs: List<Map<String, Any?>>, callback: (Boolean) -> Unit) = sendToServer(logs, callback)

    private suspend fun sendToServer(data: List<Map<String, Any?>>, completion: (Boolean) -> Unit) {
        // There is nothing to send, so report that no resend is needed.
        if (data.isEmpty()) {
            return completion(false)
        }
        val result = runCatching {
            val logs = mutableListOf<JsonObject>()
            data.forEach { log ->
                val element = gson.toJsonTree(log)
                // Entries that do not serialize to a JSON object are dropped.
                if (element.isJsonObject) {
                    element.asJsonObject?.let { logs.add(it) }
                }
            }
            val jsonLogs = logs.toList()
            // jsonLogs is a separate copy, so clearing logs leaves it intact.
            logs.subList(0, jsonLogs.size).clear()
            jsonLogs.serializeAndCompress().let {
                this.repository.sendLog(fullUrl, it)
            }
        }.onFailure { if (it is CancellationException) throw it }
        // false means the logs were sent and true asks the caller to resend; exactly one of these
        // branches runs.
        if (result.isSuccess) {
            completion(false)
        }
        if (result.isFailure) {
            completion(true)
        }
    }

    private fun List<JsonObject>.serializeAndCompress(): ByteArray {
        val serialized = JsonArray().also { ja ->
            for (json in this) {
                ja.add(json)
            }
        }.let { GsonBuilder().disableHtmlEscaping().create().toJson(it) }
        return DataCompressor.compress(serialized.toByteArray())
    }
}
