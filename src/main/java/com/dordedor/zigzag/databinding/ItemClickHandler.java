package com.dordedor.zigzag.databinding;

import android.view.View;

/**
 * Click handler that the layouts bind as a variable. A binding calls one of these methods with the
 * clicked view and the item bound to it; a handler overrides the events it reacts to, and the others
 * do nothing (the long-click ones then report the click as not consumed).
 */
public interface ItemClickHandler {
  default void onItemClick(View view, Object item) {
  }

  default void onClick(View view, Object item) {
  }

  default boolean onLongClick(View view, Object item) {
    return false;
  }

  default boolean onItemLongClick(View view, Object item) {
    return false;
  }

  default void onAction(View view, Object item) {
  }

  default void handleAction(View view, Object item) {
  }

  default void handleClick(View view, Object item) {
  }

  default void onFilterTapClicked(View view, Object item) {
  }

  default void onFilterClick(View view, Object item) {
  }

  default void onBannerClick(View view, Object item) {
  }

  default void onRatingTap(View view, Object item) {
  }
}
