/*
 * Binds one review attachment thumbnail card: a thumbnail image, a delete button, an image shown
 * for playable videos, a mini loader, an overlay and the card itself, driven by an attachment
 * model and an action mediator. setAttachment and setItem store their values, raise dirty bits and
 * request a rebind. executeBindings reads the attachment's state flags and pushes image,
 * visibility, selection and stroke width to the views. Clicks on the thumbnail go through a
 * ClickCallback into onClickAt, which forwards the tap to the mediator.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewAttachmentDetailThumbnailItemModel;
import com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView;
import com.google.android.material.card.MaterialCardView;

import actions.ActionMediator;

public class LoaderCardBinding extends ReviewAttachmentDetailThumbnailItemBinding implements ClickCallback.Handler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final GrayMiniLoaderView mboundView4;

  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public LoaderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the card, 1 the thumbnail, 2 the playable-video image, 3 the overlay view, 4
    // the delete button and 5 the loader.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private LoaderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (View) bindings[3]
        );
    this.thumbnail.setTag(null);
    this.deleteButton.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (GrayMiniLoaderView) bindings[5];
    this.mboundView4.setTag(null);
    this.selectedOverlay.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first pass, which always has 0x4 set, can attach it to
    // the thumbnail.
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 attachment, 0x2 item, 0x4 full invalidation. Bits 0x8 to 0x40 are only set on
        // the local copy in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (49 == variableId) {
        setAttachment((ReviewAttachmentDetailThumbnailItemModel.AttachmentItemModel) variable);
    }
    else if (1 == variableId) {
        setItem((ActionMediator) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ActionMediator Item) {
    this.item = Item;
    synchronized(this) {
        // No executeBindings branch tests 0x2. The handler is read from item at click time
        // instead.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setAttachment(@Nullable ReviewAttachmentDetailThumbnailItemModel.AttachmentItemModel Attachment) {
    this.attachment = Attachment;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and resetting under the lock means setters called during the pass raise bits for the
    // next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ReviewAttachmentDetailThumbnailItemModel.AttachmentItemModel attachment = this.attachment;
    boolean videoFailedIconVisible = false;
    boolean attachmentIsSelectedState = false;
    java.lang.String attachmentThumbnailUrlText = null;
    boolean attachmentIsVideoInProgress = false;
    boolean attachmentIsVideoPlayable = false;
    boolean attachmentIsVideoFailed = false;
    boolean attachmentIsDeletedByAdminFlag = false;
    int attachmentThumbnailStroke = 0;

    // Mask 0x5 is attachment or full invalidation. With a null attachment every flag stays false
    // and the URL null, so the views are bound to that state.
    if ((dirtyFlags & 0x5L) != 0) {
            if (attachment != null) {
                attachmentIsSelectedState = attachment.isSelected();
                attachmentThumbnailUrlText = attachment.getThumbnailUrl();
                attachmentIsVideoInProgress = attachment.isVideoInProgress();
                attachmentIsVideoPlayable = attachment.isVideoPlayable();
                attachmentIsVideoFailed = attachment.isVideoFailed();
                attachmentIsDeletedByAdminFlag = attachment.isDeletedByAdmin();
            }
        if((dirtyFlags & 0x5L) != 0) {
            // Bits 0x10 and 0x8 record selected or not selected; of the derived bits only 0x40 is
            // read later.
            if(attachmentIsSelectedState) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(attachmentIsVideoFailed) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // Selected cards get the stroke_2 dimension, others stroke_0; the cast to int drops any
        // fraction of a pixel.
        attachmentThumbnailStroke = (int) ((attachmentIsSelectedState) ? (mboundView0.getResources().getDimension(R.dimen.stroke_2)) : (mboundView0.getResources().getDimension(R.dimen.stroke_0)));
    }
    // isVideoItem is only read when the video-failed flag (0x40) is set
    boolean attachmentIsVideoItem = ((dirtyFlags & 0x40L) != 0 && attachment != null) ? attachment.isVideo() : false;
    // Example: a failed video item sets 0x40, isVideo returns true and the delete button becomes
    // visible; a failed non-video item keeps it hidden.
    if ((dirtyFlags & 0x5L) != 0 && attachmentIsVideoFailed) {
        videoFailedIconVisible = attachmentIsVideoItem;
    }

    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapterFunctions.loadAttachmentImage(this.thumbnail, attachmentThumbnailUrlText);
        BindingAdapterFunctions.setVisibleFlag(this.deleteButton, videoFailedIconVisible);
        BindingAdapterFunctions.applySelected(this.mboundView0, attachmentIsSelectedState);
        this.mboundView0.setStrokeWidth(attachmentThumbnailStroke);
        BindingAdapterFunctions.setVisibleFlag(this.mboundView2, attachmentIsVideoPlayable);
        BindingAdapterFunctions.setVisibleFlag(this.mboundView4, attachmentIsVideoInProgress);
        // The overlay view is shown only when the attachment was deleted by an admin.
        BindingAdapterFunctions.setVisibleFlag(this.selectedOverlay, attachmentIsDeletedByAdminFlag);
    }
    // Only the 0x4 bit attaches the listener, so it is set once per full invalidation and not on
    // each setAttachment.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapterFunctions.setSingleClickListener(this.thumbnail, mCallback1);
    }
  }

  @Override
  public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
    ActionMediator item = this.item;
    ReviewAttachmentDetailThumbnailItemModel.AttachmentItemModel attachment = this.attachment;
    // A click before both values are set is dropped; otherwise the clicked view and the
    // attachment's tap value go to handleClick.
    if (item != null && attachment != null) {
        item.handleClick(callbackArg_1, attachment.getTap());
    }
  }
}
