/*
 * Builds the light and dark ZigzagColors palettes and the CompositionLocals that carry colours,
 * typography, dimensions and opacity to composables. ZigzagColorScheme wraps a Material Colors,
 * which getState hands back, together with one content colour. Every letter member returns that
 * colour at one of three alphas, as a Long holding the packed Color bits. The two schemes differ
 * only in their Material set and content colour, and each local has a fallback, so a read with no
 * provider above still gets a value.
 */
package com.pelribex.design.theme.zigzag

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * A ZigzagColors palette. Each letter slot comes in three tones of the content color: the letter
 * itself is the full color, 0 the medium and 1 the faint tone.
 */
class ZigzagColorScheme(
    private val materialColors: Colors,
    val contentDefault: Color,
) : ZigzagColors {

    /**
     * Returns the Material Colors given at construction unchanged, which for the two schemes below
     * is lightColors() or darkColors() with their library defaults.
     */
    override fun getState(): Colors = materialColors

    /**
     * Maps a level to contentDefault at a fixed alpha and returns Compose's packed Color value
     * reinterpreted as a Long. For an sRGB colour that packing is not a plain 0xAARRGGBB int, so
     * it must not be read as one. Any level other than 0 or 1 falls to the faintest tone.
     */
    private fun tone(level: Int): Long =
        when (level) {
            0 -> contentDefault
            // copy keeps the RGB and replaces only the alpha. With the light scheme's 0xFF1F2020
            // this gives the same near-black at 60% opacity, and the else branch gives it at 30%.
            1 -> contentDefault.copy(alpha = 0.6f)
            else -> contentDefault.copy(alpha = 0.3f)
        }.value.toLong()

    /**
     * Each upper-case letter X has three members: colorX gives tone 0 (full), colorX0 tone 1 (60%)
     * and colorX1 tone 2 (30%). Every letter returns the same three values, so which letter a
     * caller picks does not change the colour.
     */
    override fun colorA(): Long = tone(0)

    override fun colorA0(): Long = tone(1)

    override fun colorA1(): Long = tone(2)

    override fun colorB(): Long = tone(0)

    override fun colorB0(): Long = tone(1)

    override fun colorB1(): Long = tone(2)

    override fun colorC(): Long = tone(0)

    override fun colorC0(): Long = tone(1)

    override fun colorC1(): Long = tone(2)

    override fun colorD(): Long = tone(0)

    override fun colorD0(): Long = tone(1)

    override fun colorD1(): Long = tone(2)

    override fun colorE(): Long = tone(0)

    override fun colorE0(): Long = tone(1)

    override fun colorE1(): Long = tone(2)

    override fun colorF(): Long = tone(0)

    override fun colorF0(): Long = tone(1)

    override fun colorF1(): Long = tone(2)

    override fun colorG(): Long = tone(0)

    override fun colorG0(): Long = tone(1)

    override fun colorG1(): Long = tone(2)

    override fun colorH(): Long = tone(0)

    override fun colorH0(): Long = tone(1)

    override fun colorH1(): Long = tone(2)

    override fun colorI(): Long = tone(0)

    override fun colorI0(): Long = tone(1)

    override fun colorI1(): Long = tone(2)

    override fun colorJ(): Long = tone(0)

    override fun colorJ0(): Long = tone(1)

    override fun colorJ1(): Long = tone(2)

    override fun colorK(): Long = tone(0)

    override fun colorK0(): Long = tone(1)

    override fun colorK1(): Long = tone(2)

    override fun colorL(): Long = tone(0)

    override fun colorL0(): Long = tone(1)

    override fun colorL1(): Long = tone(2)

    override fun colorM(): Long = tone(0)

    override fun colorM0(): Long = tone(1)

    override fun colorM1(): Long = tone(2)

    override fun colorN(): Long = tone(0)

    override fun colorN0(): Long = tone(1)

    override fun colorN1(): Long = tone(2)

    override fun colorO(): Long = tone(0)

    override fun colorO0(): Long = tone(1)

    override fun colorO1(): Long = tone(2)

    override fun colorP(): Long = tone(0)

    override fun colorP0(): Long = tone(1)

    override fun colorP1(): Long = tone(2)

    override fun colorQ(): Long = tone(0)

    override fun colorQ0(): Long = tone(1)

    override fun colorQ1(): Long = tone(2)

    override fun colorR(): Long = tone(0)

    override fun colorR0(): Long = tone(1)

    override fun colorR1(): Long = tone(2)

    override fun colorS(): Long = tone(0)

    override fun colorS0(): Long = tone(1)

    override fun colorS1(): Long = tone(2)

    override fun colorT(): Long = tone(0)

    override fun colorT0(): Long = tone(1)

    override fun colorT1(): Long = tone(2)

    override fun colorU(): Long = tone(0)

    override fun colorU0(): Long = tone(1)

    override fun colorU1(): Long = tone(2)

    override fun colorV(): Long = tone(0)

    override fun colorV0(): Long = tone(1)

    override fun colorV1(): Long = tone(2)

    override fun colorW(): Long = tone(0)

    override fun colorW0(): Long = tone(1)

    override fun colorW1(): Long = tone(2)

    override fun colorX(): Long = tone(0)

    override fun colorX0(): Long = tone(1)

    override fun colorX1(): Long = tone(2)

    override fun colorY(): Long = tone(0)

    override fun colorY0(): Long = tone(1)

    override fun colorY1(): Long = tone(2)

    override fun colorZ(): Long = tone(0)

    override fun colorZ0(): Long = tone(1)

    override fun colorZ1(): Long = tone(2)

    /**
     * Lower-case a breaks that pattern. There is no colorLowerA; colorLowerA0 is the full tone, A1
     * is 60% and A2 is 30%. So colorLowerA0 equals colorA, while colorA0 is the 60% tone.
     */
    override fun colorLowerA0(): Long = tone(0)

    override fun colorLowerA1(): Long = tone(1)

    override fun colorLowerA2(): Long = tone(2)

    /**
     * From b onward the lower-case letters follow the upper-case scheme again: the plain name is
     * full, 0 is 60% and 1 is 30%.
     */
    override fun colorLowerB(): Long = tone(0)

    override fun colorLowerB0(): Long = tone(1)

    override fun colorLowerB1(): Long = tone(2)

    override fun colorLowerC(): Long = tone(0)

    override fun colorLowerC0(): Long = tone(1)

    override fun colorLowerC1(): Long = tone(2)

    override fun colorLowerD(): Long = tone(0)

    override fun colorLowerD0(): Long = tone(1)

    override fun colorLowerD1(): Long = tone(2)

    override fun colorLowerE(): Long = tone(0)

    override fun colorLowerE0(): Long = tone(1)

    override fun colorLowerE1(): Long = tone(2)

    override fun colorLowerF(): Long = tone(0)

    override fun colorLowerF0(): Long = tone(1)

    override fun colorLowerF1(): Long = tone(2)

    override fun colorLowerG(): Long = tone(0)

    override fun colorLowerG0(): Long = tone(1)

    override fun colorLowerG1(): Long = tone(2)

    override fun colorLowerH(): Long = tone(0)

    override fun colorLowerH0(): Long = tone(1)

    override fun colorLowerH1(): Long = tone(2)

    override fun colorLowerI(): Long = tone(0)

    override fun colorLowerI0(): Long = tone(1)

    override fun colorLowerI1(): Long = tone(2)

    override fun colorLowerJ(): Long = tone(0)

    override fun colorLowerJ0(): Long = tone(1)

    override fun colorLowerJ1(): Long = tone(2)

    override fun colorLowerK(): Long = tone(0)

    override fun colorLowerK0(): Long = tone(1)

    override fun colorLowerK1(): Long = tone(2)

    override fun colorLowerL(): Long = tone(0)

    override fun colorLowerL0(): Long = tone(1)

    override fun colorLowerL1(): Long = tone(2)

    override fun colorLowerM(): Long = tone(0)

    override fun colorLowerM0(): Long = tone(1)

    override fun colorLowerM1(): Long = tone(2)

    override fun colorLowerN(): Long = tone(0)

    override fun colorLowerN0(): Long = tone(1)

    override fun colorLowerN1(): Long = tone(2)

    override fun colorLowerO(): Long = tone(0)

    override fun colorLowerO0(): Long = tone(1)

    override fun colorLowerO1(): Long = tone(2)

    override fun colorLowerP(): Long = tone(0)

    override fun colorLowerP0(): Long = tone(1)

    override fun colorLowerP1(): Long = tone(2)

    override fun colorLowerQ(): Long = tone(0)

    override fun colorLowerQ0(): Long = tone(1)

    override fun colorLowerQ1(): Long = tone(2)

    override fun colorLowerR(): Long = tone(0)

    override fun colorLowerR0(): Long = tone(1)

    override fun colorLowerR1(): Long = tone(2)

    override fun colorLowerS(): Long = tone(0)

    override fun colorLowerS0(): Long = tone(1)

    override fun colorLowerS1(): Long = tone(2)

    override fun colorLowerT(): Long = tone(0)

    override fun colorLowerT0(): Long = tone(1)

    override fun colorLowerT1(): Long = tone(2)

    override fun colorLowerU(): Long = tone(0)

    override fun colorLowerU0(): Long = tone(1)

    override fun colorLowerU1(): Long = tone(2)

    override fun colorLowerV(): Long = tone(0)

    override fun colorLowerV0(): Long = tone(1)

    override fun colorLowerV1(): Long = tone(2)

    override fun colorLowerW(): Long = tone(0)

    override fun colorLowerW0(): Long = tone(1)

    override fun colorLowerW1(): Long = tone(2)

    override fun colorLowerX(): Long = tone(0)

    override fun colorLowerX0(): Long = tone(1)

    override fun colorLowerX1(): Long = tone(2)

    override fun colorLowerY(): Long = tone(0)

    override fun colorLowerY0(): Long = tone(1)

    override fun colorLowerY1(): Long = tone(2)

    override fun colorLowerZ(): Long = tone(0)

    override fun colorLowerZ0(): Long = tone(1)

    override fun colorLowerZ1(): Long = tone(2)
}

/**
 * The light scheme uses the Material light defaults with content Color(0xFF1F2020), the same
 * colour as Gray900 in ZigzagTheme3, so colorA() here packs the colour of
 * ZigzagTheme3.colors.text.
 */
val ZigzagLightColors = ZigzagColorScheme(lightColors(), Color(0xFF1F2020))

/**
 * The dark scheme uses the Material dark defaults with white content, so its tones are white at
 * full, 60% and 30% alpha.
 */
val ZigzagDarkColors = ZigzagColorScheme(darkColors(), Color(0xFFFFFFFF))

/**
 * A single shared instance that LocalZigzagDimensions falls back to.
 */
val ZigzagDefaultDimensions = ZigzagDimensions()

/**
 * This is a static local: when a provider changes its value, Compose recomposes the whole subtree
 * under it rather than tracking each reader. With no provider, a read returns ZigzagLightColors.
 */
val LocalZigzagColors = staticCompositionLocalOf<ZigzagColors> { ZigzagLightColors }

/**
 * The typography local under this name falls back to a fresh ZigzagTypography with its defaults,
 * which is a different instance from the one ZigzagTheme3.typography returns.
 */
val ZigzagTypograph = staticCompositionLocalOf { ZigzagTypography() }

val LocalZigzagDimensions = staticCompositionLocalOf { ZigzagDefaultDimensions }

/**
 * Falls back to a new ZigzagOpacity, a class that declares no members.
 */
val LocalZigzagOpacity = staticCompositionLocalOf { ZigzagOpacity() }
