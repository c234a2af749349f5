/*
 * Binds a reply header model to a text view in a constraint layout root, alongside title and
 * description text views found by id. setItem stores the model, sets bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and,
 * when either bit is set, writes the model's header text to the text view in slot 1.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel;

public class TitleDescriptionBinding extends ReviewDetailReplyHeaderItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slots 2 and 3 come from these ids and are passed to the superclass as description then
    // title; slots 0 and 1 are the root and the header text view.
    viewIds.put(R.id.tvTitle, 2);
    viewIds.put(R.id.tvDescription, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  public TitleDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped, matching the root, the header text view and the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
       ) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone forces a full bind, since the 0x3 mask in executeBindings also matches it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 49 is the only one accepted; any other id returns false.
    if (49 == variableId) {
        setItem((ReviewDetailUIModel.ReplyHeaderUIModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ReviewDetailUIModel.ReplyHeaderUIModel Item) {
    // The field is written before the dirty bit is set. executeBindings reads item after taking
    // the flags, so it sees the new item.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ReviewDetailUIModel.ReplyHeaderUIModel item = this.item;
    java.lang.String itemHeaderText = null;

    // With a null item the text stays null and setText is still called, clearing the header view.
    if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.headerText
                itemHeaderText = item.getHeaderText();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, itemHeaderText);
    }
  }
}
