/*
 * Binds a ReviewLikeResultUIModel to an icon, a count text and a result text inside a
 * ConstraintLayout, as a concrete subclass of ReviewLikeResultItemBinding. setLikeResult sets bit
 * 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits, reads the title, icon URL and count when either bit is set, and pushes them to
 * the views.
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

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewLikeResultUIModel;

public class TitleImageBinding extends ReviewLikeResultItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id, so all four slots of the bindings array come from the layout's
   * bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty Flags
  private long dirtyFlags = -1L;

  public TitleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLikeResult(@Nullable ReviewLikeResultUIModel val) {
    this.mLikeResult = val;
    synchronized (this) {
      // The OR keeps a 0x2 bit that invalidateAll may have left pending.
      dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean flag = true;
    // Id 49 is the only id accepted; any other id returns false so the caller can tell the
    // variable was not set here.
    if (49 == variableId) {
      setLikeResult((ReviewLikeResultUIModel) variable);
    }
    else {
      flag = false;
    }
    return flag;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ReviewLikeResultUIModel mLikeResult = this.mLikeResult;
    String likeResultTitle = null;
    String likeResultIconImageUrlValue = null;
    // Stays 0 when mLikeResult is null, so setCountText then receives 0 together with 999.
    int countOrZero999 = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (mLikeResult != null) {
        // read mLikeResult.title
        likeResultTitle = mLikeResult.getTitle();
        // read mLikeResult.iconImageUrlValue
        likeResultIconImageUrlValue = mLikeResult.getIconImageUrl();
        // read mLikeResult.count
        countOrZero999 = mLikeResult.getCount();
      }
    }
    // This uses the same 0x3 mask as the read block, so a new mLikeResult or a full refresh
    // rewrites all three views; a null mLikeResult passes a null title, a null URL and a count of
    // 0.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapterFunctions.loadImageForDarkMode(this.likeIcon, likeResultIconImageUrlValue, null, null, null, null, null, null, null);
      BindingAdapterFunctions.setCountText(this.likeCount, countOrZero999, 999);
      TextViewBindingAdapter.setText(this.resultText, likeResultTitle);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough, since 0x2 passes every mask that executeBindings checks.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private TitleImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.likeIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.likeCount.setTag(null);
    this.resultText.setTag(null);
    setRootTag(root);
    // Called last so the first binding pass covers every view.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here (the local field count is 0), so a field change never triggers a
    // rebind.
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): mLikeResult
      flag 1 (0x2L): all
    flag mapping end*/
}
