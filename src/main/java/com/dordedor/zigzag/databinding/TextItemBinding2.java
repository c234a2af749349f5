/*
 * Binds the message of a deleted reply item to a single TextView that is the layout's root.
 * setItem stores the item, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears both bits under the lock, reads getMessage and passes the
 * result to TextViewBindingAdapter.setText.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding2 extends ReviewDetailReplyChildDeletedItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView titleView;

  private long mDirtyFlags = -1;

  public TextItemBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // One slot, index 0, receives the root TextView.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
  }

  private TextItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        );
    this.titleView = (android.widget.TextView) bindings[0];
    this.titleView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full invalidation and 0x1 a new item, so the 0x3 mask below fires on
      // either.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (49 == variableId) {
        setItem((com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildDeletedUIModel) variable);
      }
      else {
        // An unknown id stores nothing and reports false. An object of the wrong type for id 49
        // fails on the cast.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildDeletedUIModel Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock, so a setItem arriving during the pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildDeletedUIModel item = this.item;
    java.lang.String itemMessageText = null;

    if ((dirtyFlags & 0x3L) != 0) {

          // read item.message
          itemMessageText = item != null ? item.getMessage() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemMessageText);
    }
  }
}
