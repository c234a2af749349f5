package com.dordedor.zigzag.presentation.ui.splash

/**
 * UI에 전달되는 스플래시 상태 모델
 */
internal sealed class SplashUiState {
    /** 초기 상태 및 콘텐츠 조회 중 상태 */
    object Loading : SplashUiState()

    /** 스플래시 미노출 상태 */
    object Hidden : SplashUiState()

    /** 서버에서 내려받은 이미지를 표시하는 다이나믹 이미지 스플래시. */
    data class ShowDynamicImage(val url: String) : SplashUiState()

    /** 앱 번들에 포함된 영상을 재생하는 내장 비디오 스플래시. */
    data class ShowEmbeddedVideo(val source: VideoPath) : SplashUiState()
}
