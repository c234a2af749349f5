/*
 * Binds a review reward description item to a title and a subtitle, both shown as HTML text with
 * links. setItem stores the item and marks it dirty. executeBindings reads the description object
 * from the item's first component and writes its condition to the title and its description to the
 * subtitle.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class UxReviewRewardDescriptionBinding extends ReviewWritingPointInfoExceptionalItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layout;

    /**
     * Bits: 0x1 item, 0x2 full invalidation; both are in the 0x3 mask, so either one redraws both
     * texts.
     */
    private long mDirtyFlags = -1L;
    public UxReviewRewardDescriptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots, all found by tag: the root at 0, the title at 1 and the subtitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UxReviewRewardDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 49 sets the item; any other id returns false.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.ReviewRewardInfoUIModel.ExceptionalUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewRewardInfoUIModel.ExceptionalUIModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is a plain value with no observed fields, so only setItem can change what is
        // shown.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemComponent1Description = null;
        com.dordedor.zigzag.presentation.model.ReviewRewardInfoUIModel.ExceptionalUIModel item = this.item;
        java.lang.String itemComponent1Condition = null;
        com.dordedor.zigzag.domain.model.UxReviewReward.UxReviewRewardInfo.UxReviewRewardDescription itemComponent1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null first component leaves both strings null, and both text
                // views are still bound with them.
                if (item != null) {
                    // read item.component1()
                    itemComponent1 = item.component1();
                }


                if (itemComponent1 != null) {
                    // read item.component1().description
                    itemComponent1Description = itemComponent1.getDescription();
                    // read item.component1().condition
                    itemComponent1Condition = itemComponent1.getCondition();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The condition goes to titleView and the description to subtitleView, on every pass
            // that the 0x3 mask lets through.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHtmlTextLinkable(this.titleView, itemComponent1Condition, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHtmlTextLinkable(this.subtitleView, itemComponent1Description, null);
        }
    }
}
