/*
 * Binds one bottom row of a review rolling banner. The item's left text goes into titleText and
 * its middle text into subtitleText, each coloured with that text's normal colour code. setItem
 * stores the model, sets a pending bit and requests a rebind; executeBindings then reads the model
 * through null-checked steps and pushes text and colour to both views. No observable fields are
 * tracked, so only setItem, setVariable or invalidateAll cause an update.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.domain.model.UxReviewRollingBanner;

public class UxReviewBannerBottomItemBinding extends ReviewEventBannerRollingItemBinding   {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh. The value -1 holds until the
     * constructor's invalidateAll sets 0x2.
     */
    private long pendingFlags = -1L;

    public UxReviewBannerBottomItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots are mapped: the root layout in 0 and the two text views in 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UxReviewBannerBottomItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding registers no observables, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass writes both views, with null text when no item is
        // set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49, the one setItem reports, is accepted, and the value must then be a
        // UxReviewBannerBottomItem for the cast.
        if (49 == variableId) {
            setItem((UxReviewRollingBanner.UxReviewBannerBottomItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable UxReviewRollingBanner.UxReviewBannerBottomItem Item) {
        // The item is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.item = Item;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlags = 0;
        // Copying and clearing under the lock lets an update that arrives mid-pass set a new bit
        // and trigger another pass.
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        com.dordedor.zigzag.shared_model.ux.UxCommonTextColor UxBannerBottomItemLeftTextColor = null;
        com.dordedor.zigzag.domain.model.UxReviewRollingBanner.UxReviewBannerBottomItem item = this.item;
        java.lang.String rightTextColorNormal = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonText UxBannerBottomItemRightText = null;
        java.lang.String rightTextText = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonTextColor UxBannerBottomItemRightTextColor = null;
        java.lang.String leftTextText = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonText UxBannerBottomItemLeftText = null;
        java.lang.String leftTextColorNormal = null;

        // Either bit, 0x1 or 0x2, re-reads everything, since both views depend only on the item.
        if ((pendingFlags & 0x3L) != 0) {



                // Each step reads only when the previous one is non-null, so a null item leaves
                // all four values null.
                if (item != null) {
                    // read item.leftText
                    UxBannerBottomItemLeftText = item.getLeftText();
                    // read item.middleText
                    UxBannerBottomItemRightText = item.getMiddleText();
                }


                if (UxBannerBottomItemLeftText != null) {
                    // read item.leftText.text
                    leftTextText = UxBannerBottomItemLeftText.getText();
                    // read item.leftText.color
                    UxBannerBottomItemLeftTextColor = UxBannerBottomItemLeftText.getColor();
                }
                // The model's middle text feeds the variables named right, and through them
                // subtitleText.
                if (UxBannerBottomItemRightText != null) {
                    // read item.middleText.color
                    UxBannerBottomItemRightTextColor = UxBannerBottomItemRightText.getColor();
                    // read item.middleText.text
                    rightTextText = UxBannerBottomItemRightText.getText();
                }


                if (UxBannerBottomItemLeftTextColor != null) {
                    // read item.leftText.color.normal
                    leftTextColorNormal = UxBannerBottomItemLeftTextColor.getNormal();
                }
                if (UxBannerBottomItemRightTextColor != null) {
                    // read item.middleText.color.normal
                    rightTextColorNormal = UxBannerBottomItemRightTextColor.getNormal();
                }
        }
        if ((pendingFlags & 0x3L) != 0) {

            // Example: an item's leftText has text and colour but its middleText is null.
            // titleText then gets that text and colour, while subtitleText gets null for both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, leftTextText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTextColorCode(this.titleText, leftTextColorNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, rightTextText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTextColorCode(this.subtitleText, rightTextColorNormal);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
