/*
 * Binds a layout with a FrameLayout root and one child view, vTitle, and has no variables or
 * observed data. Construction maps both views, then invalidateAll schedules a pass whose only
 * effect is to clear the dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class TitleFrameBinding extends TitleSkeletonChildBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    final ViewDataBinding.IncludedLayouts includes = null;
    final SparseIntArray viewsWithIds = new SparseIntArray();
    // vTitle is found by id and stored in slot 1 of the two-slot array; slot 0 is the root frame.
    viewsWithIds.put(R.id.vTitle, 1);
    sIncludes = includes;
    sViewsWithIds = viewsWithIds;
  }

  // views
  @NonNull
  private final FrameLayout frameLayout;

  // Data Binding Dirty Flags
  private long dirtyFlags = -1L;

  public TitleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
    this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 2, sIncludes, sViewsWithIds));
  }

  private TitleFrameBinding(DataBindingComponent bindingComponent, View aView, Object[] bindings) {
      // Zero observed fields: nothing is registered, so onFieldChange is never given a slot to
      // handle.
      super(bindingComponent, aView, 0
      , (android.view.View) bindings[1]
      );
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(aView);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings stays true from this point until executeBindings clears the flag.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so the pass only resets dirtyFlags, which makes
    // hasPendingBindings return false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
