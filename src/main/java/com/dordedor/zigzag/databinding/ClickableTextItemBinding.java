/*
 * Binds a breadcrumb filter item to a single TextView, which is both the layout root and its only
 * view, and forwards clicks on it to a handler. The setters store the item or handler, set a dirty
 * bit and request a rebind. executeBindings later takes and clears those bits under the instance
 * lock. When the item bit or the full-refresh bit is set, it pushes text, enabled state and text
 * colour to the view. The click listener is attached only on a full refresh, and onClickAt reads
 * the current handler and item at the moment of the click.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.FilterItemUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ClickableTextItemBinding extends FilterItemBreadcrumbItemListItemBinding implements ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final TextView mboundView0;
  @Nullable
  private final View.OnClickListener mCallback7;
  /**
   * Bit set of pending updates: 0x1 handler, 0x2 item, 0x4 full refresh. The constructor's call to
   * invalidateAll replaces the -1 start value with 0x4. Every access locks on this, because
   * setters and executeBindings may run on different threads.
   */
  private long mDirtyFlags = -1L;

  public ClickableTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for a single view slot, index 0, which the private constructor casts to the TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ClickableTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The source id 1 comes back as sourceId in onClickAt, which does not inspect it.
    mCallback7 = new ClickCallback(this, 1);
    // Sets the full-refresh bit so the first executeBindings pass fills the view and attaches
    // mCallback7.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing. In executeBindings the 0x4 bit alone enables both the item
      // block and the listener block, so any pending 0x1 or 0x2 bits add nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x1 handler bit, which changes no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false, which tells the caller this binding did not accept the
    // variable.
    boolean variableSet = true;
    // 1: listener, 49: item
    if (1 == variableId) {
      setPresenter((ItemClickHandler) variable);
    }
    else if (49 == variableId) {
      setItem((FilterItemUIModel.BreadcrumbItemUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ItemClickHandler Listener) {
    this.mPresenter = Listener;
    synchronized(this) {
      // No view property depends on flag 0. The click callback reads mPresenter at click time, so a
      // new listener takes effect without rebinding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable FilterItemUIModel.BreadcrumbItemUIModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // Copy and clear inside the lock. A setter that runs after this point sets its bit again, so
      // its change is applied on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textViewAndroidTextFilterItemBreadcrumbItemListItemName = null;
    FilterItemUIModel.BreadcrumbItemUIModel item = mItem;
    boolean textViewAndroidEnabledFilterItemBreadcrumbItemListItemIsDisabled = false;
    int itemTextColorRes = 0;
    int mboundView0AndroidTextColorFilterItemRecyclerViewTextColor = 0;
    boolean filterItemBreadcrumbItemListItemIsDisabledMboundView0AndroidEnabledTextViewAndroidEnabledFilterItemBreadcrumbItemListItemIsDisabled = false;

    // 0x6 covers the item bit and the full-refresh bit, so a handler-only change (0x1) skips every
    // view write. Example: after setItem the flags are 0x2. Since 0x2 & 0x6 = 0x2, text, colour
    // and enabled state update, and since 0x2 & 0x4 = 0, the click listener is left alone.
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the defaults stay in place: text null, colour resource 0 and
                // disabled false. The view therefore ends up enabled and keeps whatever text
                // colour it already had.
                if (item != null) {
                    // read item.name
                    textViewAndroidTextFilterItemBreadcrumbItemListItemName = item.getName();
                    // read item.textColorRes
                    itemTextColorRes = item.getTextColorRes();
                    // read item.disabled
                    textViewAndroidEnabledFilterItemBreadcrumbItemListItemIsDisabled = item.isDisabled();
                }
                // read !(item.disabled)
                filterItemBreadcrumbItemListItemIsDisabledMboundView0AndroidEnabledTextViewAndroidEnabledFilterItemBreadcrumbItemListItemIsDisabled = !(textViewAndroidEnabledFilterItemBreadcrumbItemListItemIsDisabled);

            // resolve the text color resource to a color
            mboundView0AndroidTextColorFilterItemRecyclerViewTextColor = itemTextColorRes != 0 ? getRoot().getContext().getColor(itemTextColorRes) : this.mboundView0.getCurrentTextColor();
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setEnabled(filterItemBreadcrumbItemListItemIsDisabledMboundView0AndroidEnabledTextViewAndroidEnabledFilterItemBreadcrumbItemListItemIsDisabled);
      TextViewBindingAdapter.setText(this.mboundView0, textViewAndroidTextFilterItemBreadcrumbItemListItemName);
      this.mboundView0.setTextColor(mboundView0AndroidTextColorFilterItemRecyclerViewTextColor);
    }
    // Only invalidateAll sets 0x4, so the listener is attached on the first pass and on any later
    // full refresh, but not on each item change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback7);
    }
  }
  @Override
  public final void onClickAt(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ItemClickHandler listener = mPresenter;
    FilterItemUIModel.BreadcrumbItemUIModel item = mItem;



    // With no handler the click is dropped. When a handler exists, a null item is still passed
    // through to it.
    if (listener != null) {
      listener.onItemClick(callbackArg_0, item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
