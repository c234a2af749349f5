/*
 * Lists the four chip kinds, two of them filter variants, and builds their EnumEntries list once,
 * which getEntries returns on every call.
 */
package com.pelribex.design.z_components.button.chip;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ZChipType {
   CHIP_FILTER_WITHOUT_STROKE,
   CHIP_FILTER,
   CHIP_TAB,
   CHIP_SUGGESTION;

   private static final EnumEntries<ZChipType> entries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ZChipType> getEntries() {
      return entries;
   }
}
