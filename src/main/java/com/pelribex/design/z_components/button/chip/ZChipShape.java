/*
 * Chooses a chip's outline during composition. When rounded is true it builds a shape from the
 * theme's chip corner radius; otherwise it uses the plain rectangle shape. The class is
 * package-private and is used through the single Instance created in the static block.
 */
package com.pelribex.design.z_components.button.chip;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import com.pelribex.design.theme.zigzag.ZigzagTheme3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ZChipShape {
   @NotNull
   public static final ZChipShape Instance;

   @Composable
   @NotNull
   public final Shape getShape(boolean rounded, @Nullable Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(613931975, $changed, -1, "com.pelribex.design.z_components.button.chip.ZChipShape.getShape (ZChip.kt:104)");
      }

      Shape shape;
      if (rounded) {
         // Each branch opens its own replace group with a distinct key, even the rectangle branch
         // whose group is empty, so toggling rounded swaps whole groups cleanly.
         $composer.startReplaceGroup(1676810604);
         shape = androidx.compose.foundation.shape.o_2.h(ZigzagTheme3.INSTANCE.getDimens($composer, 6).getChipCornerRadius());
         $composer.endReplaceGroup();
      } else {
         $composer.startReplaceGroup(1676893653);
         $composer.endReplaceGroup();
         shape = RectangleShapeKt.getRectangleShape();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return shape;
   }

   private ZChipShape() {
   }

   static {
      Instance = new ZChipShape();
   }
}
