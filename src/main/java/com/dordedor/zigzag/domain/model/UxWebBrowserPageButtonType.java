/*
 * Button types for a web browser page: cart, custom, or UNKNOWN as a catch-all.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxWebBrowserPageButtonType {
  CART,
  CUSTOM,
  UNKNOWN;

  /**
   * Built once from values() in declaration order; every getEntries call returns it.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<UxWebBrowserPageButtonType> getEntries() {
    return $ENTRIES;
  }
}
