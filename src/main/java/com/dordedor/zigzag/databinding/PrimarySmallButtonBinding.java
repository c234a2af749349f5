/*
 * Binds a ReviewExpectedReward to a ZButtonPrimarySmall and a label TextView, in a layout with
 * several root views rather than one. The viewModel has no observable fields, so only setViewModel
 * and invalidateAll mark it dirty. executeBindings then pushes the model's button and text
 * elements through the Paris binding adapters.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrimarySmallButtonBinding extends ExpectedRewardViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: viewModel, 0x2: rebind all
    private long mDirtyFlags = -1L;

    public PrimarySmallButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The roots array is scanned for 2 views: index 0 is the label and index 1 the button.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private PrimarySmallButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root is passed as the binding root, and 0 means no observable local fields,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root[0], 0
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.buttonPrimary.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 lies inside the 0x3 mask, so a full
                // rebind refreshes both views.
                mDirtyFlags = 0x2L;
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
        // 49: viewModel
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewExpectedReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewExpectedReward ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting a new viewModel, even the same object again, marks bit 0x1 and schedules a
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.dordedor.zigzag.paris.element.ButtonElement buttonPrimaryButton = null;
        com.dordedor.zigzag.paris.element.TextElement text2 = null;
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewExpectedReward viewModel = this.viewModel;

        // Mask 0x3 covers both bits, so any change rebinds both views; a null viewModel leaves
        // both elements null, and the adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.button
                    buttonPrimaryButton = viewModel.getButton();
                    // read viewModel.text
                    text2 = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setButtonElement(this.buttonPrimary, buttonPrimaryButton);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.textLabel, text2, true);
        }
    }
}
