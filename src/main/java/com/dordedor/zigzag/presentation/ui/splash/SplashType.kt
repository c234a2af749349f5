package com.dordedor.zigzag.presentation.ui.splash

/**
 * 스플래시 화면 구성 요소 타입.
 *
 * [DynamicSplashManager]를 통해 자동으로 결정되며, UI에서 참조하지 않는 내부 구현 타입.
 * UI에는 구체적인 렌더링 데이터인 [SplashUiState]를 전달하다록 합니다.
 */
internal sealed class SplashType {
    /** 스플래시 화면 미노출. 스플래시 종료 후 앱 콘텐츠 화면을 즉시 표시합니다. */
    object NoSplash : SplashType()

    /** 서버에서 내려받은 이미지를 표시하는 다이나믹 이미지 스플래시. */
    data class DynamicImage(val url: String) : SplashType()

    /** 앱 번들에 포함된 영상을 재생하는 내장 비디오 스플래시. */
    object EmbeddedVideo : SplashType()
}
