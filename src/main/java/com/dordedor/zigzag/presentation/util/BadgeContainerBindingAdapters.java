package com.dordedor.zigzag.presentation.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelribex.design.legacy.ui.badge.ZBadgeContainerView;

import java.util.Collections;
import java.util.List;

import badge2.AutoCompleteBadge;

/**
 * Binding adapters for ZBadgeContainerView rows (store info rows: search_store_info_view,
 * store_info_view).
 */
public final class BadgeContainerBindingAdapters {

  private BadgeContainerBindingAdapters() {
  }

  /**
   * Shows the badges in order; a null list clears the container, so a recycled row keeps no badges
   * of the previous shop.
   */
  public static void setBadgeList(@NonNull ZBadgeContainerView view,
      @Nullable List<AutoCompleteBadge> badges) {
    view.setBadges(badges != null ? badges : Collections.<AutoCompleteBadge>emptyList());
  }
}
