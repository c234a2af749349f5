/*
 * Shows a full-width splash area with a tinted logo that fades from invisible to opaque. A
 * remembered flag starts false at runtime, a launched effect sets it true after the first
 * composition, and animateFloatAsState turns that change into an alpha applied to the whole box.
 * In preview the flag starts true, so the content appears at full opacity at once.
 */
@file:JvmName("BasicSplashContentKt")

package com.dordedor.zigzag.presentation.ui.splash.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.dordedor.zigzag.R
import com.dordedor.zigzag.util.DevicePreviews
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.design.theme.zigzag.ZigzagThemeContent

/**
 * Fade length in milliseconds; with linear easing the alpha rises evenly, for example about 0.5 at
 * 100 ms.
 */
private const val fadeInDuration = 200

/**
 * The effect is keyed on Unit, so the fade runs once each time this content enters composition,
 * not on every recomposition.
 */
@Composable
fun BasicSplashContent() {
    // 프리뷰 모드 여부 확인
    val isInspectionMode = LocalInspectionMode.current

    // 페이드 인 애니메이션을 위한 상태 관리 (프리뷰에서는 즉시 표시)
    var isVisible by remember { mutableStateOf(isInspectionMode) }

    // 서서히 나타나는 페이드 인 애니메이션 적용
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = fadeInDuration, easing = LinearEasing),
        label = "splash_fade_in",
    )

    // 컴포지션 시작 시 isVisible = true로 설정하여 애니메이션 트리거
    LaunchedEffect(Unit) { isVisible = true }

    // Alpha comes after the background, so the background and logo fade together; the height wraps
    // the logo plus its padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZigzagTheme3.colors.backgroundColor)
            .alpha(alpha),
        contentAlignment = Alignment.Center,
    ) {
        // The tint recolors the drawable with the theme's logo color, and the bottom padding lifts
        // the logo slightly above the box centre.
        Image(
            painter = painterResource(id = R.drawable.zigzag_bi_splash),
            contentDescription = null,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_10)),
            colorFilter = ColorFilter.tint(ZigzagTheme3.colors.logoColor),
        )
    }
}

@DevicePreviews
@Composable
fun BasicSplashContentPreview() {
    ZigzagThemeContent {
        BasicSplashContent()
    }
}
