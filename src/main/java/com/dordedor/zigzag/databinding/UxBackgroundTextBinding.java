/*
 * Binds a single TextView, rewardText, to an ExpectedRewardUiModel. When the model is set or the
 * binding is invalidated, executeBindings reads the model's expected reward and passes it, with a
 * fixed factor, to BindingAdapterFunctions.setUxBackgroundText. No LiveData or child bindings are
 * observed, so the view changes only through setExpectedRewardModel or invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UxBackgroundTextBinding extends MyReviewAvailableExpectedRewardItemBinding  {

    /**
     * Both are null: there are no included layouts and no id lookups, and the only view is the
     * root TextView itself at binding index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 model set, 0x2 full invalidation; -1 lasts only until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public UxBackgroundTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UxBackgroundTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.rewardText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a model set during the pass is applied on the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.ExpectedRewardUiModel expectedRewardModel = this.expectedRewardModel;
        com.dordedor.zigzag.domain.model.UxBackgroundCommonText expectedRewardModelExpectedRewardValue = null;
        // A null model leaves the reward null. Example: setExpectedRewardModel(null) leaves 0x1,
        // which matches 0x3, so the adapter receives null.
        if ((dirtyFlags & 0x3L) != 0 && expectedRewardModel != null) {
            expectedRewardModelExpectedRewardValue = expectedRewardModel.getExpectedReward();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The text is reapplied on either bit, with the same factor every time.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setUxBackgroundText(this.rewardText, expectedRewardModelExpectedRewardValue, 0.08f);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full invalidation always reapplies the text.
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
        // Any other id changes nothing and returns false.
        if (49 == variableId) {
            setExpectedRewardModel((com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.ExpectedRewardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 and requests a rebind; the text changes on the next executeBindings.
     */
    public void setExpectedRewardModel(@Nullable com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.ExpectedRewardUiModel ExpectedRewardModel) {
        this.expectedRewardModel = ExpectedRewardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
