/*
 * Binds an order-list layout to the OrderListViewModel held in mViewModel. The model's showHint
 * LiveData drives the tab group's visibility, and its ready LiveData drives both container's
 * visibility and whether the ViewPager2 can be swiped. Setters and LiveData callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Observers sit in local field slots:
 * 0 for showHint and 1 for ready, which is how onFieldChange knows which bit to set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class OrderTabsBinding extends OrderListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.vDivider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group tabGroup;

    public OrderTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slots 0 and 1, which are the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Each mapped view's tag is cleared once its reference is stored, because the tag was only
        // needed to find the view during mapping.
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.tabGroup.setTag(null);
        this.viewPagerOrderList.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first pass reads both LiveData values and binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls in every mask in executeBindings (0xf, 0xd, 0xe), so the next pass
            // re-reads showHint and ready and updates all three views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the id for mViewModel, and the same id is passed to notifyPropertyChanged. Any
        // other id returns false so the caller knows it was not handled.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.order.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.order.OrderListViewModel Value) {
        this.mViewModel = Value;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads showHint and ready and
            // re-registers both observers. A null model leaves both values null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDividerVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> TitleVisibility, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself. Returning true reports that the
        // change was recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    // With only 0x1 set, 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the
                    // tab group is updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividerVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> DividerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With only 0x2 set, only the 0xe branches run: container visibility and pager
                    // swiping are updated, and showHint is not re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a bit set while this pass runs stays
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null when mViewModel or its LiveData is null, and the adapters below
        // then receive that null Boolean.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTitleVisibility = null;
        com.dordedor.zigzag.presentation.ui.order.OrderListViewModel mViewModel = this.mViewModel;
        java.lang.Boolean viewModelTitleVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDividerVisibility = null;
        java.lang.Boolean viewModelDividerVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = showHint 0x1 | mViewModel 0x4 | all 0x8. A change of ready alone (0x2) does not
            // re-read showHint.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.showHint
                        viewModelTitleVisibility = mViewModel.getShowHint();
                    }
                    // Points slot 0 at the current LiveData and drops the observer on any earlier
                    // one. Passing null only unregisters.
                    updateLiveDataRegistration(0, viewModelTitleVisibility);


                    if (viewModelTitleVisibility != null) {
                        // read mViewModel.showHint.getValue()
                        viewModelTitleVisibilityGetValue = viewModelTitleVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.ready
                        viewModelDividerVisibility = mViewModel.getReady();
                    }
                    updateLiveDataRegistration(1, viewModelDividerVisibility);


                    if (viewModelDividerVisibility != null) {
                        // read mViewModel.ready.getValue()
                        viewModelDividerVisibilityGetValue = viewModelDividerVisibility.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // One ready value feeds both adapters, so container visibility and pager swiping
            // always change together.
            BindingAdapterFunctions.setVisible(this.container, viewModelDividerVisibilityGetValue);
            BindingAdapterFunctions.setPagerSwipeEnabled(this.viewPagerOrderList, viewModelDividerVisibilityGetValue);
        }
        // Runs for bits 0x1, 0x4 or 0x8. For example, dirtyFlags 0x2 skips it and the tab group
        // keeps its last bound state.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterFunctions.setVisible(this.tabGroup, viewModelTitleVisibilityGetValue);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.showHint
        flag 1 (0x2L): mViewModel.ready
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
