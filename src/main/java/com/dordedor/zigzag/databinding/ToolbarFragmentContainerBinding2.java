/*
 * Binds a layout with a coordinator layout, a toolbar and a fragment container and no variables.
 * It only finds the views and keeps a dirty state with a single flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.R;

public class ToolbarFragmentContainerBinding2 extends SimpleUxPageActivityBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // toolbar and fragmentContainer are located by id into slots 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fragmentContainer, 2);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  private long mDirtyFlags = -1L;

  public ToolbarFragmentContainerBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // mapBindings fills three slots: 0 the coordinator layout, 1 the toolbar and 2 the fragment
      // container.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ToolbarFragmentContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (androidx.fragment.app.FragmentContainerView) bindings[2]
          , (androidx.appcompat.widget.Toolbar) bindings[1]
          );
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Only the coordinator layout was found by tag, so only its tag is cleared. The id-mapped
    // views are left alone.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions, so a pass only clears the flag that invalidateAll set.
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
        // 0x1 is the single flag, so hasPendingBindings reports true until the next
        // executeBindings.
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
    // Returns true for every id without storing the value.
    return true;
  }

  // dirty flag
  /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
