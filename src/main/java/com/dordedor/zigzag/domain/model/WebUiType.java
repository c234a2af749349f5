/*
 * Two web UI kinds, my page and search, exposed through a cached entries list.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WebUiType {
  MY_PAGE,
  SEARCH;

  /**
   * Built once from values() and returned unchanged by getEntries.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<WebUiType> getEntries() {
    return $ENTRIES;
  }
}
