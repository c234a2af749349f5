/*
 * Binds a content-header view to the header model of a live-benefit group. setBenefitGroup stores
 * the group and sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the
 * bits. If either bit is present, it reads the group's header model, which is null when no group
 * is set, and passes it to bindContentHeader with every other argument null. No click handling is
 * wired here.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LiveBenefitHeaderBinding2 extends ViewUxLiveBenefitHeaderEndedBinding {

    public LiveBenefitHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: slot 0 is the tagged header view, which is passed to super as header.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
}
    private LiveBenefitHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[0]
            );
        this.header.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a later setBenefitGroup call schedules its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedHeaderUIModel benefitGroup = this.benefitGroup;
        // benefitGroup != null ? benefitGroup.getTitleData() : null
        com.dordedor.zigzag.presentation.model.HeaderModel benefitGroupBenefitGroupGetTitleData = null;

        // Mask 0x3 joins the group bit and the full-rebind bit. After construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the header is bound once even before any group is set, with
        // null data.
        if ((dirtyFlags & 0x3L) != 0) {

                // benefitGroup != null ? benefitGroup.getTitleData() : null
                benefitGroupBenefitGroupGetTitleData = ((benefitGroup) != (null)) ? (benefitGroup.getHeaderUIModel()) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt.bindContentHeader(this.header, benefitGroupBenefitGroupGetTitleData, null, null, null, null);
        }
    }
    /**
     * Sets the binding variable value
     * @param variableId the variable id
     * @param variable The variable value
     * @return true if the variable is set, false if it is not found
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 49 is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 49 is the model's variable id
        if (49 == variableId) {
            setBenefitGroup((com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedHeaderUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefitGroup(@Nullable com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedHeaderUIModel BenefitGroup) {
        this.benefitGroup = BenefitGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the all-ones start value and any pending group bit give
            // way to 0x2, which the 0x3 mask still covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change notices are ignored.
        return false;
    }
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
