/*
 * Binds the saved-products screen layout to a SavedProductViewModel (variable id 90, stored as
 * productSort) and a SavedProductFragment (id 22, stored as productFilter). Eight LiveData values
 * from the view model are observed in slots 0 to 7. Each change sets its own dirty bit and
 * requests a rebind, alongside bit 0x200 for a new view model and 0x400 for invalidateAll.
 * executeBindings takes and clears the bits under the object lock, re-reads only the LiveData
 * whose masks match, and adds derived bits that record branch outcomes. It then sets the
 * visibility of the header, lists, tabs, overlay, loader and empty view, while two click callbacks
 * route through onClickAt to back navigation and refresh on the view model.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class SavedProductFragmentBinding2 extends SavedProductFragmentBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no expressions are placed at indexes 13 to 15 of the 16-slot array
     * built by mapBindings.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appbarLayoutSavedProduct, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flProductArea, 14);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flStickyHeaderContainer, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mFrameContainer;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mLinearContainer;
    @androidx.annotation.NonNull
    private final com.pelribex.design.z_components.divider.ZDividerHorizontal1 mDivider;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 goes to the back button and mCallback2 to the empty view; both forward to
     * onClickAt with their own id.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SavedProductFragmentBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SavedProductFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed LiveData slots, matching cases 0 to 7 in onFieldChange and
        // the slot numbers passed to updateLiveDataRegistration; the other arguments hand the base
        // class the views it exposes as fields.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (com.dordedor.zigzag.ui.widgets.nested.NestedCoordinatorLayout3) bindings[0]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollable) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tag that mapBindings read to place each view in the bindings array.
        this.backButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.emptyView.setTag(null);
        this.mFrameContainer = (android.widget.FrameLayout) bindings[10];
        this.mFrameContainer.setTag(null);
        this.mLinearContainer = (android.widget.LinearLayout) bindings[4];
        this.mLinearContainer.setTag(null);
        this.mDivider = (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[6];
        this.mDivider.setTag(null);
        this.loadingView.setTag(null);
        this.productList.setTag(null);
        this.recentProductList.setTag(null);
        this.savedProductList.setTag(null);
        this.tabLayout.setTag(null);
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        // The callbacks exist before invalidateAll, so the first binding pass can attach them.
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidate bit, and every per-view mask below includes it (for
                // example 0x604 = 0x400 | 0x200 | 0x4). The first pass therefore sets every view,
                // and it is the pass that attaches the back button listener and touch area.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the invalidate bit set in the constructor
            // before the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not accepted.
        if (22 == variableId) {
            setProductFilter((com.dordedor.zigzag.presentation.ui.saved.product.SavedProductFragment) variable);
        }
        else if (90 == variableId) {
            setProductSort((com.dordedor.zigzag.presentation.ui.saved.product.SavedProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductFilter(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.saved.product.SavedProductFragment ProductFilter) {
        // No dirty bit or rebind follows, so storing the fragment alone changes no view.
        this.productFilter = ProductFilter;
    }
    @Override
    public void setProductSort(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.saved.product.SavedProductViewModel ProductSort) {
        this.productSort = ProductSort;
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings, so all LiveData are read again from
            // the new model and their observers move to it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot (slot 3 gives 0x8). The handler names do not match the LiveData held in the
        // slot; for example, slot 1 holds getEditing() and slot 2 holds isProcessing().
        switch (localFieldId) {
            case 0 :
                return onChangeDelegator((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState>) object, fieldId);
            case 1 :
                return onChangeHasItems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIsSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeProduct((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
            case 7 :
                return onChangeIsProcessing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegator(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState> Delegator, int fieldId) {
        // fieldId 0 marks a whole-value change; returning true tells the base class the change is
        // relevant so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasItems(androidx.lifecycle.LiveData<java.lang.Boolean> HasItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEditable(androidx.lifecycle.LiveData<java.lang.Boolean> IsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelected(androidx.lifecycle.LiveData<java.lang.Boolean> IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> IsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsProcessing(androidx.lifecycle.LiveData<java.lang.Boolean> IsProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change arriving during the pass
        // raises fresh bits and another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setProductSort runs
        // meanwhile.
        com.dordedor.zigzag.presentation.ui.saved.product.SavedProductViewModel productSort = this.productSort;
        boolean categoryBarVisible = false;
        LiveData<java.lang.Boolean> productSortIsEditMode;
        java.lang.Boolean productSortIsEditModeValue;
        boolean notEditMode;
        java.lang.Boolean productSortOverlayVisibleValue;
        java.lang.Boolean productSortProductListVisibleValue;
        boolean notProductListVisible;
        java.lang.Boolean productSortIsLoadingValue;
        boolean productSortIsLoadingGetValue;
        boolean productSortHeaderVisibleGetValue;
        com.dordedor.zigzag.presentation.ErrorType productSortErrorTypeValue;

        // 0x6ff covers the variable and invalidate bits plus every LiveData bit; if none is set,
        // all values take the defaults in the final else branch.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Editing state is read again for mask 0x603 (invalidate, new model, editing 0x2 or
            // category state 0x1), because the category bar depends on both.
            if ((dirtyFlags & 0x603L) != 0) {
                if (productSort != null) {
                    // read productSort.getEditing()
                    productSortIsEditMode = productSort.getEditing();
                } else {
                    productSortIsEditMode = null;
                }
                // Registers the observer on slot 1, or drops it when the LiveData is null, so
                // later editing changes reach onChangeHasItems and set 0x2.
                updateLiveDataRegistration(1, productSortIsEditMode);
                if (productSortIsEditMode != null) {
                    productSortIsEditModeValue = productSortIsEditMode.getValue();
                } else {
                    productSortIsEditModeValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset
                // LiveData counts as not editing.
                boolean editMode = androidx.databinding.ViewDataBinding.safeUnbox(productSortIsEditModeValue);
                notEditMode = !editMode;
                if ((dirtyFlags & 0x603L) != 0) {
                    // Derived bit 0x4000 marks not editing and later permits the category state
                    // read.
                    if (!editMode) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                notEditMode = false;
                productSortIsEditMode = null;
                productSortIsEditModeValue = null;
            }
            // isProcessing feeds only the overlay frame container, through mask 0x604.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<java.lang.Boolean> productSortOverlayVisible;
                if (productSort != null) {
                    // read productSort.isProcessing
                    productSortOverlayVisible = productSort.isProcessing();
                } else {
                    productSortOverlayVisible = null;
                }
                updateLiveDataRegistration(2, productSortOverlayVisible);
                if (productSortOverlayVisible != null) {
                    productSortOverlayVisibleValue = productSortOverlayVisible.getValue();
                } else {
                    productSortOverlayVisibleValue = null;
                }
            } else {
                productSortOverlayVisibleValue = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<java.lang.Boolean> productSortProductListVisible;
                if (productSort != null) {
                    // read productSort.isProductListVisible
                    productSortProductListVisible = productSort.isProductListVisible();
                } else {
                    productSortProductListVisible = null;
                }
                updateLiveDataRegistration(3, productSortProductListVisible);
                if (productSortProductListVisible != null) {
                    productSortProductListVisibleValue = productSortProductListVisible.getValue();
                } else {
                    productSortProductListVisibleValue = null;
                }
                // The inverted value drives the divider, saved list and tabs, and the raw value
                // drives productList, so the two groups show alternately when the value is
                // non-null.
                notProductListVisible = !androidx.databinding.ViewDataBinding.safeUnbox(productSortProductListVisibleValue);
            } else {
                notProductListVisible = false;
                productSortProductListVisibleValue = null;
            }
            // 0x690 reads isLoading again when isLoading (0x10) or isLoadingMore (0x80) changes,
            // because the loader needs both.
            if ((dirtyFlags & 0x690L) != 0) {
                LiveData<java.lang.Boolean> productSortIsLoading;
                if (productSort != null) {
                    // read productSort.isLoading
                    productSortIsLoading = productSort.isLoading();
                } else {
                    productSortIsLoading = null;
                }
                updateLiveDataRegistration(4, productSortIsLoading);
                if (productSortIsLoading != null) {
                    productSortIsLoadingValue = productSortIsLoading.getValue();
                } else {
                    productSortIsLoadingValue = null;
                }
                productSortIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(productSortIsLoadingValue);
                if ((dirtyFlags & 0x690L) != 0) {
                    // 0x1000 marks loading; 0x800 marks not loading and is what lets isLoadingMore
                    // be read below. Example: with isLoading false, 0x800 is set and the loader
                    // follows isLoadingMore.
                    if (productSortIsLoadingGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                productSortIsLoadingGetValue = false;
                productSortIsLoadingValue = null;
            }
            // 0x622 reads header visibility again when it (0x20) or editing (0x2) changes, because
            // the header views show only when the header is visible and editing is off.
            if ((dirtyFlags & 0x622L) != 0) {
                LiveData<java.lang.Boolean> productSortHeaderVisible;
                if (productSort != null) {
                    // read productSort.isHeaderVisible
                    productSortHeaderVisible = productSort.isHeaderVisible();
                } else {
                    productSortHeaderVisible = null;
                }
                updateLiveDataRegistration(5, productSortHeaderVisible);
                productSortHeaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(productSortHeaderVisible != null ? productSortHeaderVisible.getValue() : null);
                if ((dirtyFlags & 0x622L) != 0) {
                    // 0x40000 marks the header as visible and triggers a fresh editing read below.
                    if (productSortHeaderVisibleGetValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                productSortHeaderVisibleGetValue = false;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<com.dordedor.zigzag.presentation.ErrorType> productSortErrorType;
                if (productSort != null) {
                    // read productSort.errorType
                    productSortErrorType = productSort.getErrorType();
                } else {
                    productSortErrorType = null;
                }
                updateLiveDataRegistration(6, productSortErrorType);
                if (productSortErrorType != null) {
                    productSortErrorTypeValue = productSortErrorType.getValue();
                } else {
                    productSortErrorTypeValue = null;
                }
            } else {
                productSortErrorTypeValue = null;
            }
        } else {
            notProductListVisible = false;
            productSortIsLoadingGetValue = false;
            productSortHeaderVisibleGetValue = false;
            notEditMode = false;
            productSortOverlayVisibleValue = null;
            productSortIsEditMode = null;
            productSortIsEditModeValue = null;
            productSortProductListVisibleValue = null;
            productSortIsLoadingValue = null;
            productSortErrorTypeValue = null;
        }

        // Example: only the header LiveData changes, to true, so mask 0x603 misses and notEditMode
        // was left false. 0x40000 makes this block read editing again, so headerAndNotEditMode
        // comes out true when editing is off.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (productSort != null) {
                // read productSort.getEditing()
                productSortIsEditMode = productSort.getEditing();
            }
            updateLiveDataRegistration(1, productSortIsEditMode);
            boolean editMode = androidx.databinding.ViewDataBinding.safeUnbox(productSortIsEditMode != null ? productSortIsEditMode.getValue() : productSortIsEditModeValue);
            notEditMode = !editMode;
            if ((dirtyFlags & 0x603L) != 0) {
                if (!editMode) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // the loader shows while loading or, otherwise, while more items load
        boolean loaderVisible;
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData<java.lang.Boolean> productSortIsLoadingMore;
            if (productSort != null) {
                // read productSort.isLoadingMore
                productSortIsLoadingMore = productSort.isLoadingMore();
            } else {
                productSortIsLoadingMore = null;
            }
            updateLiveDataRegistration(7, productSortIsLoadingMore);
            loaderVisible = androidx.databinding.ViewDataBinding.safeUnbox(productSortIsLoadingMore != null ? productSortIsLoadingMore.getValue() : null);
        } else {
            loaderVisible = false;
        }
        // When loading, the loader shows whatever isLoadingMore holds; outside mask 0x690 the
        // value is not applied, so false only fills the variable.
        if ((dirtyFlags & 0x690L) != 0) {
            if (productSortIsLoadingGetValue) {
                loaderVisible = true;
            }
        } else {
            loaderVisible = false;
        }

        boolean headerAndNotEditMode;
        // Example: header visible and not editing gives true; a hidden header, edit mode or a
        // missing 0x622 bit gives false.
        if ((dirtyFlags & 0x622L) != 0 && productSortHeaderVisibleGetValue) {
            headerAndNotEditMode = notEditMode;
        } else {
            headerAndNotEditMode = false;
        }

        LiveData<com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState> delegatorValue;
        com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState categoryState;
        boolean categoryVisible;
        // The category state is read only when not editing; its isVisible is the first condition
        // for the category bar, and a null state counts as hidden.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (productSort != null) {
                // read productSort.getCategoryListState()
                delegatorValue = productSort.getCategoryListState();
            } else {
                delegatorValue = null;
            }
            // The slot 0 observer makes later category state changes reach onChangeDelegator and
            // set 0x1, which mask 0x603 includes.
            updateLiveDataRegistration(0, delegatorValue);
            if (delegatorValue != null) {
                categoryState = delegatorValue.getValue();
            } else {
                categoryState = null;
            }
            if (categoryState != null) {
                categoryVisible = categoryState.isVisible();
            } else {
                categoryVisible = false;
            }
        } else {
            categoryVisible = false;
            delegatorValue = null;
            categoryState = null;
        }
        if ((dirtyFlags & 0x603L) != 0) {
            // In edit mode the category bar is forced hidden, whatever the state says.
            if (!notEditMode) {
                categoryVisible = false;
            }
            if ((dirtyFlags & 0x603L) != 0) {
                // 0x10000 (category visible) gates the emptiness check below; 0x8000 marks it
                // hidden.
                if (categoryVisible) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            categoryVisible = false;
        }

        boolean categoryNotEmpty;
        if ((dirtyFlags & 0x10000L) != 0) {
            if (productSort != null) {
                // read productSort.getCategoryListState()
                delegatorValue = productSort.getCategoryListState();
            }
            updateLiveDataRegistration(0, delegatorValue);
            if (delegatorValue != null) {
                categoryState = delegatorValue.getValue();
            }
            // A null state counts as not empty. Example: a visible state with an empty list gives
            // categoryNotEmpty false, which hides the bar.
            categoryNotEmpty = !(categoryState != null ? categoryState.isEmpty() : false);
        } else {
            categoryNotEmpty = false;
        }
        // categoryBarVisible keeps its false start value unless the category is visible, so the
        // bar needs the state both visible and not empty.
        if ((dirtyFlags & 0x603L) != 0 && categoryVisible) {
            categoryBarVisible = categoryNotEmpty;
        }

        // After construction only invalidateAll sets 0x400, so the listener and the spacing_12
        // touch expansion are applied on full invalidation, not on each LiveData change.
        if ((dirtyFlags & 0x400L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            BindingAdapterFunctions.expandTouchArea(this.backButton, this.backButton.getResources().getDimension(com.dordedor.zigzag.R.dimen.spacing_12));
        }
        if ((dirtyFlags & 0x622L) != 0) {
            // The back button, recent list and top container share one condition: header visible
            // and not editing.
            BindingAdapterFunctions.setVisible(this.backButton, headerAndNotEditMode);
            BindingAdapterFunctions.setVisible(this.recentProductList, headerAndNotEditMode);
            BindingAdapterFunctions.setVisible(this.topContainer, headerAndNotEditMode);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // mCallback2 goes to the empty view, so its click reaches onClickAt with id 2 and
            // calls refresh on the model.
            BindingAdapterFunctions.bindEmptyView(this.emptyView, productSortErrorTypeValue, mCallback2, true);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            BindingAdapterFunctions.setVisible(this.mFrameContainer, productSortOverlayVisibleValue);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            BindingAdapterFunctions.setVisible(this.mLinearContainer, categoryBarVisible);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdapterFunctions.setVisible(this.mDivider, notProductListVisible);
            BindingAdapterFunctions.setVisible(this.productList, productSortProductListVisibleValue);
            BindingAdapterFunctions.setVisible(this.savedProductList, notProductListVisible);
            BindingAdapterFunctions.setVisible(this.tabLayout, notProductListVisible);
        }
        if ((dirtyFlags & 0x690L) != 0) {
            BindingAdapterFunctions.setVisible(this.loadingView, loaderVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // bottomContainer follows the raw isLoading value, which is null when there is no
            // model or the LiveData holds no value.
            BindingAdapterFunctions.setVisible(this.bottomContainer, productSortIsLoadingValue);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor: 1 for back and 2 for
        // refresh. With a null model the click does nothing.
        switch(sourceId) {
            case 1: {
                com.dordedor.zigzag.presentation.ui.saved.product.SavedProductViewModel productSort = this.productSort;
                if (productSort != null) {
                    productSort.onClickBack();
                }
                break;
            }
            case 2: {
                com.dordedor.zigzag.presentation.ui.saved.product.SavedProductViewModel productSort = this.productSort;
                if (productSort != null) {
                    productSort.refresh();
                }
                break;
            }
        }
    }
}
