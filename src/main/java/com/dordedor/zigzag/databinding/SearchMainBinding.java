/*
 * Binding for the integrated search screen: a CoordinatorLayout root, searchInput, and eight views
 * mapped by id. setViewModel sets bit 0x2 and requests a rebind. executeBindings then fetches the
 * view model's input StateFlow, registers it in slot 0 and hands its value to setKeyword. When
 * that flow emits, the base calls onFieldChange, which goes to onKeywordChanged and sets bit 0x1.
 * The rebind that follows reads the new value the same way. After setting a view model, no keyword
 * shows until executeBindings has run.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchViewModel;

/**
 * Puts the current value of mViewModel's input text StateFlow into searchInput as the keyword. It
 * keeps one observed slot, local field 0, for that flow.
 */
public class SearchMainBinding extends IntegratedSearchActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 9 go to views with no expressions. Slot 0, the root, and slot 1, searchInput,
        // are not listed here; these are the two views whose tags the constructor clears.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.idleFocusView, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.searchBarLayout, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ibBack, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ibLens, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.viewContainer, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tabLayout, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.zigzinTooltipView, 9);
    }
    /**
     * Bit 0x1 means the flow changed, 0x2 means mViewModel changed, and 0x4 means full rebind. The
     * initial -1 sets all three.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SearchMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root, searchInput, and the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It covers only slot 0, the StateFlow used
        // by executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.pelribex.design.z_components.bottom_navigation.ZBottomNavigation) bindings[8]
            , (com.dordedor.zigzag.presentation.ui.integrated_search.widget.SearchInputView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.dordedor.zigzag.presentation.ui.common.ZigzinTooltipView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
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
        com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchViewModel mViewModel = this.mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelGetInputTextFlow = null;
        java.lang.String viewModelGetInputTextFlowGetValue = null;

        // Any of the three bits triggers a pass. For example, setViewModel leaves 0x2, and 0x2 &
        // 0x7 = 2, so the flow is fetched again. A flow emission alone leaves 0x1, which rereads
        // only the value.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read mViewModel != null ? mViewModel.getInputTextFlow() : null
                    viewModelGetInputTextFlow = (mViewModel != null) ? mViewModel.getInputTextFlow() : null;

            // Registration is redone on every pass, null included, so slot 0 always tracks the
            // current mViewModel's flow. A later emission marks bit 0x1 through onKeywordChanged.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetInputTextFlow);

            // A null mViewModel or flow leaves the keyword null.
            if (viewModelGetInputTextFlow != null) {
                // read mViewModel.getInputTextFlow().getValue()
                viewModelGetInputTextFlowGetValue = viewModelGetInputTextFlow.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on every pass that reads the flow, so a null value is passed to setKeyword
            // as well.
            com.dordedor.zigzag.presentation.ui.integrated_search.widget.SearchInputViewBindingKt.setKeyword(this.searchInput, viewModelGetInputTextFlowGetValue);
        }
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 90 is the id that setVariable maps to setViewModel.
        notifyPropertyChanged(90);
        super.requestRebind();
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
                // This assigns 4 instead of OR-ing it, which drops other pending bits. That is
                // harmless, because 4 falls inside the 0x7 mask and causes a full pass.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 90 :
            {
                setViewModel((IntegratedSearchViewModel) variable);
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true. Returning true tells the base that a rebind
     * is needed. Any other fieldId is ignored.
     */
    private boolean onKeywordChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelInputTextFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onKeywordChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

}
