package com.dordedor.zigzag.presentation.ui.splash.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.dordedor.zigzag.presentation.ui.splash.VideoPath
import com.dordedor.zigzag.presentation.ui.splash.VideoSplashPlayer
import com.dordedor.zigzag.service.log.CrashLogger
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.pelribex.design.theme.zigzag.ZigzagTheme

@Composable
internal fun VideoSplashContent(
    source: VideoPath,
    player: VideoSplashPlayer,
    onFailure: () -> Unit = {}
) {
    val backgroundColor = ZigzagTheme.colors.state.background
    // Converted to a plain Int once so it can key the remembered factory below; a change of theme
    // background builds a new factory.
    val shutterArgb = backgroundColor.toArgb()

    // Stays false until a StyledPlayerView has been built with the player attached, so loading
    // never runs without a view to show it.
    val playerReady = remember { mutableStateOf(false) }

    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = remember(onFailure, player, shutterArgb) {
            { context: Context ->
                runCatching {
                    StyledPlayerView(context).apply {
                        // ExoPlayer 인스턴스 연결
                        this.player = player.player

                        // 재생 컨트롤 UI 숨김
                        useController = false

                        // 영상이 화면 전체를 채우도록 (가로/세로 비율 유지하되 잘라냄)
                        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

                        // 영상 첫 프레임이 준비되기 전까지 보여주는 커버 색 (테마 배경색)
                        setShutterBackgroundColor(shutterArgb)
                    }.also {
                        // Flipping this starts the LaunchedEffect below, which then loads the
                        // source.
                        playerReady.value = true
                    }
                }.getOrElse { throwable ->
                    CrashLogger.logNonFatalMessage("VideoSplashContent init failed: $throwable")
                    // On failure the caller is told and an empty View is returned so AndroidView
                    // still has something to host; playerReady stays false, so no source is
                    // loaded.
                    onFailure()
                    View(context)
                }
            }
        },
        onRelease = { view ->
            // StyledPlayerView 여부를 나타내는 임시 변수 생성
            val playerView = view as? StyledPlayerView

            // AndroidView 가 해제될 때 StyledPlayerView 의 player 참조 해제 (null)
            playerView?.setPlayer(null)
        }
    )

    // playerReady 가 true 가 되면 source 를 로드
    LaunchedEffect(source, playerReady.value) {
        // Reruns when source changes, but loads only once the view is ready.
        if (playerReady.value) {
            player.load(source)
        }
    }
}
