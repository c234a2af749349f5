/*
 * Replaces a color's alpha channel with an opacity given as a percentage.
 */
package co.vellezo.offerwall.utils;

import androidx.core.graphics.ColorUtils;

import kotlin.ranges.RangesKt;

public final class ColorAlphaUtils {
  // alpha is a percentage in the range 0..100
  public static final int applyAlpha(final int color, final int alpha) {
    // Clamped first, so 150 acts as 100 and -5 acts as 0. For example, 50 becomes 0.5 and then
    // 127, since 127.5 is truncated.
    final float alphaFloat = (float) RangesKt.coerceIn(alpha, 0, 100) / 100f;
    final int alphaInt = (int) (255 * alphaFloat);

    return ColorUtils.setAlphaComponent(color, alphaInt);
  }
}
