/*
 * Adapts the style tag list's item listener to a shared Handler. Each click is passed on with its
 * view, the tag model and the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

import com.dordedor.zigzag.presentation.model.EPickUploadStyleTagUiModel;
import com.dordedor.zigzag.presentation.ui.epick.upload.style.EPickUploadStyleTagListView;

public final class EPickUploadStyleTagListCallback implements EPickUploadStyleTagListView.OnItemClickListener {
  final Handler target;

  /**
   * The position lets one Handler serve many tag lists, since each instance reports its own fixed
   * number.
   */
  final int position;

  public EPickUploadStyleTagListCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onItemClick(View view, EPickUploadStyleTagUiModel model) {
    target.onStyleTagItemAction(position, view, model);
  }

  public interface Handler {
    void onStyleTagItemAction(int position, View view, EPickUploadStyleTagUiModel model);
  }
}
