/*
 * Binds a similar-shop bottom sheet to a SimilarShopListBottomSheetUIModel and shows its title in
 * titleView. The handle image, the shops group and the RecyclerView are only mapped by id and
 * handed to the superclass; this binding never writes to them. setSimilarShopViewModel marks bit
 * 0x1 and requests a rebind. executeBindings then copies the model's title into the text view on
 * that bit or on the full-rebind bit 0x2.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;

public class SimilarShopsBinding extends SimilarShopListBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDialogHandle, 2);
    sViewsWithIds.put(R.id.layoutShopsGroup, 3);
    sViewsWithIds.put(R.id.rvShopList, 4);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  // long used to indicate dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  public SimilarShopsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 5 slots, one per index used by the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SimilarShopsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2], (com.dordedor.zigzag.presentation.ui.shops.ViewUxShopsGroup) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    // Clearing the tags, then tagging the root, marks these views as handled by this binding
    // before the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a title change inside an existing model is not shown
    // until the model is set again.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 49 is the only id handled here. Any other id returns false and leaves the model unchanged.
    if (49 == variableId) {
      setSimilarShopViewModel((com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListBottomSheetUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSimilarShopViewModel(@Nullable com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListBottomSheetUIModel similarShopViewModel) {
    this.similarShopViewModel = similarShopViewModel;
    synchronized(this) {
      // OR keeps any pending full-rebind bit, so a setter called before the first pass does not
      // narrow what gets bound.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a later setter call sets its bit again
      // rather than having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // similarShopViewModel
    com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListBottomSheetUIModel similarShopViewModel = this.similarShopViewModel;
    java.lang.String similarShopViewModelDisplayTitle = null;

    // Mask 0x3 covers both bits. For example, flags of 0x1 give 1, so the title is read. A null
    // model leaves the title null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (similarShopViewModel != null) {
        // read similarShopViewModel.displayTitle
        similarShopViewModelDisplayTitle = similarShopViewModel.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Called even when the title is null, so clearing the model blanks the text rather than
      // keeping the old title.
      TextViewBindingAdapter.setText(this.titleView, similarShopViewModelDisplayTitle);
    }
  }
}
