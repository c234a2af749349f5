package com.dordedor.zigzag.presentation.model

/**
 * Both fields are vars and are updated in place; defaults mean hidden and at position zero.
 */
data class VideoInfo(
    // 비디오가 보이는지 여부
    var isVisible: Boolean = false,

    // 현재 비디오의 플레이 위치
    var playbackPosition: Long = 0L
)
