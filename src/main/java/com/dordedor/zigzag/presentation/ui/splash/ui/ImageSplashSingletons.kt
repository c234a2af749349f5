package com.dordedor.zigzag.presentation.ui.splash.ui

import androidx.compose.runtime.Composable

// 샘플 이미지 URL과 빈 콜백으로 스플래시 콘텐츠를 표시
internal val imageSplashLambda: @Composable () -> Unit = {
    SplashErrorView(
        "https://example.com/splash.png",
        { },
        { },
        { },
    )
}
