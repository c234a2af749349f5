/*
 * Binds a single TextView root that has one ReplyNoDataUIModel variable. executeBindings writes
 * nothing to the view and only clears the flags. setItem stores the item without touching the
 * flags or requesting a rebind.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding2 extends ReviewDetailReplyNoDataItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray viewIds = null;

  // views
  @NonNull
  private final android.widget.TextView titleText;

  // General
  private long dirtyFlags = -1L;

  public SingleTextBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
  }

  /**
   * Clearing the flags is the whole pass, so hasPendingBindings reports false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; nothing in executeBindings reads it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
    
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 49 is accepted; any other id stores nothing and returns false.
    if (49 == variableId) {
      setItem((com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyNoDataUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyNoDataUIModel item) {
    this.item = item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * bindings[0] is the TextView root. Its tag is cleared before the root is tagged, and
   * invalidateAll schedules the first pass.
   */
  private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleText = (android.widget.TextView) bindings[0];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
