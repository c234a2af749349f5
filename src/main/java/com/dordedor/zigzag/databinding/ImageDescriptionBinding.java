/*
 * A concrete NotificationBottomSheetContentBinding for a ConstraintLayout root holding
 * R.id.ivContent and R.id.tvDescription, with no variables to bind. Construction maps the views,
 * passes the image and text views to the superclass, tags the root and schedules a first pass,
 * which only clears the dirty flags.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ImageDescriptionBinding extends NotificationBottomSheetContentBinding {
  @androidx.annotation.Nullable
  private static final IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slot 0 is the root, 1 is ivContent and 2 is tvDescription. This matches the size 3 given to
    // mapBindings and the casts in the private constructor.
    viewsWithIds.put(R.id.ivContent, 1);
    viewsWithIds.put(R.id.tvDescription, 2);
  }

  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ImageDescriptionBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts,
        viewsWithIds));
  }

  private ImageDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapping has resolved it; setRootTag then ties the root
    // view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }

  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
        // to 0.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
