/*
 * Binds a multi-root layout that contains an included search_store_info_view to three variables: a
 * ResultCallback atfItem, an ActionMediator handler and a SearchedShopCarouselUiModel shopItem.
 * When shopItem reports a single store, the FrameLayout container is shown with the included
 * binding filled from that store and the RecyclerView is hidden; otherwise the reverse happens.
 * The flag bits are atfItem 0x1, handler 0x2, shopItem 0x4 and full 0x8. Changes are forwarded to
 * the included binding through its setters, and executeBindingsOn then runs its pending work in
 * the same pass.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class SearchStoreInfoListBinding extends SearchedShopCarouselBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);

  @Nullable
  private static final android.util.SparseIntArray viewIds;
  static {
    final int[] includes0 = new int[] {2};
    final String[] includeLayouts0 = new String[] {"search_store_info_view"};
    final int[] includeLayoutRes0 = new int[] {R.layout.search_store_info_view};

    // This declares that the view in slot 0 (the container) holds the included layout, whose
    // binding is stored in slot 2.
    includedLayouts.setIncludes(0, includeLayouts0, includes0, includeLayoutRes0);

    viewIds = null;
  }

  // views
  @Nullable
  private final com.dordedor.zigzag.databinding.SearchStoreInfoViewBinding searchStoreInfoBinding;

  // General
  private long dirtyFlags = -1L;

  public SearchStoreInfoListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
    // This produces three slots: container at 0, RecyclerView at 1 and the included
    // SearchStoreInfoViewBinding at 2.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includedLayouts, viewIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.dordedor.zigzag.atf.ResultCallback atfItemValue = atfItem;
    actions.ActionMediator handlerValue = handler;
    com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel shopItemValue = shopItem;
    // 0xc means shopItem or a full invalidation. With a null shopItem, viewModelSingle stays
    // false, so the container is hidden, the list is shown and the included binding receives null
    // store and shop models.
    if ((dirtyFlags & 0xcL) != 0) {
        boolean viewModelSingle = false;
        com.dordedor.zigzag.presentation.model.StoreInfo viewModelSingleStoreData = null;
        com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel.ShopItemUiModel viewModelSingleStore = null;
        com.dordedor.zigzag.presentation.model.ShopUiModel viewModelSingleStoreToStoreCard = null;

        // hasSingle and singleStore are read independently. If hasSingle is true while singleStore
        // is null, the container is shown with null models.
        if (shopItemValue != null) {
          viewModelSingleStore = shopItemValue.getSingleStore();
          viewModelSingle = shopItemValue.getHasSingle();
        }
        if (viewModelSingleStore != null) {
          viewModelSingleStoreData = viewModelSingleStore.getDataModel();
          viewModelSingleStoreToStoreCard = viewModelSingleStore.toStoreCard();
        }
        boolean viewModelSingleNot = !viewModelSingle;
      BindingAdapterFunctions.setVisibleFlag(this.container, viewModelSingle);
      this.searchStoreInfoBinding.setStoreModel(viewModelSingleStoreData);
      this.searchStoreInfoBinding.setShopModel(viewModelSingleStoreToStoreCard);
      BindingAdapterFunctions.setVisibleFlag(this.recyclerView, viewModelSingleNot);
    }
    // The handler is passed to the included binding's setViewModel on 0xa (handler or full), and
    // atfItem to setRatingModel on 0x9 (atfItem or full).
    if ((dirtyFlags & 0xaL) != 0) {
      this.searchStoreInfoBinding.setViewModel(handlerValue);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.searchStoreInfoBinding.setRatingModel(atfItemValue);
    }
    // This runs after all forwarding setters, so the included views reflect the values set in this
    // same pass rather than waiting for their own scheduled rebind.
    executeBindingsOn(searchStoreInfoBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work exists when either this binding's own flags or the included binding have
      // something to bind.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (searchStoreInfoBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    // The included binding is invalidated too, so a full rebind refreshes both levels.
    searchStoreInfoBinding.invalidateAll();
    requestRebind();
    
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids map 67 to atfItem, 1 to handler and 49 to shopItem; any other id returns false.
    if (67 == variableId) {
      setAtfItem((com.dordedor.zigzag.atf.ResultCallback) variable);
    }
    else if (1 == variableId) {
      setHandler((actions.ActionMediator) variable);
    }
    else if (49 == variableId) {
      setShopItem((com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAtfItem(@Nullable com.dordedor.zigzag.atf.ResultCallback atfItem) {
    this.atfItem = atfItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable actions.ActionMediator handler) {
    this.handler = handler;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setShopItem(@Nullable com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel shopItem) {
    this.shopItem = shopItem;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included binding observes lifecycle-aware data under the same
    // owner as this one.
    this.searchStoreInfoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private SearchStoreInfoListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
    // The superclass receives the FrameLayout container from slot 0 and the RecyclerView from slot
    // 1.
    super(bindingComponent, roots[0], 0, (android.widget.FrameLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.container.setTag(null);
    this.searchStoreInfoBinding = (com.dordedor.zigzag.databinding.SearchStoreInfoViewBinding) bindings[2];
    // Registering the included binding as contained ties it to this binding as its parent.
    setContainedBinding(this.searchStoreInfoBinding);
    this.recyclerView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

}
