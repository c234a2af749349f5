/*
 * Decides which splash to show and publishes it through a StateFlow that starts at Loading.
 * start() resolves a SplashType and maps it to a SplashUiState: a dynamic image when the manager
 * returns image-type content, otherwise embedded video or no splash, depending on the bundled
 * video config's expiry check against server time. Only the embedded-video path creates a
 * VideoSplashPlayer. When that player finishes, it calls onSplashCompleted directly; when it
 * fails, it goes through fail(). pausePlayer, resumePlayer and stopPlayer do nothing while player
 * is null.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.content.Context
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.MetadataService
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 스플래시 화면의 스플래시 상태 및 라이프사이클 관리를 담당하는 홀더 클래스
 * 우선순위:
 *   1. [DynamicSplashManager]를 조회하여 다이나믹 이미지 필요 여부 확인
 *   2. 다이나믹 이미지 스플래시 미노출 시, 기간 만료 여부 확인
 *   3. 내장 비디오 스플래시 또는 NoSplash 결정
 */
internal class SplashUiStateHolder(
    private val context: Context,
    private val dynamicSplashManager: DynamicSplashManager,
    private val onSplashCompleted: () -> Unit,
) {
    companion object {
        private val DEFAULT_SOURCE = VideoSplashConfig(
            rawResId = R.raw.zigzag_splash,
            endDateTime = "2026-07-31 23:59:59+09:00",
        )

        val defaultSource: VideoSplashConfig get() = DEFAULT_SOURCE
    }

    /**
     * Collectors see Loading until start() publishes the resolved state, and uiState exposes this
     * flow read-only.
     */
    private val stateFlow = MutableStateFlow<SplashUiState>(SplashUiState.Loading)
    val uiState: StateFlow<SplashUiState> = stateFlow.asStateFlow()

    var player: VideoSplashPlayer? = null
        private set

    /**
     * When playback completes, the splash ends without setting Hidden. An error goes through
     * fail(), which also releases this player and hides the splash.
     */
    private fun createPlayer() {
        player = VideoSplashPlayer(context).apply {
            callback = object : VideoSplashPlayer.Callback {
                override fun onCompleted() = onSplashCompleted()
                override fun onError() = this@SplashUiStateHolder.fail()
            }
        }
    }

    /**
     * Setting the reference to null after release stops pausePlayer and resumePlayer from reaching
     * a released player, and lets a later createPlayer start fresh.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * 서버 다이나믹 이미지 데이터와 기간 만료 여부를 종합하여 스플래시 컨텐츠 타입을 결정합니다.
     */
    private suspend fun resolveSplashType(): SplashType {
        // A dynamic image is chosen only when current data exists and its contents type is an
        // image; otherwise the bundled video config decides.
        dynamicSplashManager.getCurrentSplashData()
            ?.takeIf { it.contentsType.isImageType }
            ?.let {
                return SplashType.DynamicImage(url = it.contentsUrl)
            }

        return if (DEFAULT_SOURCE.isExpired(MetadataService.getCurrentServerTimeMillis())) {
            SplashType.EmbeddedVideo
        } else {
            SplashType.NoSplash
        }
    }

    /** 스플래시를 숨김 상태로 바꾸고 종료합니다. */
    fun completeSplash() {
        stateFlow.value = SplashUiState.Hidden
        onSplashCompleted()
    }

    /** 플레이어를 일시정지합니다. */
    fun pausePlayer() = player?.pause()

    /** 플레이어 재생을 재개합니다. */
    fun resumePlayer() = player?.resume()

    /** 플레이어를 해제합니다. */
    fun stopPlayer() {
        releasePlayer()
    }

    /** 스플래시 화면 시작 로직을 수행합니다. */
    suspend fun start() {
        val splashType = resolveSplashType()

        when (splashType) {
            is SplashType.NoSplash -> {
                stateFlow.value = SplashUiState.Hidden
                onSplashCompleted()
            }
            is SplashType.DynamicImage -> {
                stateFlow.value = SplashUiState.ShowDynamicImage(splashType.url)
            }
            is SplashType.EmbeddedVideo -> {
                // The player is created before ShowEmbeddedVideo is published, so a collector
                // reacting to that state can already read player.
                createPlayer()
                stateFlow.value = SplashUiState.ShowEmbeddedVideo(
                    source = VideoPath.RawResourcePath(DEFAULT_SOURCE.rawResId),
                )
            }
        }
    }

    /**
     * Releases any player first, then sets Hidden and notifies completion; the player's error
     * callback also uses this path.
     */
    fun fail() {
        releasePlayer()
        completeSplash()
    }

    /** 다이나믹 이미지의 URL을 로깅합니다. */
    fun logContentUrl() {
        (stateFlow.value as? SplashUiState.ShowDynamicImage)?.let {
            AnalyticsLogger.logObjectImpression(
                navigation = LogNavigation(PageName.SPLASH),
                logObject = LogObject.Image(null).buildEvent(
                    url = it.url
                )
            )
        }
    }

    /** 스플래시를 즉시 종료합니다. */
    fun finish() {
        // Unlike completeSplash(), this leaves uiState unchanged.
        onSplashCompleted()
    }
}
