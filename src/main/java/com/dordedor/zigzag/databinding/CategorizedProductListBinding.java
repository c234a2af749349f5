/*
 * Connects a category product-list screen to a view model and a separate loading LiveData. Setters
 * and LiveData observers each OR one bit into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears the flags in one locked step and re-reads only the
 * values whose bits are set. It then updates the visibility of the back button, error view, loader
 * and category list. The category LiveData is read and observed only while hasError is false, and
 * the category list is shown only when there is no error and a category value exists.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CategorizedProductListBinding extends CategorizedProductListActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no bound expressions; mapBindings puts them in slots 5 to 8,
        // after the tagged views in slots 0 to 4.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appbar, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvGoodsList, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flStickyHeader, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CategorizedProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: five tagged views plus the four id-only views
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategorizedProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per localFieldId 0 to 3 in onFieldChange:
        // vm isLoading, vm hasError, the isLoading variable and vm category.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.backButton.setTag(null);
        this.errorView.setTag(null);
        // The root ConstraintLayout is not passed to the parent, so it is held here to clear its
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loaderView.setTag(null);
        this.rvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and appears in every mask tested in executeBindings,
                // so the first pass evaluates everything; it is also the only bit that applies
                // setHasFixedSizeFlag.
                mDirtyFlags = 0x20L;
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
        // Ids 90 and 33 select the viewModel and isLoading variables; any other id returns false
        // so the caller knows it was not handled.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListViewModel) variable);
        }
        else if (33 == variableId) {
            setIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model; it sits in masks 0x3b, 0x31, 0x3a and 0x32, so every
            // view-model value is read again, but not the isLoading variable, whose mask is 0x24.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading) {
        // Slot 2 is pointed at the new LiveData before the field is stored, so later emissions
        // reach onChangeIsLoading and set 0x4; passing null drops the previous observer.
        updateLiveDataRegistration(2, IsLoading);
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8; returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCategory((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.UxCategory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only a change of the whole LiveData value, reported as fieldId 0, sets a bit; the same
        // rule holds in the three handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmHasError(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmCategory(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.UxCategory> VmCategory, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one lock means a bit set by another thread after this point
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataJavaLangBooleanVmIsLoading = null;
        java.lang.Boolean vmIsLoading = null;
        java.lang.Boolean vmHasErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataJavaLangBooleanVmHasError = null;
        boolean hasValueGetErrorFalse = false;
        boolean uxCategoryIsNotNull = false;
        boolean uxCategoryIsNull1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isLoading = this.isLoading;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.UxCategory> androidxLifecycleLiveDataComDordedorZigzagDomainModelUxCategoryVmCategory = null;
        java.lang.Boolean isLoadingGetValue = null;
        com.dordedor.zigzag.domain.model.UxCategory vmCategoryGetValue = null;

        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 means a full rebind, a new view model or a vm isLoading change; the loading
            // LiveData is fetched again and slot 0 re-registered, and a null view model registers
            // null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        androidxLifecycleLiveDataJavaLangBooleanVmIsLoading = viewModel.isLoading();
                    }
                updateLiveDataRegistration(0, androidxLifecycleLiveDataJavaLangBooleanVmIsLoading);


                if (androidxLifecycleLiveDataJavaLangBooleanVmIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    vmIsLoading = androidxLifecycleLiveDataJavaLangBooleanVmIsLoading.getValue();
                }
            }
            // 0x3a includes the category bit 0x8 because the list's visibility depends on both
            // hasError and the category; for example, a category change alone (0x8) still re-reads
            // hasError here.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        androidxLifecycleLiveDataJavaLangBooleanVmHasError = viewModel.getHasError();
                    }
                updateLiveDataRegistration(1, androidxLifecycleLiveDataJavaLangBooleanVmHasError);


                if (androidxLifecycleLiveDataJavaLangBooleanVmHasError != null) {
                    // read viewModel.hasError.getValue()
                    vmHasErrorGetValue = androidxLifecycleLiveDataJavaLangBooleanVmHasError.getValue();
                }


                // the category is only read (flag 0x80) while there is no error
                if ((dirtyFlags & 0x3aL) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing hasError value
                    // counts as no error and selects 0x80.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmHasErrorGetValue)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read !viewModel.hasError.getValue()
                hasValueGetErrorFalse = !androidx.databinding.ViewDataBinding.safeUnbox(vmHasErrorGetValue);
            }
        }
        // The isLoading variable is read only on a full rebind or when it or its LiveData changes
        // (0x20 or 0x4).
        if ((dirtyFlags & 0x24L) != 0) {

                if (isLoading != null) {
                    // read isLoading.getValue()
                    isLoadingGetValue = isLoading.getValue();
                }
        }
        // When hasError is true, 0x40 is set instead and this block is skipped, so slot 3 keeps
        // whatever registration it had and uxCategoryIsNotNull stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.category
                    androidxLifecycleLiveDataComDordedorZigzagDomainModelUxCategoryVmCategory = viewModel.getCategory();
                }
            updateLiveDataRegistration(3, androidxLifecycleLiveDataComDordedorZigzagDomainModelUxCategoryVmCategory);


            if (androidxLifecycleLiveDataComDordedorZigzagDomainModelUxCategoryVmCategory != null) {
                // read viewModel.category.getValue()
                vmCategoryGetValue = androidxLifecycleLiveDataComDordedorZigzagDomainModelUxCategoryVmCategory.getValue();
            }


            // read (viewModel.category.getValue()) != (null)
            uxCategoryIsNotNull = (vmCategoryGetValue) != (null);
        }
        // Trace: hasError false with a non-null category gives true and the list is shown; with
        // hasError true, uxCategoryIsNotNull is still false, so the result is false whatever the
        // category holds.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read (!viewModel.hasError.getValue()) && ((viewModel.category.getValue()) != (null))
                uxCategoryIsNull1 = (hasValueGetErrorFalse) && (uxCategoryIsNotNull);
        }

        if ((dirtyFlags & 0x24L) != 0) {

            // The back button's visibility follows the isLoading variable, not the view model's
            // own loading LiveData.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.backButton, isLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Mask 0x32 makes the error view follow a new view model or a hasError change, but not
            // a category change.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.errorView, vmHasErrorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, vmIsLoading);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.rvCategory, uxCategoryIsNull1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Fixed size is applied only on a full rebind, because 0x20 comes only from
            // invalidateAll or the all-ones starting value.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.rvCategory, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
