package com.pelribex.logger.provider.chunk

import analytics.LogType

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
    fun extract(logType: LogType): Map<String, Any>?

}
