/*
 * Binds the shop ranking container screen to a ShopRankingContainerViewModel, mapping its loading,
 * error, expanded and department LiveData onto the loader, app bar, empty view, back button,
 * collapsing toolbar, department list and segmented tabs. Six observer slots feed onFieldChange,
 * which turns a change into one of flags 0x1 to 0x20; setting the model sets 0x40 and
 * invalidateAll sets 0x80. executeBindings snapshots and clears those bits, reads the matching
 * LiveData values, then writes views. Department handling is two-stage: the list's success state
 * adds extra local flags that decide whether hasEnoughDepartments is read and whether the list or
 * the tabs are shown.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.ShopRankingDepartment;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.shops.ranking.ShopRankingContainerViewModel;

import app.state.AsyncState;

import java.util.List;

public class ShopRankingBindingImpl extends ShopsRankingContainerFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top component container and the ranking pager have no binding, at indices 9 and
        // 10; indices 0 to 8 are views this class binds.
        sViewsWithIds.put(R.id.flTopComponentContainer, 9);
        sViewsWithIds.put(R.id.vpRankingContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mTitle;

    public ShopRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[7]
            , (com.dordedor.zigzag.presentation.ui.shops.ranking.widget.ShopRankingDepartmentRecyclerView) bindings[5]
            , (com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher) bindings[0]
            , (com.pelribex.design.z_components.tab.segmented.fixed.ZSegmentedTabFixedSmall) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.appBar.setTag(null);
        // The back button gets the tag_fixed_floating string as its tag instead of being cleared
        // like the other bound views, so that value is what later tag lookups on it see.
        this.backButton.setTag(this.backButton.getResources().getString(R.string.tag_fixed_floating));
        this.collapsingToolbar.setTag(null);
        this.emptyView.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[3];
        this.mTitle.setTag(null);
        this.loader.setTag(null);
        this.departmentList.setTag(null);
        this.swipeRefresher.setTag(null);
        this.segmentedTabs.setTag(null);
        setRootTag(root);
        // Flag 0x80 on construction makes the first pass set the title and every visibility.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask and is the only flag that sets the title text and fixed size,
            // so those two are reapplied only after invalidateAll.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow executeBindings, not the handler names: slot 0 is isLoading, 1
        // departmentList, 2 isError, 3 and 5 isExpanded, 4 hasEnoughDepartments.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDepartments((androidx.lifecycle.LiveData<AsyncState<java.util.List<com.dordedor.zigzag.domain.model.ShopRankingDepartment>>>) object, fieldId);
            case 2 :
                return onChangeVmRefreshing((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFloating((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSelectedTab((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Only fieldId 0 marks 0x1 and reports a change; each other handler follows the same rule
        // for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDepartments(androidx.lifecycle.LiveData<AsyncState<java.util.List<com.dordedor.zigzag.domain.model.ShopRankingDepartment>>> VmDepartments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshing(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds hasEnoughDepartments, so flag 0x10 re-runs the department block through mask
     * 0xd2.
     */
    private boolean onChangeVmFloating(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmFloating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedTab(androidx.lifecycle.LiveData<java.lang.Boolean> VmSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the variable id of mRankingModel. Other ids return false.
        if (90 == variableId) {
            setRankingModel((com.dordedor.zigzag.presentation.ui.shops.ranking.ShopRankingContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingModel(@Nullable com.dordedor.zigzag.presentation.ui.shops.ranking.ShopRankingContainerViewModel RankingModel) {
        this.mRankingModel = RankingModel;
        synchronized(this) {
            // 0x40 is in every model-dependent mask, so a new or null model re-reads every value
            // that comes from the model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits 0x100 to 0x800 are only ever added to this
            // local copy, never to mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopRankingContainerViewModel RankingModel = this.mRankingModel;
        java.lang.Boolean VmLoading = null;
        java.lang.Boolean VmError = null;
        java.lang.Boolean VmExpanded = null;
        java.lang.Boolean VmSelectedTab = null;
        boolean VmDepartmentsSuccess = false;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 covers loading changed, model replaced, or full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData<java.lang.Boolean> RankingModelLoading = null;
                    if (RankingModel != null) {
                        // read RankingModel.isLoading
                        RankingModelLoading = RankingModel.isLoading();
                    }
                    updateLiveDataRegistration(0, RankingModelLoading);

                    if (RankingModelLoading != null) {
                        // read RankingModel.isLoading.getValue()
                        VmLoading = RankingModelLoading.getValue();
                    }
            }
            // 0xd2 covers departmentList (0x2), hasEnoughDepartments (0x10), model replaced (0x40)
            // or full refresh (0x80).
            if ((dirtyFlags & 0xd2L) != 0) {
                    LiveData<AsyncState<List<ShopRankingDepartment>>> RankingModelDepartmentList = null;
                    if (RankingModel != null) {
                        // read RankingModel.departmentList
                        RankingModelDepartmentList = RankingModel.getDepartmentList();
                    }
                    updateLiveDataRegistration(1, RankingModelDepartmentList);

                    AsyncState<List<ShopRankingDepartment>> VmDepartments = null;
                    if (RankingModelDepartmentList != null) {
                        // read RankingModel.departmentList.getValue()
                        VmDepartments = RankingModelDepartmentList.getValue();
                    }
                    // A null AsyncState, or no model at all, leaves VmDepartmentsSuccess false.
                    if (VmDepartments != null) {
                        // read RankingModel.departmentList.getValue().isSuccess()
                        VmDepartmentsSuccess = VmDepartments.isSuccess();
                    }
                    // Success adds 0x800 and 0x200, otherwise 0x400 and 0x100 are added; only the
                    // first pair lets the hasEnoughDepartments block below run.
                    if((dirtyFlags & 0xd2L) != 0) {
                        if(VmDepartmentsSuccess) {
                                dirtyFlags |= 0xa00L;
                        }
                        else {
                                dirtyFlags |= 0x500L;
                        }
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<java.lang.Boolean> RankingModelError = null;
                    if (RankingModel != null) {
                        // read RankingModel.isError
                        RankingModelError = RankingModel.isError();
                    }
                    updateLiveDataRegistration(2, RankingModelError);

                    if (RankingModelError != null) {
                        // read RankingModel.isError.getValue()
                        VmError = RankingModelError.getValue();
                    }
            }
            // 0xc8 covers isExpanded through slot 3, model replaced, or full refresh, and feeds
            // the back button.
            if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData<java.lang.Boolean> RankingModelExpanded = null;
                    if (RankingModel != null) {
                        // read RankingModel.isExpanded
                        RankingModelExpanded = RankingModel.isExpanded();
                    }
                    updateLiveDataRegistration(3, RankingModelExpanded);

                    if (RankingModelExpanded != null) {
                        // read RankingModel.isExpanded.getValue()
                        VmExpanded = RankingModelExpanded.getValue();
                    }
            }
            // isExpanded is read a second time into slot 5; its changes set 0x20 and refresh only
            // the collapsing toolbar, separately from slot 3.
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData<java.lang.Boolean> RankingModelExpanded2 = null;
                    if (RankingModel != null) {
                        // read RankingModel.isExpanded
                        RankingModelExpanded2 = RankingModel.isExpanded();
                    }
                    updateLiveDataRegistration(5, RankingModelExpanded2);

                    if (RankingModelExpanded2 != null) {
                        // read RankingModel.isExpanded.getValue()
                        VmSelectedTab = RankingModelExpanded2.getValue();
                    }
            }
        }
        boolean VmHasEnoughDepartments;
        boolean VmNotHasEnoughDepartments;
        // Runs only when the department list succeeded in this pass; otherwise slot 4 is not
        // re-registered and both derived values stay false.
        if ((dirtyFlags & 0xa00L) != 0) {
                LiveData<java.lang.Boolean> RankingModelHasEnoughDepartments = null;
                if (RankingModel != null) {
                    // read RankingModel.hasEnoughDepartments
                    RankingModelHasEnoughDepartments = RankingModel.getHasEnoughDepartments();
                }
                updateLiveDataRegistration(4, RankingModelHasEnoughDepartments);

                // A missing LiveData or a null value unboxes to false.
                VmHasEnoughDepartments = androidx.databinding.ViewDataBinding.safeUnbox(RankingModelHasEnoughDepartments != null ? RankingModelHasEnoughDepartments.getValue() : null);
                // 0x800 is added together with 0x200 on success, so this branch is taken whenever
                // this block runs.
                if ((dirtyFlags & 0x800L) != 0) {
                    VmNotHasEnoughDepartments = !VmHasEnoughDepartments;
                } else {
                    VmNotHasEnoughDepartments = false;
                }
        } else {
            VmHasEnoughDepartments = false;
            VmNotHasEnoughDepartments = false;
        }
        boolean VmShowSegmentedTabs;
        boolean VmShowDepartmentList;
        // Success with hasEnoughDepartments false shows the tabs and hides the list; success with
        // true shows the list and hides the tabs; no success hides both.
        if ((dirtyFlags & 0xd2L) != 0) {
            // departmentList.isSuccess() ? !hasEnoughDepartments : false
            VmShowSegmentedTabs = VmDepartmentsSuccess ? VmNotHasEnoughDepartments : false;
            // departmentList.isSuccess() ? hasEnoughDepartments : false
            VmShowDepartmentList = !VmDepartmentsSuccess ? false : VmHasEnoughDepartments;
        } else {
            VmShowDepartmentList = false;
            VmShowSegmentedTabs = false;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The error value hides the app bar through setGoneState and shows the empty view; a
            // null value is passed through as is.
            BindingAdapterFunctions.setGoneState(this.appBar, VmError);
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, VmError);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.backButton, VmExpanded);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.collapsingToolbar, VmSelectedTab);
        }
        // Bound only on 0x80 from invalidateAll, because neither value depends on the model.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, this.mTitle.getResources().getString(R.string.shops_store_ranking));
            BindingAdapterFunctions.setHasFixedSize(this.departmentList, true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.loader, VmLoading);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.departmentList, VmShowDepartmentList);
            BindingAdapterFunctions.setVisibleFlag(this.segmentedTabs, VmShowSegmentedTabs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RankingModel.isLoading
        flag 1 (0x2L): RankingModel.departmentList
        flag 2 (0x4L): RankingModel.isError
        flag 3 (0x8L): RankingModel.isExpanded
        flag 4 (0x10L): RankingModel.hasEnoughDepartments
        flag 5 (0x20L): RankingModel.isExpanded
        flag 6 (0x40L): RankingModel
        flag 7 (0x80L): null
        flag 8 (0x100L): departmentList.isSuccess() ? hasEnoughDepartments : false
        flag 9 (0x200L): departmentList.isSuccess() ? hasEnoughDepartments : false
        flag 10 (0x400L): departmentList.isSuccess() ? !hasEnoughDepartments : false
        flag 11 (0x800L): departmentList.isSuccess() ? !hasEnoughDepartments : false
    flag mapping end*/
}
