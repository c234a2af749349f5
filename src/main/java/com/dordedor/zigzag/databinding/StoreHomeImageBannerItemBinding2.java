/*
 * Binds a layout with one view and no variables. It wraps that view and keeps a dirty state with a
 * single flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StoreHomeImageBannerItemBinding2 extends StoreHomeImageBannerItemBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  /**
   * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public StoreHomeImageBannerItemBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // Asks mapBindings for a one-slot array, and slot 0 holds the banner view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private StoreHomeImageBannerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.dordedor.zigzag.presentation.ui.store_home.new_store_home.image_banner.StoreHomeImageBannerItemView) bindings[0]
          );
      // mapBindings has already located the view, so its tag is cleared to null.
      this.banner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound here, so a pass only clears the flag that hasPendingBindings checks.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variables exist here. Every id gets true and the value is dropped.
    return true;
  }

  // dirty flag
  /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
