/*
 * Binds the review filter bottom sheet to a ReviewFilterViewModel. Six LiveData values drive the
 * apply button's enabled state and text, the visibility of the action buttons, divider and pager,
 * the empty view, the tabs and two loaders. Setting the filter, or a change in any observed
 * LiveData, sets that input's dirty bit and schedules a rebind. executeBindings snapshots the
 * bits, re-reads and re-registers only the affected LiveData, then applies the results. Bits: 0x1
 * isLoading, 0x2 hasError, 0x4 custom-filter state, 0x8 review count text, 0x10 canApply, 0x20 tab
 * visibility, 0x40 filter replaced, 0x80 full invalidation; 0x100 and 0x200 are set only inside a
 * pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewFilterBinding extends com.dordedor.zigzag.databinding.ReviewFilterBottomSheetFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no views with ids only, so all 10 mapped slots are bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * tabsDivider, pinkLoader and blackLoader are driven by bindings but not passed to the base
     * constructor, so this class keeps them privately.
     */
    @NonNull
    private final com.pelribex.design.z_components.divider.ZDividerHorizontal1 tabsDivider;
    @NonNull
    private final com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView pinkLoader;
    @NonNull
    private final com.dordedor.zigzag.ui.overlay.loader_view.BlackMiniLoaderView blackLoader;

    public ReviewFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 tabsDivider, 2 tabs, 3 pager, 4 resetButton, 5 applyButton, 6 divider,
        // 7 pinkLoader, 8 blackLoader, 9 emptyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReviewFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observer slots, one per LiveData read from the filter, numbered as in onFieldChange.
        super(bindingComponent, root, 6
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[9]
            , (com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge) bindings[2]
            , (com.pelribex.design.z_components.button.text.ZTextButtonMedium) bindings[4]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.applyButton.setTag(null);
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        this.tabsDivider = (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[1];
        this.tabsDivider.setTag(null);
        this.pinkLoader = (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[7];
        this.pinkLoader.setTag(null);
        this.blackLoader = (com.dordedor.zigzag.ui.overlay.loader_view.BlackMiniLoaderView) bindings[8];
        this.blackLoader.setTag(null);
        this.tabs.setTag(null);
        this.resetButton.setTag(null);
        this.divider.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask below, so this alone reruns all blocks.
                mDirtyFlags = 0x80L;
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
        // 90 is the variable id for filter; any other id returns false.
        if (90 == variableId) {
            setFilter((com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel Filter) {
        // No LiveData is registered here; the next executeBindings reads each one from the new
        // filter and moves its slot.
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its slot's bit only for fieldId 0 and returns true so the base class
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterCustomFilterCheckedState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFilterReviewCountMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFilterCanApply((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFilterHasMultipleTabs((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> FilterIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterHasError(androidx.lifecycle.LiveData<java.lang.Boolean> FilterHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterCustomFilterCheckedState(androidx.lifecycle.LiveData<java.lang.Boolean> FilterCustomFilterCheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterReviewCountMessage(androidx.lifecycle.LiveData<java.lang.String> FilterReviewCountMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterCanApply(androidx.lifecycle.LiveData<java.lang.Boolean> FilterCanApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterHasMultipleTabs(androidx.lifecycle.LiveData<java.lang.Boolean> FilterHasMultipleTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set while binding runs are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> filterIsLoading = null;
        // filterIsLoadingGetValueBoolean first holds !isLoading and is later overwritten with the
        // apply button's enabled state.
        boolean filterIsLoadingGetValueDataBindingBoolean = false;
        boolean filterIsLoadingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> filterHasError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> filterCustomFilterCheckedState = null;
        boolean filterHasErrorGetValueBoolean = false;
        java.lang.Boolean filterHasErrorGetValue = null;
        java.lang.Boolean filterIsLoadingGetValue = null;
        com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel filter = this.filter;
        androidx.lifecycle.LiveData<java.lang.String> filterReviewCountMessage = null;
        java.lang.Boolean filterCanApplyGetValue = null;
        java.lang.String filterReviewCountMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> filterCanApply = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> filterHasMultipleTabs = null;
        java.lang.Boolean filterCustomFilterCheckedStateGetValue = null;
        java.lang.Boolean filterHasMultipleTabsGetValue = null;

        // 0xff is any input bit; each sub-block narrows it to the bits of one LiveData.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xc3 includes hasError because the enabled-state expression depends on both
                // values.
                if ((dirtyFlags & 0xc3L) != 0) {

                        if (filter != null) {
                            // read filter.isLoading()
                            filterIsLoading = filter.isLoading();
                        }
                        updateLiveDataRegistration(0, filterIsLoading);


                        if (filterIsLoading != null) {
                            // read filter.isLoading().getValue()
                            filterIsLoadingGetValue = filterIsLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(filter.isLoading().getValue())
                        filterIsLoadingGetValueDataBindingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(filterIsLoadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(filter.isLoading().getValue())
                    filterIsLoadingGetValueBoolean = !filterIsLoadingGetValueDataBindingBoolean;
                    if ((dirtyFlags & 0xc3L) != 0) {
                        // the error state is only read while nothing is loading
                        if (filterIsLoadingGetValueDataBindingBoolean) {
                            // 0x100 marks the loading branch, where enabled becomes false without
                            // hasError being read; 0x200 marks the not-loading branch, which reads
                            // hasError in the 0x200 block further down.
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                }
                // 0xc2 is hasError alone, which feeds the empty view.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (filter != null) {
                            // read filter.getHasError()
                            filterHasError = filter.getHasError();
                        }
                        updateLiveDataRegistration(1, filterHasError);


                        if (filterHasError != null) {
                            // read filter.getHasError().getValue()
                            filterHasErrorGetValue = filterHasError.getValue();
                        }
                }
                // Drives only pinkLoader's visibility.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (filter != null) {
                            // read filter.getCustomFilterChecked()
                            filterCustomFilterCheckedState = filter.getCustomFilterChecked();
                        }
                        updateLiveDataRegistration(2, filterCustomFilterCheckedState);


                        if (filterCustomFilterCheckedState != null) {
                            // read filter.getCustomFilterChecked().getValue()
                            filterCustomFilterCheckedStateGetValue = filterCustomFilterCheckedState.getValue();
                        }
                }
                // Supplies the apply button's text.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (filter != null) {
                            // read filter.getReviewCountText()
                            filterReviewCountMessage = filter.getReviewCountText();
                        }
                        updateLiveDataRegistration(3, filterReviewCountMessage);


                        if (filterReviewCountMessage != null) {
                            // read filter.getReviewCountText().getValue()
                            filterReviewCountMessageGetValue = filterReviewCountMessage.getValue();
                        }
                }
                // One canApply value is applied to four views at once.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (filter != null) {
                            // read filter.getCanApply()
                            filterCanApply = filter.getCanApply();
                        }
                        updateLiveDataRegistration(4, filterCanApply);


                        if (filterCanApply != null) {
                            // read filter.getCanApply().getValue()
                            filterCanApplyGetValue = filterCanApply.getValue();
                        }
                }
                // getShowTabItems controls both the tabs and their divider.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (filter != null) {
                            // read filter.getShowTabItems()
                            filterHasMultipleTabs = filter.getShowTabItems();
                        }
                        updateLiveDataRegistration(5, filterHasMultipleTabs);


                        if (filterHasMultipleTabs != null) {
                            // read filter.getShowTabItems().getValue()
                            filterHasMultipleTabsGetValue = filterHasMultipleTabs.getValue();
                        }
                }
        }
        // Reads hasError again because an isLoading-only change (0x1) skips the 0xc2 block and
        // leaves filterHasErrorGetValue null; slot 1 is re-registered to the LiveData returned
        // here, and the value is then negated after unboxing.
        if ((dirtyFlags & 0x200L) != 0) {

                if (filter != null) {
                    // read filter.getHasError()
                    filterHasError = filter.getHasError();
                }
                updateLiveDataRegistration(1, filterHasError);


                if (filterHasError != null) {
                    // read filter.getHasError().getValue()
                    filterHasErrorGetValue = filterHasError.getValue();
                }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(filter.getHasError().getValue())
            filterHasErrorGetValueBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(filterHasErrorGetValue);
        }

        // Example: isLoading null and hasError false give !false, so enabled is true. isLoading
        // true takes the 0x100 branch, so enabled is false. isLoading false with hasError true
        // gives enabled false.
        if ((dirtyFlags & 0xc3L) != 0) {

                // read !isLoading ? !hasError : false
                filterIsLoadingGetValueBoolean = (filterIsLoadingGetValueBoolean) ? filterHasErrorGetValueBoolean : false;
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            this.applyButton.setEnabled(filterIsLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The text comes straight from the review count LiveData; a null value is passed on to
            // the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, filterReviewCountMessageGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // All four receive the same canApply value, so their invisible flags always match.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setInvisibleFlag(this.applyButton, filterCanApplyGetValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setInvisibleFlag(this.resetButton, filterCanApplyGetValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setInvisibleFlag(this.divider, filterCanApplyGetValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setInvisibleFlag(this.pager, filterCanApplyGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The empty view follows hasError directly, whatever isLoading is.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, filterHasErrorGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.tabsDivider, filterHasMultipleTabsGetValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.tabs, filterHasMultipleTabsGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // pinkLoader follows the custom-filter state.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.pinkLoader, filterCustomFilterCheckedStateGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // 0xc1 ties blackLoader to isLoading only; unlike the enabled state, it ignores
            // hasError.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.blackLoader, filterIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
