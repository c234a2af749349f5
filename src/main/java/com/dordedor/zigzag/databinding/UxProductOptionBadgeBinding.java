package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds review option info and an option list. The title and its visibility come from the image
 * URL, the description's visibility from hasImage, and its contents from the selected values,
 * mOptions and badge.
 */
public class UxProductOptionBadgeBinding extends BestReviewListOptionInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 mOptionInfo, 0x2 mOptions, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    public UxProductOptionBadgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private UxProductOptionBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: updates arrive only through the two setters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.descriptionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 70 is mOptionInfo and 73 is mOptions. The mOptions value is cast to a List of String
        // without checking its contents.
        if (70 == variableId) {
            setOptionInfo((com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewUIModel.ReviewOptionInfoUIModel) variable);
        }
        else if (73 == variableId) {
            setOptions((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionInfo(@Nullable com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewUIModel.ReviewOptionInfoUIModel mOptionInfo) {
        this.mOptionInfo = mOptionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setOptions(@Nullable java.util.List<java.lang.String> mOptions) {
        this.mOptions = mOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> mOptions = this.mOptions;
        com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewUIModel.ReviewOptionInfoUIModel mOptionInfo = this.mOptionInfo;
        com.dordedor.zigzag.component.domain.model.UxDisplayBadge badge = null;
        java.util.List<com.dordedor.zigzag.domain.model.UxProductOptionDetail> selectedOptionValues = null;
        java.lang.String optionImage = null;
        boolean optionInfoHasImage = false;
        boolean optionInfoHasImageOptionImageNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 is mOptionInfo or invalidate-all. An mOptions-only change (0x2) skips these
                // reads.
                if ((dirtyFlags & 0x5L) != 0) {

                    if (mOptionInfo != null) {
                        // read mOptionInfo.hasOption
                        optionInfoHasImage = mOptionInfo.getHasOption();
                        // read mOptionInfo.getFulfillmentBadgeText()
                        optionImage = mOptionInfo.getFulfillmentBadgeText();
                    }

                    // read (optionImage) != null
                    optionInfoHasImageOptionImageNull = (optionImage) != null;
                }

                // These are read on any dirty bit, including an mOptions-only change, because the
                // description call needs them together with mOptions.
                if (mOptionInfo != null) {
                    // read mOptionInfo.optionDetailList
                    selectedOptionValues = mOptionInfo.getOptionDetailList();
                    // read mOptionInfo.fulfillmentBadge
                    badge = mOptionInfo.getFulfillmentBadge();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.titleText, optionInfoHasImageOptionImageNull);
            // The title's text and its visibility both follow imageUrl.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, optionImage);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.descriptionText, optionInfoHasImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers every bit, so any change rewrites the description. A null mOptionInfo
            // passes null values and a null badge.
            com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setProductOptions(this.descriptionText, selectedOptionValues, mOptions, badge);
        }
    }
}
