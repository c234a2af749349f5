/*
 * Builds the theme's ripple configuration during composition. It starts from the default ripple
 * alphas for the theme's ripple color and the system light or dark mode. It keeps the dragged,
 * focused and hovered alphas and replaces only the pressed alpha with 0.1.
 */
package com.pelribex.design.theme.zigzag;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.RippleConfiguration;
import androidx.compose.material.RippleDefaults;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZigzagRippleKt {
   @Composable
   @NotNull
   public static final RippleConfiguration zigzagRippleConfiguration(@Nullable Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-877036680, $changed, -1, "com.pelribex.design.theme.zigzag.zigzagRippleConfiguration (ZigzagRipple.kt:11)");
      }

      RippleDefaults rippleDefaults = RippleDefaults.INSTANCE;
      ZigzagColors2 colors = ZigzagColors2.INSTANCE;
      // The ^ true negates the dark-theme check, so the helper receives true when the system is in
      // light mode; RippleAlpha's four arguments below are dragged, focused, hovered, pressed.
      RippleAlpha defaultAlpha = ZigzagRippleInteropKt.rippleAlpha(rippleDefaults, colors.getRippleColor(), DarkThemeKt.isSystemInDarkTheme($composer, 0) ^ true);
      RippleConfiguration configuration = ZigzagRippleInteropKt.rippleConfiguration(colors.getRippleColor(), new RippleAlpha(defaultAlpha.getDraggedAlpha(), defaultAlpha.getFocusedAlpha(), defaultAlpha.getHoveredAlpha(), 0.1F));
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return configuration;
   }
}
