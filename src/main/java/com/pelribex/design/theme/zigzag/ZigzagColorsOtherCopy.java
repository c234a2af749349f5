/*
 * Holds a fixed palette as long color values in static fields. Because the constructor is private,
 * the values are read through instance getters on the single INSTANCE. The light and dark
 * backgrounds are not separate values: the static block sets them as aliases of two palette
 * entries.
 */
package com.pelribex.design.theme.zigzag;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class ZigzagColors {
   public static final int $stable = 0;
   @NotNull
   public static final ZigzagColors INSTANCE = new ZigzagColors();
   /**
    * Each palette value is computed once, during class initialization, from a ColorKt.f call whose
    * trailing arguments are identical for every entry.
    */
   private static final long White = ColorKt.f(255, 255, 255, 0, 8, null);
   private static final long Transparent = ColorKt.f(0, 0, 0, 0, 8, null);
   private static final long Gray900 = ColorKt.f(26, 26, 26, 0, 8, null);
   private static final long Gray100 = ColorKt.f(245, 246, 248, 0, 8, null);
   private static final long Gray950 = ColorKt.f(18, 19, 20, 0, 8, null);
   private static final long Gray50 = ColorKt.f(250, 250, 251, 0, 8, null);
   private static final long Red500 = ColorKt.f(255, 77, 77, 0, 8, null);
   private static final long Red600 = ColorKt.f(232, 71, 71, 0, 8, null);
   private static final long DarkBackground;
   private static final long LightBackground;

   public final long getGray900() {
      return Gray900;
   }

   public final long getGray100() {
      return Gray100;
   }

   public final long getGray50() {
      return Gray50;
   }

   public final long getGray950() {
      return Gray950;
   }

   public final long getRed600() {
      return Red600;
   }

   public final long getRed500() {
      return Red500;
   }

   public final long getTransparent() {
      return Transparent;
   }

   public final long getWhite() {
      return White;
   }

   public final long getLightBackground() {
      return LightBackground;
   }

   public final long getDarkBackground() {
      return DarkBackground;
   }

   private ZigzagColors() {
   }

   static {
      // This block runs after the field initializers above it, so Gray950 and Gray50 already hold
      // their values here; placed before them, both aliases would read 0.
      DarkBackground = Gray950;
      LightBackground = Gray50;
   }
}
