/*
 * Binds a searched-store list screen to the view model held in store. setStore, or setVariable
 * with id 90, saves the view model, sets bit 0x10 and asks for a rebind. executeBindings then
 * reads four LiveData values (keyword, loading, list result, combined state) and pushes them into
 * the container, empty view, content layout, loader and included add-request binding. Each
 * LiveData is registered under local field id 0 to 3, so a later value change comes back through
 * onFieldChange, which sets the matching dirty bit. The included binding gets the same lifecycle
 * owner and invalidation as this one, and its pending state counts here too.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel;

import java.util.List;

import app.state.AsyncState;

public class IntegratedSearchShopBinding extends SearchedStoreListActivityBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: slot 5, the FrameLayout container, holds the included add-request
        // layout, whose binding goes in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            5, new String[] {"searched_shops_shop_add_request_view"},
            new int[] {6},
            new int[] {R.layout.searched_shops_shop_add_request_view});
        // The app bar and toolbar have ids but no expressions, so they take the last two slots, 7
        // and 8, and mapBindings can still find them for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @androidx.annotation.Nullable
    private final SearchedShopsShopAddRequestViewBinding includedShopAddRequest;

    public IntegratedSearchShopBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IntegratedSearchShopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, leaving the
        // tags free for other uses.
        this.container.setTag(null);
        this.emptyView.setTag(null);
        this.contentLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.includedShopAddRequest = (SearchedShopsShopAddRequestViewBinding) bindings[6];
        // Registering the included binding makes it part of this binding, so its pending work and
        // rebinds are handled along with this one.
        setContainedBinding(this.includedShopAddRequest);
        this.loaderView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass must run every branch, including the one-time fixed-size setup, so all
        // bits are marked dirty here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The pass is still pending if this binding has dirty bits or the included add-request
        // binding has its own work queued.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedShopAddRequest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch(variableId) {
        // Only id 90 is accepted; any other id returns false, telling the caller this layout
        // declares no such variable.
        case 90:
            setStore((com.dordedor.zigzag.presentation.ui.integrated_search.store.SearchedStoreListViewModel) variable);
            return true;
        default: break;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flags are replaced with 0x20, and every mask checked in executeBindings (0x31, 0x3a,
            // 0x34, 0x38, 0x20) contains 0x20, so the next pass reads and re-registers all four
            // LiveData.
            mDirtyFlags = 0x20L;
        }
        this.includedShopAddRequest.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedShopAddRequest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setStore(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.integrated_search.store.SearchedStoreListViewModel Store) {
        // Bit 0x10 is also in all four LiveData masks, so a new view model makes the next pass
        // drop observers on the old LiveData and observe the new ones.
        this.store = Store;
        synchronized (this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls in executeBindings: 0 keyword, 1 loading, 2 list
        // result, 3 combined state.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItems((androidx.lifecycle.LiveData<AsyncState<java.util.List<SearchedStoreListUIModel>>>) object, fieldId);
            case 3 :
                return onChangeShopAddVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value itself changed; returning true asks for a rebind, while
     * any other id is ignored.
     */
    private boolean onChangeKeyword(androidx.lifecycle.LiveData<java.lang.String> Keyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<AsyncState<java.util.List<SearchedStoreListUIModel>>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopAddVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ShopAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.integrated_search.store.SearchedStoreListViewModel presentation = store;
        LiveData<java.lang.Boolean> presentationShopAddVisible = null;
        java.lang.String presentationKeywordGetValue = null;
        boolean presentationLoadingValue = false;
        boolean stateOfPresentationItemsIsFailed = false;
        boolean stateOfPresentationItemsIsLoading = false;
        java.lang.Boolean presentationShopAddVisibleGetValue = null;
        boolean presentationShopAddVisibleValue = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read presentation.keyword
                    LiveData<java.lang.String> presentationKeyword = presentation != null ? presentation.getKeywordLiveData() : null;
                    // Registration replaces any observer held for local field 0, and a null store
                    // passes null, so nothing stays observed under that id.
                    updateLiveDataRegistration(0, presentationKeyword);


                    // read presentation.keyword.getValue()
                    presentationKeywordGetValue = presentationKeyword != null ? presentationKeyword.getValue() : null;
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    // read presentation.loading
                    LiveData<java.lang.Boolean> presentationLoading = presentation != null ? presentation.getLoadingLiveData() : null;
                    updateLiveDataRegistration(1, presentationLoading);


                    // read safeUnbox(presentation.loading.getValue())
                    presentationLoadingValue = ViewDataBinding.safeUnbox(presentationLoading != null ? presentationLoading.getValue() : null);
                // The loading result is written into the local copy only, as 0x80 for true or 0x40
                // for false; the 0x40 branch below then reads the combined state.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(presentationLoadingValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read presentation.items
                    LiveData<AsyncState<List<SearchedStoreListUIModel>>> presentationItems = presentation != null ? presentation.getListResult() : null;
                    updateLiveDataRegistration(2, presentationItems);


                    // read presentation.items.getValue()
                    AsyncState<List<SearchedStoreListUIModel>> stateOfPresentationItems = presentationItems != null ? presentationItems.getValue() : null;

                    // A null list result leaves both flags false, so the empty view, content
                    // layout and loader are all hidden.
                    if (stateOfPresentationItems != null) {
                        stateOfPresentationItemsIsFailed = stateOfPresentationItems.isFailure();
                        stateOfPresentationItemsIsLoading = stateOfPresentationItems.isLoading();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read presentation.getCombinedState()
                    presentationShopAddVisible = presentation != null ? presentation.getCombinedState() : null;
                    updateLiveDataRegistration(3, presentationShopAddVisible);


                    // read presentation.getCombinedState().getValue()
                    presentationShopAddVisibleGetValue = presentationShopAddVisible != null ? presentationShopAddVisible.getValue() : null;
            }
        }


        // With loading false, the container shows only if the combined state is true; it is read
        // again here and unboxed with safeUnbox, so a null value counts as false.
        if ((dirtyFlags & 0x40L) != 0) {

                // loading is false, so the container depends on shopAddVisible
                LiveData<java.lang.Boolean> shopAddVisible = presentation != null ? presentation.getCombinedState() : presentationShopAddVisible;
                updateLiveDataRegistration(3, shopAddVisible);
                if (shopAddVisible != null) {
                    presentationShopAddVisibleGetValue = shopAddVisible.getValue();
                }
                presentationShopAddVisibleValue = ViewDataBinding.safeUnbox(presentationShopAddVisibleGetValue);
        }
        // Worked cases: loading true gives visible; loading false with the combined state true
        // gives visible; loading false with the value null gives false and hides it.
        boolean containerVisible = (dirtyFlags & 0x3aL) != 0 ? (presentationLoadingValue ? true : presentationShopAddVisibleValue) : false;
        if ((dirtyFlags & 0x3aL) != 0) {

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.container, containerVisible);
        }
        // The empty view and content layout both follow the failure flag, while the loader follows
        // the loading flag of the same state.
        if ((dirtyFlags & 0x34L) != 0) {

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, stateOfPresentationItemsIsFailed);
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.contentLayout, stateOfPresentationItemsIsFailed);
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, stateOfPresentationItemsIsLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The add-request text follows the keyword and is reset whenever the keyword, the
                // store or a full rebind is dirty.
                this.includedShopAddRequest.setText(presentationKeywordGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The combined-state value is passed as the Boolean it was read as, without the
                // safeUnbox used for the container.
                this.includedShopAddRequest.setEnabled(presentationShopAddVisibleGetValue);
        }
        // The fixed-size setting is a constant, so it is applied only on a full rebind, not on
        // each data change.
        if ((dirtyFlags & 0x20L) != 0) {

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
        // The included binding runs after this binding has set its text and enabled values, so its
        // pass sees them.
        ViewDataBinding.executeBindingsOn(this.includedShopAddRequest);
    }
    // dirty flags: 0x1 keyword, 0x2 loading, 0x4 items, 0x8 shopAddVisible, 0x10 store,
    // 0x20 rebind all, 0x40 / 0x80 loading is false / true
    private long mDirtyFlags = 0xffffffffffffffffL;
}
