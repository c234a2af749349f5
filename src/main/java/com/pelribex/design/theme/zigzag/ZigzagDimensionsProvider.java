/*
 * Exposes one dimension set, taken from ZigzagThemeLocalsKt, both directly and as the fallback of
 * a static composition local, so code outside any provider still gets those defaults.
 */
package com.pelribex.design.theme.zigzag;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class ZigzagDimensionsProvider {
   @NotNull
   private static final ProvidableCompositionLocal<ZigzagDimensions> LocalDimensions = CompositionLocalKt.staticCompositionLocalOf(() -> createDefaultDimensions());
   @NotNull
   private static final ZigzagDimensions DefaultDimensions = ZigzagThemeLocalsKt.getZigzagDefaultDimensions();

   private static final ZigzagDimensions createDefaultDimensions() {
      return DefaultDimensions;
   }

   @NotNull
   public static final ZigzagDimensions getDefaultDimensions() {
      return DefaultDimensions;
   }

   @NotNull
   public static final ProvidableCompositionLocal<ZigzagDimensions> getLocalDimensions() {
      return LocalDimensions;
   }
}
