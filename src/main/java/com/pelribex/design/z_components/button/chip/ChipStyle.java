/*
 * Describes a chip as read-only properties. The id and text are declared not null. Two flags say
 * whether the chip can be checked and whether it is selected. Colors, icons, secondary text and
 * content description are nullable, so an implementation may leave them unset.
 */
package com.pelribex.design.z_components.button.chip;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChipStyle {
   @Nullable
   ColorStateList getBackgroundColor();

   @NotNull
   String getId();

   @Nullable
   String getContentDescription();

   boolean isCheckable();

   boolean isSelected();

   @Nullable
   Drawable getLeadingIcon();

   @Nullable
   Drawable getTrailingIcon();

   @Nullable
   ColorStateList getIconTint();

   @Nullable
   ColorStateList getTrailingIconTint();

   @Nullable
   ColorStateList getStrokeColor();

   @Nullable
   ColorStateList getTextColor();

   @NotNull
   String getText();

   @Nullable
   String getSecondaryText();
}
