/*
 * Binds a PDPMaxRewardBenefitViewModel to the max-reward benefit layout. The view model goes to
 * the root PDPMaxRewardBenefitInfoView, and three LiveData streams from it drive that view's UI
 * model, its visibility and the content group's gone state. Setting the view model, or a change in
 * an observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and refreshes only the views whose inputs are dirty. Bit 0x1
 * tracks the visible LiveData, 0x2 the gone LiveData, 0x4 the UI-model LiveData, 0x8 the view
 * model and 0x10 a full invalidation, which every mask in executeBindings includes.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.pdp.component.max_reward_benefit_info.MaxRewardBenefitInfoUIModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.max_reward_benefit_info.PDPMaxRewardBenefitInfoView;
import com.dordedor.zigzag.presentation.ui.pdp.component.max_reward_benefit_info.PDPMaxRewardBenefitViewModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public class MaxRewardBenefitInfoBinding extends ViewPdpComponentMaxRewardBenefitInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the four untagged child ids to slots 3 to 6 of the bindings array; slots 0 to 2 hold
     * the views found by tag, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.llMaxRewardBenefitInfoContents, 4);
        viewIdMap.put(R.id.ivArrow, 5);
        viewIdMap.put(R.id.divider, 6);
    }
    @NonNull
    private final PDPMaxRewardBenefitInfoView rewardInfoView;
    @NonNull
    private final Group contentGroup;

    public MaxRewardBenefitInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the three tagged views plus the four ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private MaxRewardBenefitInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one per LiveData registered in executeBindings at
        // indices 0, 1 and 2.
        super(bindingComponent, root, 3
            , (View) bindings[1]
            , (ZDividerHorizontal1) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.backgroundView.setTag(null);
        this.rewardInfoView = (PDPMaxRewardBenefitInfoView) bindings[0];
        this.rewardInfoView.setTag(null);
        this.contentGroup = (Group) bindings[2];
        this.contentGroup.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10, which still matches every mask in
        // executeBindings, so the first bind refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is needed: each dirty check includes it, e.g. 0x10 & 0x19 is
                // non-zero, so the visible, gone and UI-model branches and the touch-area
                // expansion all run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id returns false to report that this binding
        // did not take it.
        if (49 == variableId) {
            setRewardBenefitInfo((PDPMaxRewardBenefitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indices passed to updateLiveDataRegistration in
        // executeBindings: 0 is the visible stream, 1 the gone stream and 2 the UI model.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeUiModelLiveData((MediatorLiveData<MaxRewardBenefitInfoUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLiveData(LiveData<Boolean> FirstLiveData, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; any other field id leaves the flags
        // untouched and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondLiveData(LiveData<Boolean> SecondLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUiModelLiveData(MediatorLiveData<MaxRewardBenefitInfoUIModel> UiModelLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRewardBenefitInfo(@Nullable PDPMaxRewardBenefitViewModel RewardBenefitInfo) {
        // The field is written before the flag is set, and executeBindings reads the flags before
        // the field, so a pass that sees bit 0x8 also sees the new view model.
        this.rewardBenefitInfo = RewardBenefitInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving during binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PDPMaxRewardBenefitViewModel rewardBenefitInfo = null;
        MaxRewardBenefitInfoUIModel rewardBenefitInfoUiModelLiveDataGetValue = null;
        Boolean rewardBenefitInfoVisibleLiveDataGetValue = null;
        LiveData<Boolean> rewardBenefitInfoVisibleLiveData = null;
        MediatorLiveData<MaxRewardBenefitInfoUIModel> rewardBenefitInfoUiModelLiveData = null;
        Boolean rewardBenefitInfoGoneLiveDataGetValue = null;
        LiveData<Boolean> rewardBenefitInfoGoneLiveData = null;

        rewardBenefitInfo = this.rewardBenefitInfo;
        // 0x1f is every bit. Each per-stream mask below adds 0x8 and 0x10 to that stream's own
        // bit, so a new view model or a full invalidation re-reads all three streams.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (rewardBenefitInfo != null) {
                    rewardBenefitInfoVisibleLiveData = rewardBenefitInfo.getVisibleLiveData();
                }
                // Runs even when the LiveData is null, so slot 0 is re-pointed or cleared whenever
                // the view model changes; the value then stays null.
                updateLiveDataRegistration(0, rewardBenefitInfoVisibleLiveData);

                if (rewardBenefitInfoVisibleLiveData != null) {
                    rewardBenefitInfoVisibleLiveDataGetValue = rewardBenefitInfoVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (rewardBenefitInfo != null) {
                    rewardBenefitInfoGoneLiveData = rewardBenefitInfo.getGoneLiveData();
                }
                updateLiveDataRegistration(1, rewardBenefitInfoGoneLiveData);

                if (rewardBenefitInfoGoneLiveData != null) {
                    rewardBenefitInfoGoneLiveDataGetValue = rewardBenefitInfoGoneLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (rewardBenefitInfo != null) {
                    rewardBenefitInfoUiModelLiveData = rewardBenefitInfo.getUiModelLiveData();
                }
                updateLiveDataRegistration(2, rewardBenefitInfoUiModelLiveData);

                if (rewardBenefitInfoUiModelLiveData != null) {
                    rewardBenefitInfoUiModelLiveDataGetValue = rewardBenefitInfoUiModelLiveData.getValue();
                }
            }
        }
        // Depends on no variable, so it runs only on a full invalidation (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapterFunctions.setTouchAreaExpansion(this.backgroundView, this.backgroundView.getResources().getDimension(R.dimen.spacing_6));
        }
        // The view model is passed only on 0x8 or 0x10; a LiveData change alone does not pass it
        // again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rewardInfoView.setViewModel(rewardBenefitInfo);
        }
        // A null view model, or a LiveData without a value, passes null to setUiModel.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.rewardInfoView.setUiModel(rewardBenefitInfoUiModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.rewardInfoView, rewardBenefitInfoVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The gone stream drives the content group, not the root view; e.g. flags 0x2 alone
            // run this line but skip the visibility update above.
            BindingAdapterFunctions.setGoneState(this.contentGroup, rewardBenefitInfoGoneLiveDataGetValue);
        }
    }
}
