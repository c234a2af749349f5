/*
 * Binds a StoreHomeCategoryDetailViewModel to the category detail screen. Three LiveData on the
 * model drive the views: isLoading drives the loader, getHasError drives the error view together
 * with the RecyclerView, and getTopImageUrl drives a top ImageView. A new model or a LiveData
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views whose mask matches. The LiveData are
 * observed through slots 0 to 2, whose callbacks reach onFieldChange and set 0x1, 0x2 and 0x4; 0x8
 * marks a new model and 0x10 a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class StoreCategoryDetailBinding extends CategoryDetailActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 9 of the bindings array. Slots 0 to 4 are found through
        // their binding tags instead, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tabLayout, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tbShadow, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ibScrollTop, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final CoordinatorLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;

    public StoreCategoryDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 10-entry array, one entry per slot that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StoreCategoryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData slots registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableLarge) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the lookup tags on the tagged views, leaving only the root tag from setRootTag to
        // map the view back to this binding.
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.loaderView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings (0x19,
                // 0x1a, 0x1c and 0x10), so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted. Any other id leaves the binding untouched and returns false.
        if (90 == variableId) {
            setCategoryDetail((com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryDetail(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailViewModel CategoryDetail) {
        // The field is written before the bit is set, so the pass that sees 0x8 reads the new
        // model. 0x8 is part of 0x19, 0x1a and 0x1c, so all three LiveData are re-read and
        // re-registered.
        this.categoryDetail = CategoryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration. An unknown id
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the bit; returning true tells ViewDataBinding that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a change arriving during the view
        // updates sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.Boolean viewModelEmptyIsVisible = null;
        com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailViewModel categoryDetail = this.categoryDetail;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        boolean viewModelTitleHasValueIsNotFalse = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. Example: a loading change alone gives dirtyFlags 0x1,
            // which passes this test but fails 0x1a and 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (categoryDetail != null) {
                        // read categoryDetail.loading
                        viewModelLoading = categoryDetail.isLoading();
                    }
                    // Registering even when the model is null replaces the observer in slot 0, so
                    // a previous model's LiveData stops driving this binding.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read categoryDetail.loading.value
                        viewModelLoadingIsVisible = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (categoryDetail != null) {
                        // read categoryDetail.hasError
                        viewModelEmpty = categoryDetail.getHasError();
                    }
                    updateLiveDataRegistration(1, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read categoryDetail.hasError.value
                        viewModelEmptyIsVisible = viewModelEmpty.getValue();
                    }
            }
            // 0x1c adds the topImageUrl bit 0x4. The flag computed below ends up true when the URL
            // value is null, for example with no model or no value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (categoryDetail != null) {
                        // read categoryDetail.topImageUrl
                        viewModelTitle = categoryDetail.getTopImageUrl();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read categoryDetail.topImageUrl.value
                        viewModelTitleValue = viewModelTitle.getValue();
                    }


                    // read categoryDetail.topImageUrl.value != null
                    viewModelTitleHasValueIsNotFalse = (viewModelTitleValue) != (null);
                    // read !(categoryDetail.topImageUrl.value != null)
                    viewModelTitleHasValueIsNotFalse = !viewModelTitleHasValueIsNotFalse;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same Boolean goes to both views, so errorView and recyclerView always update
            // together. It is null when there is no model or value.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.errorView, viewModelEmptyIsVisible);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.recyclerView, viewModelEmptyIsVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null URL passes true here and any non-null URL passes false. The same URL then
            // goes to loadImageForDarkMode.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.mboundView1, viewModelTitleHasValueIsNotFalse);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(this.mboundView1, viewModelTitleValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelLoadingIsVisible);
        }
        // Only invalidateAll sets 0x10, so the fixed-size setting is applied on full invalidation
        // and not on model or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryDetail.loading
        flag 1 (0x2L): categoryDetail.hasError
        flag 2 (0x4L): categoryDetail.topImageUrl
        flag 3 (0x8L): categoryDetail
        flag 4 (0x10L): null
    flag mapping end*/
}
