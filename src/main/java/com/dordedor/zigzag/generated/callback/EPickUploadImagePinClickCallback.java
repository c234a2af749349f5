/*
 * Adapts the pin view's drag listener to a shared Handler, tagging each event with the position
 * fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadImagePinView;

public final class EPickUploadImagePinClickCallback implements EPickUploadImagePinView.OnDragListener {
  final Handler target;

  final int position;

  public EPickUploadImagePinClickCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onDrag(View view) {
    // Each onDrag event reaches the handler as onPinClick, with no drag data beyond the view.
    target.onPinClick(position, view);
  }

  public interface Handler {
    void onPinClick(int position, View view);
  }
}
