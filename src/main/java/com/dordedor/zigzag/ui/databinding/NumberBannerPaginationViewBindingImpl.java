/*
 * Binds the number-banner layout's two text views and one image view to title, subtitle and
 * clickable. Each setter stores its value, sets one bit in dirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears the bits, then updates only the views
 * whose bits are set. invalidateAll sets a fourth bit that every mask includes, which forces all
 * three views to update.
 */
package com.dordedor.zigzag.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.ui.BindingVariableIds;

public class NumberBannerPaginationViewBindingImpl extends NumberBannerPaginationViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Initialised with all bits set; the constructor's invalidateAll then replaces the value with
   * 0x8.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final TextView subtitleView;

  @NonNull
  private final ImageView clickableView;

  public NumberBannerPaginationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // mapBindings collects 3 views from the root array, and their order in bindings fixes which
    // view becomes title, subtitle and clickable.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NumberBannerPaginationViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0);
    this.titleView = (TextView) bindings[0];
    // Each tag is cleared once its view is captured; setRootTag then stores this binding on the
    // root views.
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[1];
    this.subtitleView.setTag(null);
    this.clickableView = (ImageView) bindings[2];
    this.clickableView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setter that runs meanwhile sets its bit again
    // afterwards, so its change is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subtitle = this.subtitle;
    String title = this.title;
    Boolean clickable = this.clickable;
    // Each mask joins a variable's bit with 0x8: subtitle 0x1|0x8 = 9, title 0x2|0x8 = 0xa,
    // clickable 0x4|0x8 = 0xc. After only setTitle the flags are 0x2, so only the title view is
    // updated.
    long dirtyFlagsOrSubtitle = dirtyFlags & 9;
    long dirtyFlagsOrClickable = dirtyFlags & 0xcL;
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if (dirtyFlagsOrSubtitle != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if (dirtyFlagsOrClickable != 0) {
      bindingadapter.ImageBindingAdapters.bindClickable(this.clickableView, clickable);
    }
  }

  /* flag mapping
      flag 0 (0x1L): subtitle
      flag 1 (0x2L): title
      flag 2 (0x4L): clickable
      flag 3 (0x8L): null
    flag mapping end*/
  @Override
  public void setTitle(@Nullable String title) {
    // The field is written before the bit is set under the lock, so a rebind that sees the bit
    // also sees the new value.
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariableIds.TITLE);
    super.requestRebind();
  }

  @Override
  public void setClickable(@Nullable Boolean clickable) {
    this.clickable = clickable;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariableIds.CLICKABLE);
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
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // An id matching none of the three returns false, and a value of the wrong type throws
    // ClassCastException on the cast.
    boolean variableSet = true;
      if (BindingVariableIds.SUBTITLE == variableId) {
        setSubtitle((String) value);
      }
      else if (BindingVariableIds.TITLE == variableId) {
        setTitle((String) value);
      }
      else if (BindingVariableIds.CLICKABLE == variableId) {
        setClickable((Boolean) value);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
