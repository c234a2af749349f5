/*
 * Supplies chip default colors, minimum height and disabled colors by reading ZigzagTheme3 during
 * composition. Each public color method picks theme values for one chip kind and lets nullable
 * caller colors override the selected or border color. It then packs the results into a
 * ZChipColors together with the disabled colors from the two private getters. Every method
 * brackets its work with trace start and end calls that run only while tracing is active.
 */
package com.pelribex.design.z_components.button.chip;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;

import com.pelribex.design.theme.zigzag.ZigzagTheme3;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class ZChipDefaults {
   public static final int $stable = 0;
   @NotNull
   public static final ZChipDefaults INSTANCE = new ZChipDefaults();

   /**
    * Private composable getter shared by all three color methods, so each chip kind gets the same
    * disabled color from the theme.
    */
   @Composable
   @JvmName(
      name = "getDisabledColor"
   )
   private final long getDisabledColor(Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(61471990, $changed, -1, "com.pelribex.design.z_components.button.chip.ZChipDefaults.<get-disabledColor> (ZChip.kt:64)");
      }

      long disabledColor = ZigzagTheme3.INSTANCE.getColors($composer, 6).getDisabledColor();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return disabledColor;
   }

   @Composable
   @JvmName(
      name = "getDisabledTextColor"
   )
   private final long getDisabledTextColor(Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1748519088, $changed, -1, "com.pelribex.design.z_components.button.chip.ZChipDefaults.<get-disabledTextColor> (ZChip.kt:60)");
      }

      long disabledTextColor = ZigzagTheme3.INSTANCE.getColors($composer, 6).getDisabledTextColor();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return disabledTextColor;
   }

   @Composable
   @NotNull
   public final ZChipColors getDefaultFilterColors(@Nullable Color selectedColor, @Nullable Color borderColor, @Nullable Composer $composer, int $changed, int $default) {
      // Bit 0 of $default marks selectedColor as omitted and bit 1 marks borderColor; an omitted
      // argument is treated like an explicit null and replaced by a theme color below.
      if (($default & 1) != 0) {
         selectedColor = null;
      }

      if (($default & 2) != 0) {
         borderColor = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-92506911, $changed, -1, "com.pelribex.design.z_components.button.chip.ZChipDefaults.getDefaultFilterColors (ZChip.kt:67)");
      }

      long selected;
      // A null selected color falls back to the theme's selected color; a supplied one overrides
      // it for this call only.
      if (selectedColor == null) {
         $composer.H(1295176063);
         selected = ZigzagTheme3.INSTANCE.getColors($composer, 6).getSelectedColor();
         $composer.D();
      } else {
         $composer.H(1295175195);
         $composer.D();
         selected = selectedColor.M();
      }

      ZigzagTheme3 theme = ZigzagTheme3.INSTANCE;
      long content = theme.getColors($composer, 6).getFilterContentColor();
      // Keeps this object's three change bits to pass on to the private getters, whose only slot
      // is their receiver. The receiver's bits sit after those of the color parameters: with two
      // parameters here the shift is 6, with one in getDefaultTabColors it is 3, and with none in
      // getDefaultSuggestionColors it is 0.
      int disabledChanged = $changed >> 6 & 14;
      long disabled = this.getDisabledColor($composer, disabledChanged);
      long background = theme.getColors($composer, 6).getBackgroundColor();
      // The selected-state border reuses the filter content color rather than a separate theme
      // entry.
      long selectedBorder = theme.getColors($composer, 6).getFilterContentColor();
      long border;
      // Unlike the tab chip, a filter chip's border can be overridden by the caller.
      if (borderColor == null) {
         $composer.H(1295187641);
         border = theme.getColors($composer, 6).getBorderColor();
         $composer.D();
      } else {
         $composer.H(1295186649);
         $composer.D();
         border = borderColor.M();
      }

      long selectedContent = theme.getColors($composer, 6).getSelectedContentColor();
      long disabledText = this.getDisabledTextColor($composer, disabledChanged);
      // Argument order must match the ZChipColors constructor: background, selected border,
      // selected, content, disabled, border, selected content, disabled text.
      ZChipColors colors = new ZChipColors(background, Color.n(selectedBorder), selected, Color.n(content), disabled, border, Color.n(selectedContent), Color.n(disabledText), null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return colors;
   }

   @Composable
   @NotNull
   public final ZChipColors getDefaultSuggestionColors(@Nullable Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1098684313, $changed, -1, "com.pelribex.design.z_components.button.chip.ZChipDefaults.getDefaultSuggestionColors (ZChip.kt:91)");
      }

      ZigzagTheme3 theme = ZigzagTheme3.INSTANCE;
      // Suggestion chips take no caller overrides: both the selected color and the border come
      // from the theme's suggestion entries.
      long selected = theme.getColors($composer, 6).getSuggestionSelectedColor();
      long content = theme.getColors($composer, 6).getContentColor();
      int disabledChanged = $changed & 14;
      long disabled = this.getDisabledColor($composer, disabledChanged);
      long background = Color.Companion.s();
      long border = theme.getColors($composer, 6).getSuggestionBorderColor();
      long selectedContent = theme.getColors($composer, 6).getSelectedContentColor();
      long disabledText = this.getDisabledTextColor($composer, disabledChanged);
      // Unlike the filter and tab versions, the selected-border slot is null and two extra
      // arguments follow, so this call uses a different ZChipColors constructor.
      ZChipColors colors = new ZChipColors(background, null, selected, Color.n(content), disabled, border, Color.n(selectedContent), Color.n(disabledText), 2, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return colors;
   }

   @Composable
   @NotNull
   public final ZChipColors getDefaultTabColors(@Nullable Color selectedColor, @Nullable Composer $composer, int $changed, int $default) {
      if (($default & 1) != 0) {
         selectedColor = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1368040531, $changed, -1, "com.pelribex.design.z_components.button.chip.ZChipDefaults.getDefaultTabColors (ZChip.kt:79)");
      }

      long selected;
      if (selectedColor == null) {
         $composer.H(-426954325);
         selected = ZigzagTheme3.INSTANCE.getColors($composer, 6).getSelectedColor();
         $composer.D();
      } else {
         $composer.H(-426955193);
         $composer.D();
         selected = selectedColor.M();
      }

      ZigzagTheme3 theme = ZigzagTheme3.INSTANCE;
      long content = theme.getColors($composer, 6).getContentColor();
      int disabledChanged = $changed >> 3 & 14;
      long disabled = this.getDisabledColor($composer, disabledChanged);
      long background = theme.getColors($composer, 6).getBackgroundColor();
      long selectedBorder = theme.getColors($composer, 6).getContentColor();
      // Tab chips take their border from the theme's tab border color with no caller override, and
      // their selected border from the plain content color.
      long border = theme.getColors($composer, 6).getTabBorderColor();
      long selectedContent = theme.getColors($composer, 6).getSelectedContentColor();
      long disabledText = this.getDisabledTextColor($composer, disabledChanged);
      ZChipColors colors = new ZChipColors(background, Color.n(selectedBorder), selected, Color.n(content), disabled, border, Color.n(selectedContent), Color.n(disabledText), null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return colors;
   }

   @Composable
   @JvmName(
      name = "getMinHeight"
   )
   public final float getMinHeight(@Nullable Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2081482551, $changed, -1, "com.pelribex.design.z_components.button.chip.ZChipDefaults.<get-minHeight> (ZChip.kt:56)");
      }

      // Comes from the theme's dimension set rather than from a constant in this class.
      float minHeight = ZigzagTheme3.INSTANCE.getDimens($composer, 6).getChipMinHeight();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return minHeight;
   }

   private ZChipDefaults() {
   }
}
