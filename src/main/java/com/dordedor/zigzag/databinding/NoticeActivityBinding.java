/*
 * Binds the notice screen layout, which has no bound variables or expressions. The binding
 * therefore only maps its views and tracks one pending-rebind flag. The constructor maps three
 * view slots, hands them to the superclass and calls invalidateAll. That schedules a single
 * executeBindings, which only clears the flag.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;

public class NoticeActivityBinding extends BrowserNoticeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.notice_activity, 1);
    sViewsWithIds.put(R.id.notice_description, 2);
  }
  private long dirtyFlags = -1;

  public NoticeActivityBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private NoticeActivityBinding(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Slot 1 goes to the DotLoaderView, slot 0 to the ConstraintLayout and slot 2 to the TextView,
    // in the order the superclass constructor takes them.
    super(bindingComponent, root, 0, (DotLoaderView) bindings[1], (ConstraintLayout) bindings[0],
        (TextView) bindings[2]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, the single bit 0x1 is the whole dirty state, so setting it is enough
        // to make hasPendingBindings true until executeBindings runs.
        dirtyFlags = 0x1l;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // There are no observable variables, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // This layout has no bound expressions; only the pending state is cleared.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
