/*
 * Binds a beauty product summary view model to the summary view and keeps the view in step with
 * the model's LiveData UI model. setSummary stores the view model. executeBindings then asks it
 * for its LiveData, registers that LiveData in observed slot 0, and passes both the view model and
 * the LiveData's current value to the view. When the LiveData emits, onFieldChange marks bit 0x1
 * and a later pass pushes only the new UI model. Bit 0x2 tracks the view model and 0x4 a full
 * rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary.BeautyProductSummaryViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary.PDPBeautyProductSummaryUIModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary.PDPBeautyProductSummaryView;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public class PDPBeautyProductSummaryBinding extends BeautyProductSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The headers and the two lists are found by id into slots 1 to 5. They take no bound
        // values.
        sViewsWithIds.put(R.id.headerRoot, 1);
        sViewsWithIds.put(R.id.llIngredient, 2);
        sViewsWithIds.put(R.id.headerIngredient, 3);
        sViewsWithIds.put(R.id.llReview, 4);
        sViewsWithIds.put(R.id.headerReview, 5);
    }

    @NonNull
    private final PDPBeautyProductSummaryView summaryView;
    private long mDirtyFlags = -1;

    public PDPBeautyProductSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PDPBeautyProductSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which holds the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ZContentHeader) bindings[3]
            , (ZContentHeader) bindings[5]
            , (ZContentHeader) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.summaryView = (PDPBeautyProductSummaryView) bindings[0];
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setSummary((BeautyProductSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable BeautyProductSummaryViewModel Summary) {
        this.summary = Summary;
        synchronized(this) {
            // Uses bit 0x2 rather than 0x1, which is kept for LiveData emissions.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    private boolean onChangeViewModelData(LiveData<PDPBeautyProductSummaryUIModel> ViewModelData, int fieldId) {
        // field id 0 means every property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 and returning true lets the base class schedule a rebind.
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData<PDPBeautyProductSummaryUIModel>) object, fieldId);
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
        BeautyProductSummaryViewModel summary = this.summary;
        // current value of the observed UI model
        PDPBeautyProductSummaryUIModel uiModel = null;
        // observed UI model of the view model
        LiveData<PDPBeautyProductSummaryUIModel> viewModelData = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if(summary != null) {
                    viewModelData = summary.getUiModel();
            }
            // Replaces any earlier registration in slot 0, so a new view model stops updates from
            // the old LiveData, and a null LiveData just removes the old one. Data binding
            // observes it only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // The value may be null if the LiveData has never been set, and the view then
                // receives null.
                uiModel = viewModelData.getValue();
            }
        }
        // Example: an emission alone gives flags 0x1, which misses 0x6, so the view model is not
        // reassigned while the new UI model is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.summaryView.setViewModel(summary);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.summaryView.setUiModel(uiModel);
        }
    }

}
