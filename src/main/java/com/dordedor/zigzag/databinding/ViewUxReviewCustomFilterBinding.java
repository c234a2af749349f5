/*
 * Binds the review custom-filter row to a ReviewFilterViewModel. A checkbox and the visibility of
 * a divider and the info text follow the filterInfoState LiveData, and the info text's content
 * follows selectedFilterSummary. setFilter stores the model and sets bit 0x4, while changes from
 * the two observed LiveData values set 0x1 and 0x2 through onFieldChange; 0x8 is the full-rebind
 * bit. executeBindings reads and clears these bits, re-registers each LiveData in its slot and
 * pushes only the affected values to the views.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.R;

public class ViewUxReviewCustomFilterBinding extends ReviewFilterCustomInfoFragmentBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rvCustomInfoList has an id but no bound expression; it is placed at index 4 and handed
        // to the superclass without having its tag cleared.
        sViewsWithIds.put(R.id.rvCustomInfoList, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // state variables
    private long mDirtyFlags = -1L;
    public ViewUxReviewCustomFilterBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUxReviewCustomFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observation slots 0 and 1, matching the updateLiveDataRegistration calls
        // for filterInfoState and selectedFilterSummary.
        super(bindingComponent, root, 2
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall) bindings[1]
            , (com.pelribex.design.z_components.divider.ZDividerVertical1) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setFilter((com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is filterInfoState and slot 1 is selectedFilterSummary; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterInfo((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.UxReviewFilterInfo>) object, fieldId);
            case 1 :
                return onChangeFilterText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterInfo(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.UxReviewFilterInfo> FilterInfo, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false and leave mDirtyFlags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterText(androidx.lifecycle.LiveData<java.lang.String> FilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.UxReviewFilterInfo> FilterFilterInfo = null;
        com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel Filter = mFilter;
        androidx.lifecycle.LiveData<java.lang.String> FilterFilterText = null;
        boolean filterInfoGetMyCustomFilterExists = false;
        boolean filterInfoGetMyCustomFilterChecked = false;
        com.dordedor.zigzag.domain.model.UxReviewFilterInfo filterInfoValue = null;
        java.lang.String FilterFilterTextValue = null;

        // 0xf matches any of the four bits; the two inner masks then split the work by what
        // changed.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1: a full rebind, a new filter or a filterInfoState update.
            // Example: when selectedFilterSummary emits, dirtyFlags is 0x2 and 0x2 & 0xd is 0, so
            // the checkbox and visibility keep their values and only the text below is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Filter != null) {
                        // read Filter.filterInfoState
                        FilterFilterInfo = Filter.getFilterInfoState();
                    }
                    // Called even when FilterFilterInfo is null, so a replaced or cleared filter
                    // stops the old LiveData from marking this binding dirty.
                    updateLiveDataRegistration(0, FilterFilterInfo);

                    if (FilterFilterInfo != null) {
                        // read Filter.filterInfoState.getValue()
                        filterInfoValue = FilterFilterInfo.getValue();
                    }

                    // With no filter or no value yet, the checkbox is unchecked and false goes to
                    // both visibility calls.
                    if (filterInfoValue != null) {
                        // read Filter.filterInfoState.myCustomFilterChecked
                        filterInfoGetMyCustomFilterChecked = filterInfoValue.getMyCustomFilterChecked();
                        // read Filter.filterInfoState.myCustomFilterExists
                        filterInfoGetMyCustomFilterExists = filterInfoValue.getMyCustomFilterExists();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2: a full rebind, a new filter or a selectedFilterSummary
            // update.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Filter != null) {
                        // read Filter.selectedFilterSummary
                        FilterFilterText = Filter.getSelectedFilterSummary();
                    }
                    updateLiveDataRegistration(1, FilterFilterText);

                    if (FilterFilterText != null) {
                        // read Filter.selectedFilterSummary.getValue()
                        FilterFilterTextValue = FilterFilterText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, filterInfoGetMyCustomFilterChecked);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.divider, filterInfoGetMyCustomFilterExists);
            // infoText's visibility comes from filterInfoState while its text comes from
            // selectedFilterSummary, so the two are rebound under different masks.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.infoText, filterInfoGetMyCustomFilterExists);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, FilterFilterTextValue);
        }
    }
}
