/*
 * Drives the visibility of the loader, the content frame and the empty view of a review-writing
 * screen from three Boolean LiveData on a view model. setReviewState stores the model and sets
 * 0x8. executeBindings then fetches each LiveData, registers it under local field 0, 1 or 2, and
 * reads its current value. Later emissions come back through onFieldChange, which sets bit 0x1,
 * 0x2 or 0x4 so that only the matching view is refreshed. Bit 0x10 marks a full invalidate. The
 * toolbar is looked up but not bound.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ReviewWritingBindingImpl extends ReviewWritingRenewalActivityBinding  {

    @androidx.annotation.Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar sits at index 4 and has no binding expressions.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ReviewWritingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: index 0 is the coordinator root and indexes 1 to 4 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewWritingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the ids 0 to 2 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.loaderView.setTag(null);
        this.contentFrame.setTag(null);
        this.emptyView.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x19, 0x1a and 0x1c masks, so all three LiveData are
                // fetched again and all three views are rebound.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for hasError, 1 for
        // isContentVisible, 2 for isLoadingLive. The unchecked casts depend on that mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewState, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId != 0) {
            // Only whole-value changes (id 0) mark the binding dirty, and returning true reports
            // the change so a rebind follows.
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewState, int fieldId) {
        // The same rule as above, for the content-visible slot with bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewState, int fieldId) {
        // The same rule again, for the loading slot with bit 0x4.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setReviewState((com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewState(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel Variable) {
        this.reviewState = Variable;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model refetches and re-registers all three
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean androidBooleanBooleanFalseReviewStateLoadingGetValueBooleanFalseUnboxi = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> reviewStateHasError = null;
        com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel reviewState = this.reviewState;
        java.lang.Boolean androidBooleanBooleanFalseReviewStateDataGetValueBooleanFalseUnboxi = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> reviewStateData = null;
        java.lang.Boolean androidBooleanBooleanFalseReviewStateHasErrorGetValueBooleanFalseUnboxi = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> reviewStateLoading = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the hasError bit 0x1, the model bit 0x8 and the invalidate bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (reviewState != null) {
                        // read ReviewState.hasError
                        reviewStateHasError = reviewState.getHasError();
                    }
                    // Replaces the observation in slot 0 with the current LiveData, or with none
                    // when it is null, so the previous model's LiveData stops driving this view.
                    updateLiveDataRegistration(0, reviewStateHasError);


                    // The value stays null when the model or the LiveData is missing or nothing
                    // has been posted yet, and setVisible receives that null as is.
                    if (reviewStateHasError != null) {
                        // read ReviewState.hasError.getValue()
                        androidBooleanBooleanFalseReviewStateHasErrorGetValueBooleanFalseUnboxi = reviewStateHasError.getValue();
                    }
            }
            // 0x1a is the content-visible bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (reviewState != null) {
                        // read ReviewState.isContentVisible()
                        reviewStateData = reviewState.isContentVisible();
                    }
                    updateLiveDataRegistration(1, reviewStateData);


                    if (reviewStateData != null) {
                        // read ReviewState.isContentVisible().getValue()
                        androidBooleanBooleanFalseReviewStateDataGetValueBooleanFalseUnboxi = reviewStateData.getValue();
                    }
            }
            // 0x1c is the loading bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (reviewState != null) {
                        // read ReviewState.isLoadingLive
                        reviewStateLoading = reviewState.isLoadingLive();
                    }
                    updateLiveDataRegistration(2, reviewStateLoading);


                    if (reviewStateLoading != null) {
                        // read ReviewState.loading.getValue()
                        androidBooleanBooleanFalseReviewStateLoadingGetValueBooleanFalseUnboxi = reviewStateLoading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each view updates only under its own mask, so a loading emission, bit 0x4, touches
            // only the loader.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.loaderView, androidBooleanBooleanFalseReviewStateLoadingGetValueBooleanFalseUnboxi);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.contentFrame, androidBooleanBooleanFalseReviewStateDataGetValueBooleanFalseUnboxi);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.emptyView, androidBooleanBooleanFalseReviewStateHasErrorGetValueBooleanFalseUnboxi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewState.hasError
        flag 1 (0x2L): reviewState.isContentVisible
        flag 2 (0x4L): reviewState.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
