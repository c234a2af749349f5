/*
 * Binds a review prediction summary model and an item click handler to a
 * ReviewPredictionSummaryView root. The model's animationEnabled LiveData is observed under local
 * id 0, and its value drives setIsExpanded, with null unboxed to false. The handler is wrapped by
 * ItemClickMediators.mediatorOf into the view's action mediator, and the model itself is passed to
 * the view as its item. Setters and LiveData changes mark dirty bits that executeBindings takes
 * and clears.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReviewPredictionSummaryBinding extends ReviewListItemPredictionSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReviewPredictionSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewPredictionSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryView) bindings[0]
            );
        this.predictionSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and lies inside 0xa, 0xc and 0xd, so the next
                // pass rebinds the mediator, the expanded state and the item.
                mDirtyFlags = 0x8L;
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
        // Id 49 maps to the model and id 1 to the handler; any other id returns false.
        if (49 == variableId) {
            setPredictionModel((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewPredictionSummary) variable);
        }
        else if (1 == variableId) {
            setHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPredictionModel(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewPredictionSummary PredictionModel) {
        this.predictionModel = PredictionModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePredictionModelAnimationEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePredictionModelAnimationEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> PredictionModelAnimationEnabled, int fieldId) {
        // Only fieldId 0 marks the bit; any other fieldId is ignored and returns false.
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
        androidx.lifecycle.LiveData<java.lang.Boolean> predictionModelAnimationEnabled = null;
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewPredictionSummary predictionModel = this.predictionModel;
        com.dordedor.zigzag.databinding.ItemClickHandler handler = this.handler;
        java.lang.Boolean predictionModelAnimationEnabledGetValue = null;

        // 0xd is the LiveData bit (0x1), the model bit (0x4) and the full bit (0x8). A
        // handler-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {


            // Example: setPredictionModel sets 0x4, which hits 0xd and 0xc but not 0xa. The
            // LiveData is re-read and the item is reset, but the mediator is not rebuilt.
            if (predictionModel != null) {
                // read predictionModel.animationEnabled
                predictionModelAnimationEnabled = predictionModel.getAnimationEnabled();
            }
            // A null model registers null here, which drops the observer held under id 0.
            updateLiveDataRegistration(0, predictionModelAnimationEnabled);


            if (predictionModelAnimationEnabled != null) {
                // read predictionModel.animationEnabled.getValue()
                predictionModelAnimationEnabledGetValue = predictionModelAnimationEnabled.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Rebuilt whenever the handler bit (0x2) or the full bit (0x8) is set. A null handler
            // is passed to mediatorOf as it is.
            this.predictionSummary.setActionMediator(actions.ItemClickMediators.mediatorOf(handler));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox gives false when the model, its LiveData or its value is null.
            this.predictionSummary.setIsExpanded(androidx.databinding.ViewDataBinding.safeUnbox(predictionModelAnimationEnabledGetValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole model object is handed to the view, including when it is null.
            this.predictionSummary.setItem(predictionModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): predictionModel.animationEnabled
        flag 1 (0x2L): handler
        flag 2 (0x4L): predictionModel
        flag 3 (0x8L): null
    flag mapping end*/
}
