/*
 * Describes a video splash by its raw resource and an end time string, which is parsed once into
 * epoch milliseconds.
 */
package com.dordedor.zigzag.presentation.ui.splash

import androidx.annotation.RawRes
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * 동영상 스플래시 구성 요소
 */
data class VideoSplashConfig(
    @param:RawRes @field:RawRes
    val rawResId: Int,
    val endDateTime: String,
) {
    companion object {
        const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ssXXX"
    }

    /**
     * Parsing waits until first access, so a string that does not match the pattern, which needs
     * an offset such as +09:00 or Z, throws DateTimeParseException here and not at construction.
     */
    val endEpochMillis: Long by lazy {
        val formatter = DateTimeFormatter.ofPattern(DATE_TIME_PATTERN)
        OffsetDateTime.parse(endDateTime, formatter)
            .toInstant()
            .toEpochMilli()
    }

    fun isExpired(nowEpochMillis: Long): Boolean {
        return nowEpochMillis <= endEpochMillis
    }
}
