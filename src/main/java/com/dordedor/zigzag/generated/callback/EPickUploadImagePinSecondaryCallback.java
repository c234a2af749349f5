/*
 * Adapts the pin view's remove listener to a shared Handler, tagging each event with the position
 * fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadImagePinView;

public final class EPickUploadImagePinSecondaryCallback implements EPickUploadImagePinView.OnRemoveListener {
  final Handler target;

  final int position;

  public EPickUploadImagePinSecondaryCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onRemove(View view) {
    // Each onRemove event reaches the handler as onSecondaryClickAt, carrying only the view and
    // the position.
    target.onSecondaryClickAt(position, view);
  }

  public interface Handler {
    void onSecondaryClickAt(int position, View view);
  }
}
