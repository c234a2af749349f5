/*
 * Collects optional per-state colors and turns them into an Android ColorStateList, filling each
 * unset state with the required default color. The constructor fixes six state sets in priority
 * order, and build() lines up one color per set in that same order. Setters return the builder for
 * chaining. build() does not reset any field, so the same builder can be built again after more
 * setters.
 */
package com.pelribex.design.utils;

import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColorStateListBuilder {
   @ColorInt
   @Nullable
   private Integer activatedColor;
   @ColorInt
   @Nullable
   private Integer checkedColor;
   @ColorInt
   @Nullable
   private Integer defaultColor;
   @ColorInt
   @Nullable
   private Integer disabledColor;
   @ColorInt
   @Nullable
   private Integer focusedColor;
   @ColorInt
   @Nullable
   private Integer pressedColor;
   @NotNull
   private final int[] disabledStateSet = new int[]{-16842910};
   @NotNull
   private final int[] pressedStateSet = new int[]{16842919};
   @NotNull
   private final int[] focusedStateSet = new int[]{16842908};
   @NotNull
   private final int[] activatedStateSet = new int[]{android.R.attr.state_activated};
   @NotNull
   private final int[] checkedStateSet = new int[]{16842912};
   @NotNull
   private final int[] emptyStateSet = new int[0];
   /**
    * Parallel to the color array in build(): index i of each must describe the same state, so
    * reordering one without the other swaps colors between states.
    */
   @NotNull
   private final int[][] stateSets;

   @NotNull
   public final ColorStateList build() {
      Integer defaultValue = this.defaultColor;
      if (defaultValue == null) {
         // Without a default there is no fallback for unset states, so build() fails with the
         // DesignSystemException error; sneakyThrow lets it propagate without a throws clause.
         throw sneakyThrow(DesignSystemException.Companion.missingDefaultColor());
      } else {
         Integer color = this.disabledColor;
         int disabledColor;
         if (color != null) {
            disabledColor = color;
         } else {
            disabledColor = defaultValue;
         }

         color = this.pressedColor;
         int pressedColor;
         if (color != null) {
            pressedColor = color;
         } else {
            pressedColor = defaultValue;
         }

         color = this.focusedColor;
         int focusedColor;
         if (color != null) {
            focusedColor = color;
         } else {
            focusedColor = defaultValue;
         }

         color = this.activatedColor;
         int activatedColor;
         if (color != null) {
            activatedColor = color;
         } else {
            activatedColor = defaultValue;
         }

         color = this.checkedColor;
         int checkedColor;
         if (color != null) {
            checkedColor = color;
         } else {
            checkedColor = defaultValue;
         }

         // ColorStateList uses the first state set that a view's state matches, so earlier sets
         // win, and the empty set, which matches any state, must stay last. Example: default black
         // with only pressed set to red gives red for the pressed set and black for the other
         // five.
         return new ColorStateList(this.stateSets, new int[]{disabledColor, pressedColor, focusedColor, activatedColor, checkedColor, defaultValue});
      }
   }

   @NotNull
   public final ColorStateListBuilder setActivatedColor(@ColorInt int color) {
      this.activatedColor = color;
      return this;
   }

   @NotNull
   public final ColorStateListBuilder setCheckedColor(@ColorInt int color) {
      this.checkedColor = color;
      return this;
   }

   @NotNull
   public final ColorStateListBuilder setDefaultColor(@ColorInt int color) {
      this.defaultColor = color;
      return this;
   }

   @NotNull
   public final ColorStateListBuilder setDisabledColor(@ColorInt int color) {
      this.disabledColor = color;
      return this;
   }

   @NotNull
   public final ColorStateListBuilder setFocusedColor(@ColorInt int color) {
      this.focusedColor = color;
      return this;
   }

   @NotNull
   public final ColorStateListBuilder setPressedColor(@ColorInt int color) {
      this.pressedColor = color;
      return this;
   }

   public ColorStateListBuilder() {
      // Field initializers run before this body, so the six arrays already exist when they are
      // gathered here.
      this.stateSets = new int[][]{this.disabledStateSet, this.pressedStateSet, this.focusedStateSet, this.activatedStateSet, this.checkedStateSet, this.emptyStateSet};
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
