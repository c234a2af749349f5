/*
 * Adapts the upload image indicator's item listener to a shared Handler. Each click is passed on
 * with its view, its upload image action and the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

import com.dordedor.zigzag.presentation.model.PickUploadImageListItem;
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadImageIndicatorView;

public final class EPickUploadImageIndicatorCallback implements EPickUploadImageIndicatorView.OnItemClickListener {
  final Handler target;

  /**
   * The position is set once, so every event from this instance reaches the handler with the same
   * identifier.
   */
  final int position;

  public EPickUploadImageIndicatorCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onItemClick(View view,
      PickUploadImageListItem.EPickUploadImageUIModel.UploadImageAction action) {
    target.onIndicatorItemAction(position, view, action);
  }

  public interface Handler {
    void onIndicatorItemAction(int position, View view,
        PickUploadImageListItem.EPickUploadImageUIModel.UploadImageAction action);
  }
}
