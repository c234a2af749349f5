package com.pelribex.logger.provider.chunk

import app.analytics2.LogEvent

/**
 * extract picks what to buffer; process turns a drained batch into output.
 */
interface ChunkProcessor {

    /*
    * 배치 이벤트 처리
    * */
    fun process(data: List<Map<String, Any>>): List<Map<String, Any>>

    /*
    * 로그 타입을 추출
    * */
    fun extract(logType: LogEvent): Map<String, Any>?

}
