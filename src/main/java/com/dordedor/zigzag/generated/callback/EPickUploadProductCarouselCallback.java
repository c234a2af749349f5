/*
 * Adapts the product carousel item listener to a shared Handler. Each click is passed on with its
 * view, the clicked product model and the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

import com.dordedor.zigzag.presentation.model.ProductCarouselUIModel;
import com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadProductCarouselView;

public final class EPickUploadProductCarouselCallback implements EPickUploadProductCarouselView.ItemClickListener {
  final Handler target;

  /**
   * The position is the only state besides the handler, so many instances can share one Handler
   * and still be told apart.
   */
  final int position;

  public EPickUploadProductCarouselCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onItemClick(View view, ProductCarouselUIModel model) {
    target.onProductCarouselItemAction(position, view, model);
  }

  public interface Handler {
    void onProductCarouselItemAction(int position, View view, ProductCarouselUIModel model);
  }
}
