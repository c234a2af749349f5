/*
 * Shows one basic reward-info row by rendering the condition and the description of an item's
 * reward description as linkable HTML. setItem sets bit 0 and requests a rebind. executeBindings
 * reads the values on bit 0 or on the full-rebind bit 1.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxReviewReward;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewRewardInfoUIModel;

public class RewardInfoBinding extends ReviewWritingPointInfoBasicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivDot has no bound value and is only handed on to the superclass.
        sViewsWithIds.put(R.id.ivDot, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;
    // true if there is a dirty variable and thus pending binding changes
    private long mDirtyFlags = -1L;

    public RewardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, title at 1, subtitle at 2, dot at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReviewRewardInfoUIModel.BasicUIModel item = this.item;
        String component1ComponentCondition = null;
        String component1ComponentDescription = null;
        UxReviewReward.UxReviewRewardInfo.UxReviewRewardDescription component1 = null;

        // bit 0: item changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // A null item or a null reward description leaves both strings null, and those
                // nulls reach the adapters.
                component1 = item.component1();
            }
            if (component1 != null) {
                component1ComponentDescription = component1.getDescription();
                component1ComponentCondition = component1.getCondition();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The condition goes to the title and the description to the subtitle.
            BindingAdapterFunctions.setHtmlTextLinkable(this.titleText, component1ComponentCondition, null);
            BindingAdapterFunctions.setHtmlTextLinkable(this.subtitleText, component1ComponentDescription, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 49 is the only id accepted; any other id returns false.
        if (49 == variableId) {
            setItem((ReviewRewardInfoUIModel.BasicUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ReviewRewardInfoUIModel.BasicUIModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind is bit 1, inside the 0x3 mask, so the pass reads the item again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so nothing arrives here.
        return false;
    }

    private RewardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root layout is held only so that its tag can be cleared.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
