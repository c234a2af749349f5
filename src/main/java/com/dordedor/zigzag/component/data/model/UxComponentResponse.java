/*
 * Common contract for UI component responses: each reports a non-null item type and an optional
 * position that defaults to null.
 */
package com.dordedor.zigzag.component.data.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UxComponentResponse {

   @NotNull
   UxItemType getType();

   @Nullable
   default Integer getPosition() {
      return null;
   }

   public static final class DefaultImpls {
   }
}
