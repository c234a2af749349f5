/*
 * Binds a view model's three LiveData values (filters, loading and hasError) to a screen with a
 * main RecyclerView, a secondary RecyclerView, a loader view, an error view, a toolbar and a
 * shadow view. Each LiveData has a local field id (0 filters, 1 loading, 2 hasError) and its own
 * dirty bit. onFieldChange maps a change in a registered LiveData back to that bit. setModel sets
 * 0x8, which falls inside all three group masks. executeBindings re-reads only the groups whose
 * bits are set, re-registers observers on whatever LiveData the current model returns, and then
 * sets visibility flags: the error view follows hasError, the secondary list follows its inverse,
 * the loader follows loading, and the main list gets a gone state when the filter list is empty.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class FilterListLayoutBinding extends ZigzinSavedShopItemsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray;
    static {
        viewIdsSparseArray = new SparseIntArray();
        // The toolbar and the shadow view have no bound expressions, so their slots 5 and 6 come
        // from this id table. They are passed to the parent but are never touched in
        // executeBindings.
        viewIdsSparseArray.put(R.id.toolbar, 5);
        viewIdsSparseArray.put(R.id.tbShadow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): model.getFilters()
        flag 1 (0x2L): model.isLoading()
        flag 2 (0x4L): model.getHasError()
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    public FilterListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 to 4 are the tagged views, and 5 and 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsSparseArray));
    }
    private FilterListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one for each of the filters, loading and hasError LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[4]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.errorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loaderView.setTag(null);
        this.recyclerView.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set. The masks 0x19, 0x1a and 0x1c all contain 0x10, so every group
                // refreshes and setHasFixedSize runs.
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 90 is the model variable id. Any other id returns false.
        if (90 == variableId) {
            setModel((com.dordedor.zigzag.presentation.ui.zigzin.ZigzinSavedShopItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.ui.zigzin.ZigzinSavedShopItemsViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x8 is part of 0x19, 0x1a and 0x1c, so a new model re-reads all three LiveData
            // values and moves their registrations.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Maps the local field id that was registered in updateLiveDataRegistration to its
            // handler. Any unknown id returns false, so no rebind is requested.
            case 0 :
                return onChangeModelFilters((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.domain.model.Filter>>) object, fieldId);
            case 1 :
                return onChangeModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFilters(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.domain.model.Filter>> ModelFilters, int fieldId) {
        // A LiveData change arrives with field id 0. Any other id is ignored and returns false,
        // and a return of true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a LiveData change during binding
            // sets bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelFiltersIsEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.domain.model.Filter>> modelFilters = null;
        java.util.List<com.dordedor.zigzag.domain.model.Filter> modelFiltersValue = null;
        com.dordedor.zigzag.presentation.ui.zigzin.ZigzinSavedShopItemsViewModel model = this.model;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelHasError = null;
        java.lang.Boolean modelHasErrorGetValue = null;
        boolean modelHasErrorGetValueInverse = false;
        java.lang.Boolean modelLoadingGetValue1 = null;

        // 0x1f matches any of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a filters change (0x1), a new model (0x8) and a full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.getFilters()
                        modelFilters = model.getFilters();
                    }
                    // This is called even when modelFilters is null. In that case it drops the
                    // observer left on a previous model's LiveData.
                    updateLiveDataRegistration(0, modelFilters);


                    if (modelFilters != null) {
                        // read model.getFilters().getValue()
                        modelFiltersValue = modelFilters.getValue();
                    }


                    // A null LiveData or a null value leaves modelFiltersIsEmpty false. Only a
                    // non-null empty list gives the main list a true gone state.
                    if (modelFiltersValue != null) {
                        // read model.getFilters().getValue().isEmpty()
                        modelFiltersIsEmpty = modelFiltersValue.isEmpty();
                    }
            }
            // 0x1a is a loading change, a new model or a full invalidate. A null value is passed
            // on to setVisibleFlag as null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.isLoading()
                        modelLoading = model.isLoading();
                    }
                    updateLiveDataRegistration(1, modelLoading);


                    if (modelLoading != null) {
                        // read model.isLoading().getValue()
                        modelLoadingGetValue1 = modelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.getHasError()
                        modelHasError = model.getHasError();
                    }
                    updateLiveDataRegistration(2, modelHasError);


                    // A null LiveData or a null value leaves modelHasErrorGetValue null. safeUnbox
                    // turns null into false, so the inverse becomes true. For example, with no
                    // error value the secondary list gets true while the error view gets null.
                    if (modelHasError != null) {
                        // read model.getHasError().getValue()
                        modelHasErrorGetValue = modelHasError.getValue();
                    }


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(model.getHasError().getValue()))
                    modelHasErrorGetValueInverse = !(androidx.databinding.ViewDataBinding.safeUnbox(modelHasErrorGetValue));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.errorView, modelHasErrorGetValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.secondaryRecyclerView, modelHasErrorGetValueInverse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, modelLoadingGetValue1);
        }
        // A fixed size does not depend on the model, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shares the 0x19 mask with the filter reads above, so it always uses the value
            // computed in this same pass.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.recyclerView, modelFiltersIsEmpty);
        }
    }
}
