/*
 * Describes a clickable list entry exposing its view, backing item and non-null click type.
 */
package actions;

import android.view.View;

import app.click.ClickableItem;

import org.jetbrains.annotations.NotNull;

public interface ListItem extends ClickableItem {
  @NotNull
  View getView();

  @NotNull
  Object getItem();

  @Override
  @NotNull ClickType getType();
}
