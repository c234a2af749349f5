/*
 * Forwards each View long click to a shared Handler with the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

public final class LongClickCallback implements android.view.View.OnLongClickListener {
  final Handler target;

  final int position;

  public LongClickCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public boolean onLongClick(View view) {
    // The handler's boolean is returned to Android, where true marks the long click as consumed.
    return target.onLongClickAt(position, view);
  }

  public interface Handler {
    boolean onLongClickAt(int position, View view);
  }
}
