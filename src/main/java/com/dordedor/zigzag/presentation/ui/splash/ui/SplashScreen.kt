/*
 * Shows the splash screen: it follows the state holder's UI state and draws the matching content
 * inside a box that keeps a fixed aspect ratio on wide screens. An optional button is overlaid at
 * the bottom of the full screen. Content callbacks send results back to the same state holder:
 * success calls finish, errors call fail, and impressions log the content URL.
 */
package com.dordedor.zigzag.presentation.ui.splash.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.splash.SplashUiState
import com.dordedor.zigzag.presentation.ui.splash.SplashUiStateHolder
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.pelribex.design.z_components.button.normal.ZButton

import zigzag.button.sizing.ButtonSize

@Composable
internal fun SplashScreen(
    stateHolder: SplashUiStateHolder,
    onSplashCompleted: (() -> Unit)? = null,
) {
    // The screen recomposes for each new state, and collection pauses while the lifecycle is below
    // started.
    val state by stateHolder.uiState.collectAsStateWithLifecycle()
    LargeScreenAspectRatioBox(
        aspectRatio = LARGE_SCREEN_ASPECT_RATIO,
        modifier = Modifier
            .fillMaxSize()
            .background(ZigzagTheme.colors.state.background),
        boxContent = {
            if (onSplashCompleted != null) {
                // The button goes in the outer box's scope, not the ratio box, so on large screens
                // it spans the full width. It is drawn above the splash content.
                ZButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .navigationBarsPadding()
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_16),
                            vertical = dimensionResource(R.dimen.spacing_16),
                        ),
                    size = ButtonSize.Medium,
                    text = stringResource(R.string.server_setting),
                    onClick = onSplashCompleted,
                )
            }
        },
    ) {
        // The state is copied into a local value so each branch can smart-cast it and read url or
        // source.
        when (val currentState = state) {
            // 빈 화면만 출력한다
            is SplashUiState.Hidden -> Unit

            is SplashUiState.Loading -> BasicSplashContent()

            is SplashUiState.ShowDynamicImage -> {
                SplashErrorView(
                    imageUrl = currentState.url,
                    onImpression = stateHolder::logContentUrl,
                    onImageLoadSuccess = stateHolder::finish,
                    onError = stateHolder::fail,
                )
            }

            is SplashUiState.ShowEmbeddedVideo -> {
                // If the holder has no player, this state draws nothing, and this screen never
                // calls finish or fail.
                stateHolder.player?.also { player ->
                    VideoSplashContent(
                        source = currentState.source,
                        player = player,
                        onFailure = stateHolder::fail,
                    )
                }
            }
        }
    }
}

/**
 * This width is in dp. Screens at least this wide count as large.
 */
private const val LARGE_SCREEN_MAX_WIDTH_DP = 600

/**
 * 스플래시 컨텐츠의 기본 종횡비입니다.
 */
private const val LARGE_SCREEN_ASPECT_RATIO: Float = 0.4864865f

/**
 * 대형 화면 (화면 폭이 [maxWidthDp] 이상)인 경우 [aspectRatio] 비율의 Box를 가운데 배치하고 그 안에 컨텐츠를 보여주는 Box입니다.
 * 그 외에는 컨텐츠를 전체 크기로 보여줍니다.
 */
@Composable
private fun LargeScreenAspectRatioBox(
    aspectRatio: Float,
    modifier: Modifier = Modifier,
    maxWidthDp: Int = LARGE_SCREEN_MAX_WIDTH_DP,
    boxContent: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier,
    ) {
        Box(
            modifier = if (maxWidth >= maxWidthDp.dp) {
                Modifier
                    .fillMaxHeight()
                    .aspectRatio(aspectRatio)
                    .align(Alignment.Center)
            } else {
                Modifier
                    .fillMaxSize()
            },
        ) {
            content()
        }
        // This is called after the inner Box so its content draws on top. It gets the outer scope,
        // so align works against the full area.
        boxContent?.invoke(this)
    }
}
