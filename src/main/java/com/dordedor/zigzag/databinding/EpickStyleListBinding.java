/*
 * Concrete binding for a layout whose only mapped view is the styleList RecyclerView inherited
 * from EpickUploadSelectingStyleFragmentBinding. The constructor maps that view, tags the root and
 * calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings has no
 * expressions to apply and only clears the bits. setStyleViewModel stores the field without
 * marking any bit, so the view model never leads to a view update here.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.presentation.ui.epick.upload.style.EPickUploadStyleTagViewModel;

public class EpickStyleListBinding extends EpickUploadSelectingStyleFragmentBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts as -1 (all bits set), so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long dirtyFlags = -1;

  public EpickStyleListBinding(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // With a count of 1, mapBindings returns a one-slot array whose slot 0 is the RecyclerView
    // passed up to the parent constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
  }

  private EpickStyleListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // Clears the tag that mapBindings used to locate the view, so the view no longer carries that
    // layout marker.
    this.styleList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 90: style view model
    if (90 == variableId) {
      // A variable of any other type at this id throws ClassCastException.
      setStyleViewModel((EPickUploadStyleTagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyleViewModel(@Nullable EPickUploadStyleTagViewModel styleViewModel) {
    this.styleViewModel = styleViewModel;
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
        // Zeroing the bits is the whole pass, and it makes hasPendingBindings return false until
        // the next invalidateAll.
        dirtyFlags = 0;
    }
  }
}
