/*
 * Adapts the upload product list's item listener to a shared Handler. Each click is passed on with
 * its view, the product action and the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

import com.dordedor.zigzag.presentation.model.ProductListItemUiModel;
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadProductListView;

public final class EPickUploadProductListCallback implements EPickUploadProductListView.OnItemClickListener {
  final Handler target;

  /**
   * The position never changes, so the handler sees the same identifier for every action from this
   * instance.
   */
  final int position;

  public EPickUploadProductListCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onItemClick(View view,
      ProductListItemUiModel.EpickUploadProductUiModel.EpickUploadProductAction action) {
    target.onProductItemAction(position, view, action);
  }

  public interface Handler {
    void onProductItemAction(int position, View view,
        ProductListItemUiModel.EpickUploadProductUiModel.EpickUploadProductAction action);
  }
}
