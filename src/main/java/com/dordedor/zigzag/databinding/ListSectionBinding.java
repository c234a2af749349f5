/*
 * Binds a section made of a root LinearLayout, a title TextView and a RecyclerView to a
 * ranking-benefit group model. Setting the model marks bit 0x2 and requests a rebind.
 * executeBindings then reads the model's header title and renders it into the title view, while
 * the RecyclerView's fixed-size flag is applied only on a full refresh. No observable fields are
 * registered, so updates arrive only through the setters.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class ListSectionBinding extends RankingBenefitGroupBinding2  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListSectionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] root) {
        // Three bound views are mapped: index 0 is the root layout, 1 the title view and 2 the
        // recycler view, matching the casts passed to the superclass below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
            // Only the first root view goes to the superclass. A local field count of 0 means no
            // observer slots exist.
            super(bindingComponent, root[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        // This overload receives the whole root array, not only root[0].
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x4 falls inside both masks, so the first pass sets the title
                // and the recycler's fixed-size flag.
                mDirtyFlags = 0x4L;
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
            // Id 1 is the listener and id 49 the model. An unknown id returns false so the caller
            // knows the layout lacks that variable.
            if (1 == variableId) {
                setListener((actions.ActionMediator) variable);
            }
            else if (49 == variableId) {
                setModel((com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.RankingBenefitGroupUiModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable actions.ActionMediator Listener) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, so changing
        // the listener by itself schedules no view update.
        this.listener = Listener;
    }
    @Override
    public void setModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.RankingBenefitGroupUiModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model; together with the full-refresh bit it forms the 0x6 mask
            // used in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dordedor.zigzag.paris.element.TextElement modelHeaderTitleElementGetter = null;
        com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.RankingBenefitGroupUiModel Model = model;

        // 0x6 covers a model change or a full refresh. A null model leaves the title element null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Model != null) {
                    // read model.headerTitle
                    modelHeaderTitleElementGetter = Model.getHeaderTitle();
                }
        }
        // Runs only on full refresh. A model-only change gives dirtyFlags 0x2, and 0x2 & 0x4 = 0,
        // so it skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes a null element here, and the adapter decides what the title then
            // shows.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, modelHeaderTitleElementGetter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
