/*
 * Forwards each View click to a shared Handler along with the position fixed at construction, so
 * one handler can serve many clickable views.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

public final class ClickCallback implements android.view.View.OnClickListener {
  final Handler target;

  final int position;

  public ClickCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    target.onClickAt(position, view);
  }

  public interface Handler {
    void onClickAt(int position, View view);
  }
}
