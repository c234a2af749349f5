/*
 * Names the two kinds of entries a list can hold, an image entry and an ad entry.
 */
package co.vellezo.offerwall.ui.base.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ListItemType {
  IMAGE,
  AD;

  /**
   * Built once from values(), so getEntries returns the same Kotlin EnumEntries object on every
   * call instead of copying the array.
   */
  private static final EnumEntries<ListItemType> entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ListItemType> getEntries() {
    return entries;
  }
}
