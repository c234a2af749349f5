/*
 * Binds the goods carousel item, whose only view is the custom carousel at the layout root.
 * setViewModel stores the GoodsCarouselUIModel, sets dirty bit 0, notifies the property and
 * requests a rebind. executeBindings clears the bits and passes the model's group id, item list
 * and column count to the carousel's static bind method in one call.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel;
import com.dordedor.zigzag.presentation.model.GoodsCarouselUIModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxItemGoodsCarousel;

import java.util.List;

public class ViewUxItemGoodsCarouselBinding2 extends ViewUxItemGoodsCarouselBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 0: view model, bit 1: rebind everything
  private long dirtyFlags = -1;

  public ViewUxItemGoodsCarouselBinding2(
      @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // One slot is enough, because the carousel at index 0 is the only mapped view.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  private ViewUxItemGoodsCarouselBinding2(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // The root view is cast to the custom carousel type and becomes the superclass's carousel
    // field.
    super(bindingComponent, root, 0, (ViewUxItemGoodsCarousel) bindings[0]
        );
    this.carousel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone marks a full rebind; the 0x3 masks in executeBindings accept it just as they
        // accept a view model change.
        dirtyFlags = 0x2l;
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
    switch(variableId) {
      // Only the view model id is known here; any other id returns false and stores nothing.
      case 49 :
        setViewModel((GoodsCarouselUIModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable GoodsCarouselUIModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1l;
    }
    // The property is announced before the rebind is requested, so the carousel refreshes on the
    // next binding pass, not during this call.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset under the lock, so a setViewModel call made during binding
      // schedules another pass instead of being cleared.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GoodsCarouselUIModel viewModel = this.viewModel;

    java.lang.String viewModelGroupId = null;
    List<GoodsCarouselListUIModel> viewModelItemList = null;
    Float viewModelColumnCount = null;

    if ((dirtyFlags & 0x3l) != 0) {

        // With a null model, the group id, item list and column count all stay null and are passed
        // as null below.
        if (viewModel != null) {
            viewModelGroupId = viewModel.getGroupId();
            viewModelItemList = viewModel.getData();
            viewModelColumnCount = viewModel.getColumnCount();
        }
    }

    // The same 0x3 test as above: any change refreshes all three arguments together, because the
    // carousel takes them in one call.
    if ((dirtyFlags & 0x3l) != 0) {
        com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxItemGoodsCarousel.bindUxGoodsCarousel(this.carousel, viewModelColumnCount, viewModelItemList, viewModelGroupId);
    }
  }
}
