/*
 * Ties the reward content layout to its five views and holds no variables, so executeBindings only
 * clears its dirty flag. The static sViewsWithIds table tells mapBindings which slot each view id
 * fills. The private constructor hands slots 1 to 5 to the superclass and keeps slot 0, the root
 * ConstraintLayout, for itself.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.R;

public class RewardContentBinding extends PdpPriceSummaryRewardContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow these ids, not the superclass parameter order. For example,
        // tvRewardContentTitle lands in slot 2 but is the last argument passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRewardContentIcon, 1);
        sViewsWithIds.put(R.id.tvRewardContentTitle, 2);
        sViewsWithIds.put(R.id.badgeRewardContent, 3);
        sViewsWithIds.put(R.id.tvRewardContentPoint, 4);
        sViewsWithIds.put(R.id.llRewardSubContents, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RewardContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are taken from slots in the superclass's parameter order: 3, 1, 5, 4, 2.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.badge.text.ZTextBadgeMedium) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does. hasPendingBindings therefore turns false after the
        // first pass and stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
