/*
 * Concrete binding for a layout made of a single TextView, exposed as the inherited tabTitle field
 * from EpickUploadAddProductTabItemBinding. The constructor maps that one view, tags the root and
 * calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings has nothing to
 * apply and only clears the bit, so hasPendingBindings turns false after the first pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends EpickUploadAddProductTabItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 (all bits set) so that a pending rebind is reported until invalidateAll sets 0x1.
   */
  private long dirtyFlags = -1;

  public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 makes mapBindings return one slot, holding the TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
  }

  private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // Clears the tag that mapBindings used to find the view.
    this.tabTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // This layout binds no variables, yet every id is reported as handled
    boolean variableSet = true;
    // Because it returns true, callers never see a variable rejected, and the value is discarded.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
          return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the bits is the whole pass; no view property is written.
        dirtyFlags = 0;
    }
  }
}
