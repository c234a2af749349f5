/*
 * Adapts the image carousel item listener to a shared Handler. Each item click is passed on with
 * its view, its pick action and the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

import com.dordedor.zigzag.presentation.model.LayoutItemModel;
import com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadImageCarouselView;

public final class EPickUploadImageCarouselCallback implements EPickUploadImageCarouselView.ItemClickListener {
  final Handler target;

  /**
   * The position lets one Handler tell apart many callbacks built for different views; it never
   * changes after construction.
   */
  final int position;

  public EPickUploadImageCarouselCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onItemClick(View view, LayoutItemModel.UploadImageItem.PickAction action) {
    target.onCarouselItemAction(position, view, action);
  }

  public interface Handler {
    void onCarouselItemAction(int position, View view,
        LayoutItemModel.UploadImageItem.PickAction action);
  }
}
