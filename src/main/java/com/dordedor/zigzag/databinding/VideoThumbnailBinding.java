/*
 * Binds a thumbnail image, a second image and a video player view under a frame layout root, with
 * no variables. Only a full invalidation sets bit 0x1, so executeBindings applies its single step,
 * rounding the thumbnail's corners, on the first pass and after each later invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoThumbnailBinding extends ViewUxCommonVideoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // These ids fill slots 2 and 3; slot 1 is the thumbnail and slot 0 the root.
    viewIds.put(R.id.ivThumbnail, 2);
    viewIds.put(R.id.vvVideoPlayer, 3);
  }
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VideoThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private VideoThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
       ) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (PlayerView) bindings[3]
        );
    this.thumbnail.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a second executeBindings with no
    // invalidateAll in between does nothing.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The radius is read from the corner_radius_full dimension on each pass, so it follows the
        // current resources; the remaining arguments are passed as null and false.
        BindingAdapterFunctions.setClipRadius(this.thumbnail, this.thumbnail.getResources().getDimension(R.dimen.corner_radius_full), null, null, null, null, false);
    }
  }
}
