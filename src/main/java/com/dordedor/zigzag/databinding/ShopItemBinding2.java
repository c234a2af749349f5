/*
 * Binds a shop row, made of a LinearLayout root, a ShopLogoView and a name TextView, to a
 * ShopSectionItemModel and an ActionMediator. Setters record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits and refreshes only the views that
 * depend on them. A single ClickCallback on the root routes taps into onClickAt, which hands the
 * current item to the mediator's onClick.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class ShopItemBinding2 extends ShopsBookmarkSectionBinding implements ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout root;
  @NonNull
  private final com.dordedor.zigzag.ui.widgets.ShopLogoView shopLogo;
  @NonNull
  private final android.widget.TextView nameText;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener callback;

  // long used to indicate dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  public ShopItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 slots: index 0 is the root, 1 is the logo and 2 is the name
    // text. The private constructor casts the slots in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShopItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    // Clearing the binding tags keeps them from being mistaken for layout tags later. setRootTag
    // then marks the root as owned by this binding.
    this.root.setTag(null);
    this.shopLogo = (com.dordedor.zigzag.ui.widgets.ShopLogoView) bindings[1];
    this.shopLogo.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    callback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts, including a viewModel change that changes no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so bits set before this call are replaced by the full-rebind bit,
        // which already covers every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change inside item does not redraw the row. Only a
    // new call to setItem does.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1 and 49 are the BR ids for viewModel and item. Any other id returns false. A value of
    // the wrong type for a known id throws ClassCastException at the cast.
    if (1 == variableId) {
      setViewModel((actions.ActionMediator) variable);
    }
    else if (49 == variableId) {
      setItem((com.dordedor.zigzag.presentation.model.CollectionItemModel.ShopSectionItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable actions.ActionMediator viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings tests no mask that contains it. The new mediator
      // is read at click time instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.dordedor.zigzag.presentation.model.CollectionItemModel.ShopSectionItemModel item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during binding sets its bit
      // again and asks for another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item
    com.dordedor.zigzag.presentation.model.CollectionItemModel.ShopSectionItemModel item = this.item;
    // item.shopValue
    com.dordedor.zigzag.domain.model.NewCollectionShop itemShopValue = null;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item.shopValue != null
    boolean itemShopValueJavaLangObjectNull = false;
    // item.shopValue.name
    java.lang.String itemShopValueName = null;
    // item.shopValue.logoUrl
    java.lang.String itemShopValueLogoUrl = null;

    // Mask 0x6 means item changed or a full rebind is pending. For example, setItem alone leaves
    // flags at 0x2, and 0x2 & 0x6 is 2, so the logo and name are refreshed while the listener is
    // not attached again.
    if ((dirtyFlags & 0x6L) != 0) {
      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {
        itemShopValue = item.getShop();

        itemShopValueJavaLangObjectNull = (itemShopValue) != (null);
        if (itemShopValueJavaLangObjectNull) {
          itemShopValueLogoUrl = itemShopValue.getLogoUrl();
          itemShopValueName = itemShopValue.getName();
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached only on a full rebind, because the callback object never changes.
      this.root.setOnClickListener(callback);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // If item or its shop is null, both setters receive null rather than being skipped.
      this.shopLogo.setShopImage(itemShopValueLogoUrl);
      TextViewBindingAdapter.setText(this.nameText, itemShopValueName);
    }
  }

  @Override
  public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    actions.ActionMediator viewModel = this.viewModel;
    // item
    com.dordedor.zigzag.presentation.model.CollectionItemModel.ShopSectionItemModel item = this.item;

      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // item is passed as is, so the mediator can receive null. Taps are ignored while no
        // mediator is set.
        viewModel.onClick(callbackArg_0, item);
      }
  }
}
