/*
 * Binds title and subtitle to the simple pagination layout's two text views, using the same
 * dirty-bit scheme as the number-banner binding. The setters set bit 0x2 or 0x1 and request a
 * rebind, and invalidateAll sets 0x4. executeBindings updates a view when its own bit or 0x4 is
 * set.
 */
package com.dordedor.zigzag.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.ui.BindingVariableIds;

public class SimplePaginationViewBindingImpl extends SimplePaginationViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final TextView subtitleView;

  public SimplePaginationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Here the root is a single view. mapBindings still captures 3 views, and the first is the
    // LinearLayout handed to the superclass as rootLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SimplePaginationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0]);
    // Each tag is cleared once its view is captured.
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[2];
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subtitle = this.subtitle;
    String title = this.title;
    // The masks are subtitle 0x1|0x4 = 5 and title 0x2|0x4 = 6. With flags 0x4 from invalidateAll
    // both views update; with 0x1 alone only the subtitle does.
    long dirtyFlagsOrSubtitle = dirtyFlags & 5;
    if ((dirtyFlags & 6) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if (dirtyFlagsOrSubtitle != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }

  /* flag mapping
      flag 0 (0x1L): subtitle
      flag 1 (0x2L): title
      flag 2 (0x4L): null
    flag mapping end*/
  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariableIds.TITLE);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariableIds.SUBTITLE);
    super.requestRebind();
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
      // This replaces the flags rather than ORing into them, so pending variable bits are dropped,
      // but 0x4 alone still updates both views.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Only SUBTITLE and TITLE are accepted; CLICKABLE and every other id return false, and a
    // non-String value throws ClassCastException.
    boolean variableSet = true;
      if (BindingVariableIds.SUBTITLE == variableId) {
        setSubtitle((String) value);
      }
      else if (BindingVariableIds.TITLE == variableId) {
        setTitle((String) value);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, this always returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
