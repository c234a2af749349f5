/*
 * Turns a CompoundButton checked-change listener into a call on a shared Handler, tagged with the
 * position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.widget.CompoundButton;

public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
  final Handler target;

  final int position;

  public CheckedChangeCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The button is passed on too, so the handler can read the toggled view as well as its new
    // state.
    target.onCheckedChangedAt(position, button, isChecked);
  }

  public interface Handler {
    void onCheckedChangedAt(int position, CompoundButton button, boolean isChecked);
  }
}
