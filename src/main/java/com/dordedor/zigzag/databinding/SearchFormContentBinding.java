/*
 * Binds a header view, a store quick-menu view and a RecyclerView under a ConstraintLayout root to
 * a UxSearchFormStoreQuickMenuUIModel. setModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * Whenever either bit is set, executeBindings passes the header element and the whole model on. It
 * sets the list's fixed-size flag only on a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchFormContentBinding extends ViewUxSearchFormStoreQuickMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public SearchFormContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, header 1, quick menu 2, list 3. Because sViewsWithIds is null, they
        // are located by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchFormContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the superclass, which holds them as contentHeader, storeQuickMenu and
        // recyclerView.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormStoreQuickMenuView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.contentHeader.setTag(null);
        // The root is kept here in mboundView0 and is not passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeQuickMenu.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, both the header and the quick menu receive null.
        com.dordedor.zigzag.paris.element.HeaderElement modelSearchContentHeader = null;
        com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel model = this.model;

        // Mask 0x3 matches a model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.searchContentHeader
                    modelSearchContentHeader = model.getSearchContentHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentHeader.setHeaderElement(modelSearchContentHeader);
            // The quick menu receives the whole model object, so the same object drives both views
            // on every pass.
            this.storeQuickMenu.setQuickMenuModel(model);
        }
        // The value is the constant true, so it is applied only on a full invalidation and never
        // because the model changed.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 matches both masks, so the header, the menu and the list flag are
                // all reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // Setters
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 reruns the header and menu updates but not the list flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only id accepted. Any other id returns false.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always reports no change.
        return false;
    }

}
