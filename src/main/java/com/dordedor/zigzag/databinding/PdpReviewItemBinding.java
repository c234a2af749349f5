/*
 * Binds one review item on a product page. It loads the review thumbnail image, shows
 * thumbnailView only when the thumbnail is a video, sets the review text, and forwards taps on the
 * root layout to an ActionMediator. Three variables feed it: atfItem sets flag 0x1, reviewGroup
 * sets 0x2 and handler sets 0x4, while 0x8 stands for a full invalidation. executeBindings reads
 * the review item from reviewGroup and applies only the parts whose inputs are dirty. onClickAt
 * passes the tapped view and the current reviewGroup to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.domain.model.pdp.PDPReviewGroup;
import com.dordedor.zigzag.domain.model.pdp.PDPReviewThumbnail;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

import actions.ActionMediator;

public class PdpReviewItemBinding extends PdpReviewGroupItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id-to-slot table is given; the private constructor reads the four slots 0 to 3 that
   * mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ImageView thumbnailView;

  @Nullable
  private final View.OnClickListener mCallback;

  public PdpReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PdpReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing here is observed, which is why onFieldChange returns false
    // for every call.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3]
        );
    this.icon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thumbnailView = (ImageView) bindings[2];
    this.thumbnailView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full-invalidation bit; it lies inside both the 0xb and 0xa masks and is the only
      // bit that attaches the root click listener.
      mDirtyFlags = 8;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 67, 49 and 1 are the ids of atfItem, reviewGroup and handler; an unknown id returns false.
    if (67 == variableId) {
      setAtfItem((com.dordedor.zigzag.atf.ResultCallback) variable);
    }
    else if (49 == variableId) {
      setReviewGroup((com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewItemUIModel) variable);
    }
    else if (1 == variableId) {
      setHandler((ActionMediator) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAtfItem(@Nullable com.dordedor.zigzag.atf.ResultCallback atfItem) {
    this.atfItem = atfItem;
    synchronized(this) {
      // atfItem reaches only the image loader, so its bit 0x1 is part of the 0xb mask but not of
      // 0xa.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setReviewGroup(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewItemUIModel reviewGroup) {
    this.reviewGroup = reviewGroup;
    synchronized(this) {
      // reviewGroup feeds all three view updates, so its bit 0x2 is in both the 0xb and the 0xa
      // mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable ActionMediator handler) {
    this.handler = handler;
    synchronized(this) {
      // The handler bit drives no view update, because onClickAt reads handler when the click
      // happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so bits set by a setter during this pass stay for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dordedor.zigzag.atf.ResultCallback atfItem = this.atfItem;
    com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewItemUIModel reviewGroup = this.reviewGroup;
    String content = null;
    String thumbnailUrl = null;
    boolean isVideo = false;
    // Example: after setAtfItem alone the flags are 0x1, so this block runs and reads the
    // thumbnail URL, but both 0xa checks fail; content stays null, isVideo stays false, and the
    // title and thumbnailView are not touched below.
    if ((dirtyFlags & 0xbL) != 0) {
      PDPReviewGroup.PDPReviewItem reviewItem = null;
      if (reviewGroup != null) {
        reviewItem = reviewGroup.getReviewItem();
      }
      if ((dirtyFlags & 0xaL) != 0 && reviewItem != null) {
        content = reviewItem.getContent();
      }
      PDPReviewThumbnail thumbnail = null;
      if (reviewItem != null) {
        thumbnail = reviewItem.getThumbnail();
      }
      // The URL is read on any 0xb bit because the image load needs it even when only atfItem
      // changed.
      if (thumbnail != null) {
        thumbnailUrl = thumbnail.getUrl();
      }
      if ((dirtyFlags & 0xaL) != 0 && thumbnail != null) {
        isVideo = thumbnail.isVideo();
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // A null reviewGroup, review item or thumbnail leaves thumbnailUrl null, and that null is
      // passed to loadImage along with reviewGroup and atfItem.
      BindingAdapterFunctions.loadImage(this.icon, thumbnailUrl, null, null, null, reviewGroup, atfItem, null, null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Attached once on full invalidation. The listener reads handler and reviewGroup when the
      // click happens, so changing either needs no re-attach.
      this.rootLayout.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // With no thumbnail, isVideo stays false and setVisible is passed false for thumbnailView.
      BindingAdapterFunctions.setVisible(this.thumbnailView, isVideo);
      TextViewBindingAdapter.setText(this.title, content);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClickAt(int callbackId, View callbackArg_0) {
    // handler
    ActionMediator handler = this.handler;
    // reviewGroup
    com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewItemUIModel reviewGroup = this.reviewGroup;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    // Only a null handler drops the click; a null reviewGroup is still passed to onItemClick as
    // is.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {




      handler.onItemClick(callbackArg_0, reviewGroup);
    }
  }
}
