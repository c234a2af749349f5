package com.pelribex.design.theme.zigzag

import androidx.compose.material.RippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * Java-callable forms of the two Compose material ripple members ZigzagRippleKt.java uses. Their
 * Color parameter gives them mangled JVM names (rippleAlpha-DxMtmZc and a synthetic constructor),
 * which Java cannot call; these keep the same parameters under plain names, the Color passing as
 * its packed long.
 */
@JvmName("rippleAlpha")
fun RippleDefaults.rippleAlphaForJava(contentColor: Color, lightTheme: Boolean): RippleAlpha =
    rippleAlpha(contentColor, lightTheme)

@JvmName("rippleConfiguration")
fun rippleConfigurationForJava(color: Color, rippleAlpha: RippleAlpha?): RippleConfiguration =
    RippleConfiguration(color, rippleAlpha)
