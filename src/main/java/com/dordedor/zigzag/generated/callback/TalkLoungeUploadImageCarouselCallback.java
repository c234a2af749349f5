/*
 * Adapts the upload image carousel's item listener to a shared Handler. Each click is passed on
 * with its view, the item model and the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.view.View;

import com.dordedor.zigzag.presentation.model.TalkLoungeUploadItemModel;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadImageCarouselView;

public final class TalkLoungeUploadImageCarouselCallback implements TalkLoungeUploadImageCarouselView.OnItemClickListener {
  final Handler target;

  /**
   * The position lets one Handler tell apart several carousels; it is fixed for the life of the
   * instance.
   */
  final int position;

  public TalkLoungeUploadImageCarouselCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onItemClick(View view, TalkLoungeUploadItemModel model) {
    target.onTalkLoungeImageActionAt(position, view, model);
  }

  public interface Handler {
    void onTalkLoungeImageActionAt(int position, View view, TalkLoungeUploadItemModel model);
  }
}
