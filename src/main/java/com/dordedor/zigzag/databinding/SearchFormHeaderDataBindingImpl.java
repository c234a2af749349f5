/*
 * Binds a QuickMenuModel into a search form header made of a content header view, a quick menu
 * view and a RecyclerView under a ConstraintLayout root. The first pass and each setModel set a
 * dirty bit. executeBindings then gives the header view the model's search content header and the
 * quick menu view the whole model, and marks the RecyclerView as fixed-size once. Nothing inside
 * the model is observed, so its changes appear only after setModel is called again.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.paris.element.HeaderElement;

public class SearchFormHeaderDataBindingImpl extends SearchFormQuickMenuBinding {

    @SuppressWarnings({"UnusedDeclaration", "deprecation"})
    private static final
    @Nullable
    IncludedLayouts sIncludes = null;

    private static final
    @Nullable
    SparseIntArray sViewsWithIds = null;

    private final
    @NonNull
    ConstraintLayout rootLayout;

    /**
     * All bits stay set until invalidateAll narrows them to 0x2, so hasPendingBindings is true
     * from construction.
     */
    private long dirtyFlags = -1L;

    public SearchFormHeaderDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 is the root layout, 1 the header view, 2 the quick menu view and 3 the
        // RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SearchFormHeaderDataBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields, so onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView) bindings[1]
                , (com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormQuickMenuView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.headerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quickMenuView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Schedules the first pass, which binds the current model, or null if none has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the first pass, and 0x1 marks a replaced mModel.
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
            setModel((com.dordedor.zigzag.presentation.model.QuickMenuModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.QuickMenuModel Model) {
        // Stored before the bit is set, so the scheduled pass reads it.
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
        // Bits are copied and cleared together under the lock, so a setModel during this pass sets
        // new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderElement headerModelHeaderElement = null;
        // Read once so both views get values from the same model.
        com.dordedor.zigzag.presentation.model.QuickMenuModel headerModel = mModel;

        // Either bit refreshes both views. A null mModel passes a null header element and a null
        // mModel to them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (headerModel != null) {
                // read headerModel.headerElement
                headerModelHeaderElement = headerModel.getSearchContentHeader();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerView.setHeaderElement(headerModelHeaderElement);
            // The quick menu view receives the model object itself, not a field of it. Example:
            // setModel(null) gives flags 0x1, so both setters run with null.
            this.quickMenuView.setQuickMenuModel(headerModel);
        }
        // Fixed size is set only on the first pass, because it does not depend on the mModel.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
    }
}
