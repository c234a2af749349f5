/*
 * Shows the list of a StoreCustomCategoryGroupUIModel in the one RecyclerView this layout maps.
 * The first pass and each setModel set a dirty bit. executeBindings then hands component1() of the
 * current model, or null when there is none, to BindingAdapterFunctions.setItemList. No LiveData
 * or observable field is registered, so a changed list inside the same model appears only after
 * setModel is called again.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewDataBindingImpl extends StoreCustomCategoryListBinding {

    @SuppressWarnings({"UnusedDeclaration", "deprecation"})
    private static final
    @Nullable
    IncludedLayouts sIncludes = null;

    private static final
    @Nullable
    SparseIntArray sViewsWithIds = null;

    private final
    @NonNull
    RecyclerView recyclerView;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long dirtyFlags = -1L;

    public RecyclerViewDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: index 0 is the RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerViewDataBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields, matching the onFieldChange that always returns false.
        super(bindingComponent, view, 0
        );
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the first pass and 0x1 a replaced mModel. Mask 0x3 in executeBindings
            // refreshes the list on either one.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the BR id of the mModel variable. Other ids return false.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.StoreCustomCategoryGroupUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.StoreCustomCategoryGroupUIModel Model) {
        // Written before the bit is set, so the scheduled pass reads this model.
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        // Copying and clearing under the lock keeps a setModel that lands mid-pass from being
        // lost, because its bit schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List itemListModelList = null;
        // Read once so the pass uses a single model throughout.
        com.dordedor.zigzag.presentation.model.StoreCustomCategoryGroupUIModel itemListModel = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (itemListModel != null) {
                // component1() supplies the list. With a null mModel, a null list is passed to
                // setItemList.
                itemListModelList = itemListModel.component1();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: the constructor gives 0x2 and a setModel makes it 0x3. Both bits match 0x3,
            // so when they are handled in one pass the list is pushed once for the pair.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setItemList(this.recyclerView, itemListModelList);
        }
    }
}
