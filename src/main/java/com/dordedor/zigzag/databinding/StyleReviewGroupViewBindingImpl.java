/*
 * Binds a style review group component view model, and its LiveData of UI models, onto one
 * PDPStyleReviewGroupView root. Setting the component marks flag 0x2, a new LiveData value marks
 * 0x1, and full invalidation sets 0x4. executeBindings reads these bits to choose which of the two
 * view setters to call. The LiveData is read from the component on each pass and observed as local
 * field 0, so replacing the component also moves observation to the new component's LiveData.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StyleReviewGroupViewBindingImpl extends ViewPdpComponentStyleReviewGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupView mboundView0;
    // state flags
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): styleReviewGroup
        flag 2 (0x4L): null
    flag mapping end*/

    public StyleReviewGroupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StyleReviewGroupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidation refreshes
                // the view model and the UI model together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted; for any other id nothing is stored and false is returned.
        if (49 == variableId) {
            setStyleReviewGroup((com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyleReviewGroup(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupComponentViewModel StyleReviewGroup) {
        this.styleReviewGroup = StyleReviewGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel> UiModel, int fieldId) {
        // Only field id 0 marks flag 0x1 and asks the base class for a rebind.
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
        // Snapshot and clear under the lock, so bits set by a setter during this pass start
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupComponentViewModel styleReviewGroup = this.styleReviewGroup;
        com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel uiModelGetValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel> uiModel = null;

        // For example, a LiveData emission alone gives dirtyFlags 0x1. 0x1 & 0x7 is nonzero, so
        // the value is reread here, but 0x1 & 0x6 is zero, so setViewModel below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (styleReviewGroup != null) {
                    // read styleReviewGroup.uiModels
                    uiModel = styleReviewGroup.getUiModels();
                }
                // Runs even when uiModel is null, so a cleared component stops the previous
                // LiveData from marking this binding dirty.
                updateLiveDataRegistration(0, uiModel);


                if (uiModel != null) {
                    // read styleReviewGroup.uiModels.getValue()
                    uiModelGetValue = uiModel.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setViewModel(styleReviewGroup);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when no component is set or its LiveData holds no value yet.
            this.mboundView0.setUiModel(uiModelGetValue);
        }
    }
}
