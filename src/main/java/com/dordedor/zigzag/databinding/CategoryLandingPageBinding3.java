/*
 * Drives a result screen's empty view, a button and a retry click from a view model and a loading
 * flag. Three live data are observed as local fields: the view model's error flag, the loading
 * flag and the view model's error type. Their changes set bits 0x1, 0x2 and 0x4, the view model
 * setter sets 0x8 and invalidateAll sets 0x10. executeBindings reads only the sources whose mask
 * bits are set, then sets the visibility of the empty view and button and hands the error type, a
 * click listener and a derived flag to the empty view. Clicks return through onClickAt, which asks
 * the view model to reload the page.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CategoryLandingPageBinding3 extends ClpResultFragmentBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvGoodsList, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vLoadingDimmed, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.miniLoaderView, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flHeaderContainer, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    // long is large enough to support 64 bindings
    private long mDirtyFlags = -1L;

    public CategoryLandingPageBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: root layout at 0, empty view at 1, button at 2 and the four id-mapped views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryLandingPageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: error flag as 0, loading flag as 1 and error
        // type as 2.
        super(bindingComponent, root, 3
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.emptyView.setTag(null);
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside every setter and field bit but is part of each mask (0x1d,
                // 0x19, 0x1c, 0x12), so one full pass rebinds everything.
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
        // Variable id 90 is the view model and 33 the loading flag; other ids return false.
        if (90 == variableId) {
            setCategoryLanding((com.dordedor.zigzag.presentation.ui.category_landing_page.CLPResultViewModel) variable);
        }
        else if (33 == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@androidx.annotation.Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Registering before storing moves observation from the previous loading live data to this
        // one, so only the current one can set bit 0x2.
        updateLiveDataRegistration(1, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCategoryLanding(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.category_landing_page.CLPResultViewModel CategoryLanding) {
        this.categoryLanding = CategoryLanding;
        synchronized(this) {
            // Bit 0x8 makes executeBindings fetch the error flag and error type live data afresh
            // from the new view model and re-register both.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field index picks the bit: 0 (error flag) sets 0x1, 1 (loading) sets 0x2, 2
        // (error type) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterResult((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
        }
        return false;
    }
    /**
     * The loading setter and a change of the loading value share bit 0x2, so both lead to the same
     * re-read.
     */
    private boolean onChangeData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterResult(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> CategoryLandingFilterResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> CategoryLandingHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> filterResult = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> hasError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = this.loading;
        boolean filterResultEqualsFilterNoResult1 = false;
        java.lang.Boolean hasErrorGetValue = null;
        java.lang.Boolean loadingValue = null;
        com.dordedor.zigzag.presentation.ErrorType filterResultValue = null;
        boolean filterResultEqualsFilterNoResult = false;
        com.dordedor.zigzag.presentation.ui.category_landing_page.CLPResultViewModel categoryLanding = this.categoryLanding;
        boolean filterResultEqualsCategorizedGoodsNoResult = false;

        // 0x1d joins the error flag, error type, view model and full bits; a loading change alone
        // (0x2) skips the view model reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is error flag, view model or full; an error type change alone gives 0x4, which
            // skips this block and leaves the error flag registration as it is.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (categoryLanding != null) {
                        // read categoryLanding.hasError
                        hasError = categoryLanding.getHasError();
                    }
                // With a null view model a null live data is registered, which stops observing a
                // previous one.
                updateLiveDataRegistration(0, hasError);


                if (hasError != null) {
                    // read categoryLanding.hasError.getValue()
                    hasErrorGetValue = hasError.getValue();
                }
            }
            // 0x1c is error type, view model or full bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (categoryLanding != null) {
                        // read categoryLanding.filterResult
                        filterResult = categoryLanding.getErrorType();
                    }
                updateLiveDataRegistration(2, filterResult);


                if (filterResult != null) {
                    // read categoryLanding.filterResult.getValue()
                    filterResultValue = filterResult.getValue();
                }


                // read categoryLanding.filterResult.getValue() != com.dordedor.zigzag.presentation.ErrorType.FILTER_NO_RESULT
                filterResultEqualsFilterNoResult1 = (filterResultValue) != (com.dordedor.zigzag.presentation.ErrorType.FILTER_NO_RESULT);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(filterResultEqualsFilterNoResult1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // read categoryLanding.filterResult.getValue() == com.dordedor.zigzag.presentation.ErrorType.CATEGORIZED_GOODS_NO_RESULT
        filterResultEqualsCategorizedGoodsNoResult = (filterResultValue) == (com.dordedor.zigzag.presentation.ErrorType.CATEGORIZED_GOODS_NO_RESULT);
        // 0x12 is the loading bit or the full bit; the loading value is read only then.
        if ((dirtyFlags & 0x12L) != 0) {
        if(loading != null) {
            // read loading.getValue()
            loadingValue = loading.getValue();
        }
        }

            // read ((categoryLanding.filterResult.getValue() == com.dordedor.zigzag.presentation.ErrorType.CATEGORIZED_GOODS_NO_RESULT) ? (false) : (true)) && (categoryLanding.filterResult.getValue() != com.dordedor.zigzag.presentation.ErrorType.FILTER_NO_RESULT)
            filterResultEqualsFilterNoResult = (((filterResultEqualsCategorizedGoodsNoResult) ? (false) : (true))) && (filterResultEqualsFilterNoResult1);
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The boxed value is passed, so setVisible receives null when the view model or its
            // value is missing.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.emptyView, hasErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The last argument is true only when the error type is neither
            // CATEGORIZED_GOODS_NO_RESULT nor FILTER_NO_RESULT: FILTER_NO_RESULT gives false,
            // CATEGORIZED_GOODS_NO_RESULT gives false through the first test, and a null value
            // gives true. The listener passed here leads back to onClickAt.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyView(this.emptyView, filterResultValue, this.clickListener, filterResultEqualsFilterNoResult);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The button follows the loading value directly; it is null when no loading live data
            // is set.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.button, loadingValue);
        }
    }
    /**
     * callbackId and the clicked view are not used; this binding creates a single callback, id 1.
     */
    @Override
    public final void onClickAt(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categoryLanding
        com.dordedor.zigzag.presentation.ui.category_landing_page.CLPResultViewModel categoryLanding = this.categoryLanding;


        // categoryLanding != null
        boolean categoryLandingJavaLangObjectNull = false;



        // With no view model set, the click does nothing.
        categoryLandingJavaLangObjectNull = (categoryLanding) != (null);
        if (categoryLandingJavaLangObjectNull) {


            categoryLanding.reloadPage();
        }
    }
}
