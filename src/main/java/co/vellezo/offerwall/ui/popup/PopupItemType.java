/*
 * Names the two kinds of entries a popup can hold, an image entry and an ad entry.
 */
package co.vellezo.offerwall.ui.popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PopupItemType {
  IMAGE,
  AD;

  /**
   * Built once from values(), so getEntries returns the same Kotlin EnumEntries object on every
   * call.
   */
  private static final EnumEntries<PopupItemType> entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<PopupItemType> getEntries() {
    return entries;
  }
}
